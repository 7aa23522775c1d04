/*
 * Shows a caller-supplied view in a Dialog anchored full width to the bottom of the screen. Each
 * TextView directly inside ll_dialog gets this object as its click listener; a tap dismisses the
 * dialog and reports the child's index to the registered OnItemClickLisenter. A layout listener
 * caps the window at 70% of the screen height once the content grows past it.
 */
package com.belviro.collect_library.oa.view.wadget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.belviro.collect_library.R;

public class HmCPopupDialog implements View.OnClickListener{

    // 弹出Dialog
    private final Dialog mDialog;

    private final LinearLayout mLinearLayout;

    private OnItemClickLisenter mOnItemClickLisenter;

    public HmCPopupDialog (Context context, View view){
        mDialog = new Dialog(context, R.style.hm_c_dialog_bottom_full);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.hmc_share_animation);
        dialogWindow.setContentView(view);

        // The listener field is set by its initializer before this constructor body runs, so it is
        // non-null here; the height cap itself is applied later, on layout.
        setDialogSize(view);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mLinearLayout = view.findViewById(R.id.ll_dialog);
        if (mLinearLayout == null) {
            return;
        }
        // Only direct children are scanned, so TextViews nested inside other containers get no
        // listener.
        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View child = mLinearLayout.getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(this);
            }
        }

    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        mOnItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens first, so every handled tap closes the menu, including taps that reach
        // no listener.
        dismiss();
        if (v.getId() == R.id.tv_cancel) {
            return;
        }
        if (mLinearLayout == null) {
            return;
        }
        if (mOnItemClickLisenter != null) {
            // The position is the index among all children, not only TextViews: with children
            // [divider, A, B], tapping B reports 2.
            mOnItemClickLisenter.onItemClick(v, mLinearLayout.indexOfChild(v));
        }
    }

    public interface OnItemClickLisenter {
        void onItemClick(View v, int position);
    }

    public void setDialogSize(final View view) {
        view.addOnLayoutChangeListener(listener);
    }
    /**
     *  根据view的高度动态改变
     */
    View.OnLayoutChangeListener listener=new View.OnLayoutChangeListener() {
        @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            final int currentH=v.getHeight();
            // For example, a 2000 px screen gives maxH 1400; content 1500 px tall sets the window
            // height to 1400 and the listener removes itself, while shorter content leaves it
            // attached to check again on later layouts.
            int maxH=(int) (ScreenUtils.getScreenHeight()*0.7);
            if(currentH>maxH) {
                WindowManager.LayoutParams parames= mDialog.getWindow().getAttributes();
                parames.height=maxH;
                mDialog.getWindow().setAttributes(parames);
                v.removeOnLayoutChangeListener(listener);
            }
        }
    };

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
