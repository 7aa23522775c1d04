/*
 * Builds a bottom-anchored, full-width dialog that lists the caller's adapter items in a
 * RecyclerView above a cancel button. The constructor inflates the layout, configures the window
 * and attaches the adapter through CommonAdapterHelper. A layout listener caps the window at 40%
 * of screen height when the content grows taller. show and dismiss are guarded by isShowing, and
 * any click routed to onClick closes the dialog.
 */
package com.belviro.android.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;

/**
 * 弹出意见的dialog
 */
public class PopupOpinionDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context context;
    private TextView tvCancel;

    int itemHeightDp = 50;
    int maxVisibleItems = 5;

    public PopupOpinionDialog(Context context, BaseQuickAdapter mCommunityAdapter) {
        View decorView = View.inflate(context, R.layout.dialog_list_layout, null);
        RecyclerView recyclerView = decorView.findViewById(com.belviro.base_library.R.id.recyclerView);
        tvCancel = decorView.findViewById(R.id.tv_cancel);

        mDialog = new Dialog(context, R.style.dialog_bottom_full);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置弹出动画
        window.setWindowAnimations(R.style.share_animation);

        this.context = context;
        // The content view is set before setLayout and before the size listener is added, so both
        // act on the inflated list layout.
        window.setContentView(decorView);

        //内容高度超过屏幕40%时限制对话框高度
        setDialogSize(decorView);
        // Stretches to screen width, while the height wraps content until the layout listener caps
        // it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        new CommonAdapterHelper.Builder(context)
                .setRecyclerView(recyclerView, layoutManager)
                .setAdapter(mCommunityAdapter)
                .build();

        tvCancel.setOnClickListener(this);
    }

    public void setSuccess() {
    }

    public void setTextGreyBackground() {
        // Changes only the cancel button's look, and needs the context stored above.
        tvCancel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_round_666666_4));
    }

    public void setTextColor() {
        tvCancel.setTextColor(context.getResources().getColor(R.color.c333333));
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the id check, so every click closes the dialog and the
        // tv_cancel case adds nothing.
        dismiss();

        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
        }
    }

    /**
     * 设置对话框尺寸，保证在不同系统中正常显示
     */
    public void setDialogSize(final View mView) {
        // The listener is already non-null here, because field initializers run before the
        // constructor body that calls this method.
        mView.addOnLayoutChangeListener(listener);
    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            int viewHeight = v.getHeight();
            // On a 2000 px screen the cap is 800, so content that lays out 1000 tall gets a window
            // height of 800.
            int viewMaxHeight = (int) (ScreenUtils.getScreenHeight()*0.4);

            if (viewHeight > viewMaxHeight) {
                WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
                params.height = viewMaxHeight;
                mDialog.getWindow().setAttributes(params);
                // The listener is removed once the cap is applied, so it runs until the first
                // oversize layout. Content that never exceeds the cap keeps the listener attached.
                v.removeOnLayoutChangeListener(listener);
            }
        }
    };

    public void show() {
        // Skips show when the dialog is already visible, so repeated calls are harmless.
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
