/*
 * Lets the user enter an amount for a store, places a scan-pay order on the mall server and passes
 * the returned order code to the payment SDK. The store and payee name arrive in the intent built
 * by start. initDatas reads them and fills the header, and initViews sets up the amount field's
 * filter and watcher, which keep the pay button disabled until the text is a positive number
 * capped at 50000. A RESULT_OK result for request code 65535 is passed on with its code and
 * resInfo extras to PayCodeUtils.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.mall.entity.ShopMipVo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.view.NoMenuEditText;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPayActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_go_shop)
    TextView tvGoShop;
    @BindView(R.id.et_edit_money)
    NoMenuEditText etEditMoney;
    @BindView(R.id.btn_transfer)
    Button btnTransfer;

    private ShopMipVo shopMipVo;
    private String userName;
    /**
     * Written back into the field when the typed amount is over the cap. It must not exceed the
     * 50000 checked in afterTextChanged, or the rewrite would set off the cap again.
     */
    private String maxMoney = "50000";


    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_pay;
    }

    @Override
    protected void initViews() {
        // Starts disabled because the field starts empty; only the watcher enables it, once a
        // positive amount is typed.
        btnTransfer.setEnabled(false);
        etEditMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String value = dest.toString();
                if (source.equals(".") && value.length() == 0) {
                    return "0.";
                }
                if (!source.equals(".") && "0".equals(value)) {
                    return "";
                }
                if (value.contains(".")) {
                    if (dend - value.indexOf(".") >= 3) {
                        return "";
                    }
                }

                return null;
            }
        }});

        etEditMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a bare '.' cannot be parsed, so these disable the button
                // before parseDouble runs. '0.' parses to 0 and is disabled in the else branch
                // below.
                if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
                    changeBtn(false);
                    return;
                }
                double amount = Double.parseDouble(s.toString());
                if (amount > 0) {
                    // setText runs this watcher again with 50000, which is not above the cap, so
                    // the rewrite happens once. setSelection then puts the cursor after the last
                    // digit.
                    if (amount > 50000) {
                        etEditMoney.setText(maxMoney);
                        etEditMoney.setSelection(maxMoney.length());
                    }
                    changeBtn(true);
                } else {
                    changeBtn(false);
                }
            }
        });
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtils.aviodDoubleClick(btnTransfer, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                pay(etEditMoney.getText().toString());
            }
        });
    }

    /**
     * Puts both extras that initDatas reads. shopMipVo is read back with getSerializableExtra and
     * used with no null check, so the activity needs this intent to start.
     */
    public static void start(Context context, ShopMipVo shopMipVo, String userName) {
        Intent vpIntent = new Intent(context, ScanPayActivity.class);
        vpIntent.putExtra("shopMipVo", shopMipVo);
        vpIntent.putExtra("userName", userName);

        context.startActivity(vpIntent);
    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();

        userName = intent.getStringExtra("userName");
        shopMipVo = (ShopMipVo) intent.getSerializableExtra("shopMipVo");
        // The header shows the store name; userName is only sent as payeeName when the order is
        // placed.
        tvUsername.setText(shopMipVo.getStoreName());
        ImageLoadUtil.INSTANCE.loadCircle(this, shopMipVo.getStoreImage(), ivHead, R.mipmap.head_default);
        RxViewUtils.aviodDoubleClick(tvGoShop, new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                ShopFrontPageActivity.start(ScanPayActivity.this, String.valueOf(shopMipVo.getStoreId()));
            }
        });
    }

    /**
     * true enables the button with the blue background and false disables it with the gray one, so
     * the enabled state and the color always change together.
     */
    private void changeBtn(boolean reset) {
        if (reset) {
            btnTransfer.setEnabled(true);
            btnTransfer.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_blue));
        } else {
            btnTransfer.setEnabled(false);
            btnTransfer.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_gray));
        }
    }

    /**
     * The server gets the amount in fen, while the payment SDK below gets the same amount as the
     * parsed double.
     */
    private void pay(String money) {
        double moneys = Double.parseDouble(money);
        // The server fee is in fen: "12.5" gives 1250. Rounding keeps the nearest whole fen.
        int money_fen = (int) Math.round(moneys * 100);
        String fee = String.valueOf(money_fen);
        String url = MyApplication.MALL_HOST + "/v3/orders/placeScanPayOrder";
        Map<String, String> params = new HashMap<>();
        params.put("payeeName", userName);
        params.put("fee", fee);
        params.put("source", "1");
        showLoadingPop("");
        HttpManager.getInstance().post(url, params, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                hindLoadingPop();
                ToastTools.show(ScanPayActivity.this);
            }

            @Override
            public void onSuccess(String response) {
                hindLoadingPop();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int state = jsonObject.optInt("state");
                    // state 0 means the order was placed, and resInfo then holds the order code
                    // given to the SDK. Any other state shows stateInfo as the message.
                    if (state == 0) {
                        HmPayParameter hmPayParameter = new HmPayParameter();
                        hmPayParameter.setItemUnique(3031);
                        hmPayParameter.setMoney(moneys);
                        hmPayParameter.setOrderCodes(jsonObject.optString("resInfo"));
                        hmPayParameter.setTicketKey(NewApplication.instance.getTicketKey());
                        HMPaySDK.pay(ScanPayActivity.this, hmPayParameter, new BfyHmPayCallback());
                    } else {
                        String msg = jsonObject.optString("stateInfo");
                        ToastTools.show(ScanPayActivity.this, msg);
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 65535 is handled. Its code extra defaults to 0
        // when absent.
        if (resultCode == RESULT_OK && requestCode == 65535) {
            PayCodeUtils.star(this, data.getIntExtra("code", 0), data.getStringExtra("resInfo"), null, -1, "");
        }
    }
}
