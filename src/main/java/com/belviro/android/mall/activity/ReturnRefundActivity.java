package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.adapter.RetreatDoodsAdaper;
import com.belviro.android.mall.entity.RetreatVo;
import com.belviro.android.mall.entity.ReturenRefundVo;
import com.belviro.android.mall.entity.ReturnRefundEvent;
import com.belviro.android.mall.persenter.ReturnRefundPersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.ReasonPop;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.Arrays;

/**
 * 退货退款 / 售后详情
 * Opened with a RetreatVo, it is the buyer's application form for those goods. Opened with an
 * order id, it shows the order's after-sale record: the buyer can revoke a waiting application,
 * complain about or apply again after a refusal; the seller (isSeller) agrees or declines.
 */
public class ReturnRefundActivity extends BaseActivity {
    public static final String ORDER_ID = "orderId";
    public static final String RETREAT = "retreatVo";
    public static final String IS_SELLER = "isSeller";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_top_icon)
    ImageView ivTopIcon;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.iv_success_lin)
    ImageView ivSuccessLin;
    @BindView(R.id.buyer_refund_tv_reason)
    TextView buyerRefundTvReason;
    @BindView(R.id.buyer_refund_tv_reason_value)
    TextView buyerRefundTvReasonValue;
    @BindView(R.id.buyer_refund_et_explain)
    EditText buyerRefundEtExplain;
    @BindView(R.id.buyer_refund_tv_submit)
    TextView buyerRefundTvSubmit;
    @BindView(R.id.ll_buyer_apply)
    LinearLayout llBuyerApply;
    @BindView(R.id.tv_reason_left)
    TextView tvReasonLeft;
    @BindView(R.id.tv_reason_right)
    TextView tvReasonRight;
    @BindView(R.id.tv_explain_top)
    TextView tvExplainTop;
    @BindView(R.id.tv_explain_bottom)
    TextView tvExplainBottom;
    @BindView(R.id.look_reason)
    LinearLayout lookReason;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
    @BindView(R.id.sell_refund_tv_decline)
    TextView sellRefundTvDecline;
    @BindView(R.id.sell_refund_tv_gree)
    TextView sellRefundTvGree;
    @BindView(R.id.ll_sell_submit)
    LinearLayout llSellSubmit;
    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.tv_close_title)
    TextView tvCloseTitle;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_success_time)
    TextView tvSuccessTime;
    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;
    @BindView(R.id.tv_success_money_value)
    TextView tvSuccessMoneyValue;
    @BindView(R.id.ll_success)
    RelativeLayout llSuccess;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.buyer_submit)
    LinearLayout buyerSubmit;

    private int orderId;
    private boolean isSeller;
    private RetreatVo retreatVo;
    private RetreatDoodsAdaper goodsAdapter;
    private ReasonPop reasonPop;
    private String[] reasonArray;

    /**
     * Shows the after-sale record of the order.
     */
    public static void start(Context context, int orderId, boolean isSeller) {
        Intent starter = new Intent(context, ReturnRefundActivity.class);
        starter.putExtra(ORDER_ID, orderId);
        starter.putExtra(IS_SELLER, isSeller);
        context.startActivity(starter);
    }

    /**
     * Opens the application form for the goods of retreatVo.
     */
    public static void start(Context context, RetreatVo retreatVo, boolean isSeller) {
        Intent starter = new Intent(context, ReturnRefundActivity.class);
        starter.putExtra(ORDER_ID, retreatVo.getOrderId() == null ? 0 : retreatVo.getOrderId());
        starter.putExtra(RETREAT, retreatVo);
        starter.putExtra(IS_SELLER, isSeller);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_refund;
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getIntExtra(ORDER_ID, 0);
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        retreatVo = (RetreatVo) getIntent().getSerializableExtra(RETREAT);
        reasonArray = getResources().getStringArray(R.array.buyer_reason);
        topLine.setVisibility(View.GONE);
        goodsAdapter = new RetreatDoodsAdaper();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(goodsAdapter);
        reasonPop = new ReasonPop(this);
        reasonPop.setPopLisner(new ReasonPop.ReasonPopLisner() {
            @Override
            public void onContent(String content) {
                buyerRefundTvReasonValue.setText(content);
            }
        });
    }

    @Override
    protected void initDatas() {
        if (retreatVo != null) {
            showApply();
        } else {
            getOrderInfo();
        }
    }

    /**
     * The application form: the goods, a reason picked from the list and an explanation.
     */
    private void showApply() {
        tvTitle.setText("申请退货退款");
        hideAll();
        llBuyerApply.setVisibility(View.VISIBLE);
        if (retreatVo != null) {
            goodsAdapter.setNewData(retreatVo.getList());
        }
    }

    private void hideAll() {
        llDetail.setVisibility(View.GONE);
        llBuyerApply.setVisibility(View.GONE);
        llWait.setVisibility(View.GONE);
        llRefuse.setVisibility(View.GONE);
        llClose.setVisibility(View.GONE);
        llSuccess.setVisibility(View.GONE);
        ivSuccessLin.setVisibility(View.GONE);
        lookReason.setVisibility(View.GONE);
        llSellSubmit.setVisibility(View.GONE);
        buyerSubmit.setVisibility(View.GONE);
    }

    private void getOrderInfo() {
        ReturnRefundPersenter.getOrderInfo(orderId, new BeanResponseListener<ReturenRefundVo.ResInfoBean>() {
            @Override
            public void onSuccess(ReturenRefundVo.ResInfoBean bean) {
                if (bean != null) {
                    showInfo(bean);
                }
            }

            @Override
            public void onFail(Object object) {
                ToastTools.show(ReturnRefundActivity.this, (String) object);
            }
        });
    }

    /**
     * The record: goods, the buyer's reason and explanation, and the block of its state with the
     * actions of that state.
     */
    private void showInfo(ReturenRefundVo.ResInfoBean bean) {
        tvTitle.setText("售后详情");
        hideAll();
        goodsAdapter.setNewData(bean.getItems());
        llDetail.setVisibility(View.VISIBLE);
        tvReasonLeft.setText("退款原因：");
        tvReasonRight.setText(bean.getReason());
        tvExplainTop.setText("退款说明：");
        tvExplainBottom.setText(bean.getDescription());
        switch (bean.getState()) {
            case ReturenRefundVo.ResInfoBean.STATE_WAIT:
                tvTopText.setText(isSeller ? "买家申请退货退款，请处理" : "等待卖家处理");
                llWait.setVisibility(View.VISIBLE);
                endTime.setText(bean.getEndTime());
                if (isSeller) {
                    llSellSubmit.setVisibility(View.VISIBLE);
                } else {
                    buyerSubmit.setVisibility(View.VISIBLE);
                    tvRevoke.setVisibility(View.VISIBLE);
                    tvComplaint.setVisibility(View.GONE);
                    tvApply.setVisibility(View.GONE);
                }
                break;
            case ReturenRefundVo.ResInfoBean.STATE_REFUSED:
                tvTopText.setText("卖家拒绝了退货退款申请");
                llRefuse.setVisibility(View.VISIBLE);
                lookReason.setVisibility(View.VISIBLE);
                tvReasonLeft.setText("拒绝原因：");
                tvReasonRight.setText(bean.getRefuseReason());
                tvExplainTop.setText("拒绝说明：");
                tvExplainBottom.setText(bean.getRefuseDescription());
                if (!isSeller) {
                    buyerSubmit.setVisibility(View.VISIBLE);
                    tvRevoke.setVisibility(View.GONE);
                    tvComplaint.setVisibility(View.VISIBLE);
                    tvApply.setVisibility(View.VISIBLE);
                }
                break;
            case ReturenRefundVo.ResInfoBean.STATE_CLOSED:
                tvTopText.setText("退货退款已关闭");
                llClose.setVisibility(View.VISIBLE);
                tvCloseTitle.setText("买家已撤销申请");
                tvCloseTime.setText(bean.getCloseTime());
                break;
            case ReturenRefundVo.ResInfoBean.STATE_SUCCESS:
                tvTopText.setText("退款成功");
                llSuccess.setVisibility(View.VISIBLE);
                ivSuccessLin.setVisibility(View.VISIBLE);
                tvSuccessTime.setText(bean.getSuccessTime());
                tvSuccessMoney.setText("退款金额");
                tvSuccessMoneyValue.setText(bean.getRefundMoney() == null ? "" : "￥" + String.format("%.2f", bean.getRefundMoney()));
                break;
            default:
        }
    }

    @OnClick({R.id.buyer_refund_tv_reason_value, R.id.buyer_refund_tv_submit, R.id.sell_refund_tv_decline,
            R.id.sell_refund_tv_gree, R.id.tv_complaint, R.id.tv_revoke, R.id.tv_apply, R.id.iv_back})
    public void onViewClicked(View view) {
        if (RxViewUtils.isFastDoubleClick(500))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.buyer_refund_tv_reason_value:
                hideSoftInputViewNew();
                reasonPop.showPop(tvTitle, Arrays.asList(reasonArray));
                break;
            case R.id.buyer_refund_tv_submit:
                String reason = buyerRefundTvReasonValue.getText().toString();
                String explain = buyerRefundEtExplain.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastTools.show(this, "请选择退款原因");
                    return;
                }
                if (TextUtils.isEmpty(explain)) {
                    ToastTools.show(this, "请填写退款说明");
                    return;
                }
                ReturnRefundPersenter.applyOrder(orderId, reason, explain, new ChangedListener());
                break;
            case R.id.sell_refund_tv_decline:
                RefuseReturnActivity.start(this, orderId);
                break;
            case R.id.sell_refund_tv_gree:
                ReturnRefundPersenter.agreedRefundOrder(orderId, new ChangedListener());
                break;
            case R.id.tv_complaint:
                ReturnRefundPersenter.getCustomerServiceList(this);
                break;
            case R.id.tv_revoke:
                ReturnRefundPersenter.backOutOrder(orderId, new ChangedListener());
                break;
            case R.id.tv_apply:
                showApply();
                break;
            default:
        }
    }

    /**
     * After an action succeeds: order lists reload and the screen closes; a failure shows the
     * server's message.
     */
    private class ChangedListener implements BeanResponseListener<Boolean> {
        @Override
        public void onSuccess(Boolean bean) {
            if (bean) {
                EventBusUtils.getInstance().post(new ReturnRefundEvent());
                finish();
            }
        }

        @Override
        public void onFail(Object object) {
            ToastTools.show(ReturnRefundActivity.this, (String) object);
        }
    }
}
