/*
 * Shows a full-width popup just above an anchor view, with a delete icon that only closes it and
 * an add label that notifies an optional listener before closing. The constructor inflates the
 * layout and wires every click handler once, so showPop and dismissPop can be called again and
 * again on the same instance. showPop measures the content and places it so its bottom edge meets
 * the anchor's top. Tapping the content itself, or tapping outside it, also closes the window.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.ScreenUtils;

//商家发布弹窗
public class MerchantReleasePop {
    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private View mView;
    private ImageView mDelete;
    private TextView mAdd;
    private ReleasePopLisner releasePopLisner;

    public MerchantReleasePop(Activity activity) {
        this.mActivity = activity;
        initView();
    }

    public void setReleasePopLisner(ReleasePopLisner releasePopLisner) {
        this.releasePopLisner = releasePopLisner;
    }

    private void initView() {
        mView = LayoutInflater.from(mActivity).inflate(R.layout.pop_merchant_release_layout, null);
        // Width matches the parent, so the popup spans the screen horizontally; this is why the
        // horizontal offset computed later stays 0.
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable lets the popup receive key events such as back while it is showing.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);//设置点击外部消失
        mDelete = mView.findViewById(R.id.iv_release_delete);
        mAdd = mView.findViewById(R.id.tv_release_add);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();//点击关闭
            }
        });
        //删除
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
            }
        });
        //添加
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, an add tap only closes the popup.
                if (releasePopLisner != null) {
                    releasePopLisner.addMerchant();
                }
                dismissPop();
            }
        });
    }

    public void showPop(View view) {
        int[] location = calculatePopWindowPos(view, mView);
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);

    }

    public void dismissPop() {
        // The isShowing guard makes calls before showPop, or repeated calls, do nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // The content has not been laid out yet, so it is measured without constraints to learn
        // its height before the window is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        int yOff = screenHeight - anchorLoc[1] - anchorHeight;

        // 计算x坐标偏移量
        final int xOff = 0;
        windowPos[0] = xOff;
        // 计算y坐标偏移量
        windowPos[1] = anchorLoc[1] - contentHeight;
        return windowPos;
    }


    public interface ReleasePopLisner {
        void addMerchant();
    }

}
