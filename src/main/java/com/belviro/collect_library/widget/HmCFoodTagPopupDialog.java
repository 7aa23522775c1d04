/*
 * A bottom dialog that shows a caller-supplied adapter in a three-column grid and, when requested,
 * a second adapter in a horizontal tag strip above it. The dialog cannot be cancelled by back or
 * an outside tap, and its cancel button only calls the callback and does not dismiss, so the
 * caller must call dismiss. A layout-change listener caps the window at 70% of the screen height
 * once the content exceeds it.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

public class HmCFoodTagPopupDialog{

    private Dialog mDialog;

    public HmCFoodTagPopupDialog(Context context, BaseQuickAdapter mCommunityAdapter, BaseQuickAdapter mTagAdapter, DialogCallBack dialogCallBack, Boolean isShowTagRv) {
        View view = View.inflate(context, R.layout.hm_c_food_tag_dialog_list_layout, null);
        RecyclerView  recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView  tagRecyclerView = view.findViewById(R.id.tagRv);
        TextView  tvCancel = view.findViewById(R.id.tv_cancel);
        mDialog = new Dialog( context, R.style.hmc_dialog_bottom_full );
        // Disabling both outside-touch and back cancellation leaves the callback and dismiss as
        // the only ways out.
        mDialog.setCanceledOnTouchOutside( false );
        mDialog.setCancelable( false );
        Window window = mDialog.getWindow();
        window.setGravity( Gravity.BOTTOM );
        window.setWindowAnimations( R.style.hmc_share_animation ); // 添加动画
        window.setContentView( view );
        setDialogSize( view );
        window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT );// 设置窗口宽度为充满全屏
        LinearLayoutManager tagLayoutManager= new LinearLayoutManager(context);
        tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The main list is laid out three items per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
        new HmCCommonAdapterHelper.Builder(context)
                .setRecyclerView(recyclerView,gridLayoutManager)
                .setAdapter(mCommunityAdapter)
                .build();
        // isShowTagRv is unboxed, so null throws; when false, the tag adapter is never attached
        // and may be null.
        tagRecyclerView.setVisibility(isShowTagRv ? View.VISIBLE:View.GONE);
        if (isShowTagRv) {
            new HmCCommonAdapterHelper.Builder(context)
                    .setRecyclerView(tagRecyclerView, tagLayoutManager)
                    .setAdapter(mTagAdapter)
                    .build();
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing here dismisses the dialog; the callback owner must call dismiss.
                dialogCallBack.commitClick();
            }
        });
    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int y = view.getHeight();
            int z = (int) (ScreenUtils.getScreenHeight()*0.7);
            // Content taller than 70% of the screen, for example 1500 px against a cap of 1400,
            // sets the window to the cap and stops listening; shorter content keeps the listener
            // for later layouts.
            if (y > z){
                WindowManager.LayoutParams params = mDialog.getWindow().getAttributes(); //获取对话框当前的参数值
                params.height = z;
                mDialog.getWindow().setAttributes( params );
                view.removeOnLayoutChangeListener(listener);
            }
        }
    };

    //内容高度超过屏幕70%时限制dialog高度
    public void setDialogSize(final View mView){
        mView.addOnLayoutChangeListener(listener);

    }

    public void show() {
        // The state check makes repeated show calls do nothing.
        if ( mDialog != null && !mDialog.isShowing() ) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if ( mDialog != null && mDialog.isShowing() ) {
            mDialog.dismiss();
        }
    }

    public interface DialogCallBack{
        void commitClick();
    }
}
