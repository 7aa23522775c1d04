/*
 * Takes a recharge amount from the user, creates a recharge order on the mall server, and hands
 * that order to HMPaySDK for payment. `start` passes an optional charge type, which `initViews`
 * reads back. `initViews` also disables the recharge button and routes its clicks to `getOrder`.
 * The text watcher from `initDatas` caps the amount at 5000, drops a lone leading zero, and
 * enables the button only while text is present. `getOrder` posts the amount, and on a zero state
 * it builds an `HmPayParameter` from the returned order codes. `onActivityResult` forwards a
 * payment result that arrives under request code 65535 to `PayCodeUtils.star`.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.NewRechargeEnter;
import com.belviro.android.news.view.DescriptionDilog;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class NewRechargeActivity extends BaseActivity {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.bt_recharge)
    Button btRecharge;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * -1 means no charge type was given, and then `getOrder` leaves `rechargeType` out of the
     * request.
     */
    public int mChargeType = -1;
    /**
     * A charge type callers can pass to `start`; it is sent to the server as rechargeType "2".
     */
    public static final int CHARGETYPE_ADS = 2;

    /**
     * The extra key "ChargeType" must match the key `initViews` reads, or the type falls back to
     * -1.
     */
    public static void start(Context context,int chargeType) {
        Intent intent = new Intent(context, NewRechargeActivity.class);
        intent.putExtra("ChargeType",chargeType);
        context.startActivity(intent);
    }
	@Override
	protected void initViews() {
		// Opens the keyboard right away so the amount can be typed without first tapping the
		// field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		tvTitle.setText("充值");
        // Stays disabled until `afterTextChanged` sees non-empty text.
        btRecharge.setEnabled(false);
        descriptionDilog = new DescriptionDilog(this);
        // Button clicks reach `getOrder` through this helper, not through a plain click listener.
        RxViewUtils.aviodDoubleClick(btRecharge, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getOrder();
            }
        });
        mChargeType = getIntent().getIntExtra("ChargeType",-1);
	}

	@Override
	protected void initDatas() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Anything above 5000 is replaced, so typing "6000" becomes "5000" with the cursor
                // at index 4, the end of that text. The `setText` call fires the watcher again,
                // but 5000 is not above 5000, so it does not loop.
                String money = s.toString();
                if (!TextUtils.isEmpty(money)&&Integer.parseInt(money)>5000){
                    etMoney.setText("5000");
                    etMoney.setSelection(4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();

                int length = money.length();
                // A lone "0" is cleared so the amount cannot start with zero. `clear` re-enters
                // this watcher with empty text, and that pass disables the button before this one
                // returns.
                if (length==1&&money.equals("0")){
                    s.clear();
                    return;
                }
                // Button state and background follow the text, so an empty field can never be
                // submitted.
                if (length>0){
                    btRecharge.setEnabled(true);
                    btRecharge.setBackground(getResources().getDrawable(R.drawable.pay_select));
                }else {
                    btRecharge.setEnabled(false);
                    btRecharge.setBackground(getResources().getDrawable(R.drawable.pay_no_select));
                }

            }
        });
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_new_recharge;
	}
    DescriptionDilog descriptionDilog;
    /**
     * The description dialog opened here is the one created in `initViews`.
     */
    @OnClick({R.id.iv_back, R.id.tv_description})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_description:
                descriptionDilog.show();
                break;

        }
    }

    private void getOrder() {
        // Both network callbacks hide this loading pop, on success and on failure alike.
        showLoadingPop("");
        Map<String, String> map = new HashMap<>();
        // Kept final so `onSuccess` can reuse it. The same string is sent as `totalFee` and parsed
        // into a double for the SDK, so "150" is sent as "150" and paid as 150.0.
        final String money = etMoney.getText().toString().trim();
        map.put("totalFee", money);
        map.put("source", "1");
        // The type is added as text, so a charge type of 2 is sent as "2".
        if (mChargeType !=-1)
            map.put("rechargeType",mChargeType+"");//充值类型
        HttpManager.getInstance().post(MyApplication.MALL_HOST+"/orders/recharge", map, new BaseCallBack<NewRechargeEnter>() {
            @Override
            public void onFailure(int i, Exception e) {
                hindLoadingPop();
                ToastTools.show("网络异常");
            }

            @Override
            public void onSuccess(NewRechargeEnter newRechargeEnter) {
                hindLoadingPop();
                // State 0 means the order was created, and `resInfo` then carries the order codes
                // for payment. Any other state shows the server's `stateInfo` text instead.
                if (newRechargeEnter.getState()==0){
                    String resInfo = newRechargeEnter.getResInfo();
                    HmPayParameter parameter = new HmPayParameter();
                    parameter.setItemUnique(3020);
                    parameter.setMoney(Double.valueOf(money));
                    parameter.setOrderCodes(resInfo);
                    // The payment call carries the session ticket key held by the application
                    // instance.
                    parameter.setTicketKey(NewApplication.instance.getTicketKey());
                    HMPaySDK.pay(NewRechargeActivity.this, parameter, new BfyHmPayCallback());
                }else {
                    ToastTools.show(newRechargeEnter.getStateInfo());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `RESULT_OK` results are handled, and a result with no data Intent is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 65535:
                    if (data == null) {
                        return;
                    }
                    // A missing "code" extra becomes 0. The code and `resInfo` go to
                    // `PayCodeUtils.star` with fixed null, -1 and "" for its remaining arguments.
                    int code = data.getIntExtra("code", 0);
                    String result = data.getStringExtra("resInfo");
                    PayCodeUtils.star(this, code, result, null, -1, "");
                    break;
            }
        }
    }
}
