/*
 * Runs the screen where a user names a team, accepts the opening agreement and pays the yearly fee
 * to open the cloud office system. Each time the screen resumes, it fetches the price and wallet
 * balance. The open button is enabled only when the agreement, name and price flags in isEnabled
 * are all set. A button press checks the name and checkbox, posts an order request, then passes
 * the returned order code and stored price to HMPaySDK. A separate payment-password popup posts
 * the team name and password, and that reply comes back through onReceiveMsg.
 */
package com.belviro.android.oa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.hmt.activity.CustomerActivity;
import com.belviro.android.hmt.activity.PayPassWordSetActivity;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.hmt.view.PayPasswordPopLayout;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.NewRechargeActivity;
import com.belviro.android.oa.entity.OpenOaEntity;
import com.belviro.android.oa.entity.OpenResultEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * @description:云终端申请办公系统
 */
public class OpenOaActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_back_cloud)
    ImageView ivBackCloud;
    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    @BindView(R.id.et_name_open)
    EditText etNameOpen;
    @BindView(R.id.tv_money_open)
    TextView tvMoneyOpen;
    @BindView(R.id.tv_balance_open)
    TextView tvBalanceOpen;
    @BindView(R.id.tv_recharge_open)
    TextView tvRechargeOpen;
    @BindView(R.id.ll_recharge_open)
    LinearLayout llRechargeOpen;
    @BindView(R.id.tv_explain_open)
    TextView tvExplainOpen;
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.tv_agreement_open)
    TextView tvAgreementOpen;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.iv_right_cloud)
    ImageView ivRightCloud;

    /**
     * Request code that toOpen puts into its PostEntity, and that onReceiveMsg matches to
     * recognise the reply to the open request.
     */
    private static final int REQUEST_COMMIT = 1;
    /**
     * Kept in a field so the dialog's own agree button can dismiss this same instance.
     */
    private Dialog mustKonwDialog;
    /**
     * Set from the info response in initData.
     */
    double userFinance;//钱包余额
    /**
     * Yearly price from the server, used for the label, the popup amount and the payment
     * parameter; it stays 0.0 until initData succeeds.
     */
    private double openOaMoney;
    public ConfigToShowPop configToShowPop;
    public PayPasswordPopLayout passwordPopLayout;

    //0-开通协议，1-团队名称，2-费用说明
    private boolean[] isEnabled = new boolean[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_oa);
        ButterKnife.bind(this);
        ivRightCloud.setImageResource(R.mipmap.term_chat);
        ivRightCloud.setVisibility(View.GONE);
        tvTitleCloud.setText("云终端办公系统开通");

        // The agreement flag starts true, so at first the button is held disabled only by the name
        // and price flags; the price flag is set later, in onResume.
        isEnabled[0] = true;
        btnEnabled();
        etNameOpen.addTextChangedListener(this);
        // Flag 0 follows the checkbox; checking it through the agreement dialog's agree button
        // also passes through here.
        cbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isEnabled[0] = true;
                    btnEnabled();
                } else {
                    isEnabled[0] = false;
                    btnEnabled();
                }
            }
        });
        // RxViewUtils suppresses quick repeat taps. Both conditions are checked again here because
        // afterTextChanged leaves flag 1 as it was when the text becomes empty.
        RxViewUtils.aviodDoubleClick(btnOpen, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Trimmed, so a name made only of spaces is rejected as empty; toOpen, by
                // contrast, sends the untrimmed text.
                String team = etNameOpen.getText().toString().trim();
                if (TextUtils.isEmpty(team) || "".equals(team)) {
                    ToastTools.show(OpenOaActivity.this, "公司名称不能为空");
                    return;
                }
                if (!cbOpen.isChecked()) {
                    ToastTools.show(OpenOaActivity.this, "请先同意开通协议");
                    return;
                }
                placeCloudOaOrder(team);
            }
        });

    }

    /**
     * Refetches on every return to the screen, for example after the recharge screen, so the price
     * and balance are current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Posts an empty map; only state 0 stores the price and balance, sets flag 2 and shows the
     * price. The int cast truncates, so 298.9 is shown as 298. Any other state changes nothing,
     * and a network failure only shows a toast.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(MyApplication.OA_HOST + "/oaOffice/phoneOpenOA.do", map, new BaseCallBack<OpenOaEntity>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                ToastTools.show(OpenOaActivity.this, "获取信息失败，请检查网络");

            }

            @Override
            public void onSuccess(OpenOaEntity openOaEntity) {
                if (openOaEntity.getState() == 0) {
                    OpenOaEntity.ResInfoBean resInfo = openOaEntity.getResInfo();
                    openOaMoney = resInfo.getOpenOaMoney();
                    userFinance = resInfo.getUserFinance();
                    int money = (int) openOaMoney;
                    isEnabled[2] = true;
                    btnEnabled();
                    tvExplainOpen.setText("云终端办公系统" + money + "/年");
                    tvMoneyOpen.setText("" + money);
                }
            }
        });
    }

    /**
     * Shared click target for the four views wired in OpenOaActivity_ViewBinding; the switch picks
     * the action from the clicked view's id.
     */
    @OnClick({R.id.iv_back_cloud, R.id.ll_recharge_open, R.id.tv_agreement_open, R.id.iv_right_cloud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_cloud:
                finish();
                break;
            case R.id.iv_right_cloud:
                //联系客服
                Intent intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_recharge_open:
                //充值
                Intent rechargeIntent = new Intent(this, NewRechargeActivity.class);
                startActivity(rechargeIntent);
                break;
            case R.id.tv_agreement_open:
                //查看开通协议
                mustKonwDialog = CreateDialogHelper.createDailog(this, 0, R.string.open_konw_title, R.string.must_konw_content, false, true, true, R.string.agree, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cbOpen.setChecked(true);
                        if (mustKonwDialog != null && mustKonwDialog.isShowing()) {
                            mustKonwDialog.dismiss();
                        }
                    }
                });
                // Shown only when it was built and is not already on screen.
                if (mustKonwDialog != null && !mustKonwDialog.isShowing()) {
                    mustKonwDialog.show();
                }
                break;
            default:
                break;
        }
    }

    private void openCloud() {
        // 检查支付密码
        if (!GloableVarShareprefrence
                .getPaypassword()) {
            Intent payintent = new Intent(this,
                    PayPassWordSetActivity.class);
            payintent.putExtra("type", 1);
            startActivity(payintent);
        } else {
            initAndShowPop();
        }
    }

    /**
     * Builds the password popup showing the price. A completed password goes to toOpen, the close
     * icon hides the popup through configToShowPop, and the resource link opens the wallet screen
     * with needNet set to true. The popup is centred on the open button.
     */
    private void initAndShowPop() {
        passwordPopLayout = new PayPasswordPopLayout(this).setContent("支付金额").setMoney("" + openOaMoney)
                .setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                    @Override
                    public void onFinish(String password) {
                        toOpen(password);
                    }
                }).setOnViewClick(new PayPasswordPopLayout.OnViewClickListener() {
            @Override
            public void onFinishIvClick() {
                configToShowPop.hindPopView();
            }

            @Override
            public void onResourceClick() {
                // 充值
                Intent rechargeIntent = new Intent(OpenOaActivity.this, WalletActivity.class);
                rechargeIntent.putExtra("needNet", true);
                startActivity(rechargeIntent);
            }
        });

        configToShowPop = new ConfigToShowPop.Builder(this)
                .setPopView(passwordPopLayout)
                .setBaseOnView(btnOpen)
                .setGravity(Gravity.CENTER)
                .build();
    }

    /**
     * Sends the team name and password through HttpUtils; the parsed OpenResultEntity then arrives
     * in onReceiveMsg under REQUEST_COMMIT.
     */
    private void toOpen(String password) {
        //开通
        String teamNameText = etNameOpen.getText().toString();
        String openCJurl = MyApplication.OA_HOST + "/oaOffice/openOaOffice.do";
        RequestParams params2 = new RequestParams(openCJurl);
        params2.addBodyParameter("teamName", teamNameText);
        params2.addBodyParameter("payPassword", password);
        PostEntity entity = new PostEntity(this, REQUEST_COMMIT, OpenResultEntity.class, params2);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * State 0 hides the popup, shows a centred toast and closes the screen. Any other state clears
     * the typed password so it can be entered again, and shows the server's stateInfo.
     */
    @Override
    public void onReceiveMsg(Object t, int requestCode) {
        switch (requestCode) {
            case REQUEST_COMMIT:
                //开通
                OpenResultEntity resultEntity = (OpenResultEntity) t;
                if (resultEntity.getState() == 0) {
                    configToShowPop.hindPopView();
                    ToastTools.showCenter(OpenOaActivity.this);
                    finish();
                } else {
                    passwordPopLayout.clearPassword();
                    ToastTools.show(OpenOaActivity.this, resultEntity.getStateInfo());
                }
                break;
        }
    }

    /**
     * After the base handling, empties the password box so the user retypes it, then reports a
     * network failure.
     */
    @Override
    public void onError(Throwable ex) {
        super.onError(ex);
        passwordPopLayout.clearPassword();
        ToastTools.show(this, "获取信息失败，请检查网络");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * More than 100 characters clears flag 1 with a warning, and 1 to 100 characters sets it. For
     * example, 101 characters disables the button, while emptying the field leaves the flag
     * unchanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 100) {
            ToastTools.show(this, "单位名称不符合规则");
            isEnabled[1] = false;
            btnEnabled();
        } else if (s.length() > 0) {
            isEnabled[1] = true;
            btnEnabled();
        }
    }

    /**
     * The first false flag disables the button, swaps in the rte_no_btn background and returns.
     * Only when all three flags are true does the button get enabled with the light blue
     * background.
     */
    private void btnEnabled() {
        for (int i = 0; i < isEnabled.length; i++) {
            if (!isEnabled[i]) {
                btnOpen.setEnabled(false);
                btnOpen.setBackground(getResources().getDrawable(R.drawable.rte_no_btn));
                return;
            }
        }
        btnOpen.setEnabled(true);
        btnOpen.setBackground(getResources().getDrawable(R.drawable.light_blue_background));
    }

    /**
     * 下单
     */
    private void placeCloudOaOrder(String teamName) {
        // The loading popup is hidden in both callbacks before any parsing, so a JSON error prints
        // the stack trace and shows a short error message.
        showLoadingPop("");
        // Joins the host and path, giving the same result as plain string concatenation.
        String url = String.format("%s%s", MyApplication.OA_HOST, "/oaOffice/getStoreBill.do");
        Map<String, String> map = new HashMap<>();
        map.put("source", "1");
        map.put("teamName", teamName);
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                hindLoadingPop();
                ToastTools.showShort("网络异常");
            }

            @Override
            public void onSuccess(String s) {
                hindLoadingPop();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On state 0 the order code and itemUnique are read; optInt gives 0 if
                    // itemUnique is absent. These are passed to HMPaySDK together with the app's
                    // ticket key and the price stored by initData.
                    if (jsonObject.optInt("state") == 0) {
                        JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                        String orderNum = resInfo.optString("orderCode");
                        int itemUnique = resInfo.optInt("itemUnique");
                        HmPayParameter hmPayParameter = new HmPayParameter();
                        hmPayParameter.setTicketKey(NewApplication.instance.getTicketKey());
                        hmPayParameter.setOrderCodes(orderNum);
                        hmPayParameter.setMoney(openOaMoney);
                        hmPayParameter.setItemUnique(itemUnique);
                        HMPaySDK.pay(OpenOaActivity.this, hmPayParameter, new BfyHmPayCallback());
                    } else {
                        // A non-zero state shows the server's stateInfo text.
                        ToastTools.show(jsonObject.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastTools.showShort("网络异常");
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled: the "code" extra, defaulting to 0, and
        // the "resInfo" extra are handed to PayCodeUtils.star.
        if (requestCode == 65535 && resultCode == RESULT_OK) {
            PayCodeUtils.star(this, data.getIntExtra("code", 0), data.getStringExtra("resInfo"), null, -1, "");
        }
    }
}
