package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.belviro.paylibrary.api.CertificationApi;
import com.belviro.paylibrary.api.CorporateCardApi;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.bean.HmCashBank;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.widget.LoadingDialog2;

/**
 * 企业对公账户：填企业名、开户行、支行和账号后提交绑定。绑定接口只回一段文字，所以提交后再查企业卡列表，
 * 列表里有这张卡才算绑定成功。传入已有卡时预填它的开户行和账号。
 */
public class HmAddCompanyAccountCardActivity extends AppCompatActivity {

    private static AddCardCallBack callback;

    private String ssoid;
    private EditText enterpriseEdit;
    private EditText bankNameEdit;
    private EditText subBranchEdit;
    private EditText cardNumEdit;
    private LoadingDialog2 loadingDialog;

    public static void start(Context context, String companyId, AddCardCallBack cback) {
        start(context, companyId, null, cback);
    }

    public static void start(Context context, String ticket, HmCashBank.ResInfoBean bankInfo, AddCardCallBack cback) {
        callback = cback;
        Intent intent = new Intent(context, HmAddCompanyAccountCardActivity.class);
        intent.putExtra("ssoid", ticket);
        intent.putExtra("bankInfo", bankInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ssoid = getIntent().getStringExtra("ssoid");
        loadingDialog = new LoadingDialog2(this);
        HmFormViews form = new HmFormViews(this, "企业对公账户");
        enterpriseEdit = form.text("企业名称");
        bankNameEdit = form.text("开户银行");
        subBranchEdit = form.text("开户支行");
        cardNumEdit = form.number("对公账号");
        HmCashBank.ResInfoBean bankInfo = (HmCashBank.ResInfoBean) getIntent().getSerializableExtra("bankInfo");
        if (bankInfo != null) {
            bankNameEdit.setText(bankInfo.getBankName());
            cardNumEdit.setText(bankInfo.getDstCardNo());
        }
        form.button("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        final BankCardVo cardVo = new BankCardVo();
        cardVo.setEnterpriseName(HmFormViews.valueOf(enterpriseEdit));
        cardVo.setBankName(HmFormViews.valueOf(bankNameEdit));
        cardVo.setSubBranchBank(HmFormViews.valueOf(subBranchEdit));
        cardVo.setCardNum(HmFormViews.valueOf(cardNumEdit).replace(" ", ""));
        if (TextUtils.isEmpty(cardVo.getEnterpriseName()) || TextUtils.isEmpty(cardVo.getBankName()) || TextUtils.isEmpty(cardVo.getCardNum())) {
            ErrorDialog.showTip(this, "请填写完整的账户信息");
            return;
        }
        loadingDialog.show();
        CertificationApi.bindCorporateCard(ssoid, cardVo, new StringCallback() {
            @Override
            public void onResult(final String message) {
                checkBound(cardVo, message);
            }

            @Override
            public void onError(Object message) {
                loadingDialog.dismissLoading();
                fail(String.valueOf(message));
            }
        });
    }

    private void checkBound(final BankCardVo cardVo, final String message) {
        CorporateCardApi.queryEnterpriseDetails(ssoid, new DataCallback<HmCashBank>() {
            @Override
            public void onSuccess(HmCashBank data) {
                loadingDialog.dismissLoading();
                String cardNum = cardVo.getCardNum();
                String tail = cardNum.length() > 4 ? cardNum.substring(cardNum.length() - 4) : cardNum;
                if (data.getState() == 0 && data.getResInfo() != null) {
                    for (HmCashBank.ResInfoBean card : data.getResInfo()) {
                        if (card.getDstCardNo() != null && card.getDstCardNo().endsWith(tail)) {
                            ErrorDialog.showTip(HmAddCompanyAccountCardActivity.this, message);
                            if (callback != null) {
                                callback.onAddCardSuccess(cardVo);
                            }
                            finish();
                            return;
                        }
                    }
                }
                fail(message);
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                fail(message);
            }
        });
    }

    private void fail(String message) {
        ErrorDialog.show(this, message);
        if (callback != null) {
            callback.onAddCardFailed(message);
        }
    }
}
