package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.api.BankCardApi;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.uitl.PhoneUtils;
import com.belviro.paylibrary.widget.LoadingDialog2;

/**
 * 添加银行卡：填卡信息后预绑定（服务器下发验证码并返回协议号），再用验证码确认绑卡。
 * 只有服务器确认绑卡成功才回调 onAddCardSuccess。
 */
public class HmAddBankCardActivity extends AppCompatActivity {

    /**
     * Static like HmTranDialogActivity's: replaced by each start call, may be null.
     */
    private static AddCardCallBack callback;

    String ssoid;
    private int auth;
    private int protocolId;
    private String preProtocolId;

    EditText ownerEdit;
    EditText idNumEdit;
    private EditText cardNumEdit;
    private EditText phoneEdit;
    private CheckBox creditBox;
    private EditText expireEdit;
    private EditText safeNumEdit;
    private EditText codeEdit;
    private LoadingDialog2 loadingDialog;
    private BankCardVo cardVo;

    public static void start(Context context, String personId) {
        callback = null;
        launch(context, personId, 0, 0);
    }

    public static void startWithCallback(Context context, String personId, AddCardCallBack cback, int auth) {
        callback = cback;
        launch(context, personId, 0, auth);
    }

    /**
     * 重新绑定已有协议号的卡
     */
    public static void start(Context context, String ticketKey, int protocolId, AddCardCallBack cback) {
        callback = cback;
        launch(context, ticketKey, protocolId, 0);
    }

    private static void launch(Context context, String ssoid, int protocolId, int auth) {
        Intent intent = new Intent(context, HmAddBankCardActivity.class);
        intent.putExtra("ssoid", ssoid);
        intent.putExtra("protocolId", protocolId);
        intent.putExtra("auth", auth);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ssoid = getIntent().getStringExtra("ssoid");
        protocolId = getIntent().getIntExtra("protocolId", 0);
        auth = getIntent().getIntExtra("auth", 0);
        loadingDialog = new LoadingDialog2(this);

        HmFormViews form = new HmFormViews(this, getTitleText());
        ownerEdit = form.text("持卡人姓名");
        idNumEdit = form.text("身份证号");
        cardNumEdit = form.number("银行卡号");
        phoneEdit = form.phone("银行预留手机号");
        creditBox = new CheckBox(this);
        creditBox.setText("信用卡");
        form.addView(creditBox, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        expireEdit = form.number("信用卡有效期（MMYY）");
        safeNumEdit = form.number("信用卡安全码（背面三位）");
        form.button("获取验证码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preBind();
            }
        });
        codeEdit = form.number("短信验证码");
        form.button("确认绑卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBind();
            }
        });
    }

    String getTitleText() {
        return getString(R.string.hm_add_bank);
    }

    void onBound(BankCardVo card, String message) {
        if (callback != null) {
            callback.onAddCardSuccess(card);
        }
    }

    void onBindFailed(String message) {
        if (callback != null) {
            callback.onAddCardFailed(message);
        }
    }

    private void preBind() {
        cardVo = new BankCardVo();
        preProtocolId = null;
        cardVo.setCardOwner(HmFormViews.valueOf(ownerEdit));
        cardVo.setCardIdNum(HmFormViews.valueOf(idNumEdit));
        cardVo.setCardNum(HmFormViews.valueOf(cardNumEdit).replace(" ", ""));
        cardVo.setCardReservedPhoneNum(HmFormViews.valueOf(phoneEdit));
        cardVo.setCardType(creditBox.isChecked() ? 1 : 0);
        cardVo.setCreditCardExpireDate(HmFormViews.valueOf(expireEdit));
        cardVo.setCardSafeNum(HmFormViews.valueOf(safeNumEdit));
        if (protocolId != 0) {
            cardVo.setCardId(protocolId);
        }
        if (TextUtils.isEmpty(cardVo.getCardOwner()) || TextUtils.isEmpty(cardVo.getCardIdNum()) || TextUtils.isEmpty(cardVo.getCardNum())) {
            ErrorDialog.showTip(this, "请填写完整的银行卡信息");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(cardVo.getCardReservedPhoneNum())) {
            ErrorDialog.show(this, getString(R.string.hm_str_phonenum_error));
            return;
        }
        loadingDialog.show();
        BankCardApi.preBindCard(ssoid, cardVo, auth, new StringCallback() {
            @Override
            public void onResult(String result) {
                loadingDialog.dismissLoading();
                // Success hands back the protocol number, failure the server's text.
                if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
                    preProtocolId = result;
                    ErrorDialog.showTip(HmAddBankCardActivity.this, getString(R.string.hm_send_message));
                } else {
                    ErrorDialog.show(HmAddBankCardActivity.this, result);
                }
            }

            @Override
            public void onError(Object message) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmAddBankCardActivity.this);
            }
        });
    }

    private void confirmBind() {
        if (preProtocolId == null) {
            ErrorDialog.showTip(this, "请先获取验证码");
            return;
        }
        final String code = HmFormViews.valueOf(codeEdit);
        if (TextUtils.isEmpty(code)) {
            ErrorDialog.showTip(this, getString(R.string.hm_et_nomessage));
            return;
        }
        loadingDialog.show();
        BankCardApi.confirmBindCard(ssoid, preProtocolId, code, auth, new StringCallback() {
            @Override
            public void onResult(String result) {
                loadingDialog.dismissLoading();
                if (getString(R.string.hm_bind_bankcard_success).equals(result)) {
                    cardVo.setCardId(Integer.valueOf(preProtocolId));
                    cardVo.setVerificationCode(code);
                    ErrorDialog.showTip(HmAddBankCardActivity.this, result);
                    onBound(cardVo, result);
                    finish();
                } else {
                    ErrorDialog.show(HmAddBankCardActivity.this, result);
                    onBindFailed(result);
                }
            }

            @Override
            public void onError(Object message) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmAddBankCardActivity.this);
            }
        });
    }
}
