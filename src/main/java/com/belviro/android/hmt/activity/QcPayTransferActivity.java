/*
 * Shows the payee from a scanned QR payment result and lets the user pay them after entering the
 * pay password. onCreate binds the views and reads the serialized "data" extra. initData then
 * picks fixed-amount or typed-amount mode from the model's money and wires the buttons. A transfer
 * click runs the self-payment and pay-password-set checks; goTransfer then checks the amount and
 * opens the password popup, and sendCodeTransfer posts the finished password. The shared
 * configToShowPop field holds whichever popup was built last, so hidePop and the close icon act on
 * that one only.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.hmt.entity.QcCodeResultEntity;
import com.belviro.android.hmt.util.MoneyEditTextUtils;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.hmt.view.PayPasswordPopLayout;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.PayResult;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.QRCodePaymentModel;

import java.util.HashMap;
import java.util.Map;

public class QcPayTransferActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_go_shop)
    TextView tvGoShop;
    @BindView(R.id.et_edit_money)
    EditText etEditMoney;
    @BindView(R.id.rl_transfer_edit)
    RelativeLayout rlTransferEdit;
    @BindView(R.id.tv_no_edit_money)
    TextView tvNoEditMoney;
    @BindView(R.id.ll_transfer_no_edit)
    LinearLayout llTransferNoEdit;
    @BindView(R.id.btn_transfer)
    Button btnTransfer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Replaced by each showPop call and null until the first popup is built, which is why hidePop
     * checks it.
     */
    private ConfigToShowPop configToShowPop = null;
    /**
     * Replaced by each initAndShowPop call; the network callbacks clear its password, so they act
     * on the most recent password popup.
     */
    private PayPasswordPopLayout payPasswordPopLayout = null;
    private Context mContext;
    /**
     * Set from the intent extra in initData; later methods read the payee, amount, store and
     * avatar from it, so it must be set before any click handler runs.
     */
    private QRCodePaymentModel codePaymentModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qc_pay_transfer);
        // Binding must come before initView, which reads the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mContext = QcPayTransferActivity.this;
        // In typed-amount mode the button follows the typed value: any positive value, e.g. 0.01,
        // enables it, and a value of 0 disables it.
        MoneyEditTextUtils.setEditPointMoney(etEditMoney, new MoneyEditTextUtils.AfterTextChangedListener() {
            @Override
            public void onAfterChange(double num) {
                if(num > 0) {
                    changeBtn(true);
                    return;
                }
                changeBtn(false);
            }
        });
        // initData reads the model from this extra directly, so the caller must supply it.
        QcCodeResultEntity data = (QcCodeResultEntity) getIntent().getSerializableExtra("data");
        initData(data);

    }

    private void initData(QcCodeResultEntity payResultEntity) {
        codePaymentModel = payResultEntity.getResInfo().getQrCodePaymentModel();
        // With no preset amount, the editable field shows and the button stays disabled until the
        // text listener sees a positive value. With a preset amount such as 25.0, the fixed label
        // shows "25.0" and the button is enabled at once.
        if( !isHasMoney() ) {
            changeBtn(false);
            llTransferNoEdit.setVisibility(View.GONE);
            rlTransferEdit.setVisibility(View.VISIBLE);
        }else {
            changeBtn(true);
            llTransferNoEdit.setVisibility(View.VISIBLE);
            rlTransferEdit.setVisibility(View.GONE);
            tvNoEditMoney.setText(codePaymentModel.getMoney() + "");
        }
        addTransferClick();
        addGoShopClick(codePaymentModel.getStoreId());

        tvUsername.setText(getNickName());
        // The image URL is the login host followed by the model's head picture path; head_default
        // is the placeholder.
        ImageLoadUtil.INSTANCE.loadCircle(mContext, MyApplication.LOGIN_HOST + codePaymentModel.getHeadPic(), ivHead, R.mipmap.head_default);
    }

    /**
     * Sets the enabled state and the blue or gray background together, so the button looks
     * disabled exactly when it is.
     */
    private void changeBtn(boolean isEnable) {
        if(isEnable) {
            btnTransfer.setEnabled(true);
            btnTransfer.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_blue));
        }else {
            btnTransfer.setEnabled(false);
            btnTransfer.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_gray));
        }
    }

    /**
     * 是否有金额
     */
    private boolean isHasMoney() {
        // A null amount and an amount of zero or less both count as no preset amount, which puts
        // the screen in typed-amount mode.
        if(codePaymentModel.getMoney() != null && codePaymentModel.getMoney() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Bound to the back icon through the view binding; a click from any other view id does nothing
     * here.
     */
    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_back) {
            finish();
            return;
        }
    }

    /**
     * storeId is captured final, so the listener opens that store's front page with the id passed
     * as a string.
     */
    private void addGoShopClick(final int storeId) {
        tvGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopFrontPageActivity.start(QcPayTransferActivity.this, String.valueOf(storeId));
            }
        });
    }

    private void addTransferClick() {
        btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First gate: the logged-in user's id is compared with the payee's user name, and
                // a match shows a one-button dialog and stops.
                if (NewApplication.instance.getHmtUser().getUserid().equals(codePaymentModel.getUserName())) {
                    initAndShowError("不支持向自己付款", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hidePop();
                        }
                    }, null);
                    return;
                }

                // Second gate: if shared preferences record no pay password, the dialog offers to
                // open PayPassWordSetActivity with type 1, or to cancel.
                if(!GloableVarShareprefrence.getPaypassword()) {
                    initAndShowError("请先设置支付密码", "去设置", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hidePop();
                            Intent intent = new Intent(mContext, PayPassWordSetActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hidePop();
                        }
                    });
                    return;
                }

                // The amount check runs only when both gates pass.
                goTransfer();
            }
        });
    }

    /**
     * Uses the preset amount when there is one. Otherwise it takes the typed text, which must be
     * non-empty and at most 50000. For example, "60000" shows a toast and stops, while "120.5"
     * opens the password popup with 120.5.
     */
    private void goTransfer() {
        double money;
        if ( isHasMoney() ) {
            money = codePaymentModel.getMoney();
        }else {
            if( etEditMoney.getText().toString().length() <= 0 ) {
                ToastTools.show(mContext, "请输入正确金额");
                return;
            }

            money = Double.parseDouble(etEditMoney.getText().toString());
            if( money > 50000 ) {
                ToastTools.show(mContext, "最大金额不能超过5万元");
                return;
            }
        }
        initAndShowPop(money);
    }

    private String getNickName() {
        // Uses the mark name unless it is null, in which case it falls back to the nickname; an
        // empty mark name is still used.
        String nickName = codePaymentModel.getMarkName() == null ? codePaymentModel.getNickName() : codePaymentModel.getMarkName();
        return nickName;
    }

    /**
     * Builds a new password popup on every call, titled with the payee's display name and showing
     * the amount. Finishing the password entry sends the payment request with that same amount.
     */
    public void initAndShowPop(final double money) {
        payPasswordPopLayout = new PayPasswordPopLayout(mContext);

        payPasswordPopLayout.setContent("向" + getNickName() + "转账")
                .setMoney(money + "")
                .setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                    @Override
                    public void onFinish(String psw) {
                        sendCodeTransfer(psw, money);
                    }
                })
                .setOnViewClick(new PayPasswordPopLayout.OnViewClickListener() {
                    @Override
                    public void onFinishIvClick() {
                        // The close icon hides the popup held in configToShowPop, which showPop
                        // has just set to this one.
                        configToShowPop.hindPopView();
                    }

                    @Override
                    public void onResourceClick() {
                        // The other clickable area opens WalletActivity with needNet set and
                        // leaves the popup open.
                        Intent intent = new Intent(mContext,
                                WalletActivity.class);
                        intent.putExtra("needNet",true);
                        startActivity(intent);
                    }
                });

        showPop(payPasswordPopLayout);
    }

    /**
     * Posts the payee user name, the amount and the password as form fields to the QR payment
     * endpoint. A loading popup stays up until a response or a failure arrives.
     */
    private void sendCodeTransfer(String psw, final double money) {
        //付款
        Map<String, String> map = new HashMap<>();
        map.put("userName", codePaymentModel.getUserName());
        map.put("money", money + "");
        map.put("payPassword", psw);
        showLoadingPop("");
        HttpManager.getInstance().post(MyApplication.HMT_HOST + "/qrCodePayment.do", map, new BaseCallBack<PayResult>(){

            @Override
            public void onFailure(int code, Exception e) {
                // On a network failure the password is cleared, so the user can type it again in
                // the same popup.
                ToastTools.show(mContext, "网络连接失败");
                payPasswordPopLayout.clearPassword();
                hindLoadingPop();
            }

            @Override
            public void onSuccess(PayResult payResult) {
                hindLoadingPop();
                // State 0 means success: the popup closes, QcPaySuccessActivity receives the
                // payment model and amount, and this screen finishes.
                if(payResult.getState() == 0) {
                    QcPayTransferActivity.this.hidePop();
                    Intent intent = new Intent(mContext, QcPaySuccessActivity.class);
                    intent.putExtra("data", codePaymentModel);
                    intent.putExtra("money", money);
                    startActivity(intent);

                    QcPayTransferActivity.this.finish();
                }else {
                    // Any other state clears the password. The wrong-password message opens a
                    // dialog offering reset or retry; any other message is shown as a toast with
                    // the server's text.
                    payPasswordPopLayout.clearPassword();
                    if(payResult.getStateInfo().equals("支付密码不正确")) {
                        QcPayTransferActivity.this.hidePop();
                        showPwdNotTrueErrorPop();
                        return;
                    }
                    ToastTools.show(mContext, payResult.getStateInfo());
                }
            }
        });
    }

    /**
     * Dialog for a wrong pay password. The right button opens BindingActivity, and the left one
     * closes the dialog and runs goTransfer again, which builds a new password popup.
     */
    private void showPwdNotTrueErrorPop() {
        View.OnClickListener okListenetn = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidePop();
                Intent i = new Intent(mContext,
                        BindingActivity.class);
                // bindingType is 2 when IsPhoneBindViewed returns true and 0 otherwise.
                if(!IsPhoneBindViewed()){
                    i.putExtra("bindingType", 0);
                }else{
                    i.putExtra("bindingType", 2);
                }
                startActivity(i);
            }
        };

        View.OnClickListener cancelListenetn = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QcPayTransferActivity.this.hidePop();
                goTransfer();
            }
        };

        initAndShowError("支付密码不正确", "忘记密码", "重试", okListenetn, cancelListenetn);
    }

    /**
     * Returns true only when the user has a non-empty telephone and the current user's validation
     * status equals one of the two mobile-validated constants; otherwise it returns false.
     */
    private boolean IsPhoneBindViewed(){
        boolean needPhoneValidate=false;
        String phoneNum= NewApplication.instance.getHmtUser().getTelephone();
        String vstatus= NewApplication.instance.getCurrentUser().getValidatestatus();
        if(phoneNum!=null && !phoneNum.isEmpty() && vstatus!=null && ("ONLY_VALIDATE_MOBLIEPHONE".equals(vstatus)|| "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(vstatus))){
            return true;
        }
        return needPhoneValidate;
    }

    /**
     * Inflates the shared alert layout and always sets the message and the right-button text. The
     * cancel row is made visible and wired only when a cancel listener is passed, and its text
     * changes only when leftStr is non-null.
     */
    private void initAndShowError(String content, String rightStr, String leftStr, View.OnClickListener  okListenetn, View.OnClickListener cancelListenetn) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_alert_msg, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout llCancel = view.findViewById(R.id.ll_cancel);

        if(cancelListenetn != null) {
            llCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(cancelListenetn);
        }

        if(leftStr != null) {
            tvCancel.setText(leftStr);
        }

        tvContent.setText(content);
        tvOk.setText(rightStr);
        tvOk.setOnClickListener(okListenetn);

        showPop(view);
    }

    /**
     * 显示弹出
     */
    private void showPop(View view) {
        // The popup is centered relative to btnTransfer, and the built instance is kept so hidePop
        // can hide it later.
        configToShowPop = new ConfigToShowPop.Builder(this)
                .setPopView(view)
                .setBaseOnView(btnTransfer)
                .setGravity(Gravity.CENTER)
                .build();
    }

    /**
     * Does nothing when no popup has been built yet.
     */
    private void hidePop() {
        if( configToShowPop != null ) {
            configToShowPop.hindPopView();
        }
    }
}
