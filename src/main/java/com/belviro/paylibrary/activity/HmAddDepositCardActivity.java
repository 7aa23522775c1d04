package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.api.CertificationApi;
import com.belviro.paylibrary.callback.AddCardCallBackAdapter;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.data.dto.DepositCardDto;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.uitl.PhoneUtils;
import com.belviro.paylibrary.widget.LoadingDialog2;

/**
 * 保证金绑卡（自有账户）：卡号和预留手机号申请后得到协议号与短信验证码，再确认绑卡。
 * 确认接口成功时回协议号，失败时回服务器文字；成功由 onAddCardMessage 报告。
 */
public class HmAddDepositCardActivity extends AppCompatActivity {

    private static AddCardCallBackAdapter callback;

    private String ssoid;
    private String protocolId;
    private EditText cardNumEdit;
    private EditText phoneEdit;
    private EditText codeEdit;
    private LoadingDialog2 loadingDialog;

    public static void start(Context context, String personId, AddCardCallBackAdapter cback) {
        callback = cback;
        Intent intent = new Intent(context, HmAddDepositCardActivity.class);
        intent.putExtra("ssoid", personId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ssoid = getIntent().getStringExtra("ssoid");
        loadingDialog = new LoadingDialog2(this);
        HmFormViews form = new HmFormViews(this, "保证金绑卡");
        cardNumEdit = form.number("银行卡号");
        phoneEdit = form.phone("银行预留手机号");
        form.button("获取验证码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preAdd();
            }
        });
        codeEdit = form.number("短信验证码");
        form.button("确认绑卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void preAdd() {
        BankCardVo cardVo = new BankCardVo();
        cardVo.setCardNum(HmFormViews.valueOf(cardNumEdit).replace(" ", ""));
        cardVo.setCardReservedPhoneNum(HmFormViews.valueOf(phoneEdit));
        if (TextUtils.isEmpty(cardVo.getCardNum())) {
            ErrorDialog.showTip(this, "请输入银行卡号");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(cardVo.getCardReservedPhoneNum())) {
            ErrorDialog.show(this, getString(R.string.hm_str_phonenum_error));
            return;
        }
        loadingDialog.show();
        CertificationApi.preAddOwnCard(ssoid, cardVo, new DataCallback<DepositCardDto>() {
            @Override
            public void onSuccess(DepositCardDto data) {
                loadingDialog.dismissLoading();
                protocolId = data.getProtocolId();
                ErrorDialog.showTip(HmAddDepositCardActivity.this, getString(R.string.hm_send_message));
            }

            @Override
            public void onError(Object message) {
                loadingDialog.dismissLoading();
                ErrorDialog.show(HmAddDepositCardActivity.this, (String) message);
            }
        });
    }

    private void confirm() {
        if (protocolId == null) {
            ErrorDialog.showTip(this, "请先获取验证码");
            return;
        }
        String code = HmFormViews.valueOf(codeEdit);
        if (TextUtils.isEmpty(code)) {
            ErrorDialog.showTip(this, getString(R.string.hm_et_nomessage));
            return;
        }
        loadingDialog.show();
        CertificationApi.confirmOwnCard(ssoid, protocolId, code, new StringCallback() {
            @Override
            public void onResult(String result) {
                loadingDialog.dismissLoading();
                if (protocolId.equals(result)) {
                    if (callback != null) {
                        callback.onAddCardMessage(result);
                    }
                    finish();
                } else {
                    ErrorDialog.show(HmAddDepositCardActivity.this, result);
                    if (callback != null) {
                        callback.onAddCardFailed(result);
                    }
                }
            }

            @Override
            public void onError(Object message) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmAddDepositCardActivity.this);
            }
        });
    }
}
