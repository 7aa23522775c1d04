package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belviro.paylibrary.api.CertificationApi;
import com.belviro.paylibrary.callback.AddCardCallBackAdapter;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.data.dto.LegalPersonVo;
import com.belviro.paylibrary.uitl.ErrorDialog;

/**
 * 法人个人卡：与添加银行卡相同的两步绑卡，持卡人与证件号取自企业认证的法人信息且不可改。
 * 绑卡成功由 onAddCardMessage 报告，失败由 onAddCardFailed。
 */
public class HmLegalPersonCardActivity extends HmAddBankCardActivity {

    private static AddCardCallBackAdapter legalCallback;

    public static void start(Context context, String ssoid, AddCardCallBackAdapter cback) {
        legalCallback = cback;
        Intent intent = new Intent(context, HmLegalPersonCardActivity.class);
        intent.putExtra("ssoid", ssoid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ownerEdit.setEnabled(false);
        idNumEdit.setEnabled(false);
        CertificationApi.checkEnterpriseAuth(ssoid, new DataCallback<LegalPersonVo>() {
            @Override
            public void onSuccess(LegalPersonVo data) {
                ownerEdit.setText(data.getLegalPersonName());
                idNumEdit.setText(data.getLegalCertNo());
            }

            @Override
            public void onError(Object message) {
                ErrorDialog.show(HmLegalPersonCardActivity.this, (String) message);
            }
        });
    }

    @Override
    String getTitleText() {
        return "法人银行卡";
    }

    @Override
    void onBound(BankCardVo card, String message) {
        if (legalCallback != null) {
            legalCallback.onAddCardMessage(message);
        }
    }

    @Override
    void onBindFailed(String message) {
        if (legalCallback != null) {
            legalCallback.onAddCardFailed(message);
        }
    }
}
