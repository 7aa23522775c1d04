/*
 * Shows a bottom sheet dialog that lists a given BaseQuickAdapter's items in a vertical
 * RecyclerView, with a cancel button that dismisses it. The window is full width and wraps its
 * content. A layout listener caps the height at 70% of the screen once the content grows past
 * that. show and dismiss check isShowing first, so calling either twice in a row has no further
 * effect.
 */
package com.belviro.android.hmt.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

public class PopupDialog {

    private final Dialog mDialog;

    public PopupDialog(Context context, BaseQuickAdapter adapter) {
        // The dialog_bottom_full style and PopWindowAnimStyle animations give the sheet its look
        // and motion; touching outside or pressing back cancels it.
        mDialog = new Dialog(context, R.style.dialog_bottom_full);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        View mView = View.inflate(context, R.layout.dialog_multi_phone_layout, null);
        window.setContentView(mView);
        // The listener is added before setLayout and reacts only to later layout passes of mView.
        setDialogSize(mView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置窗口高度为包裹内容
        // The list id comes from base_library's R, so dialog_multi_phone_layout must contain a
        // view with that id.
        RecyclerView recyclerView = mView.findViewById(com.belviro.base_library.R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setDialogSize(final View mView) {
        mView.addOnLayoutChangeListener(listener);
    }

    /**
     * 监听dialog条目变化 动态适配dialog高度
     */
    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        // Example: a screen height of 2000 px gives maxHeight 1400. Content 1600 px tall sets the
        // window to 1400 and detaches the listener; content 1200 px leaves the window wrapping and
        // keeps listening as items are added.
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int mViewHeight = v.getHeight();  // 获取mView的高度
            int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.7); // 最大高度为屏幕高度的70%
            // 如果视图高度超过最大高度，则将窗口高度限制为最大高度
            if (mViewHeight > maxHeight) {
                WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                layoutParams.height = maxHeight;
                mDialog.getWindow().setAttributes(layoutParams);
                v.removeOnLayoutChangeListener(listener); // 移除监听器，避免重复设置
            }
        }
    };


    public void show(){
        if(mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    public void dismiss(){
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }



}
