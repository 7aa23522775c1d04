/*
 * Plays a full-screen overlay in a transparent dialog: a count text grows in and then slides away
 * while a FlakeView animates DEFAULT_COUNT flakes behind it. The dialog, the flake view and the
 * animation set are built on the first show and reused after that. Dismissing the dialog pauses
 * the flakes, and a later show resumes them. The dialog closes when the flake animation ends or
 * when the overlay is tapped. The Context must be an Activity, because the end listener casts it
 * to one.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.view.FlakeView;

@Deprecated
public class PointAnim {

    private final static int DEFAULT_COUNT = 50;//默认点个数

    private Context context;
    private Dialog dialog;
    private RelativeLayout pupView;
    private TextView tvIconCount;//弹出的点点数量
    private FlakeView flakeView;
    private int iconCount = DEFAULT_COUNT;//总量

    private ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Moves from the start point by one parent width and one parent height, toward the
     * bottom-right corner.
     */
    private TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1.0f);
    private AnimationSet animationSet;
    private AnimationSet animation;

    private MediaPlayer mediaPlayer;

    public PointAnim(Context context){

        this.context = context;

        // The content view is inflated here in the constructor, so setPointText can be called
        // before the first show.
        pupView = (RelativeLayout) View.inflate(context, R.layout.icon_anim_pup, null);
        pupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        tvIconCount = (TextView) pupView.findViewById(R.id.tv_icon_count);
    }

    /**
     * 设置要显示的点的文本
     */
    public PointAnim setPointText(String text){

        tvIconCount.setText(text);

        return this;
    }

    /**
     * 显示点
     */
    public void show(View parentView) {

        if (dialog == null){
            initPup();
        }

        // Resume runs only once the flake view has been laid out; before that its width is zero.
        if (flakeView.getWidth()>0){
            flakeView.resume();
        }

        dialog.show();
        // The same animation set is restarted on each show, so the text grows and slides again
        // every time.
        tvIconCount.startAnimation(animationSet);

        // A new listener is set on every show. The isFinishing check skips dismissing a dialog
        // whose activity is closing.
        flakeView.setAnimEndListener(new FlakeView.AnimEndListener() {
            @Override
            public void animEnd() {

                if (context !=null && ((Activity)context).isFinishing()){
                    return;
                }
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 初始化窗体
     */
    private void initPup() {

        // Timing example: the scale runs from 0 to 1000 ms, and the translate waits until 1500 ms
        // and ends at 3000 ms; fill-after keeps the text where the slide stops.
        scaleAnimation.setDuration(1000);
        translateAnimation.setDuration(1500);
        translateAnimation.setStartOffset(1500);

        // Passing true makes the children share the set's interpolator.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        //流星View
        flakeView = new FlakeView(context);
        flakeView.addFlakes(iconCount);
        pupView.addView(flakeView, layoutParams);

        dialog = new Dialog(context,R.style.Transparent);
        dialog.setContentView(pupView);
        // Pausing here covers every way the dialog closes, whether by a tap, the end of the
        // animation or the back key.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                flakeView.pause();
            }
        });

    }

}
