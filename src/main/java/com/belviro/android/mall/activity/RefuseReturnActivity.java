package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.entity.ReturnRefundEvent;
import com.belviro.android.mall.persenter.ReturnRefundPersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.ReasonPop;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.Arrays;

/**
 * 拒绝退货退款
 */
public class RefuseReturnActivity extends BaseActivity {
    /**
     * Intent extra key; start() writes it and initViews() reads it, so both must use this
     * constant.
     */
    public static final String ORERID = "orderId";
    @BindView(2131372438)
    TextView tvTitle;
    @BindView(2131370817)
    View topLine;
    @BindView(R.id.decline_tv_reason_value)
    TextView declineTvReasonValue;
    @BindView(R.id.decline_et_explain)
    EditText declineEtExplain;
    private String[] reasonArray;
    private ReasonPop reasonPop;
    private int orderId;
    private CustomDialog refuseDialog;

    public static void start(Context context, int orderId) {
        Intent starter = new Intent(context, RefuseReturnActivity.class);
        starter.putExtra(ORERID, orderId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse_return;
    }

    @Override
    protected void initViews() {
        reasonArray = getResources().getStringArray(R.array.sell_reason);
        // Without the extra, orderId is 0, and that value is what refuseReturnData() sends.
        orderId = getIntent().getIntExtra(ORERID, 0);
        tvTitle.setText("处理退款退货");
        topLine.setVisibility(View.GONE);
        initPop();
    }


    @Override
    protected void initDatas() {

    }

    private void initPop() {
        reasonPop = new ReasonPop(this);
        reasonPop.setPopLisner(new ReasonPop.ReasonPopLisner() {
            @Override
            public void onContent(String content) {
                declineTvReasonValue.setText(content);
            }
        });
        // The dialog is built once and reused. The right button fires the request and dismisses at
        // once, without waiting for the response.
        refuseDialog = new CustomDialog.Builder(this).setTitle("您确定要拒绝申请吗？").setLeftColor(Color.parseColor("#F02D12")).setLeftDrawable(getResources().getDrawable(R.drawable.shape_stroke_f02f12_solid_white_cornes_50)).setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refuseDialog.dismiss();
            }
        }).setRightDrawable(getResources().getDrawable(R.drawable.shape_gradient_f02d12_cornes_50)).setRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refuseReturnData();
                refuseDialog.dismiss();
            }
        }).creat();
    }

    @OnClick({R.id.decline_tv_cancle, R.id.decline_tv_decline, R.id.decline_tv_reason_value, 2131365327})
    public void onViewClicked(View view) {
        // Taps within 500 ms of the last are dropped. This is on top of the debouncing listener
        // set in the view binding.
        if (RxViewUtils.isFastDoubleClick(500))
            return;
        switch (view.getId()) {
            case R.id.decline_tv_cancle:
            // Both ids close the screen without sending anything.
            case 2131365327:
                finish();
                break;
            case R.id.decline_tv_decline:
                // This text is set only by the reason popup's onContent, so empty means no reason
                // has been picked.
                String choosedReason = declineTvReasonValue.getText().toString();
                // Trimmed only for the check, so a whitespace-only explanation is rejected. The
                // request sends the untrimmed text.
                String edReason = declineEtExplain.getText().toString().trim();
                if (TextUtils.isEmpty(choosedReason)) {
                    ToastTools.show(this, "请填写拒绝原因");
                    return;
                }
                if (TextUtils.isEmpty(edReason)) {
                    ToastTools.show(this, "请填写拒绝说明");
                    return;
                }
                refuseDialog.show();
                break;
            case R.id.decline_tv_reason_value:
                // The keyboard is hidden before the popup is shown, anchored to the title view.
                hideSoftInputViewNew();
                reasonPop.showPop(tvTitle, Arrays.asList(reasonArray));
                break;
            default:
        }
    }

    private void refuseReturnData(){
        ReturnRefundPersenter.refuseRefundOrder(orderId, declineTvReasonValue.getText().toString(), declineEtExplain.getText().toString(), new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                // Only a true result posts the event and closes the screen. A false result leaves
                // the screen open with no message.
                if (bean) {
                    // Tells EventBus subscribers that a return/refund changed state.
                    EventBusUtils.getInstance().post(new ReturnRefundEvent());
                    finish();
                }
            }
            @Override
            public void onFail(Object object) {
                // The failure payload is shown as the toast text, so it is expected to be a
                // String.
                ToastTools.show(RefuseReturnActivity.this, (String) object);
            }
        });
    }

}
