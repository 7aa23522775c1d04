/*
 * Wraps a bottom-anchored, full-width Dialog that lists items from a caller-supplied adapter in a
 * vertical RecyclerView. Touching outside or pressing back cancels it. Its height follows the
 * content but is capped at 70% of the screen height by a layout listener registered in the
 * constructor. show and dismiss act only when the dialog is in the opposite state.
 */
package com.belviro.android.common.activity;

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
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

public class CollectPopupDialog {

    /**
     * Created in the constructor. show and dismiss check it and its showing state before acting.
     */
    private Dialog mDialog;

    public CollectPopupDialog(Context context, BaseQuickAdapter mCommunityAdapter) {
        View view = View.inflate(context, R.layout.dialog_collect_list_layout, null);
        RecyclerView recyclerView = view.findViewById(com.belviro.base_library.R.id.recyclerView);
        mDialog = new Dialog(context, R.style.hmc_dialog_bottom_full);
        mDialog.setCanceledOnTouchOutside(true); //外部点击取消
        mDialog.setCancelable(true);  //按返回键取消
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //设置dialog的位置
        window.setWindowAnimations(R.style.hmc_share_animation);  //设置窗口弹出动画
        window.setContentView(view);
        // 限制最大高度
        setDialogSize(view);
        // Width fills the screen and height wraps the content. The layout listener may later lower
        // that height to the cap.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //设置平铺显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        new HmCCommonAdapterHelper.Builder(context)
                .setRecyclerView(recyclerView, linearLayoutManager)
                .setAdapter(mCommunityAdapter)
                .build();
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * setDialogSize registers it. For example, on a 2000-pixel-high screen the cap is 1400. A
     * 1600-pixel list view cuts the window to 1400 and the listener removes itself. Shorter
     * layouts leave it registered for later layout changes.
     */
    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            //  此时View的高度
            int height = view.getHeight();
            //  这里来设置最大的高度，不让View超过该高度

            int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.7);
            if (height > maxHeight) {
                WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
                params.height = maxHeight;
                mDialog.getWindow().setAttributes(params);
                view.removeOnLayoutChangeListener(listener);
            }
        }
    };

    public void setDialogSize(final View mView) {
        //通过获取最外层尺寸得到尺寸
        mView.addOnLayoutChangeListener(listener);
    }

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
