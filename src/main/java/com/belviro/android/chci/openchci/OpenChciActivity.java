/*
 * Places an open or renew order for the user's site and pays for it. The per-year fee comes from
 * RequestViewModel's annual-fee LiveData, observed in initDatas. Order results come back through
 * the OpenChciView callbacks disposeData and setResult, which hand the returned order id to
 * HMPaySDK. The openType extra, OPEN or RENEW, decides which fee is requested, which views show
 * and which order type is placed. The fields annualFee and year are shared by the radio listener,
 * the fee observer and toPay, which charges their product.
 */
package com.belviro.android.chci.openchci;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo;
import com.belviro.android.chci.openchci.persenter.OpenChciPresenter;
import com.belviro.android.chci.openchci.view.OpenChciView;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenChciActivity extends BaseActivity implements OpenChciView {

    /**
     * Values of the openType extra; setResult also uses them as tags for order responses, next to
     * MONEY for fee responses.
     */
    public static final String OPEN = "0";
    public static final String RENEW = "1";
    public static final String MONEY = "money";

    @BindView(R.id.back_open_chci)
    ImageView backOpenChci;
    @BindView(R.id.title_open_chci)
    TextView titleOpenChci;
    @BindView(R.id.out_open_chci)
    TextView outOpenChci;
    @BindView(R.id.et_web_name)
    TextView etWebName;
    @BindView(R.id.time_rg)
    RadioGroup timeRg;
    @BindView(R.id.one_time)
    RadioButton oneTime;
    @BindView(R.id.two_time)
    RadioButton twoTime;
    @BindView(R.id.three_time)
    RadioButton threeTime;
    @BindView(R.id.open_chci_pay)
    TextView openChciPay;

    @BindView(R.id.open_chci_agreement)
    LinearLayout openChciAgreement;
    @BindView(R.id.money_open_chci)
    TextView moneyOpenChci;

    @BindView(R.id.tv_look_open)
    TextView openLook;//查看开通说明按钮

    private OpenChciPresenter openChciPresenter;
    private String openType;
    private Dialog mustKonwDialog;
    /**
     * Fee for one year; it stays 1960 until a fee response arrives, and is multiplied by year for
     * both the shown total and the payment.
     */
    private double annualFee = 1960;

    /**
     * Years chosen in timeRg, from 1 to 3; it is sent with the order and used as the payment
     * multiplier.
     */
    private int year = 1;

    private RequestViewModel mRequestViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_chci;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch the screen; ifShow is left out
     * here, so it reads as false.
     */
    public static void start(Context context, String openType) {
        Intent starter = new Intent(context, OpenChciActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("openType", openType);
        context.startActivity(starter);
    }

    /**
     * Also passes ifShow, which only matters in RENEW mode, where true reveals outOpenChci.
     */
    public static void start(Context context, String openType, boolean ifShow) {
        Intent starter = new Intent(context, OpenChciActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("openType", openType);
        starter.putExtra("ifShow", ifShow);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // Both branches below request the fee through this view model, and initDatas observes its
        // result.
        mRequestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);

        etWebName.setText("http://" + NewApplication.instance.getHmtUser().getUserid() + ".shop.example");

        Intent intent = getIntent();
        openType = intent.getStringExtra("openType");
        boolean ifShow = intent.getBooleanExtra("ifShow", false);
        // Open mode hides outOpenChci and shows the instructions button, while renew mode hides
        // that button; the two modes pass "1" and "2" to getAnnualFee. An openType that is neither
        // leaves both views as laid out and requests no fee.
        if (OPEN.equals(openType)) {
            outOpenChci.setVisibility(View.GONE);
            openLook.setVisibility(View.VISIBLE);
            mRequestViewModel.getAnnualFee("A000000002", "1");

        } else if (RENEW.equals(openType)) {
            openLook.setVisibility(View.GONE);
            if (ifShow) {
                outOpenChci.setVisibility(View.VISIBLE);
            }
            mRequestViewModel.getAnnualFee("A000000002", "2");
        }
        openChciPresenter = new OpenChciPresenter(this);
        // The box is checked before the listener is attached, so the listener does not fire; year
        // already defaults to 1 to match.
        oneTime.setChecked(true);

        RxViewUtils.aviodDoubleClick(backOpenChci, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxViewUtils.aviodDoubleClick(openChciAgreement, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A new dialog is built on every click, and its agree button only dismisses it.
                mustKonwDialog = CreateDialogHelper.createDailog(OpenChciActivity.this, 0,
                        R.string.must_konw_title,
                        R.string.must_konw_content, false, true, true, R.string.agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mustKonwDialog != null && mustKonwDialog.isShowing()) {
                                    mustKonwDialog.dismiss();
                                }
                            }
                        });
                if (mustKonwDialog != null && !mustKonwDialog.isShowing()) {
                    mustKonwDialog.show();
                }
            }
        });

        RxViewUtils.aviodDoubleClick(openChciPay, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Only opening requires a non-empty site name; renewing places the order without
                // checking it. The year is sent as decimal text, for example "3".
                String chciSiteName = etWebName.getText().toString();
                if (OPEN.equals(openType)) {
                    if (chciSiteName == null || "".equals(chciSiteName)) {
                        ToastTools.show("请填写网站名称");
                        return;
                    }
                    openChciPresenter.goOpenOrRenew(OPEN, String.valueOf(year));
                } else if (RENEW.equals(openType)) {
                    openChciPresenter.goOpenOrRenew(RENEW, String.valueOf(year));
                }
            }
        });

        timeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Shows the total for the chosen term: with a 1960 fee and three years checked,
                // the text reads 5880.0.
                if (oneTime.getId() == i) {
                    year = 1;
                    moneyOpenChci.setText("" + annualFee);
                } else if (twoTime.getId() == i) {
                    year = 2;
                    moneyOpenChci.setText("" + annualFee * 2);
                } else if (threeTime.getId() == i) {
                    year = 3;
                    moneyOpenChci.setText("" + annualFee * 3);
                }
            }
        });

        RxViewUtils.aviodDoubleClick(openLook, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                SystemNoticeUrlTools.openSystemUrl(OpenChciActivity.this, "http://help.shop.example/pic_356782.html", true, false);
            }
        });

    }

    @Override
    protected void initDatas() {
        // The price is divided by 100, so 196000 becomes 1960.0. A null price keeps the previous
        // fee (1960 by default), but the text is still refreshed.
        mRequestViewModel.getMGetAnnualFeeSuccess().observe(this, new Observer<AnnualFeeVo>() {
            @Override
            public void onChanged(AnnualFeeVo annualFeeVo) {
                // 网络求情到的金额单位为分
                if(annualFeeVo.getPrice() != null){
                    annualFee = annualFeeVo.getPrice();
                    annualFee = annualFee/100;
                }

                moneyOpenChci.setText("" + annualFee);
            }
        });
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

    }

    /**
     * A state of 0 passes resInfo on to setResult with the same tag, any other state shows
     * stateInfo as a toast, and unparsable text is only logged. Through optInt, a missing state
     * field reads as 0.
     */
    @Override
    public void disposeData(String json, String tag) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int state = jsonObject.optInt("state");
            if (state == 0) {
                setResult(jsonObject.optJSONObject("resInfo"), tag);
            } else {
                ToastTools.show(jsonObject.optString("stateInfo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * MONEY replaces the fee with resInfo's annualFee as given. OPEN and RENEW send the created
     * orderId to payment with item codes 3013 and 3021 respectively.
     */
    public void setResult(JSONObject jsonObject, String tag) {
        if (tag.equals(MONEY)) {
            annualFee = jsonObject.optDouble("annualFee");
            moneyOpenChci.setText("" + annualFee);
        } else if (tag.equals(OPEN)) {
            toPay(jsonObject.optString("orderId"), 3013);
        } else if (tag.equals(RENEW)) {
            toPay(jsonObject.optString("orderId"), 3021);
        }
    }

    /**
     * Charges annualFee times year, so two years at 1960 sends 3920.0, against the given order id
     * and the app's ticket key.
     */
    public void toPay(String orderId, int type) {
        HmPayParameter payParameter = new HmPayParameter();
        payParameter.setItemUnique(type);
        payParameter.setMoney(annualFee * year);
        payParameter.setOrderCodes(orderId);
        payParameter.setTicketKey(NewApplication.instance.getTicketKey());
        HMPaySDK.pay(this, payParameter, new BfyHmPayCallback());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 65535 with RESULT_OK is handled: its code and resInfo extras go to
        // PayCodeUtils.star, and other results are ignored.
        if (requestCode == 65535) {
            if (resultCode == RESULT_OK) {
                //支付成功回调
                int resultCode1 = data.getIntExtra("code", 0);
                String resu = data.getStringExtra("resInfo");
                PayCodeUtils.star(this, resultCode1, resu, null, -1, "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity is torn down.
        openChciPresenter.detachView();
        super.onDestroy();
    }
}
