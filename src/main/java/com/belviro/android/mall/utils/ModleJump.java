/*
 * Builds a floating jump menu from an inflated layout. A round button opens and closes a
 * horizontal container of five entries, and each entry switches to another platform section or
 * opens a cloud activity. The constructor inflates the views and prepares both animations; a
 * caller then adds getBaseView() to a RelativeLayout using getParms(). Two flags link the parts:
 * isShow records whether the menu is open and gates every entry click, and isAnimStarting blocks
 * the toggle only while the closing animation runs.
 */
package com.belviro.android.mall.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.paylibrary.R;

public class ModleJump implements View.OnClickListener {

    /**
     * Set true when the hide animation starts and false when it ends. The show animation never
     * touches it, so the toggle still responds while the menu is opening.
     */
    private boolean isAnimStarting;
    /**
     * Flips as soon as an animation is started, not when it ends, so during the collapse it is
     * already false and the entries ignore taps.
     */
    private boolean isShow;
    private Context context;
    private String mPage = "";

    private RelativeLayout rlContainer;

    private LinearLayout lyContainer;
    private LinearLayout lyGoShop;
    private LinearLayout lyGoInfo;
    private LinearLayout lyGoHmt;
    private LinearLayout lyGoTerminal;
    private LinearLayout lyGoProfession;
    private ImageView ivGo;

    /**
     * 显示动画
     */
    private AnimatorSet showSet;
    /**
     * Despite its name this animates scaleX, not alpha: 1 → 1.1 → 1 → 0.5 → 0, a short swell
     * followed by a collapse. Its end listener hides the container.
     */
    private ObjectAnimator outAlphaAnim;

    public ModleJump(Context context) {
        this.context = context;
        initView();
    }


    public View getBaseView() {
        return viewBase;
    }

    /**
     * Fills the parent in both directions and pins the view to the parent's bottom. These params
     * only apply when the base view's parent is a RelativeLayout.
     */
    public RelativeLayout.LayoutParams getParms() {
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return parms;
    }

    private View viewBase;

    private void initView() {
        // Ids are resolved from two different R classes, and every one must exist in this layout.
        // Otherwise findViewById returns null and the listener registrations below throw.
        viewBase = View.inflate(context, com.example.com.belviro.R.layout.jump_modle_base_view, null);
        rlContainer = viewBase.findViewById(R.id.rl_container);
        ivGo = viewBase.findViewById(com.example.com.belviro.R.id.iv_go);
        lyContainer = viewBase.findViewById(com.example.com.belviro.R.id.ly_container);
        lyGoShop = viewBase.findViewById(com.example.com.belviro.R.id.ly_go_shop);
        lyGoInfo = viewBase.findViewById(com.example.com.belviro.R.id.ly_go_info);
        lyGoHmt = viewBase.findViewById(com.example.com.belviro.R.id.ly_go_hmt);
        lyGoTerminal = viewBase.findViewById(com.example.com.belviro.R.id.ly_go_terminal);
        lyGoProfession = viewBase.findViewById(com.example.com.belviro.R.id.ly_go_profession);
        ivGo.setOnClickListener(this);
        lyGoShop.setOnClickListener(this);
        lyGoInfo.setOnClickListener(this);
        lyGoHmt.setOnClickListener(this);
        lyGoTerminal.setOnClickListener(this);
        lyGoProfession.setOnClickListener(this);
        initAnim();
    }


    public void initAnim() {
        lyContainer.setAlpha(0.5f);
        lyContainer.setScaleX(0);

        // Show animation: scaleX runs 0 → 0.5 → 1 → 1.1 → 1, overshooting slightly before it
        // settles, while alpha fades 0 → 1. Both play together for 200 ms.
        ObjectAnimator scaleAnim0 = ObjectAnimator.ofFloat(lyContainer, "scaleX", 0.0f, 0.5f, 1f, 1.1f, 1.0f);
        ObjectAnimator alphaAnim0 = ObjectAnimator.ofFloat(lyContainer, "alpha", 0.0f, 1.0f);

        outAlphaAnim = ObjectAnimator.ofFloat(lyContainer, "scaleX", 1.0f, 1.1f, 1.0f, 0.5f, 0.0f);

        showSet = new AnimatorSet();
        showSet.playTogether(scaleAnim0, alphaAnim0);

        outAlphaAnim.setDuration(200);
        showSet.setDuration(200);
        // Starts hidden, so the first toggle tap takes the opening branch.
        lyContainer.setVisibility(View.GONE);

        outAlphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimStarting = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The container is hidden only after the shrink has played, and then the toggle is
                // re-enabled.
                lyContainer.setVisibility(View.GONE);
                isAnimStarting = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Ignored while the menu is collapsing. When open, it restores the go icon and starts the
     * collapse. When closed, it makes the container visible first so the show animation has
     * something to draw, then switches to the close icon.
     */
    public void floatButtonClick() {
        if (isAnimStarting) {
            return;
        }
        if (isShow) {
            ivGo.setImageResource(com.example.com.belviro.R.mipmap.modle_jump_go);
            outAlphaAnim.start();
            isShow = false;
        } else {
            lyContainer.setVisibility(View.VISIBLE);
            int width11 = lyContainer.getWidth();
            if (width11 == 0) {
                width11 = DiPUtils.dip2px(context, 296);
            }
            ivGo.setImageResource(com.example.com.belviro.R.mipmap.modle_jump_close);
            showSet.start();
            isShow = true;

        }

    }


    @Override
    public void onClick(View view) {
        // Each entry acts only while isShow is true, so taps on a collapsing container do nothing.
        // The toggle button is handled at any time.
        switch (view.getId()) {
            case com.example.com.belviro.R.id.ly_go_shop:
                if (isShow) {
                    // The cast requires the constructor's context to be an Activity; any other
                    // Context type throws ClassCastException for these four entries.
                    PlatFormChange.changePlatForm((Activity) context, "MALL");
                }
                break;
            case com.example.com.belviro.R.id.ly_go_info:
                if (isShow) {
                    PlatFormChange.changePlatForm((Activity) context, "NEWS");
                }
                break;
            case com.example.com.belviro.R.id.ly_go_hmt:
                if (isShow) {
                    PlatFormChange.changePlatForm((Activity) context, "CLOUDY_SPEAKING");
                }
                break;
            case com.example.com.belviro.R.id.ly_go_terminal:
                if (isShow) {
                    PlatFormChange.changePlatForm((Activity) context, "CHCI");
                }
                break;
            case com.example.com.belviro.R.id.ly_go_profession:
                if (isShow) {
                    MyCloudActivity.start(context, "xzsqsq");
                }
                break;
            case com.example.com.belviro.R.id.iv_go:
                floatButtonClick();
                break;
            default:
                break;
        }

    }
}
