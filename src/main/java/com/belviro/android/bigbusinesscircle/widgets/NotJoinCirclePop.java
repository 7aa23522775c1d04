/*
 * Shows a small wrap-content popup with a single action label, placed relative to a rectangle the
 * caller supplies. The constructor inflates the layout and wires the clicks, and the activity is
 * held weakly and read only during that construction. Tapping the label calls an optional listener
 * and closes the popup. Tapping the content or outside it only closes it.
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
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.oa.utils.RxViewUtils;

import java.lang.ref.WeakReference;

//未加入圈子提示弹窗
public class NotJoinCirclePop {
    private WeakReference<Activity> mActivity;
    private PopupWindow mPopupWindow;
    private View mView;
    private TextView mAdd;
    private ReleasePopLisner releasePopLisner;


    public NotJoinCirclePop(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
        initView();
    }

    public void setReleasePopLisner(ReleasePopLisner releasePopLisner) {
        this.releasePopLisner = releasePopLisner;
    }

    private void initView() {
        // The weak reference is read here while the constructor's caller still holds the activity,
        // so it has not been cleared yet.
        mView = LayoutInflater.from(mActivity.get()).inflate(R.layout.pop_not_join_circle_hint_layout, null);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);//设置点击外部消失
        mAdd = mView.findViewById(R.id.tv_release_add);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();//点击关闭
            }
        });
        //创建
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //防止快速重复点击
                if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
                    return;
                }
                if (releasePopLisner!=null){
                    releasePopLisner.addCircle();
                }
                dismissPop();
            }
        });

    }

    public void showPop(View view, Rect rect) {
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = mView.getMeasuredHeight();
        int measuredWidth = mView.getMeasuredWidth();
        // Puts the popup's right edge 80 px left of rect.right and its vertical centre 15 px above
        // rect.bottom, in raw pixels. For example, rect.right 1000, rect.bottom 600 and 400x200
        // content give x 520 and y 485.
        mPopupWindow.showAtLocation(view, Gravity.LEFT | Gravity.TOP, rect.right - measuredWidth - 80, rect.bottom - (measuredHeight / 2) - 15);
    }

    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    public interface ReleasePopLisner {
        void addCircle();
    }
}
