/*
 * Shows recently visited circles with an avatar, a name and an update count. Tapping a row clears
 * its count, saves the circle through BCNewCircleUtils, redraws the list, records the page key for
 * habit stats and opens the circle home page.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.view.BusinessCircleHomePageActivity;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

/**
 * 记录适配器
 */
public class RecordAdapter extends BaseQuickAdapter<BCNewCircle, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_merchant_head,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BCNewCircle item) {

        ImageView headView = helper.getView(R.id.item_head_pic);
        String headpic = item.getHeadpic();
        // Relative avatar paths get MyApplication.LOGIN_HOST prefixed. Both branches fall back to
        // the circle_my_pic placeholder with a radius of 5.
        if (UrlTools.isNetUrl(headpic)) {
            GlideImageUtils.loadRoundImage(mContext, headpic, R.mipmap.circle_my_pic, 5, headView);
        } else {
            GlideImageUtils.loadRoundImage(mContext, MyApplication.LOGIN_HOST + headpic, R.mipmap.circle_my_pic, 5, headView);
        }

        helper.setText(R.id.item_head_name,item.getName());

        TextView numView = helper.getView(R.id.item_head_num);
        int s = item.getUpdateCount();
        // Counts above 99 are capped, so 150 shows "99+条更新" and 5 shows "5条更新".
        if (s > 99) {
            numView.setText("99+条更新");
        } else {
            numView.setText(s + "条更新");
        }
        // A count of zero hides the label, although its text is still set.
        if (s == 0) {
            numView.setVisibility(View.GONE);
        } else {
            numView.setVisibility(View.VISIBLE);
        }
        ConstraintLayout parentView = helper.getView(R.id.cl_parent);
        RxViewUtils.aviodDoubleClick(parentView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The count is cleared before saving, so the stored record and the redrawn row
                // both show no updates.
                item.setUpdateCount(0);
                BCNewCircleUtils.getInstance().saveOrUpData(item);
                notifyDataSetChanged();
                // 用户习惯统计
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("path_circle_recent");
                BusinessCircleHomePageActivity.start(mContext,item.getId());
            }
        });
    }
}
