/*
 * Shows shop notifications of three kinds in one RecyclerView: seller order notices, buyer order
 * notices and store vouchers. Each kind is chosen by MallNoticeVo.getItemType, from 0 to 2, and
 * has its own layout. Both a full bind (through convert) and a payload-driven partial bind reach
 * notifyItem, which fills the row for its type. Colors, text-size spans and format strings are
 * read once in the constructor and reused on every bind. The public set...UI helpers find fixed
 * labels or the currency sign in formatted text and style those ranges.
 */
package com.belviro.android.hmt.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.MallNoticeVo;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.entity.BaseSellPrice;

import java.util.List;

public class MallNoticeAdapter extends BaseMultiItemQuickAdapter<MallNoticeVo, BaseViewHolder> {

    /**
     * Shared span objects, built once, that color paid or unpaid markers and enlarge money or
     * reason text by 1.1 or 1.3 times.
     */
    private final ForegroundColorSpan mPaidSpan;
    private final ForegroundColorSpan mUnPaySpan;
    private final RelativeSizeSpan mSizeBigSpan;
    private final RelativeSizeSpan mSizeBigerSpan;
    private int paidColor;
    private int unPaidColor;
    /**
     * Format patterns from string resources, each filled with String.format during binding.
     */
    private String productNumberStr;
    private String sumMoneyStr;
    private String sumMoneyRefundStr;
    private String refundReasonStr;
    private String orderNumberStr;
    private String buyerIdStr;

    public MallNoticeAdapter() {
        // No data at first. The three addItemType calls tie item types 0, 1 and 2 to the seller,
        // buyer and voucher layouts.
        super(null);
        addItemType(0, R.layout.item_mall_notice_seller);
        addItemType(1, R.layout.item_mall_notice_buyer);
        addItemType(2, R.layout.item_mall_notice_voucher);
        // NewApplication.instance must already exist when this adapter is built, since every
        // resource here is read through it.
        paidColor = NewApplication.instance.getResources().getColor(R.color.c2DC150);
        unPaidColor = NewApplication.instance.getResources().getColor(R.color.cf23030);
        mPaidSpan = new ForegroundColorSpan(paidColor);
        mUnPaySpan = new ForegroundColorSpan(unPaidColor);
        mSizeBigSpan = new RelativeSizeSpan(1.1f);
        mSizeBigerSpan = new RelativeSizeSpan(1.3f);
        productNumberStr = NewApplication.instance.getResources().getString(R.string.mall_notice_product_number);
        sumMoneyStr = NewApplication.instance.getResources().getString(R.string.mall_notice_sum_money);
        sumMoneyRefundStr = NewApplication.instance.getResources().getString(R.string.mall_notice_refund_sum_money);
        refundReasonStr = NewApplication.instance.getResources().getString(R.string.mall_notice_refund_reason);
        orderNumberStr = NewApplication.instance.getResources().getString(R.string.mall_notice_order_number);
        buyerIdStr = NewApplication.instance.getResources().getString(R.string.mall_notice_buyer_id);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through the base class, which ends up in
        // convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
        } else {
            // A non-empty payload must have a MallNoticeVo first, which replaces the row's
            // contents without a full rebind.
            notifyItem(holder, (MallNoticeVo) payloads.get(0));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MallNoticeVo entity) {
        notifyItem(helper, entity);
    }

