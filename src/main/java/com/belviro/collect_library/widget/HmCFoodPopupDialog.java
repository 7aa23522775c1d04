/*
 * A bottom dialog that lists items from a caller-supplied adapter in a vertical list, with a
 * cancel button that dismisses and an optional confirm button that calls back and then dismisses.
 * The window is bottom-aligned, full width and wraps its content. A layout-change listener caps
 * the window at 70% of the screen height once the content grows past that. show and dismiss check
 * the current state, so repeated calls do nothing.
 */
package com.belviro.collect_library.widget;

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
import com.belviro.collect_library.R;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

public class HmCFoodPopupDialog implements View.OnClickListener {

    private Dialog mDialog;

    /**
     * The callback type is HmCFoodTagPopupDialog.DialogCallBack, not this class's own interface;
     * showConfirm is unboxed, so it must not be null.
     */
    public HmCFoodPopupDialog(Context context, BaseQuickAdapter mCommunityAdapter, HmCFoodTagPopupDialog.DialogCallBack dialogCallBack, Boolean showConfirm) {
        View view = View.inflate(context, R.layout.hm_c_dialog_list_layout, null);
        RecyclerView  recyclerView = view.findViewById(R.id.recyclerView);
        TextView  tvCancel = view.findViewById(R.id.tv_cancel);
        TextView  tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        mDialog = new Dialog( context, R.style.hmc_dialog_bottom_full );
        mDialog.setCanceledOnTouchOutside( true );
        mDialog.setCancelable( true );
        Window window = mDialog.getWindow();
        window.setGravity( Gravity.BOTTOM );
        window.setWindowAnimations( R.style.hmc_share_animation ); // 添加动画
        window.setContentView( view );
        // The listener field is initialised before this constructor body runs, so it is already
        // non-null when it is registered here.
        setDialogSize( view );
        // WRAP_CONTENT lets the content decide the height until the layout listener imposes the
        // cap.
        window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT );// 设置窗口宽度为充满全屏
        LinearLayoutManager linearLayout= new LinearLayoutManager(context);
        new HmCCommonAdapterHelper.Builder(context)
                        .setRecyclerView(recyclerView,linearLayout)
                .setAdapter(mCommunityAdapter)
                        .build();
        tvCancel.setOnClickListener( this );
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dialog closes, and a null callback would throw here
                // on click.
                dialogCallBack.commitClick();
                dismiss();
            }
        });

    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // On a 2000 px screen the cap is 1400; content measuring 1600 sets the window to 1400
            // and removes the listener, while 1200 leaves the wrap height and the listener stays
            // for later growth.
            int y = view.getHeight();
            int z = (int) (ScreenUtils.getScreenHeight()*0.7);
            if (y > z){
                WindowManager.LayoutParams params = mDialog.getWindow().getAttributes(); //获取对话框当前的参数值
                params.height = z;
                mDialog.getWindow().setAttributes( params );
                view.removeOnLayoutChangeListener(listener);
            }
        }
    };

    @Override
    public void onClick(View v) {
       // Only tvCancel is registered with this handler, so every call here dismisses the dialog.
       dismiss();
        if ( v.getId() == R.id.tv_cancel ) {
        }
    }

    //内容高度超过屏幕70%时限制dialog高度
    public void setDialogSize(final View mView){
        mView.addOnLayoutChangeListener(listener);

    }

    public void show() {
        if ( mDialog != null && !mDialog.isShowing() ) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if ( mDialog != null && mDialog.isShowing() ) {
            mDialog.dismiss();
        }
    }

    /**
     * This class's constructor does not use this interface; it takes the tag dialog's callback
     * type instead.
     */
    public interface DialogCallBack{
        void commitClick();
    }
}
