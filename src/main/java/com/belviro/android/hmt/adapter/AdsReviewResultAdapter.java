/*
 * Shows one ad review record per row: the reviewer id, result, operating area, contact phone and,
 * for rejections, the refusal reason. The result code picks both the label text and its color.
 */
package com.belviro.android.hmt.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.AdsReviewResult;

public class AdsReviewResultAdapter extends BaseQuickAdapter<AdsReviewResult, BaseViewHolder> {

    public AdsReviewResultAdapter() {
        super(R.layout.item_ads_review_result_layout, null);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AdsReviewResult item) {
        // These defaults apply to any code the switch does not set. Code 0 gets "待审查" in the
        // default color, and an unknown code gets empty text in that same color.
        String reviewResult = "";
        int reviewResultColor = mContext.getResources().getColor(R.color.cFFB525);
        int success = mContext.getResources().getColor(R.color.c46CD37);
        int fail = mContext.getResources().getColor(R.color.cFF0F0F);
        switch (item.getReviewResult()) {
            case 0:
                reviewResult = "待审查";
                break;
            case 1:
                reviewResult = "通过";
                reviewResultColor = success;
                break;
            case 2:
                reviewResult = "不通过";
                reviewResultColor = fail;
                break;
        }
        helper
                .setText(R.id.tv_reviewer_id_value, item.getReviewerId())
                .setText(R.id.tv_review_result, reviewResult)
                .setText(R.id.tv_operating_area_value, item.getOperatingArea())
                .setText(R.id.tv_contact_phone_value, item.getContactPhone())
                .setText(R.id.tv_refuse_reason_value, item.getRefuseReason());

        // The refusal key and value show only for code 2 and are GONE otherwise, so a reused row
        // does not keep a reason from an earlier rejected record.
        setVisibility(helper, R.id.tv_refuse_reason_key, item.getReviewResult() == 2);
        setVisibility(helper, R.id.tv_refuse_reason_value, item.getReviewResult() == 2);

        helper.setTextColor(R.id.tv_review_result, reviewResultColor);

        // Taps on the phone go to the child click listener. Long presses on the reviewer id or the
        // phone go to the child long click listener.
        helper.addOnClickListener(R.id.tv_contact_phone_value);

        helper.addOnLongClickListener(R.id.tv_reviewer_id_value);
        helper.addOnLongClickListener(R.id.tv_contact_phone_value);


    }

    /**
     * Maps the flag to VISIBLE or GONE, and GONE also gives up the view's space in the layout.
     */
    private void setVisibility(BaseViewHolder helper, int viewId, boolean visibility) {
        helper.getView(viewId).setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

}