    /**
     * Fills the row for the entity's type. A type other than 0, 1 or 2 leaves the row unbound.
     */
    private void notifyItem(BaseViewHolder helper, MallNoticeVo entity) {
        ImageView imageView;
        switch (entity.getItemType()) {
            case 0:
                imageView = helper.getView(R.id.iv_order_cover);
                GlideImageUtils.loadRoundImage(mContext, entity.getImage(), 8, imageView);
                helper.setText(R.id.tv_time, entity.getUpdateTime())
                        .setText(R.id.tv_notice_title, setPayUI(entity.getStepString()))
                        .setText(R.id.tv_order_product_name, entity.getTitle())
                        .setText(R.id.tv_product_amount, String.format(productNumberStr, entity.getCount()))
                        .setText(R.id.tv_buyer_id, String.format(buyerIdStr, entity.getBuyName()))
                        .setText(R.id.tv_sum_money, (entity.getOrderStep() == 6 || entity.getOrderStep() == 5) ?
                                setRefundMoneyUI(String.format(sumMoneyRefundStr, BaseSellPrice.getPriceFormatted(entity.getPrice())))
                                : setMoneyUI(String.format(sumMoneyStr, BaseSellPrice.getPriceFormatted(entity.getPrice()))))
                        .setText(R.id.tv_refund_reason, setRefundReasonUI(String.format(refundReasonStr, entity.getReason())));
                // Order steps 5 and 6 use the refund layout, with the refund money style and a
                // visible reason. Every other step uses plain money styling and hides the reason.
                helper.getView(R.id.tv_refund_reason).setVisibility(entity.getOrderStep() == 6 || entity.getOrderStep() == 5 ? View.VISIBLE : View.GONE);

                //买家ID的宽度改由约束决定
                TextView buyId = helper.getView(R.id.tv_buyer_id);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) buyId.getLayoutParams();
                // In a ConstraintLayout a width of 0 means match constraints, so the buyer ID is
                // sized by its constraints rather than by its text.
                layoutParams.width = 0;
                buyId.setLayoutParams(layoutParams);
                break;
            case 1:
                imageView = helper.getView(R.id.iv_mall_cover);
                GlideImageUtils.loadCircleImage(mContext, entity.getStoreImage(), imageView);
                imageView = helper.getView(R.id.iv_product_cover);
                GlideImageUtils.loadRoundImage(mContext, entity.getImage(), 8, imageView);
                // addOnClickListener sends taps on the store area (cl_store) to the adapter's
                // child click listener.
                helper.setText(R.id.tv_time, entity.getUpdateTime())
                        .setText(R.id.tv_order_mall_name, entity.getStoreName())
                        .setText(R.id.tv_order_state_desc, entity.getStepString())
                        .setText(R.id.tv_product_title, entity.getTitle())
                        .setText(R.id.tv_order_number, String.format(orderNumberStr, entity.getOrderCode()))
                        .addOnClickListener(R.id.cl_store);
                break;
            case 2:
                // The condition is wrapped in fixed text, so a useCondition of 100 gives
                // "满100元可用".
                helper.setText(R.id.tv_voucher_content, "满" + entity.getUseCondition() + "元可用")
                        .setText(R.id.tv_voucher_money, entity.getUsePrice())
                        .setText(R.id.tv_time, entity.getUpdateTime())
                        .setText(R.id.tv_voucher, entity.getStoreName() + "专项优惠券")
                        .addOnClickListener(R.id.tv_receive);
                break;
        }
    }

    /**
     * Colors the first "已付款" with the paid color and the first "未付款" with the unpaid color, each
     * over three characters. For "订单已付款", the span covers indexes 2 to 5.
     */
    public SpannableStringBuilder setPayUI(String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        int mIndex = ssb.toString().indexOf("已付款");
        if (mIndex > -1) {
            ssb.setSpan(mPaidSpan, mIndex, mIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int mIndex1 = ssb.toString().indexOf("未付款");
        if (mIndex1 > -1) {
            ssb.setSpan(mUnPaySpan, mIndex1, mIndex1 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Enlarges by 1.3 times the text between the character after the first "￥" and the first "."
     * in the whole string. In "合计：￥128.00", that is indexes 4 to 7, which is "128".
     */
    public SpannableStringBuilder setMoneyUI(String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        int mIndex = ssb.toString().indexOf("￥");
        if (mIndex > -1) {
            ssb.setSpan(mSizeBigerSpan, mIndex + 1, ssb.toString().indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public SpannableStringBuilder setRefundMoneyUI(String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // The five-character label "退款金额：" gets the unpaid color, and then the amount is enlarged
        // just as in setMoneyUI.
        int mIndex = ssb.toString().indexOf("退款金额：");
        if (mIndex > -1) {
            ssb.setSpan(mUnPaySpan, mIndex, mIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int mIndex1 = ssb.toString().indexOf("￥");
        if (mIndex1 > -1) {
            ssb.setSpan(mSizeBigerSpan, mIndex1 + 1, ssb.toString().indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Colors the five-character label "退款原因：" and enlarges the text from the first "：" to the end.
     */
    public SpannableStringBuilder setRefundReasonUI(String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        int mIndex = ssb.toString().indexOf("退款原因：");
        if (mIndex > -1) {
            ssb.setSpan(mUnPaySpan, mIndex, mIndex + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The first "：" is the one inside the label, so for "退款原因：不想要" the color covers 0 to 5
            // and the 1.1 times size covers 4 to 8.
            ssb.setSpan(mSizeBigSpan, ssb.toString().indexOf("："), ssb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}
