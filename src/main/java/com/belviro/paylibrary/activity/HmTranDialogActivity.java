/*
 * A small two-button dialog screen whose title, right-button label and right-button action all
 * depend on an integer state from the intent. Static starters fill the intent with the state, the
 * ticket key and, depending on the starter, resInfo or bankId. Two of them also store a
 * CashCallBack in a static field, which the right button later calls. The left button always
 * closes. The right button reports the state back, opens another screen, or, for state 5, unbinds
 * a corporate card while a loading dialog shows, and then closes.
 */
package com.belviro.paylibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.R2;
import com.belviro.paylibrary.api.CorporateCardApi;
import com.belviro.paylibrary.callback.CashCallBack;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.uitl.ViewRxHelper;
import com.belviro.paylibrary.widget.LoadingDialog2;

import io.reactivex.functions.Consumer;

public class HmTranDialogActivity extends Activity {
    @BindView(R2.id.hm_tran_left)
    TextView hmTranLeft;
    @BindView(R2.id.hm_tran_right)
    TextView hmTranRight;
    @BindView(R2.id.hm_tran_title)
    TextView hmTranTitle;


    /**
     * Besides the listed values, -2 and -3 share the enterprise texts. Any other value, including
     * the default 0, keeps the layout's own texts and makes the right button do nothing.
     */
    private int state;// 1、2商户行开户 3对公 4提现 5解绑 -1设置交易密码
    private String resInfo;
    private String ticketKey;
    /**
     * 0 when the intent has no bankId; state 5 treats 0 as no card given and only closes.
     */
    private int bankId;
    private LoadingDialog2 loadingDialog;

    /**
     * Static, so it is shared by all instances. It is set only by startWithCallback and
     * startWithBankId, and startWithResInfo leaves the previous value. States that report through
     * it expect one of those two starters to have set it.
     */
    private static CashCallBack callback;

    private void updateTexts() {
        if (state == 2 || state == 1) {
            hmTranTitle.setText(R.string.hm_merchant);
            hmTranRight.setText(R.string.hm_opening);
        } else if (state == 3) {
            hmTranTitle.setText(R.string.hm_law);
            hmTranRight.setText(R.string.hm_person);
        } else if (state == 4) {
            hmTranTitle.setText(R.string.hm_cash);
            hmTranRight.setText(R.string.hm_go_cash);
        } else if (state == 5) {
            hmTranTitle.setText("您是否要删除该卡？");
            hmTranRight.setText("确定");
        } else if (state == -1) {
            hmTranTitle.setText(R.string.hm_cash_dilog_title);
            hmTranRight.setText(R.string.hm_cash_dilog_right);
        } else if (state == -2 || state == -3) {
            hmTranTitle.setText(R.string.hm_law_enterprise);
            hmTranRight.setText(R.string.hm_enterprise);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog2(this);
        setContentView(R.layout.hm_activity_tran_dialog);
        ButterKnife.bind(this);
        // readIntent must come before updateTexts, because the texts are chosen from state.
        readIntent();
        updateTexts();
        bindClickListeners();
    }

    private void bindClickListeners() {
        ViewRxHelper.throttleClicks(hmTranLeft, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        ViewRxHelper.throttleClicks(hmTranRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                handleRightAction();
            }
        });
    }

    private void handleRightAction() {
        // States 1 and 2 report their own value, while -2 and -3 both report -2.
        if (state == 1) {
            callback.onAddCardSuccess(1);
            finish();

        } else if (state == 2) {
            callback.onAddCardSuccess(2);
            finish();

        } else if (state == -2 || state == -3) {
            callback.onAddCardSuccess(-2);
            finish();
        } else if (state == 3) {
            HmCertificationActivity.start(this, ticketKey);
            finish();

        } else if (state == 4) {
            // resInfo is put into the intent only by startWithResInfo, so state 4 expects that
            // starter.
            HmCashConfirmationActivity.start(this, resInfo, ticketKey);
            finish();

        } else if (state == 5) {
            if (bankId != 0) {

                // The loading dialog stays up until one of the two callbacks below dismisses it.
                loadingDialog.show();
                CorporateCardApi.unbindCorporateCard(ticketKey, bankId, new StringCallback() {
                    @Override
                    public void onResult(String data) {
                        loadingDialog.dismissLoading();
                        // Here state is 5, so the caller receives 5 after a successful unbind.
                        callback.onAddCardSuccess(state);
                        finish();
                    }

                    @Override
                    public void onError(Object extra) {
                        loadingDialog.dismissLoading();
                        // The error payload is cast to String for the error dialog; the screen
                        // then closes whether or not the unbind worked.
                        String err = (String) extra;
                        ErrorDialog.show(HmTranDialogActivity.this, err);
                        finish();
                    }
                });
            } else {
                finish();
            }
        }else if(state == -1){
            // The gateway URL is the fixed base plus the signed query that
            // CorporateCardApi.buildSignedUrl builds for the password-setting path and ticket key.
            HmCashWebActivity.start(this,getResources().getString(R.string.hm_set_cash_pass), "https://finance.pay.example/gateway/pay?"+
                    CorporateCardApi.buildSignedUrl(ticketKey, "/quickpay/password/setting"));
            finish();
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        // 0 when no state was passed, which matches no branch in updateTexts or handleRightAction.
        state = intent.getIntExtra("state", 0);
        resInfo = intent.getStringExtra("resInfo");
        ticketKey = intent.getStringExtra("ticketKey");
        bankId = intent.getIntExtra("bankId", 0);
    }

    public static void startWithCallback(Context context, String ticketKey, int state, CashCallBack cback) {
        // The static callback is set before the activity launches, so it is already in place when
        // the right button fires.
        callback = cback;
        Intent intent = new Intent(context, HmTranDialogActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("ticketKey", ticketKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithResInfo(Context context, int state, String resInfo, String ticketKey) {
        Intent intent = new Intent(context, HmTranDialogActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("resInfo", resInfo);
        intent.putExtra("ticketKey", ticketKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithBankId(Context context, int state, String ticketKey, int bankId, CashCallBack cback) {
        callback = cback;
        Intent intent = new Intent(context, HmTranDialogActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("ticketKey", ticketKey);
        intent.putExtra("bankId", bankId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
