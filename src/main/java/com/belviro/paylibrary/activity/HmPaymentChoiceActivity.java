/*
 * Lets the user choose how to pay for the order handed in by the caller, then drives that payment
 * through the server. onCreate reads the HmPayParameter extra, then checks the account and its
 * mobile check status; a passed check loads the bank cards, and that load then fetches the pay
 * types the order allows. The payType field holds the chosen row: refreshPayTypeSelection redraws
 * the rows from it and submitPay acts on it. Payments finished outside this page or by SMS end in
 * PayStatusPoller polling. Outcomes reach the caller through a "code" extra and sometimes a
 * "resInfo" extra, and the static callback hears onPayCancel on destroy.
 */
package com.belviro.paylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.adapter.BankSelectListener;
import com.belviro.paylibrary.adapter.HmBankAdapter;
import com.belviro.paylibrary.api.PayApi;
import com.belviro.paylibrary.helper.BankIconMapper;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.callback.PayCallBack;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.data.bean.HmBank;
import com.belviro.paylibrary.data.bean.HmCheckEnter;
import com.belviro.paylibrary.data.bean.HmConfirmMobileEnter;
import com.belviro.paylibrary.data.bean.HmMessageEnter;
import com.belviro.paylibrary.data.bean.HmPayEnter;
import com.belviro.paylibrary.data.bean.HmPayIsDone;
import com.belviro.paylibrary.data.bean.HmPayIsWx;
import com.belviro.paylibrary.data.bean.HmPayParameter;
import com.belviro.paylibrary.data.bean.HmPersonEnter;
import com.belviro.paylibrary.data.bean.HmPwdPkmEnter;
import com.belviro.paylibrary.data.bean.payTypeDto;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.uitl.HmPopupUtil;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;
import com.belviro.paylibrary.uitl.PayStatusPoller;
import com.belviro.paylibrary.uitl.RsaEncryptor;
import com.belviro.paylibrary.uitl.ViewRxHelper;
import com.belviro.paylibrary.widget.HmAlertDialog;
import com.belviro.paylibrary.widget.HmAlertDialogListener;
import com.belviro.paylibrary.widget.HmBindMessageDialog;
import com.belviro.paylibrary.widget.HmBindMessageListener;
import com.belviro.paylibrary.widget.HmCheckMessageDialog;
import com.belviro.paylibrary.widget.HmCheckMessageListener;
import com.belviro.paylibrary.widget.HmPassWordListener;
import com.belviro.paylibrary.widget.HmPayMessageListener;
import com.belviro.paylibrary.widget.LoadingDialog2;
import com.belviro.paylibrary.widget.PayMessageDialog;
import com.belviro.paylibrary.widget.PayPasswordDialog;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HmPaymentChoiceActivity extends AppCompatActivity implements View.OnClickListener, HmPassWordListener, HmAlertDialogListener, BankSelectListener, HmPayMessageListener, HmCheckMessageListener, HmBindMessageListener {
    /**
     * One loading dialog is shared by every request here; each request shows it before calling and
     * dismisses it in its callbacks, so overlapping requests show the same dialog.
     */
    private LoadingDialog2 loadingDialog;

    private ImageView backButton;
    private TextView netErrorText;
    private TextView priceText;
    private ConstraintLayout contentLayout;

    private ConstraintLayout firstCloudLayout;
    private ImageView firstSelectIcon;
    private TextView balanceText;
    private ImageView balanceLessIcon;

    private ConstraintLayout newBankLayout;
    private ImageView newBankSelectIcon;

    private ConstraintLayout bankLayout;
    private ImageView bankIcon;
    private TextView bankNameText;
    private ImageView bankSelectIcon;
    private TextView bankBalanceText;

    private ConstraintLayout otherBankLayout;

    private ConstraintLayout wxLayout;
    private ImageView wxSelectIcon;

    private ConstraintLayout alLayout;
    private ImageView alSelectIcon;

    private ConstraintLayout friendLayout;
    private ImageView selectFriendIcon;

    private Button payButton;
    /**
     * The order amount from the pay parameter. It is compared with the balance and is printed into
     * the button texts and the result strings; as a Double, String.valueOf prints 12.5 as "12.5".
     */
    private Double money;
    /**
     * The selected row, always one of the six constants below. initPayParameter starts it at 1,
     * and row clicks, loadMustPayTypes, onItemSelected and a card add success change it. The
     * payType parameters of startPay and loadPayEnter hide this field and carry server pay-way
     * codes (9, 5, 2) instead.
     */
    private int payType;
    /**
     * These are final with constant initializers, so they are constant variables and can serve as
     * case labels in the switches on payType.
     */
    private final int balancePayType = 1;
    private final int newBankPayType = 2;
    private final int bankPayType = 3;
    private final int wxPayType = 4;
    private final int alPayType = 5;
    private final int friendPayType = 6;

    /**
     * Chooses which result code handlePayResponse and verifyPwdPkm put in the result; the values
     * compared there are used as they stand.
     */
    private int itemUnique;
    private String orderCodes;
    /**
     * The session key sent with every PayApi call, and sent as "SSOID" by loadMustPayTypes.
     */
    private String ticketKey;

    /**
     * Set to balance >= money when the account info arrives; with balance 50.0 and money 80.0 it
     * becomes false.
     */
    private boolean balanceEnough;
    /**
     * Gates balance payment: while false, submitPay shows alert state 3 instead of creating an
     * order.
     */
    private boolean hasPayPassword;
    private boolean isBandPhone;

    private HmBankAdapter bankAdapter;
    private PopupWindow popupWindow;
    private View popupView;
    private ImageView popupBackButton;
    private RecyclerView bankRecyclerView;
    HmPayParameter payParameter;
    /**
     * Cards from the server plus a "new card" entry appended last by loadBankCards, so a size
     * above 1 means at least one real card. The popup adapter gets this list on each open.
     */
    private List<HmBank.ResInfoBean> bankList = new ArrayList<>();
    /**
     * The card shown in the bank row. selectedBankIndex is copied into the adapter highlight by
     * showSelectedBank.
     */
    private HmBank.ResInfoBean selectedBank;
    private int selectedBankIndex;

    /**
     * Static so that the static start method can hand the callback to the instance it launches;
     * each start call replaces it.
     */
    private static PayCallBack payCallBack;
    private static final String charset = HMPaySDK.getApp().getString(R.string.hm_charset);
    private PayPasswordDialog passwordDialog;
    private HmAlertDialog payAlertDialog;
    private HmBindMessageDialog bindDialog;
    private HmCheckMessageDialog checkDialog;
    private PayMessageDialog smsDialog;
    /**
     * Response of the last createOrder or revalidatePayment call. sendMessage reads its order
     * number, so it must be set by a successful startPay before an SMS resend.
     */
    private HmPayEnter.ResInfoBean payEnterInfo;
    /**
     * Holds only the latest poller; each pollPayResult call replaces it, and onDestroy stops the
     * one held.
     */
    private PayStatusPoller payPoller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_activity_hm_payment_choice);
        // Dialogs come first because later steps show the loading dialog. Views must be bound
        // before initPayParameter writes priceText. initPayParameter runs before initPopupBank
        // creates bankAdapter; this works only because the starting balance case never touches the
        // adapter.
        initDialogs();
        bindViews();
        initPayParameter();
        initPopupBank();
        // These two requests run side by side. The check status result decides whether the bank
        // cards load.
        loadPersonInfo();
        loadCheckStatus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Runs whenever a callback was registered by start, whatever way the page ended. It passes
        // the same pay parameter object the page was started with.
        if (null != payCallBack) {
            payCallBack.onPayCancel(payParameter);
        }
        if (null != payPoller) payPoller.stopPolling();

        super.onDestroy();
    }

    @Override
    public void forgetPass() {
        // Closes the password dialog and finishes with result code 1.
        passwordDialog.dismiss();
        setResultCode(1);
        finish();
    }

    private void exitPage() {
        finish();
    }

    /**
     * 查询用户账户信息：余额、是否绑定手机、是否设置支付密码
     */
    private void loadPersonInfo() {
        loadingDialog.show();
        // On state 0 it reads the balance, the phone flag and the password flag. Without a
        // password it shows alert state 3, whose right button returns code 4. It then redraws the
        // selection so the button text matches.
        PayApi.queryPayInfo(ticketKey, new DataCallback<HmPersonEnter>() {
            @Override
            public void onSuccess(HmPersonEnter result) {
                loadingDialog.dismissLoading();
                if (result.getState() == 0) {
                    HmPersonEnter.ResInfoBean resInfo = result.getResInfo();
                    double balance = resInfo.getBalance();
                    balanceEnough = balance >= money;
                    isBandPhone = resInfo.isIsBandPhone();
                    hasPayPassword = resInfo.isIsHavePayPassword();
                    if (!hasPayPassword) {
                        payAlertDialog.show();
                        payAlertDialog.setState(3);
                    }
                    refreshPayTypeSelection();
                } else {
                    ErrorDialog.showMessage(HmPaymentChoiceActivity.this, result.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    private void initPopupBank() {
        // Inflated once and reused for every open. The popupWindow that the back button dismisses
        // exists only after the "other bank" row has opened the popup.
        popupView = LayoutInflater.from(this).inflate(R.layout.hm_pop_bank_layout, null);
        popupBackButton = popupView.findViewById(R.id.hm_iv_back);
        bankRecyclerView = popupView.findViewById(R.id.hm_RecyclerView);
        bankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onClick passes bankList to setBanks before each open.
        bankAdapter = new HmBankAdapter(null, this);
        bankRecyclerView.setAdapter(bankAdapter);
        bankAdapter.setSelectListener(this);
        popupBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void initDialogs() {
        loadingDialog = new LoadingDialog2(this);
        bindDialog = new HmBindMessageDialog(this);
        bindDialog.setListener(this);
        payAlertDialog = new HmAlertDialog(this);
        payAlertDialog.setListener(this);
        passwordDialog = new PayPasswordDialog(this);
        passwordDialog.setPassListener(this);
        smsDialog = new PayMessageDialog(this);
        smsDialog.setMessageListener(this);
        checkDialog = new HmCheckMessageDialog(this);
        checkDialog.setListener(this);
    }

    private void initPayParameter() {
        // The extra must be present, as start puts it. Without it getMoney throws a
        // NullPointerException here.
        payParameter = (HmPayParameter) getIntent().getSerializableExtra("HmPayParameter");
        money = payParameter.getMoney();
        itemUnique = payParameter.getItemUnique();
        orderCodes = payParameter.getOrderCodes();
        ticketKey = payParameter.getTicketKey();
        payType = 1;
        // The price label is the amount followed by the yuan sign; 12.5 shows "12.5元".
        priceText.setText(money + "元");
        refreshPayTypeSelection();
    }

    private void bindViews() {
        netErrorText = findViewById(R.id.hm_tv_net);
        contentLayout = findViewById(R.id.hm_content);

        backButton = findViewById(R.id.hm_iv_back);
        priceText = findViewById(R.id.hm_tv_price);

        firstCloudLayout = findViewById(R.id.hm_pay_first_cloud);
        balanceText = findViewById(R.id.hm_tv_balance);
        firstSelectIcon = findViewById(R.id.hm_iv_select_first);
        balanceLessIcon = findViewById(R.id.hm_iv_balance_less);

        newBankLayout = findViewById(R.id.hm_new_bank);
        newBankSelectIcon = findViewById(R.id.hm_iv_select_new_bank);

        bankLayout = findViewById(R.id.hm_pay_bank);
        bankIcon = findViewById(R.id.hm_iv_bank);
        bankNameText = findViewById(R.id.hm_tv_bank);
        bankSelectIcon = findViewById(R.id.hm_iv_select_bank);
        bankBalanceText = findViewById(R.id.hm_tv_balance_bank);

        otherBankLayout = findViewById(R.id.hm_pay_bank_other);

        wxSelectIcon = findViewById(R.id.hm_iv_select_wx);
        wxLayout = findViewById(R.id.hm_pay_wx);

        alSelectIcon = findViewById(R.id.hm_iv_select_al);
        alLayout = findViewById(R.id.hm_pay_al);

        selectFriendIcon = findViewById(R.id.hm_iv_select_friend);
        friendLayout = findViewById(R.id.hm_pay_friend);

        payButton = findViewById(R.id.hm_btn);

        payButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        firstCloudLayout.setOnClickListener(this);
        newBankLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        otherBankLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        alLayout.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
        // netErrorText is only made visible by a failed card load, so tapping it retries
        // loadBankCards, with repeat taps throttled.
        ViewRxHelper.throttleClicks(netErrorText, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                loadBankCards();
            }
        });
    }

    /**
     * 根据当前支付方式刷新选中图标和按钮文字
     */
    private void refreshPayTypeSelection() {
        // Each case marks exactly one row selected. Only the bank case reads selectedBank, and it
        // draws the card once one is picked: after a first card is added, the card list reload
        // picks and draws it. The wx, al and friend cases clear the adapter highlight with -1.
        switch (payType) {
            case balancePayType:
                firstSelectIcon.setImageResource(R.mipmap.hm_pay_select);
                newBankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                bankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                wxSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                alSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                selectFriendIcon.setImageResource(R.mipmap.hm_pay_no_select);
                payButton.setText(String.format(getString(R.string.hm_blance_pay_money), String.valueOf(money)));
                break;
            case newBankPayType:
                firstSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                newBankSelectIcon.setImageResource(R.mipmap.hm_pay_select);
                bankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                wxSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                alSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                selectFriendIcon.setImageResource(R.mipmap.hm_pay_no_select);
                payButton.setText(String.format(getString(R.string.hm_new_bank_money), String.valueOf(money)));
                break;
            case bankPayType:
                firstSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                newBankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                bankSelectIcon.setImageResource(R.mipmap.hm_pay_select);
                wxSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                alSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                selectFriendIcon.setImageResource(R.mipmap.hm_pay_no_select);
                payButton.setText(String.format(getString(R.string.hm_bank_money), String.valueOf(money)));
                if (null != selectedBank) showSelectedBank();
                break;
            case wxPayType:
                firstSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                newBankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                bankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                wxSelectIcon.setImageResource(R.mipmap.hm_pay_select);
                alSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                selectFriendIcon.setImageResource(R.mipmap.hm_pay_no_select);
                payButton.setText(String.format(getString(R.string.hm_wx_money), String.valueOf(money)));
                bankAdapter.setSelectedIndex(-1);
                bankAdapter.notifyDataSetChanged();
                break;
            case alPayType:
                firstSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                newBankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                bankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                wxSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                alSelectIcon.setImageResource(R.mipmap.hm_pay_select);
                selectFriendIcon.setImageResource(R.mipmap.hm_pay_no_select);
                payButton.setText(String.format(getString(R.string.hm_al_money), String.valueOf(money)));
                bankAdapter.setSelectedIndex(-1);
                bankAdapter.notifyDataSetChanged();
                break;
            case friendPayType:
                firstSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                newBankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                bankSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                wxSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                alSelectIcon.setImageResource(R.mipmap.hm_pay_no_select);
                selectFriendIcon.setImageResource(R.mipmap.hm_pay_select);
                payButton.setText(String.format(getString(R.string.hm_friend_money), String.valueOf(money)));
                bankAdapter.setSelectedIndex(-1);
                bankAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page at once; it shows alert state 1, and only that alert's left
        // button leaves.
        cancelPayment();
    }

    private void cancelPayment() {
        disMiss();
    }

    @Override
    public void alertDialogleft() {
        handleLeftAlert();
    }

    @Override
    public void alertDialogRight() {
        handleRightAlert();
    }

    @Override
    public void paySuccess(String password) {
        // Called by the password dialog once a password is entered; it verifies the password
        // together with the order codes.
        verifyPassword(payParameter.getOrderCodes(), password);
    }

    private void startSendCountdown() {
        // Counts down from 60. Each tick writes the remaining count into the resend text (a tick
        // of 42 formats "42") and keeps the send text disabled; completion restores the send label
        // and enables it.
        ViewRxHelper.countdown(60, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                smsDialog.sendText.setText(String.format(getString(R.string.hm_resend_sms_code), String.valueOf(aLong)));
                smsDialog.sendText.setEnabled(false);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                smsDialog.sendText.setText(R.string.hm_send_sms_code);
                smsDialog.sendText.setEnabled(true);
            }
        });
    }

    @Override
    public void sendMessage() {
        startSendCountdown();
        // Restarts the countdown and passes the order number from the last order response to
        // loadPayEnter as its int argument.
        loadPayEnter(payEnterInfo.getOrderNo());
    }

    @Override
    public void disMessage() {
        payAlertDialog.show();
        // Shows the same leave-or-stay alert (state 1) that back shows.
        payAlertDialog.setState(1);
    }

    @Override
    public void binds() {
        // messageId is set only by a successful sendMessageCode or by a "002" check status, so
        // binding before any code has been sent only shows a tip.
        if (messageId == null) {
            ErrorDialog.showTip(this, getResources().getString(R.string.hm_send_message));
            return;
        }
        confirmMobile(bindDialog.phoneEdit.getText().toString().trim(), bindDialog.messageEdit.getText().toString().trim(), messageId);
    }

    @Override
    public void noBind() {
        // Declining to bind closes the dialog and the whole page.
        ErrorDialog.showTip(this, getResources().getString(R.string.hm_cancel_check));
        bindDialog.dismiss();
        finish();
    }

    private void startBindCountdown() {
        ViewRxHelper.countdown(60, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                bindDialog.sendButton.setText(String.format(getString(R.string.hm_resend_sms_code), String.valueOf(aLong)));
                bindDialog.sendButton.setEnabled(false);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                bindDialog.sendButton.setText(R.string.hm_send_sms_code);
                bindDialog.sendButton.setEnabled(true);
            }
        });
    }

    @Override
    public void noCheck() {
        ErrorDialog.showTip(this, getResources().getString(R.string.hm_cancel_check));
        checkDialog.dismiss();
        finish();
    }

    @Override
    public void check() {
        // Same guard as binds. Here the unmasked mobile stored by loadCheckStatus is sent, while
        // the dialog shows only the masked form.
        if (messageId == null) {
            ErrorDialog.showTip(this, getResources().getString(R.string.hm_send_message));
            return;
        }
        confirmMobile(mobile, checkDialog.messageEdit.getText().toString().trim(), messageId);
    }

    @Override
    public void sendBind() {
        // The int flag tells the server which flow sent the code: 1 from the bind dialog, 0 from
        // the check dialog in sendCheck.
        sendMessageCode(bindDialog.phoneEdit.getText().toString(), 1);
    }

    @Override
    public void sendCheck() {
        sendMessageCode(mobile, 0);
    }

    @Override
    public void noMessage() {
        HmNoMessageActivity.start(this);
    }

    @Override
    public void confrimMessage() {
        // Order type 2 matters later: pollPayResult passes type 2 on to handlePayResponse with the
        // confirm response body.
        confirmSmsPay(2, payParameter.getOrderCodes(), smsDialog.messageEdit.getText().toString().trim());
    }

    @Override
    public void disMiss() {
        payAlertDialog.show();
        payAlertDialog.setState(1);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.hm_pay_first_cloud) {
            payType = balancePayType;
            refreshPayTypeSelection();
        } else if (view.getId() == R.id.hm_new_bank) {
            payType = newBankPayType;
            refreshPayTypeSelection();
        } else if (view.getId() == R.id.hm_pay_bank) {
            payType = bankPayType;
            refreshPayTypeSelection();
        } else if (view.getId() == R.id.hm_pay_bank_other) {
            // The popup gets the current list on each open and is anchored to the back button at
            // the bottom.
            bankAdapter.setBanks(bankList);
            popupWindow = HmPopupUtil.showPopup(backButton, popupView, this, Gravity.BOTTOM);
        } else if (view.getId() == R.id.hm_pay_wx) {
            payType = wxPayType;
            refreshPayTypeSelection();
        } else if (view.getId() == R.id.hm_pay_al) {
            payType = alPayType;
            refreshPayTypeSelection();
        } else if (view.getId() == R.id.hm_pay_friend) {
            payType = friendPayType;
            refreshPayTypeSelection();
        } else if (view.getId() == R.id.hm_btn) {
            submitPay();
        } else if (view.getId() == R.id.hm_iv_back) {
            cancelPayment();
        }
    }

    private void submitPay() {
        switch (payType) {
            case balancePayType:
                if (!hasPayPassword) {
                    payAlertDialog.show();
                    payAlertDialog.setState(3);
                    return;
                }
                startPay(0, 9);
                break;
            case newBankPayType:
                // A protocol id of -1 asks the add-card page for a brand new card rather than
                // rebinding one.
                addBankCard(-1);
                break;
            case bankPayType:
                // With no card picked yet, the bank button does nothing.
                if (null == selectedBank) return;
                // Only a card in state 2 is paid with its protocol id and pay way 2. Any other
                // state shows alert state 4, whose right button rebinds that card.
                if (selectedBank.getState() == 2) {
                    startPay(selectedBank.getProtocolId(), 2);
                } else {
                    payAlertDialog.show();
                    payAlertDialog.setState(4);
                }
                break;
            case wxPayType:
                payByWx();
                break;
            case alPayType:
                // Pay way 5 makes startPay open the code URL from the order response and start
                // polling.
                startPay(0, 5);
                break;
            case friendPayType:
                ErrorDialog.showMessage(this, "暂未开通");
                break;
        }
    }

    private void showSelectedBank() {
        bankNameText.setText(selectedBank.getBankName());

        String cardNo = selectedBank.getCardNo();
        // This must be a server card: the appended "new card" entry has a non-numeric card type,
        // and Integer.valueOf would throw on it. Callers only get here with an index below the
        // last.
        String cardTypeName = BankIconMapper.getCardTypeName(Integer.valueOf(selectedBank.getCardType()));
        bankIcon.setImageResource(BankIconMapper.getBankIconRes(selectedBank.getBankCode()));

        // Shows the type name followed by the card number in brackets, as in "name(cardNo)".
        bankBalanceText.setText(cardTypeName + "(" + cardNo + ")");
        bankAdapter.setSelectedIndex(selectedBankIndex);
        bankAdapter.notifyDataSetChanged();
    }

    private void payByWx() {
        loadingDialog.show();
        PayApi.queryWxMiniProgramUrl(payParameter, new DataCallback<HmPayIsWx>() {
            @Override
            public void onSuccess(HmPayIsWx result) {
                LogUtils.e("generateUrllinkWithOrderIds", result.getResult());

                // Opens the returned link with ACTION_VIEW, then polls with pay way 4; a done
                // state then sets code 2 and finishes.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getResult()));
                startActivity(intent);
                pollPayResult(4, payParameter.getOrderCodes(), "");
                loadingDialog.dismissLoading();
            }

            @Override
            public void onError(Object error) {

            }
        });
    }

    public void setResultCode(int code) {
        // Always RESULT_OK; the outcome sits in the "code" extra, and the caller receives it when
        // the page finishes.
        Intent intent = new Intent();
        intent.putExtra("code", code);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onItemSelected(int position) {
        // The last position is the appended "new card" entry, so it opens the add-card page
        // instead of selecting. Either way the popup closes afterwards.
        if (position == bankList.size() - 1) {
            addBankCard(-1);
        } else {
            selectedBank = bankList.get(position);
            selectedBankIndex = position;
            showSelectedBank();
            payType = bankPayType;
            refreshPayTypeSelection();
        }
        popupWindow.dismiss();
    }

    /**
     * 获取支付信息
     */
    private void loadPayEnter(final int payType) {
        loadingDialog.show();
        // On state 0 it replaces payEnterInfo; otherwise it shows the server's state text.
        PayApi.revalidatePayment(ticketKey, payType, new DataCallback<HmPayEnter>() {
            @Override
            public void onSuccess(HmPayEnter resultInfo) {
                loadingDialog.dismissLoading();
                if (resultInfo.getState() == 0) {
                    payEnterInfo = resultInfo.getResInfo();
                } else {
                    ErrorDialog.showMessage(HmPaymentChoiceActivity.this, resultInfo.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    /**
     * 处理支付响应
     */
    private void handlePayResponse(String result, String orderNo) {
        // Parses the confirm response body. On state 0, itemUnique picks the result: 3003 gives 2,
        // 3020 gives 3 and 3031 gives 10, each also opening the result screen; 3009 gives 6 with
        // resInfo; 3013 gives 7 and 3021 gives 8 with a built string; 3026 gives 9. Any other
        // value sets nothing but still finishes.
        loadingDialog.dismissLoading();
        try {
            JSONObject jsonResult = new JSONObject(result);
            int state = jsonResult.optInt("state");
            if (state == 0) {
                JSONObject infoEntity = jsonResult.optJSONObject("resInfo");
                String payWay = infoEntity.optString("payWay");
                smsDialog.dismiss();
                passwordDialog.dismiss();
                if (itemUnique == 3003) {
                    setResultCode(2);
                    HmPayResultActivity.start(this, money, payWay);
                } else if (itemUnique == 3020) {
                    setResultCode(3);
                    HmPayResultActivity.start(this, money, payWay);
                } else if (itemUnique == 3009) {
                    setResultWithInfo(6, infoEntity.toString());
                } else if (itemUnique == 3013) {
                    // With itemUnique 3013, orderCodes "A1", orderNo "A1" and money 20.0 this
                    // builds "{orderType:3013,orderId:A1,orderNo:A1,totalFee:20.0}". When called
                    // from polling, orderNo is the same order codes.
                    setResultWithInfo(7, "{orderType:" + itemUnique + ",orderId:" + orderCodes + ",orderNo:" + orderNo + ",totalFee:" + money + "}");
                } else if (itemUnique == 3021) {
                    setResultWithInfo(8, "{orderType:" + itemUnique + ",orderId:" + orderCodes + ",orderNo:" + orderNo + ",totalFee:" + money + "}");
                } else if (itemUnique == 3026) {
                    setResultCode(9);
                } else if (itemUnique == 3031) {
                    setResultCode(10);
                    HmPayResultActivity.start(this, money, payWay);
                }
                finish();
            } else if (state == 11) { // 积分不足
                passwordDialog.dismiss();
                payButton.setText("积分不足，更换其他支付方式");
            } else if (state == 10) {
                // A wrong password leaves the password dialog open so the user can try again.
                ToastUtils.showShort("支付密码错误");
            } else {
                ToastUtils.showShort(jsonResult.optString("stateInfo"));
            }
        }
        catch (JSONException e) {
            // A body that is not JSON is only logged, and the page stays open with the loading
            // dialog already dismissed.
            e.printStackTrace();
        }
    }

    public static void start(Activity activity, HmPayParameter payParameter1, PayCallBack callback) {
        // Stored statically before launch so the new instance can report to it. The caller matches
        // request code 65535 in its result handler.
        payCallBack = callback;
        Intent i = new Intent(activity, HmPaymentChoiceActivity.class);
        i.putExtra("HmPayParameter", payParameter1);
        activity.startActivityForResult(i, 65535);
    }

    private void loadBankCards() {
        loadingDialog.show();
        PayApi.queryBankCards(ticketKey, new DataCallback<HmBank>() {
            @Override
            public void onSuccess(HmBank result) {
                contentLayout.setVisibility(View.VISIBLE);
                netErrorText.setVisibility(View.GONE);
                loadingDialog.dismissLoading();
                if (result.getState() == 0) {
                    bankList.clear();
                    // A null card list becomes an empty one, so the "new card" entry always exists
                    // and is always last.
                    bankList = result.getResInfo() == null ? new ArrayList<HmBank.ResInfoBean>() : result.getResInfo();
                    HmBank.ResInfoBean addCardBank = new HmBank.ResInfoBean();
                    addCardBank.setBankName("使用新卡支付");
                    addCardBank.setCardType("无需网银，安全绑卡");
                    bankList.add(addCardBank);
                    // At least one real card: hide the "new card" row, show the bank and "other
                    // bank" rows, and pick the first card.
                    if (bankList.size() > 1) {
                        newBankLayout.setVisibility(View.GONE);

                        bankLayout.setVisibility(View.VISIBLE);
                        otherBankLayout.setVisibility(View.VISIBLE);
                        selectedBank = bankList.get(0);
                        showSelectedBank();
                    } else {
                        // No real cards: only the "new card" row is offered.
                        newBankLayout.setVisibility(View.VISIBLE);

                        bankLayout.setVisibility(View.GONE);
                        otherBankLayout.setVisibility(View.GONE);
                    }
                } else {
                    ErrorDialog.showMessage(HmPaymentChoiceActivity.this, result.getStateInfo());
                }
                // The allowed pay types load after every successful card response, even when the
                // state is not 0.
                if (payParameter != null) {
                    loadMustPayTypes(payParameter.getOrderCodes());
                } else {
                    firstCloudLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Object error) {
                // Shows the tappable retry text that bindViews wired to this method.
                netErrorText.setVisibility(View.VISIBLE);
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    private void pollPayResult(final int paywayType, final String orderIds, final String payParams) {
        // A new poller per call, started with 1000 as its interval argument and with the session
        // key and order ids.
        payPoller = new PayStatusPoller();
        LogUtils.e("orderIds", orderIds);
        payPoller.startPolling(1000, ticketKey, orderIds, new PayStatusPoller.PollCallback() {
            @Override
            public void onPollResult(HmPayIsDone payIsDone) {
                // Only a state string of "0" acts; the loading dialog, still up since the confirm
                // call, is dismissed here.
                if (payIsDone.getState().equals("0")) {
                    loadingDialog.dismissLoading();
                    // 短信支付(2)和余额支付(9)需要解析支付结果，其他方式直接返回成功
                    if (paywayType != 2 && paywayType != 9) {
                        setResultCode(2);
                        finish();
                    } else {
                        handlePayResponse(payParams, orderIds);
                    }
                }
            }

            @Override
            public void onPollFailed(String errorMessage) {
            }
        });
    }

    private void startCheckCountdown() {
        ViewRxHelper.countdown(60, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                checkDialog.sendButton.setText(String.format(getString(R.string.hm_resend_sms_code), String.valueOf(aLong)));
                checkDialog.sendButton.setEnabled(false);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                checkDialog.sendButton.setText(R.string.hm_send_sms_code);
                checkDialog.sendButton.setEnabled(true);
            }
        });
    }
    //获取复核状态
    private void loadCheckStatus() {
        loadingDialog.show();
        PayApi.queryCheckMobile(ticketKey, new DataCallback<HmCheckEnter>() {
            @Override
            public void onSuccess(HmCheckEnter resultInfo) {
                loadingDialog.dismissLoading();
                // State 2 means a check is needed. Code "002" has a phone on file, and "001" has
                // none, so the bind dialog opens. State 0 needs no check and goes straight to the
                // cards.
                if (resultInfo.getState() == 2) {
                    HmCheckEnter.ResInfoBean result = resultInfo.getResInfo();
                    if ("002".equals(result.getCode())) {
                        mobile = result.getMobile();
                        if (mobile != null) {
                            StringBuilder mb = new StringBuilder(mobile);
                            // Masks characters 3 to 6, so "12345678901" shows as "123****8901".
                            // The mobile needs at least 3 characters; a shorter end is clamped.
                            mb.replace(3, 7, "****");
                            checkDialog.showPhone(mb.toString());
                        }
                        // Stored so that check() can confirm without another send. The countdown
                        // starts at once.
                        messageId = result.getMessageId();
                        startCheckCountdown();
                    } else if ("001".equals(result.getCode())) {
                        bindDialog.show();
                    }
                } else if (resultInfo.getState() == 0) {
                    loadBankCards();
                } else {
                    ToastUtils.showShort(resultInfo.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    /**
     * 获取加密参数，加密支付密码和订单号后进行校验
     */
    public void verifyPassword(String orderdId, String password) {
        loadingDialog.show();
        // The response text is split on ":" and its second part is used both as the public key for
        // encryption and as the value sent back. The text must contain a colon or the index
        // throws.
        PayApi.queryPassPkm(ticketKey, new DataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Map<String, String> map = new HashMap<>();
                map.put("password", password);
                map.put("orderIds", orderdId);
                // Gson turns the map into a JSON object holding the password and the order ids; a
                // HashMap gives no fixed key order.
                String paramString = new Gson().toJson(map);
                String[] paramArray = result.split(":");
                String mChanged = paramArray[1];

                String mPwd = RsaEncryptor.encryptByPublicKey(paramString, mChanged);
                verifyPwdPkm(mPwd, mChanged, password, orderdId);
            }
            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    /**
     * 验证密码
     */
    public void verifyPwdPkm(String mPwd, String mChanged, String password, String orderNo) {
        loadingDialog.show();
        PayApi.queryPwdPkmService(ticketKey, mPwd, mChanged, new DataCallback<HmPwdPkmEnter>() {
            @Override
            public void onSuccess(HmPwdPkmEnter result) {
                // On state 0 it closes both pay dialogs. Only itemUnique 3013 and 3021 set a
                // result (codes 7 and 8); any other value finishes without setting one here.
                if (result.getState() == 0) {
                    loadingDialog.dismissLoading();
                    smsDialog.dismiss();
                    passwordDialog.dismiss();
                    if (itemUnique == 3013) {
                        // orderNo here is the order codes passed through paySuccess, so orderId
                        // and orderNo match.
                        String params = "{orderType:" + itemUnique + ",orderId:" + orderCodes + ",orderNo:" + orderNo + ",totalFee:" + String.valueOf(money) + "}";
                        setResultWithInfo(7, params);
                    } else if (itemUnique == 3021) {
                        String params = "{orderType:" + itemUnique + ",orderId:" + orderCodes + ",orderNo:" + orderNo + ",totalFee:" + String.valueOf(money) + "}";
                        setResultWithInfo(8, params);
                    }
                    finish();
                } else {
                    loadingDialog.dismissLoading();
                    ToastUtils.showLong(result.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    //生成并支付订单
    private void startPay(int orderType, int payType) {
        loadingDialog.show();
        // orderType and the pay-way payType go straight to createOrder: 0 and 9 for balance, a
        // protocol id and 2 for a card, 0 and 5 for al.
        PayApi.createOrder(payParameter, orderType, payType, new DataCallback<HmPayEnter>() {
            @Override
            public void onSuccess(HmPayEnter resultInfo) {
                loadingDialog.dismissLoading();
                if (resultInfo.getState() == 0) {
                    payEnterInfo = resultInfo.getResInfo();
                    // 9：余额支付弹出密码框；5：打开支付链接；4：不处理；其他：银行卡短信验证
                    if (payType == 9) {
                        passwordDialog.showDialog();
                    } else if (payType != 4) {
                        if (payType == 5) {
                            LogUtils.e("getMerchantOrderNo", payEnterInfo.getExtendMap().getCodeUrl());

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payEnterInfo.getExtendMap().getCodeUrl()));
                            startActivity(intent);
                            pollPayResult(5, payParameter.getOrderCodes(), "");
                        } else {
                            // Only the card path reaches this branch, and there submitPay has
                            // already checked selectedBank for null.
                            smsDialog.showPhone(selectedBank.getPhone());
                            startSendCountdown();
                        }
                    }
                } else if (resultInfo.getState() == -3) {
                    payAlertDialog.show();
                    payAlertDialog.setState(2);
                } else if (resultInfo.getState() == -4) {
                    payAlertDialog.show();
                    payAlertDialog.setState(11);
                    payAlertDialog.setLayoutEnabled(true);
                } else {
                    ErrorDialog.showMessage(HmPaymentChoiceActivity.this, resultInfo.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    /**
     * 确认短信支付
     */
    public void confirmSmsPay(final int orderType, final String orderId, String verifyCode) {
        loadingDialog.show();

        PayApi.confirmPayment(ticketKey, orderType, orderId, verifyCode, new DataCallback<String>() {
            @Override
            public void onSuccess(String payParams) {
                // Success does not finish anything directly; the response body is kept for
                // handlePayResponse once polling reports the payment done.
                pollPayResult(orderType, payParameter.getOrderCodes(), payParams);
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    /**
     * Shared by loadCheckStatus, sendMessageCode and the bind and check handlers; confirmMobile's
     * parameters of the same names hide them.
     */
    private String messageId;
    private String mobile;
    private void confirmMobile(String mobile, String messageCode, String messageId) {
        loadingDialog.show();
        PayApi.confirmMobile(ticketKey, mobile, messageCode, messageId, new DataCallback<HmConfirmMobileEnter>() {
            @Override
            public void onSuccess(HmConfirmMobileEnter resultInfo) {
                loadingDialog.dismissLoading();
                // A confirmed mobile closes whichever dialog was open and loads the cards, the
                // same step a state-0 check status takes.
                if (resultInfo.getState() == 0) {
                    // 账户信息复核成功
                    bindDialog.dismiss();
                    checkDialog.dismiss();
                    ErrorDialog.showMessage(HmPaymentChoiceActivity.this, getResources().getString(R.string.hm_check_success));
                    loadBankCards();
                } else {
                    ErrorDialog.showTip(HmPaymentChoiceActivity.this, resultInfo.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    //发送手机验证码
    private void sendMessageCode(String mobile, int param) {
        loadingDialog.show();
        PayApi.revalidateMobile(ticketKey, mobile, param, new DataCallback<HmMessageEnter>() {
            @Override
            public void onSuccess(HmMessageEnter resultInfo) {
                loadingDialog.dismissLoading();
                if (resultInfo.getState() == 0) {
                    // Restarts the countdown on whichever dialog is showing, then keeps the new
                    // message id for binds or check.
                    if (bindDialog.isShowing()) {
                        startBindCountdown();
                    }
                    if (checkDialog.isShowing()) {
                        startCheckCountdown();
                    }
                    HmMessageEnter.ResInfoBean result = resultInfo.getResInfo();
                    messageId = result.getMessageId();
                } else {
                    ErrorDialog.showTip(HmPaymentChoiceActivity.this, resultInfo.getStateInfo());
                }
            }

            @Override
            public void onError(Object error) {
                loadingDialog.dismissLoading();
                ErrorDialog.showNetError(HmPaymentChoiceActivity.this);
            }
        });
    }

    private void handleLeftAlert() {
        // State 1 is the leave alert, and its left button closes every dialog and the page. States
        // 2, 3, 4, 5 and 10 just close. State 11 opens the add-card page.
        switch (payAlertDialog.getState()) {
            case 1:
                smsDialog.dismiss();
                passwordDialog.dismiss();
                payAlertDialog.dismiss();
                exitPage();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
                payAlertDialog.dismiss();
                break;
            case 11:
                addBankCard(-1);
                payAlertDialog.setLayoutEnabled(false);
                payAlertDialog.dismiss();
                break;
        }
    }

    private void handleRightAlert() {
        // Right buttons that end the page set these codes: state 2 gives 12, 3 gives 4, 11 gives
        // 11 and 10 gives 5. State 4 rebinds the selected card, set on the card path; states 1 and
        // 5 just close.
        switch (payAlertDialog.getState()) {
            case 1:
                payAlertDialog.dismiss();
                break;
            case 2:
                setResultCode(12);
                payAlertDialog.dismiss();
                finish();
                break;
            case 3:
                payAlertDialog.dismiss();
                setResultCode(4);
                finish();
                break;
            case 4:
                addBankCard(selectedBank.getProtocolId());
                payAlertDialog.dismiss();
                break;
            case 5:
                payAlertDialog.dismiss();
                break;
            case 11:
                setResultCode(11);
                payAlertDialog.setLayoutEnabled(false);
                payAlertDialog.dismiss();
                finish();
                break;
            case 10:
                payAlertDialog.dismiss();
                setResultCode(5);
                finish();
                break;
        }
    }

    public void setResultWithInfo(int code, String payInfo) {
        // Same as setResultCode, plus the "resInfo" string the caller reads.
        Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("resInfo", payInfo);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 查询订单必须使用的支付方式：
     * 返回含 "9" 时显示余额支付，否则隐藏余额支付并默认选择银行卡支付
     */
    private void loadMustPayTypes(String orderIds) {
        // This request goes through HttpClient instead of PayApi. The URL is signed by HMPaySDK
        // over the "SSOID" and order id parameters.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("SSOID", ticketKey);
        paramMap.put("orderIds", orderIds);
        String url = HMPaySDK.getGetSignParam("https://finance.payment.example/pay/trans/mustPayTypes", paramMap);
        HttpClient.getInstance().get(url, new HttpCallback<payTypeDto>() {
            @Override
            public void onSuccess(payTypeDto result) {
                if (result.getState() == 0) {
                    // A plain substring test for the character "9": a result of "2,9" keeps
                    // balance. "2,5" hides balance and moves the selection to a card if one
                    // exists, or to the "new card" row.
                    if (result.getResInfo().indexOf("9") != -1) {
                        firstCloudLayout.setVisibility(View.VISIBLE);
                    } else {
                        firstCloudLayout.setVisibility(View.GONE);
                        if (bankList.size() > 1) {
                            payType = bankPayType;
                        } else {
                            payType = newBankPayType;
                        }
                        refreshPayTypeSelection();
                    }
                } else {
                    // A non-zero state or a failed request keeps the balance row visible.
                    firstCloudLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                ToastUtils.showShort(e.getMessage());
                firstCloudLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 添加银行卡页面
     */
    private void addBankCard(int protocolId) {
        // protocolId is -1 for a new card or a card's protocol id to rebind it. Success selects
        // the bank row and reloads the cards, which then picks the first card and draws it.
        HmAddBankCardActivity.start(this, ticketKey, protocolId, new AddCardCallBack() {
            @Override
            public void onAddCardSuccess(BankCardVo result) {
                payType = bankPayType;
                refreshPayTypeSelection();
                loadBankCards();
            }

            @Override
            public void onAddCardFailed(String error) {

            }
        });
    }
}
