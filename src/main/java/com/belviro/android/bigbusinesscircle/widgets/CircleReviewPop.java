/*
 * Shows a small hint popup, sized to its content, beside a given rectangle; tapping the hint or
 * anywhere outside it closes it. The layout and window are built once in the constructor, which
 * keeps the activity only through a weak reference, and every showPop call reuses them.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.com.belviro.R;

import java.lang.ref.WeakReference;

public class CircleReviewPop {

    private WeakReference<Activity> mActivity;
    private PopupWindow mPopupWindow;
    private View mView;

    public CircleReviewPop(Activity activity){
        mActivity = new WeakReference<Activity>(activity);
        initView();
    }

    private void initView() {
        // The activity is read right away, while the caller still holds it.
        mView = LayoutInflater.from(mActivity.get()).inflate(R.layout.pop_circle_review_hint_layout, null);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);// 空白处可以点击
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }
    public void showPop(View parent, Rect rect){
        // Measuring with unspecified specs yields the content's natural size before it is on
        // screen.
        mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight =mView.getMeasuredHeight();
        int popupWidth =mView.getMeasuredWidth();
        // The left edge goes at rect.right and the popup is centred 15 px above rect.bottom: with
        // bottom 400 and height 60, y = 400 - 30 - 15 = 355.
        mPopupWindow.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, rect.right, rect.bottom - popupHeight / 2 - 15);
    }
    public void dismissPop(){
        if (mPopupWindow!=null&&mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }
}
