/*
 * A cancellable bottom dialog showing a caller-supplied adapter in a vertical list, with a cancel
 * button that dismisses it. The constructor inflates the layout, configures a full-width,
 * bottom-aligned, content-wrapping window and attaches the adapter. A layout-change listener caps
 * the window at 70% of the screen height once the content grows past it. The stored context and
 * cancel button let the later styling methods restyle that button.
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

public class HmCPopupDialog implements View.OnClickListener {
    private Context context;
    private Dialog mDialog;
    private TextView tvCancel;

    public HmCPopupDialog(Context context, BaseQuickAdapter mCommunityAdapter) {
        View view = View.inflate(context, R.layout.hm_c_dialog_list_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        tvCancel = view.findViewById(R.id.tv_cancel);
        mDialog = new Dialog( context, R.style.hmc_dialog_bottom_full);
        mDialog.setCanceledOnTouchOutside( true );
        mDialog.setCancelable( true );
        Window window = mDialog.getWindow();
        window.setGravity( Gravity.BOTTOM );
        window.setWindowAnimations(R.style.hmc_share_animation); // 添加动画
        // The context is kept only for the resource lookups in setTextColor and
        // setTextGreyBackground.
        this.context = context;
        window.setContentView( view );
        // The listener field is already initialised when the constructor body runs, so registering
        // it here is valid.
        setDialogSize(view);
        window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT );// 设置窗口宽度为充满全屏
        LinearLayoutManager linearLayout= new LinearLayoutManager(context);
        new HmCCommonAdapterHelper.Builder(context)
                .setRecyclerView(recyclerView,linearLayout)
                .setAdapter(mCommunityAdapter)
                .build();
        tvCancel.setOnClickListener( this );
    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int y = view.getHeight();
            int z = (int) (ScreenUtils.getScreenHeight()*0.7);
            // At a 70% cap of 1400 px, content of 1600 px clamps the window and removes the
            // listener, so later growth no longer adjusts it.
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
       // Only the cancel button is wired to this handler, so any click closes the dialog.
       dismiss();
        if ( v.getId() == R.id.tv_cancel ) {
        }
    }


    //内容高度超过屏幕70%时限制dialog高度
    public void setDialogSize(final View mView){
        mView.addOnLayoutChangeListener(listener);

    }

    public void show() {
        // Checking isShowing keeps a second show call from doing anything.
        if ( mDialog != null && !mDialog.isShowing() ) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if ( mDialog != null && mDialog.isShowing() ) {
            mDialog.dismiss();
        }
    }

    public void setTextColor(){
        // This restyles the cancel button directly and can be called before or after show.
        tvCancel.setTextColor(context.getResources().getColor(R.color.hm_c_333333));
    }

    public void setTextGreyBackground(){
        tvCancel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.hm_c_shape_round_666666_4));
    }

    public void setSuccess(){

    }
}
