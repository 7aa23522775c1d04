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
import com.belviro.paylibrary.callback.CertificationCallBack;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.bean.HmCertificateVo;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.uitl.PhoneUtils;
import com.belviro.paylibrary.widget.LoadingDialog2;

/**
 * 实名认证：姓名、身份证号、手机号取短信验证码后提交认证，服务器返回认证信息才算成功，
 * 成功后打开认证结果页。
 */
public class HmCertificationActivity extends AppCompatActivity {

    private static CertificationCallBack callback;

    private String ssoid;
    private EditText nameEdit;
    private EditText certNoEdit;
    private EditText phoneEdit;
    private EditText codeEdit;
    private LoadingDialog2 loadingDialog;

    public static void start(Context context, String ticketKey) {
        start(context, ticketKey, null);
    }

    public static void start(Context context, String personId, CertificationCallBack cback) {
        startWithToken(context, personId, null, cback);
    }

    public static void startWithToken(Context context, String personId, String token, CertificationCallBack cback) {
        callback = cback;
        Intent intent = new Intent(context, HmCertificationActivity.class);
        intent.putExtra("ssoid", personId);
        intent.putExtra("token", token);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ssoid = getIntent().getStringExtra("ssoid");
        loadingDialog = new LoadingDialog2(this);
        HmFormViews form = new HmFormViews(this, "实名认证");
        nameEdit = form.text("真实姓名");
        certNoEdit = form.text("身份证号");
        phoneEdit = form.phone("手机号");
        form.button("获取验证码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        codeEdit = form.number("短信验证码");
        form.button("提交认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authenticate();
            }
        });
    }

    private BankCardVo readForm() {
        BankCardVo vo = new BankCardVo();
        vo.setCardOwner(HmFormViews.valueOf(nameEdit));
        vo.setCardIdNum(HmFormViews.valueOf(certNoEdit));
        vo.setCardReservedPhoneNum(HmFormViews.valueOf(phoneEdit));
        vo.setVerificationCode(HmFormViews.valueOf(codeEdit));
        return vo;
    }

    private void sendCode() {
        BankCardVo vo = readForm();
        if (!PhoneUtils.isPhoneNumber(vo.getCardReservedPhoneNum())) {
            ErrorDialog.show(this, getString(R.string.hm_str_phonenum_error));
            return;
        }
        CertificationApi.sendVerificationCode(ssoid, vo, new StringCallback() {
            @Override
            public void onResult(String result) {
                ErrorDialog.showTip(HmCertificationActivity.this, result);
            }

            @Override
            public void onError(Object message) {
                ErrorDialog.showNetError(HmCertificationActivity.this);
            }
        });
    }

    private void authenticate() {
        BankCardVo vo = readForm();
        if (TextUtils.isEmpty(vo.getCardOwner()) || TextUtils.isEmpty(vo.getCardIdNum()) || TextUtils.isEmpty(vo.getVerificationCode())) {
            ErrorDialog.showTip(this, "请填写完整的认证信息");
            return;
        }
        loadingDialog.show();
        CertificationApi.authenticatePerson(ssoid, vo, new DataCallback<HmCertificateVo>() {
            @Override
            public void onSuccess(HmCertificateVo data) {
                if (data == null) {
                    onError(null);
                    return;
                }
                loadingDialog.dismissLoading();
                if (callback != null) {
                    callback.onCertificationSuccess(data);
                }
                HmCertificationResultActivity.start(HmCertificationActivity.this, data);
                finish();
            }

            @Override
            public void onError(Object message) {
                loadingDialog.dismissLoading();
                String error = message == null ? getString(R.string.hm_certification_fail) : String.valueOf(message);
                ErrorDialog.show(HmCertificationActivity.this, error);
                if (callback != null) {
                    callback.onCertificationFailed(error);
                }
            }
        });
    }
}
