/*
 * Screen for buying cloud credit. The user picks a 20, 50 or 100 preset or types an amount, and
 * cloudTv shows the chosen amount to two decimals. Tapping buy reads that text into the money
 * field and sends its whole-number part to BuyCloudPresenter. The response returns through the
 * BuyCloudView callbacks, and disposeData turns a successful one into an order that toPay hands to
 * HMPaySDK together with money. The payment result arrives in onActivityResult, and the tip icon
 * toggles a BuyColoudPop.
 */
package com.belviro.android.chci.openchci;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.openchci.persenter.BuyCloudPresenter;
import com.belviro.android.chci.openchci.view.BuyCloudView;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.BuyEditTextUtil;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCloudActivity extends BaseActivity implements BuyCloudView {

    @BindView(R.id.back_open_chci)
    ImageView backOpenChci;
    @BindView(R.id.twenty)
    RadioButton twenty;
    @BindView(R.id.fifty)
    RadioButton fifty;
    @BindView(R.id.one_hundred)
    RadioButton oneHundred;
    @BindView(R.id.cloud_rg)
    RadioGroup cloudRg;
    @BindView(R.id.cloud_et)
    EditText cloudEt;
    @BindView(R.id.cloud_tv)
    TextView cloudTv;
    @BindView(R.id.buy_cloud)
    TextView buyCloud;
    private BuyColoudPop buyColoudPop;
    @BindView(R.id.iv_buy_tip)
    ImageView ivBuyTip;
    /**
     * Set only by the buy click, from cloudTv's text such as "12.50". toPay parses it again, so it
     * must still hold the ordered amount. Listener locals also named money shadow this field and
     * never change it.
     */
    private String money;
    private BuyCloudPresenter buyCloudPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_cloud;
    }

    @Override
    protected void initViews() {
        buyColoudPop = new BuyColoudPop(this);
        buyCloudPresenter = new BuyCloudPresenter(this);
        cloudRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                BuyEditTextUtil.losePoint(BuyCloudActivity.this, cloudEt);//收回键盘
                // Choosing a preset empties the typed amount and shows the preset, so 50f becomes
                // "50.00". A checkedId that matches no button, as after clearCheck, only hides the
                // keyboard.
                if (twenty.getId() == checkedId){
                    cloudEt.setText(null);
                    cloudTv.setText(String.format("%.2f", 20f));
                }else if (fifty.getId() == checkedId){
                    cloudEt.setText(null);
                    cloudTv.setText(String.format("%.2f", 50f));
                }else if (oneHundred.getId() == checkedId){
                    cloudEt.setText(null);
                    cloudTv.setText(String.format("%.2f", 100f));
                }
            }
        });

        cloudEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When a preset was checked, unchecking it fires the check listener, which hides
                // the keyboard. searchPoint below must therefore come after this line to show the
                // keyboard again.
                cloudRg.clearCheck();
                String money = cloudEt.getText().toString();
                if (!TextUtils.isEmpty(money)){
                    cloudTv.setText(String.format("%.2f",Float.valueOf(money)));
                }else {
                    cloudTv.setText(String.format("%.2f", 0f));
                }
                //显示键盘
                BuyEditTextUtil.searchPoint(BuyCloudActivity.this, cloudEt);
                // Returning true consumes the touch, so the EditText's own touch handling does not
                // run and showing the keyboard depends on searchPoint.
                return true;
            }
        });

        cloudEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (money == null) return;
                //只输入一个0时清空
                if (s.toString().length() == 1 && money.equals("0")) {
                    // Clearing re-enters afterTextChanged with empty text, which shows "0.00".
                    // This outer call then formats its saved "0" to "0.00" as well, so a lone zero
                    // never stays in the field.
                    s.clear();
                }
                // Typed text is mirrored into cloudTv, so "12.5" shows as "12.50".
                if (!TextUtils.isEmpty(money)) {
                    cloudTv.setText(String.format("%.2f", Float.valueOf(money)));
                } else {
                    cloudTv.setText(String.format("%.2f", 0f));
                }
            }

        });

        // Back hides the keyboard before closing the screen.
        RxViewUtils.aviodDoubleClick(backOpenChci, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BuyEditTextUtil.losePoint(BuyCloudActivity.this, cloudEt);
                finish();
            }
        });

        RxViewUtils.aviodDoubleClick(buyCloud, new Consumer() {//监听防止连续点击
            @Override
            public void accept(Object o) throws Exception {
                // The amount shown is the preset picked or the amount typed, as "%.2f".
                money = cloudTv.getText().toString();
                // The presenter gets the truncated integer: "12.50" sends 12, while money keeps
                // "12.50" for toPay.
                buyCloudPresenter.getData(Float.valueOf(money).intValue());
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void disposeData(String result) {
        try {
            // Expects JSON with a state field. State 0 means success, and resInfo then carries
            // itemUnique and orderId. Any other state shows stateInfo as a toast, and malformed
            // JSON is only printed.
            JSONObject jsonObject = new JSONObject(result);
            int state = jsonObject.optInt("state");
            if (state==0){
                JSONObject contentObject = jsonObject.optJSONObject("resInfo");
                int itemUnique = contentObject.optInt("itemUnique");
                String orderId = contentObject.optString("orderId");
                toPay(orderId, itemUnique);
            }else{
                ToastTools.show(jsonObject.optString("stateInfo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        showLoadingPop("");
    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    @Override
    public void showError() {
        ToastTools.show("网络异常");
    }
    /**
     * 调起支付
     */
    public void toPay(String orderCodes, int itemUnique) {
        // Combines the server's order data with the money field, so this must run after a buy
        // click has set money; "12.50" pays 12.5.
        HmPayParameter hmPayParameter = new HmPayParameter();
        hmPayParameter.setItemUnique(itemUnique);
        hmPayParameter.setMoney(Double.parseDouble(money));
        hmPayParameter.setOrderCodes(orderCodes);
        hmPayParameter.setTicketKey(NewApplication.instance.getTicketKey());
        HMPaySDK.pay(this, hmPayParameter, new BfyHmPayCallback());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only this request code with RESULT_OK is handled. The result's code extra, 0 if
            // absent, and its resInfo string go to PayCodeUtils.star.
            case 65535:
                if (resultCode == RESULT_OK) {
                    PayCodeUtils.star(this, data.getIntExtra("code", 0), data.getStringExtra("resInfo"), null, -1, "");
                }
                break;
        }
    }

    @OnClick(R.id.iv_buy_tip)
    public void onViewClicked() {
        // A tap within 500 ms of the last one is ignored. Otherwise the tip popup is hidden if it
        // is showing, or else shown above ivBuyTip.
        if (RxViewUtils.isFastDoubleClick(500L)) return;
        if (buyColoudPop.isPopShow()){
            buyColoudPop.dismissPop();
        }else {
            buyColoudPop.showPop(ivBuyTip);
        }
    }
}
