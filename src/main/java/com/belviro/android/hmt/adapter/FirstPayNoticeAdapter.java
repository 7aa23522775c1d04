/*
 * Shows a list of mixed payment notices, one row per FirstCloudPayNoticesEntity, in one row layout
 * with a title, an amount line and up to four key/value lines. getView reuses a recycled row
 * through the ViewHolder kept in its tag. It first makes every line visible, then switches on the
 * entity's type string to pick the notice object, fill the texts and hide the lines that type does
 * not use. Amounts come from a boxed finance value when present, and otherwise from a primitive
 * fallback.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.FirstCloudPayNoticesEntity;
import com.belviro.android.hmt.entity.RefundNoticeEntity;
import com.belviro.android.hmt.entity.ShopPayNoticeEntity;
import com.belviro.android.hmt.entity.ShopRefundNoticeEntity;
import com.belviro.android.oa.utils.DateUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.QRPayNotice;
import com.belviro.hmt.domain.RechargeNotice;
import com.belviro.hmt.domain.WithdrawalsNotice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FirstPayNoticeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Each position maps to one notice, and its type string decides which nested notice object is
     * read.
     */
    private List<FirstCloudPayNoticesEntity> mList;
    /**
     * One formatter is shared by every row for the shop pay and refund times. It uses the default
     * locale and time zone.
     */
    private SimpleDateFormat mFormat;

    public FirstPayNoticeAdapter(
	    List<FirstCloudPayNoticesEntity> firstCloudyPayNotices, Context mContext) {

	// The list is kept by reference, so changes the caller makes to it appear after the adapter is
	// told its data changed.
	this.mList = firstCloudyPayNotices;
	this.mContext = mContext;
	this.mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public int getCount() {

	// A null list is shown as an empty list rather than failing.
	if (mList == null) {
	    return 0;
	}

	return mList.size();
    }

    @Override
    public Object getItem(int position) {

	return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
	// Ids are just positions, so they do not stay attached to a notice when the list changes.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

	ViewHolder holder = null;
	// When there is no recycled row, a new one is inflated and its holder is stored in the tag, so
	// later reuse skips the id lookups.
	if (convertView==null) {

	    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_first_cloud, null);
	    holder = new ViewHolder(convertView);
	    convertView.setTag(holder);
	}else {
	    
	    holder = (ViewHolder) convertView.getTag();
	}
	
	FirstCloudPayNoticesEntity noticesEntity = mList.get(position);
	// Every notice type shows the entity's own time string in the header.
	String title = noticesEntity.getTime();
	holder.tvTitleTime.setText(title);
	// A recycled row may still carry lines hidden by an earlier notice type. Every line is
	// therefore shown again before the switch hides what this type does not use.
	holder.llMoney.setVisibility(View.VISIBLE);
	holder.llTextFirst.setVisibility(View.VISIBLE);
	holder.llTextSecond.setVisibility(View.VISIBLE);
	holder.llTextThird.setVisibility(View.VISIBLE);
	holder.llTextFourth.setVisibility(View.VISIBLE);
	
	// The type string must match a constant name exactly. valueOf throws for any other name and
	// for null.
	EnumMessageType type = EnumMessageType.valueOf(noticesEntity.getType());
	switch (type) {
	case REFUND_NOTICE:
	    
	    RefundNoticeEntity refundNotice = noticesEntity.getRefundNotice();
	    holder.tvTitle.setText(refundNotice.getTitle());
	    holder.llTextFourth.setVisibility(View.GONE);
	    
	    holder.tvFirstKey.setText("退还原因:");
	    holder.tvFirstValue.setText(refundNotice.getReason());
	    
	    holder.tvSecondKey.setText("退还时间:");
	    holder.tvSecondValue.setText(refundNotice.getTime());
	    
	    holder.tvThirdKey.setText("转账时间:");
	    // The payment time is a long converted to text with the same pattern that mFormat uses,
	    // while the refund time is shown as its raw string.
	    String longToString = DateUtils.longToString(refundNotice.getPaymenttime(), "yyyy-MM-dd HH:mm:ss");
	    holder.tvThirdValue.setText(longToString);

	    holder.tvHide.setText("退还金额");
	    holder.tvMoney.setText(refundNotice.getMoney()+"");
	    
	    break;
	case MESSAGE_QR_PAY_NOTICE://二维码

	    QRPayNotice qrPayNotice = noticesEntity.getQrPayNotice();
	    int qrType = qrPayNotice.getQrType();
	    String markName = qrPayNotice.getFriendMarkName();
	    // A non-empty remark name takes precedence over the friend's own name. A null or empty
	    // remark falls back to the friend's name.
	    String friendName = TextUtils.isEmpty(markName) ? qrPayNotice.getFriendName() : markName;
	    String time = noticesEntity.getTime();

	    // qrType 1 is shown as the receiving side and hides line four. Any other value is shown as
	    // the payer's side, with a fixed remark on line four.
	    if (qrType == 1) {
		//收款到账通知
		holder.tvTitle.setText("二维码收款到账通知");
		holder.tvFirstKey.setText("付款人:");
		holder.tvThirdKey.setText("到账时间:");
		holder.tvHide.setText("到账金额");
		
		holder.llTextFourth.setVisibility(View.GONE);
	    }else {
		//付款成功
		holder.tvTitle.setText("付款成功");
		holder.tvHide.setText("付款金额");
		holder.tvFirstKey.setText("收款人:");
		holder.tvThirdKey.setText("付款时间:");
		
		holder.llTextFourth.setVisibility(View.VISIBLE);
		holder.tvFourthKey.setText("备注:");
		holder.tvFourthValue.setText("二维码扫码付款");
	    }

	    holder.tvFirstValue.setText(friendName);
	    holder.tvThirdValue.setText(time);
	    // Example: with finance null and financeDoule 12.5 the text is "12.5". A non-null finance
	    // is shown through its double value, so 12 becomes "12.0".
	    String value = qrPayNotice.getFinance() == null ? qrPayNotice.getFinanceDoule()+"" : qrPayNotice.getFinance().doubleValue()+"";
	    holder.tvMoney.setText(value + "");

	    // Line two is the same for both QR directions, so it is set after the branch.
	    holder.tvSecondKey.setText("支付方式:");
	    holder.tvSecondValue.setText("积分");

	    break;
	case MESSAGE_WITHDRAWS_NOTICE:

	    WithdrawalsNotice withdrawalsNotice = noticesEntity.getWithdrawalsNotice();
	    holder.tvTitle.setText(withdrawalsNotice.getTitle());
	    holder.tvHide.setText("结算金额");
	    holder.tvMoney.setText(withdrawalsNotice.getFinance() + "");

	    Integer withdrawsType = withdrawalsNotice.getWithdrawsType();
	    // withdrawsType is unboxed for the comparison, so it must not be null. Only type 1 sets
	    // the row texts and hides rows three and four; other types hide all four rows.
	    if (withdrawsType == 1) {
		holder.tvFirstKey.setText("结算银行:");
		holder.tvSecondKey.setText("时间:");
		holder.tvThirdKey.setText("到账时间:");

		holder.tvFirstValue.setText(withdrawalsNotice.getBank());
		holder.tvSecondValue.setText(withdrawalsNotice.getWithdrawsTime());
	    } else {
		holder.llTextFirst.setVisibility(View.GONE);
		holder.llTextSecond.setVisibility(View.GONE);
	    }
	    holder.llTextThird.setVisibility(View.GONE);
	    holder.llTextFourth.setVisibility(View.GONE);

	    break;
	case MESSAGE_RECHARGE_NOTICE://充值成功失败通知
	    
	    RechargeNotice bean = noticesEntity.getRechargeNotice();
	    Integer rechargeStatus = bean.getRechargeStatus();
	    // This uses the same fallback as the QR case, except that a non-null finance is shown
	    // through its own string form rather than as a double.
	    if (bean.getFinance() != null) {
		holder.tvMoney.setText(bean.getFinance()+"");
	    }else {
		holder.tvMoney.setText(bean.getFinanceDoule()+"");
	    }
	    //1为充值成功，否则为充值失败
	    if (rechargeStatus == 1) {
		//充值成功
		holder.tvTitle.setText("充值成功");
		holder.tvHide.setText("充值金额");
		holder.tvFirstKey.setText("充值时间");
		
		holder.tvFirstValue.setText(bean.getTime());
		
		// A successful recharge shows only its time, on line one. A failed one also uses line two
		// for the time, because line one then holds the reason.
		holder.llTextSecond.setVisibility(View.GONE);
		holder.llTextThird.setVisibility(View.GONE);
		holder.llTextFourth.setVisibility(View.GONE);
	    }else {
		//充值失败
		holder.tvTitle.setText("充值失败");
		holder.tvHide.setText("充值金额");
		holder.tvFirstKey.setText("拒绝理由");
		
		holder.tvFirstValue.setText(bean.getNote());
		
		holder.tvSecondKey.setText("充值时间");
		holder.tvSecondValue.setText(bean.getTime());
		
		holder.llTextSecond.setVisibility(View.VISIBLE);
		holder.llTextThird.setVisibility(View.GONE);
		holder.llTextFourth.setVisibility(View.GONE);
	    }

	    break;
	case MESSAGE_SHOP_PAY_NOTICE://商户支付通知
	    
	    ShopPayNoticeEntity shopPayNotice = noticesEntity.getShopPayNotice();
	    
	    holder.tvTitle.setText("支付成功通知");
	    holder.tvHide.setText("付款金额");
	    // Same fallback here, but the primitive getter is named getFinanceDouble in the shop
	    // entities.
	    if (shopPayNotice.getFinance() != null) {
		holder.tvMoney.setText(shopPayNotice.getFinance()+"");
	    }else {
		holder.tvMoney.setText(shopPayNotice.getFinanceDouble()+"");
	    }
	    
	    holder.tvFirstKey.setText("商品名称");
	    holder.tvFirstValue.setText(shopPayNotice.getGoodsName());
	    
	    holder.tvSecondKey.setText("商户名称");
	    holder.tvSecondValue.setText(shopPayNotice.getStoreName());
	    
	    holder.tvThirdKey.setText("支付方式");
	    holder.tvThirdValue.setText(shopPayNotice.getPayment());
	    
	    holder.tvFourthKey.setText("支付时间");
	    // The pay time is read as milliseconds since the epoch and shown with the shared pattern,
	    // for example 2024-05-01 08:30:00.
	    Date date = new Date(shopPayNotice.getPayTime());
	    holder.tvFourthValue.setText(mFormat.format(date));
	    
	    break;
	case MESSAGE_SHOP_REFUND_NOTICE://商户退款通知
	    
	    ShopRefundNoticeEntity shopRefundNotice = noticesEntity.getShopRefundNotice();
	    
	    holder.tvTitle.setText("退款通知");
	    holder.tvHide.setText("退款金额");
	    if (shopRefundNotice.getFinance() != null) {
		holder.tvMoney.setText(shopRefundNotice.getFinance()+"");
	    }else {
		holder.tvMoney.setText(shopRefundNotice.getFinanceDouble()+"");
	    }
	    
	    holder.tvFirstKey.setText("商品名称");
	    holder.tvFirstValue.setText(shopRefundNotice.getGoodsName());
	    
	    holder.tvSecondKey.setText("商户名称");
	    holder.tvSecondValue.setText(shopRefundNotice.getStoreName());
	    
	    holder.tvThirdKey.setText("退款方式");
	    holder.tvThirdValue.setText(shopRefundNotice.getRefundment());
	    
	    Integer refundType = shopRefundNotice.getRefundType();
	    // refundType is unboxed here, so it must not be null. 0 labels the time as an expected
	    // arrival and 1 as an actual arrival. Any other value sets no key text on this line.
	    if (refundType == 0) {
		holder.tvFourthKey.setText("预计到账时间");
	    }else if (refundType == 1) {
		holder.tvFourthKey.setText("到账时间");
	    }
	    // The refund time goes through the same millisecond-to-Date conversion as the pay time
	    // above.
	    Date refundDate = new Date(shopRefundNotice.getRefundTime());
	    holder.tvFourthValue.setText(mFormat.format(refundDate));
	    
	    break;
	// A type with no case here gets only the header time and the all-visible reset.
	default:
	    break;
	}

	return convertView;
    }

    /**
     * Plain holder for one row. Its fields are package-visible so the generated binding class can
     * assign them directly.
     */
    public class ViewHolder {

	@BindView(R.id.tv_title_time)
	TextView tvTitleTime;

	// 第一个的标题
	@BindView(R.id.tv_title)
	TextView tvTitle;

	// 到账金额关键词
	@BindView(R.id.tv_hide)
	TextView tvHide;

	// 金额
	@BindView(R.id.tv_money)
	TextView tvMoney;

	// 第一行
	@BindView(R.id.tv_first_key)
	TextView tvFirstKey;

	@BindView(R.id.tv_first_value)
	TextView tvFirstValue;

	@BindView(R.id.ll_text_first)
	LinearLayout llTextFirst;

	// 第二行
	@BindView(R.id.tv_second_key)
	TextView tvSecondKey;

	@BindView(R.id.tv_second_value)
	TextView tvSecondValue;

	@BindView(R.id.ll_text_second)
	LinearLayout llTextSecond;

	// 第三行
	@BindView(R.id.tv_third_key)
	TextView tvThirdKey;

	@BindView(R.id.tv_third_value)
	TextView tvThirdValue;

	@BindView(R.id.ll_text_third)
	LinearLayout llTextThird;

	// 第四行
	@BindView(R.id.tv_fourth_key)
	TextView tvFourthKey;

	@BindView(R.id.tv_fourth_value)
	TextView tvFourthValue;

	@BindView(R.id.ll_text_fourth)
	LinearLayout llTextFourth;

	@BindView(R.id.ll_money)
	LinearLayout llMoney;

	ViewHolder(View view) {
	    ButterKnife.bind(this, view);
	}

    }

}
