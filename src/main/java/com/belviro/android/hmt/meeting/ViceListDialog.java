/*
 * Builds a bottom-sheet dialog showing a list and cancel/commit buttons. The caller supplies the
 * adapter and a DialogCallBack that receives both button taps. The dialog spans the full width and
 * sizes its height to the content, and a layout listener caps that height at 70% of the screen.
 * Neither button dismisses the dialog by itself; the callback has to call dismiss if the dialog
 * should close.
 */
package com.belviro.android.hmt.meeting;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

public class ViceListDialog {

    private Dialog mDialog;


    public ViceListDialog(Context context, BaseQuickAdapter mCommunityAdapter, DialogCallBack callBack) {

        View inflate = View.inflate(context, R.layout.vice_dialog_list_layout, null);
        RecyclerView recyclerView = inflate.findViewById(com.belviro.base_library.R.id.recyclerView);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvCommit = inflate.findViewById(R.id.tvCommit);

        mDialog = new Dialog(context, R.style.hmc_dialog_bottom_full);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.hmc_share_animation);

        dialogWindow.setContentView(inflate);
        // The listener is attached right after the content is set, so it catches the first layout
        // pass.
        setDialogSize(inflate);
        // WRAP_CONTENT lets the list grow with its items until the height cap below applies.
        dialogWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The helper only wires the RecyclerView to the adapter and is not kept.
        new HmCCommonAdapterHelper.Builder(context)
                .setRecyclerView(recyclerView, linearLayoutManager)
                .setAdapter(mCommunityAdapter)
                .build();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancelClick();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.commitClick();
            }
        });
    }

    /**
     * 设置弹出框大小
     */
    public void setDialogSize(final View mView) {
        mView.addOnLayoutChangeListener(listener);
    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int viewHeight = v.getHeight();
            //设置弹出层占屏幕高度
            int newHeight = (int) (ScreenUtils.getScreenHeight() * 0.7);
            if (viewHeight > newHeight) {
                WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
                attributes.height = newHeight;
                mDialog.getWindow().setAttributes(attributes);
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

    /**
     * Both methods are called from the buttons' click listeners on the UI thread, and neither
     * closes the dialog.
     */
    public interface DialogCallBack {
        void commitClick();

        void cancelClick();
    }

}
