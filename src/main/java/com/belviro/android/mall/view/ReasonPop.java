/*
 * Full-screen popup that lists reason strings and reports the one the user picks. The constructor
 * builds the window, the list and the click handlers once. showPop loads a list and shows the
 * window at the bottom; a pick passes the chosen string to the ReasonPopLisner and then closes the
 * popup. Tapping the cancel text or the popup's root view also closes it without reporting
 * anything.
 */
package com.belviro.android.mall.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.mall.adapter.ReasonPopAdapter;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

/**
 * @descrpiton 原因选择弹窗
 */

public class ReasonPop {

    private Activity mActivity;
    private View mView;
    private PopupWindow mPopupWindow;
    private TextView mCancle;
    private RecyclerView mRecyclerView;
    private ReasonPopAdapter popAdapter;
    private ReasonPopLisner popLisner;

    public void setPopLisner(ReasonPopLisner reasonPoplisner) {
        this.popLisner = reasonPoplisner;
    }

    public interface ReasonPopLisner {
        void onContent(String content);
    }


    public ReasonPop(Activity activity) {
        this.mActivity = activity;
        initView();
    }

    private void initView() {

        // The view is inflated with a null parent because PopupWindow hosts it, so the root's
        // layout params from the XML are not applied.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.pop_reason_layout, null);

        // MATCH_PARENT in both directions makes the root view cover the screen, so a tap outside
        // the list lands on the root and closes the popup.
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.reason_recyclerview);
        mCancle = (TextView) mView.findViewById(R.id.reason_cancle);
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
            }
        });
        popAdapter = new ReasonPopAdapter();
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that RxViewUtils.isFastDoubleClick(500L) flags as a fast repeat is dropped
                // before anything is reported or closed.
                if (RxViewUtils.isFastDoubleClick(500L)) // 快速点击
                    return;
                if (popLisner != null)
                    popLisner.onContent(popAdapter.getItem(position));
                dismissPop();

            }
        });
    }

    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    /**
     * Each call replaces the adapter's list. The anchor view supplies only the window token, since
     * the popup fills the screen.
     */
    public void showPop(View view, List<String> data) {

        popAdapter.setNewData(data);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
