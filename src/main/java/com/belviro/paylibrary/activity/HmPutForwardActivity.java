/*
 * Runs the withdrawal screen: the user picks one of their bank cards, enters an amount no larger
 * than the balance passed in, and confirms with a payment password before a signed withdrawal
 * request is sent. onCreate reads the intent extras, wires clicks and builds the popups and
 * dialogs, and only then loads the card list, because that load uses the loading dialog and the
 * adapter. The card list, the selected index and the selected card are shared by the load, the
 * popup callbacks and the submit path. A card whose bind id is "no" must pass SMS verification
 * before the password check, and every successful change to the cards reloads the list.
 */
package com.belviro.paylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.adapter.CashActionListener;
import com.belviro.paylibrary.adapter.HmCashAdapter;
import com.belviro.paylibrary.api.CorporateCardApi;
import com.belviro.paylibrary.api.PayApi;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.callback.CashCallBack;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.data.bean.HmCashBank;
import com.belviro.paylibrary.data.bean.HmPersonEnter;
import com.belviro.paylibrary.data.bean.WithDrawDto;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.uitl.ErrorDialog;
import com.belviro.paylibrary.uitl.HmPopupUtil;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;
import com.belviro.paylibrary.uitl.ViewRxHelper;
import com.belviro.paylibrary.widget.HmAlertDialog;
import com.belviro.paylibrary.widget.HmAlertDialogListener;
import com.belviro.paylibrary.widget.HmCheckMessageDialog;
import com.belviro.paylibrary.widget.HmCheckMessageListener;
import com.belviro.paylibrary.widget.HmPassWordListener;
import com.belviro.paylibrary.widget.LoadingDialog2;
import com.belviro.paylibrary.widget.PayPasswordDialog;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */

public class HmPutForwardActivity extends AppCompatActivity implements HmPassWordListener, CashActionListener, HmAlertDialogListener, HmCheckMessageListener {
    @BindView(R.id.hm_iv_back)
    ImageView hmIvBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hm_pay_bank)
    ConstraintLayout hmPayBank;
    @BindView(R.id.hm_add_bank)
    ConstraintLayout hmAddBank;
    @BindView(R.id.hm_tv_bank)
    TextView hmTvBank;
    @BindView(R.id.hm_et_money)
    EditText hmEtMoney;
    @BindView(R.id.hm_iv_delete)
    ImageView hmIvDelete;
    @BindView(R.id.hm_tv_forward)
    Button hmTvForward;
    @BindView(R.id.hm_tv_brance)
    TextView hmTvBrance;
    @BindView(R.id.hm_tv_more)
    TextView hm_tv_more;
    @BindView(R.id.hm_tv_warn)
    TextView hmTvWarn;
    private String ticket = "";//用户ID
    private double balance;//余额

    private View popBankView, passView;
    private TextView passManagesView, passCancelView, passSetView;
    private ImageView popBackView;
    private RecyclerView bankRecycler;
    private PopupWindow bankPopup, passPopup;
    /**
     * Cards returned by the server plus one extra entry appended at the end that stands for "add
     * bank"; onItemClick treats the last index as that entry.
     */
    private List<HmCashBank.ResInfoBean> bankList;
    private HmCashAdapter cashAdapter;
    /**
     * The selected card, or null when the server returned no cards; the submit click checks it
     * before any request.
     */
    private HmCashBank.ResInfoBean resInfoBean;
    //支付密码
    private PayPasswordDialog payPasswordDialog;
    /**
     * Used only to map a successful withdrawal response onto WithDrawDto.
     */
    private Gson gson = new Gson();
    private LoadingDialog2 loadingDialog;
    private HmCheckMessageDialog checkMessageDialog;


    /**
     * Read from the retry JSON in initData and kept here.
     */
    private int splitId;
    /**
     * Index into bankList that survives reloads, so loadBankList reselects the same position after
     * a card is added, edited, verified or deleted.
     */
    private int bankSelected;
    private HmAlertDialog alertDialog;

    /**
     * Starts a fresh withdrawal for a result; the result comes back through finishWithResult, with
     * the same request code as startWithJson.
     */
    public static void start(Activity context, String ticketKey, double money) {
        Intent intent = new Intent(context, HmPutForwardActivity.class);
        intent.putExtra("ticketKey", ticketKey);
        intent.putExtra("money", money);
        context.startActivityForResult(intent, 0xffff);
    }

    /**
     * Same as start, but the JSON makes initData open the screen in retry mode, with a fixed
     * amount and a warning line.
     */
    public static void startWithJson(Activity context, String ticketKey, double money, String json) {
        Intent intent = new Intent(context, HmPutForwardActivity.class);
        intent.putExtra("ticketKey", ticketKey);
        intent.putExtra("money", money);
        intent.putExtra("json", json);
        context.startActivityForResult(intent, 0xffff);
    }

    /**
     * Only sets RESULT_OK with the code in the extra "code"; each caller calls finish() itself.
     * Code 1 comes from forgetPass and code 4 from confirming alert state 3.
     */
    public void finishWithResult(int code) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_activity_put_forward);
        // Views must be bound before initData, which writes to them straight away.
        ButterKnife.bind(this);
        initData();
        initClicks();
        initBankPopup();
        initPassPopup();
        initDialogs();
        loadBankList();
    }

    private void initDialogs() {
        loadingDialog = new LoadingDialog2(this);
        checkMessageDialog = new HmCheckMessageDialog(this);
        checkMessageDialog.setListener(this);
        payPasswordDialog = new PayPasswordDialog(this);
        payPasswordDialog.setPassListener(this);
        alertDialog = new HmAlertDialog(this);
        alertDialog.setListener(this);
    }

    /**
     * Verify action of the SMS dialog: submits the entered code for the selected card.
     */
    @Override
    public void check() {
        verifySmsCode();
    }

    /**
     * 加载银行列表
     */
    private void loadBankList() {
        // The loading dialog is hidden in both callbacks, so a failed request does not leave it
        // showing.
        loadingDialog.show();
        CorporateCardApi.queryEnterpriseDetails(ticket, new DataCallback<HmCashBank>() {
            @Override
            public void onSuccess(HmCashBank result) {
                loadingDialog.hideLoading();
                // A non-zero state shows the server's stateInfo and leaves the current list and
                // selection as they were.
                if (result.getState() == 0) {
                    bankList = result.getResInfo();
                    if (bankList.size() == 0) {
                        hmAddBank.setVisibility(View.VISIBLE);
                        hmPayBank.setVisibility(View.GONE);
                        // With no cards the selection is cleared, so the submit button asks the
                        // user to add a card instead of sending a request.
                        resInfoBean = null;
                        if (bankPopup != null && bankPopup.isShowing()) {
                            bankPopup.dismiss();
                        }
                    } else {
                        hmAddBank.setVisibility(View.GONE);
                        hmPayBank.setVisibility(View.VISIBLE);
                        // The synthetic entry has an empty card number, so its label renders as
                        // "name()" and it never matches a real card in the delete comparison.
                        HmCashBank.ResInfoBean add = new HmCashBank.ResInfoBean();
                        add.setBankName(getResources().getString(R.string.hm_add_bank));
                        add.setDstCardNo("");
                        bankList.add(add);
                        // bankSelected is 0 on first load, so the first real card is selected by
                        // default.
                        resInfoBean = bankList.get(bankSelected);
                        showSelectedBank();
                        cashAdapter.setCards(bankList);
                    }

                } else ToastUtils.showShort(result.getStateInfo());
            }

            @Override
            public void onError(Object object) {
                loadingDialog.hideLoading();
                ErrorDialog.showRequestError(HmPutForwardActivity.this);
            }
        });
    }

    /**
     * Send action of the SMS dialog: the 60-tick countdown starts before the request, so the send
     * button stays locked even if the request fails.
     */
    @Override
    public void sendCheck() {
        countdown();
        requestCardBind();
    }

    @Override
    public void alertDialogRight() {
        onAlertDialogClick();
    }

    @Override
    public void alertDialogleft() {
        hideAlertDialog();
    }

    @Override
    public void paySuccess(String s) {
        // The withdrawal request is started first and then the password dialog is closed; the
        // password entered is passed through unchanged.
        putForward(s);
        payPasswordDialog.dismiss();
    }

    @Override
    public void disMiss() {
        payPasswordDialog.dismiss();
    }

    @Override
    public void forgetPass() {
        // Forgetting the password ends the screen with code 1, leaving recovery to the caller.
        payPasswordDialog.dismiss();
        finishWithResult(1);
        finish();
    }

    @Override
    public void noCheck() {
        checkMessageDialog.dismiss();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without a "money" extra the balance is 0, so no amount can pass the afterTextChanged
        // check.
        ticket = intent.getStringExtra("ticketKey");
        balance = intent.getDoubleExtra("money", 0);
        String bankJson = intent.getStringExtra("json");
        // Retry mode: the server's failure message is shown, the amount is fixed to the returned
        // fee, and the submit button is enabled directly.
        if (bankJson != null) {
            try {
                JSONObject obj = new JSONObject(bankJson);
                String error = obj.optString("resultMsg");
                hmTvWarn.setText(String.format(getString(R.string.hm_putforward_false), error));
                hmTvWarn.setVisibility(View.VISIBLE);
                splitId = obj.optInt("splitId", 0);

                String fee = obj.optString("fee");
                // The fee is set before the TextWatcher is attached further down, so this text
                // does not run the amount checks that would otherwise decide the button state.
                hmEtMoney.setText(fee);
                hmEtMoney.setEnabled(false);
                hmTvForward.setEnabled(true);
                hmTvForward.setBackgroundResource(R.drawable.hm_shape_blue_gradient_round);

                hmTvBrance.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The balance line is always filled, but in retry mode it stays hidden.
        hmTvBrance.setText(String.format(getString(R.string.hm_tv_brance), balance));
        tvTitle.setText(getString(R.string.hm_forward_title));
        ivRight.setVisibility(View.GONE);
        // The filter shapes what can be typed: a dot typed into an empty field becomes "0.", a
        // leading "0" is refused, and the decimal limit below applies.
        hmEtMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s = dest.toString();
                if (source.equals(".") && s.length() == 0) {
                    // Example: typing "." into an empty field yields "0.", so the text never
                    // starts with a bare dot.
                    return "0.";
                }
                if (source.equals("0") && s.length() == 0) {
                    // A leading zero is refused only while the field is empty, so "0.5" is still
                    // reachable by typing "." and then "5".
                    return "";
                }
                if (s.contains(".")) {
                    int i = s.indexOf(".");
                    // Once the text holds a dot, an insertion after it is refused when it would
                    // leave more than two decimals, wherever the cursor sits. For "12.34" the dot
                    // is at 2, so typing a digit anywhere after it is rejected. Insertions before
                    // the dot are not limited.
                    if (dstart > i && s.length() - i - 1 - (dend - dstart) + (end - start) > 2) {
                        return "";
                    }
                }
                return null;
            }
        }});
        hmEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone dot disables the button and clears the over-limit hint
                // before the parse below.
                if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
                    hm_tv_more.setVisibility(View.GONE);
                    hmTvForward.setEnabled(false);
                    hmTvForward.setBackgroundResource(R.drawable.hm_shape_blue_lighter_round);
                } else {
                    // The filter keeps the text to digits with at most one dot, so this parse sees
                    // values such as "0." or "12.5".
                    double integer = Double.parseDouble(s.toString());

                    if (integer > 0) {
                        hmIvDelete.setVisibility(View.VISIBLE);
                    } else hmIvDelete.setVisibility(View.GONE);

                    // The button is enabled only for amounts strictly above 1 and not above the
                    // balance. With a balance of 100, "1" stays disabled, "1.01" and "100" enable
                    // it, and "100.5" shows the over-limit hint.
                    if (integer > 1 && (integer <= balance)) {
                        hm_tv_more.setVisibility(View.GONE);
                        hmTvForward.setEnabled(true);
                        hmTvForward.setBackgroundResource(R.drawable.hm_shape_blue_gradient_round);
                    } else if (integer > balance) {
                        hm_tv_more.setVisibility(View.VISIBLE);
                        hm_tv_more.setText("输入金额已超过可提现金额");
                        hmTvForward.setEnabled(false);
                        hmTvForward.setBackgroundResource(R.drawable.hm_shape_blue_lighter_round);
                    } else {
                        hm_tv_more.setVisibility(View.GONE);
                        hmTvForward.setEnabled(false);
                        hmTvForward.setBackgroundResource(R.drawable.hm_shape_blue_lighter_round);
                    }
                }
            }
        });
    }

    private void initPassPopup() {
        // The password menu has three entries. Reset and modify open a web page whose query is
        // signed from the ticket and a path, and each entry closes the popup.
        passView = LayoutInflater.from(this).inflate(R.layout.hm_pass_bottom_layout, null);
        passManagesView = passView.findViewById(R.id.pass_manages);
        passCancelView = passView.findViewById(R.id.pass_cancel);
        passSetView = passView.findViewById(R.id.pass_set);
        // throttleClicks from ViewRxHelper wraps these handlers, so repeated taps in quick
        // succession do not open several pages.
        ViewRxHelper.throttleClicks(passManagesView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                String param = CorporateCardApi.buildSignedUrl(ticket, "/quickpay/password/reset");
                String url = getResources().getString(R.string.hm_rest_cash_pass);
                String url1 = "https://finance.example/gateway/pay?" + param;
                HmCashWebActivity.start(HmPutForwardActivity.this, url, url1);
                passPopup.dismiss();
            }
        });
        ViewRxHelper.throttleClicks(passSetView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                String param = CorporateCardApi.buildSignedUrl(ticket, "/quickpay/password/modify");
                String url1 = "https://finance.example/gateway/pay?" + param;
                HmCashWebActivity.start(HmPutForwardActivity.this, getResources().getString(R.string.hm_modify_cash_pass), url1);
                passPopup.dismiss();
            }
        });
        ViewRxHelper.throttleClicks(passCancelView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                passPopup.dismiss();
            }
        });
    }

    private void initBankPopup() {
        // The card picker view is built once and reused each time hmPayBank opens the popup.
        popBankView = LayoutInflater.from(this).inflate(R.layout.hm_pop_bank_layout, null);
        popBackView = popBankView.findViewById(R.id.hm_iv_back);
        bankRecycler = popBankView.findViewById(R.id.hm_RecyclerView);
        bankRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no cards; loadBankList and the hmPayBank click supply the list
        // later.
        cashAdapter = new HmCashAdapter(null, this);
        bankRecycler.setAdapter(cashAdapter);
        cashAdapter.setListener(this);
        popBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankPopup.dismiss();
            }
        });
    }

    //点击事件
    private void initClicks() {
        ViewRxHelper.throttleClicks(hmIvBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        ViewRxHelper.throttleClicks(ivRight, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // passPopup exists only after this click, and the popup's own handlers dismiss it.
                passPopup = HmPopupUtil.showPopup(hmIvBack, passView, HmPutForwardActivity.this, Gravity.BOTTOM);
            }
        });
        ViewRxHelper.throttleClicks(hmPayBank, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The adapter is refreshed with the current list before the popup is shown, so it
                // reflects the latest reload.
                cashAdapter.setCards(bankList);
                bankPopup = HmPopupUtil.showPopup(hmIvBack, popBankView, HmPutForwardActivity.this, Gravity.BOTTOM);
            }
        });
        ViewRxHelper.throttleClicks(hmIvDelete, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                hmEtMoney.setText("");
                hm_tv_more.setVisibility(View.GONE);
                hmIvDelete.setVisibility(View.GONE);
            }
        });
        ViewRxHelper.throttleClicks(hmTvForward, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Check order: first that a card exists, then that it is bound, then that a
                // payment password exists; only the last path reaches the password dialog.
                if (resInfoBean == null) {
                    ToastUtils.showShort("请先添加银行卡");
                    return;
                }

                // An unbound card opens the SMS dialog with the card's phone number, restyled for
                // card verification; the withdrawal waits until verifySmsCode succeeds and the
                // reload brings back a bound card.
                if ("no".equals(resInfoBean.getBindId())) {
                    checkMessageDialog.showPhone(resInfoBean.getPhone());
                    checkMessageDialog.titleText.setText(R.string.hm_check_bank);
                    checkMessageDialog.nameText.setText(R.string.hm_check_banks);
                    checkMessageDialog.sendButton.setBackgroundResource(R.drawable.hm_selector_blue_grey_rect_bg);
                    checkMessageDialog.verifyButton.setTextColor(getResources().getColor(R.color.hm_508cee));
                } else checkPayPasswordSet();

            }
        });
        ViewRxHelper.throttleClicks(hmAddBank, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showAddBank();
            }
        });
    }

    /**
     * 请求后台进行绑卡
     */
    private void requestCardBind() {
        loadingDialog.show();
        // Runs for the selected card's id. Only a non-zero state is reported, as a toast; success
        // is silent while the user waits for the code.
        CorporateCardApi.preValidateCard(ticket, resInfoBean.getId(), new DataCallback<String>() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("state") != 0) {
                        ToastUtils.showShort(jsonObject.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object object) {
                loadingDialog.hideLoading();
                ErrorDialog.showRequestError(HmPutForwardActivity.this);
            }
        });
    }

    private void countdown() {
        // Each tick writes the remaining count into the send button and keeps it disabled; the
        // completion action restores the label and enables it again.
        ViewRxHelper.countdown(60, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                checkMessageDialog.sendButton.setText(String.format(getString(R.string.hm_resend_sms_code), String.valueOf(aLong)));
                checkMessageDialog.sendButton.setEnabled(false);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                checkMessageDialog.sendButton.setText(R.string.hm_send_sms_code);
                checkMessageDialog.sendButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The last position is always the synthetic add entry appended in loadBankList, so tapping
        // it starts the add-card flow and does not change the selection.
        if (position == bankList.size() - 1) {
            showAddBank();
        } else {
            bankSelected = position;
            resInfoBean = bankList.get(bankSelected);
            showSelectedBank();
        }
        // The popup closes for both branches.
        bankPopup.dismiss();
    }

    @Override
    public void onActionClick(int position, View view) {
        // Delete and edit work on the tapped card; both reload the list on success so the appended
        // entry and the selection are rebuilt.
        final HmCashBank.ResInfoBean bankInfo = bankList.get(position);
        if (view.getId() == R.id.hm_item_bank_delete) {
            final int deletedPosition = position;
            HmTranDialogActivity.startWithBankId(this, 5, ticket, bankInfo.getId(), new CashCallBack() {
                @Override
                public void onAddCardSuccess(int bindingId) {
                    // Cards are matched by card number, not by position, to tell whether the
                    // deleted card is the selected one.
                    if (resInfoBean.getDstCardNo().equals(bankInfo.getDstCardNo())) {
                        // The selection index is shifted once the delete succeeds, so the reload
                        // afterwards lands on the same card. If the selected card itself is deleted,
                        // selection falls back to the first card. If an earlier card is deleted, the
                        // index moves down by one, e.g. selected 3, delete 1 gives 2.
                        bankSelected = 0;
                    } else if (deletedPosition < bankSelected) bankSelected--;
                    loadBankList();
                }

                @Override
                public void onAddCardFailed(String erro) {

                }
            });

        } else if (view.getId() == R.id.hm_item_bank_edit) {
            // Editing opens the company-account card screen with the card's data; a failure there
            // shows its message in an error dialog.
            HmAddCompanyAccountCardActivity.start(HmPutForwardActivity.this, ticket, bankInfo, new AddCardCallBack() {
                @Override
                public void onAddCardFailed(String customer) {
                    ErrorDialog.showError(HmPutForwardActivity.this, customer);
                }

                @Override
                public void onAddCardSuccess(BankCardVo bankCardVo) {
                    loadBankList();
                }
            });
        }
    }

    /*
     * 展示选中银行
     * */
    private void showSelectedBank() {
        // Builds "BankName(cardNo)" and greys from the end of the name to the end of the string;
        // for "BankA(1234)" the span covers "(1234)".
        String s = resInfoBean.getBankName() + "(" + resInfoBean.getDstCardNo() + ")";
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hm_888888)), resInfoBean.getBankName().length(), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hmTvBank.setText(ss);
    }

    /**
     * 添加银行流程
     */
    private void showAddBank() {
        // A card added successfully triggers a reload; a failure is ignored and the screen stays
        // as it was.
        HmTypeAddCardActivity.start(this, ticket, new AddCardCallBack() {
            @Override
            public void onAddCardFailed(String customer) {

            }

            @Override
            public void onAddCardSuccess(BankCardVo bankCardVo) {
                loadBankList();
            }
        });
    }

    /**
     * 查询支付密码
     */
    private void checkPayPasswordSet() {
        loadingDialog.show();
        // Queries whether a payment password exists. If it does, the password dialog opens; if
        // not, the alert is shown in state 3, whose confirm ends the screen with code 4.
        PayApi.queryPayInfo(ticket, new DataCallback<HmPersonEnter>() {
            @Override
            public void onSuccess(HmPersonEnter result) {
                loadingDialog.hideLoading();
                if (result.getState() == 0) {
                    if (result.getResInfo().isIsHavePayPassword())
                        payPasswordDialog.show();
                    else {
                        alertDialog.show();
                        alertDialog.setState(3);
                    }
                } else ErrorDialog.showError(HmPutForwardActivity.this, result.getStateInfo());
            }

            @Override
            public void onError(Object object) {
                loadingDialog.hideLoading();
                ErrorDialog.showRequestError(HmPutForwardActivity.this);
            }
        });
    }

    /**
     * 验证短信验证码
     */
    private void verifySmsCode() {
        // The code is trimmed and sent for the selected card; on state 0 the list is reloaded so
        // the card's bind id is refreshed, and the field is cleared before the dialog closes.
        String messageCode = checkMessageDialog.messageEdit.getText().toString().trim();
        loadingDialog.show();
        CorporateCardApi.validateCard(ticket, resInfoBean.getId(), messageCode, new DataCallback<String>() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("state") == 0) {
                        loadBankList();
                        checkMessageDialog.messageEdit.setText("");
                        checkMessageDialog.dismiss();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object object) {
                loadingDialog.hideLoading();
                ErrorDialog.showRequestError(HmPutForwardActivity.this);
            }
        });
    }

    private void hideAlertDialog() {
        int state = alertDialog.getState();
        // The left button dismisses the alert only in these states; in any other state it leaves
        // the alert showing.
        if (state == 10 || state == 2 || state == 3 || state == 4 || state == 5) {
            alertDialog.dismiss();
        }
    }

    /*
     * 申请提现
     *
     * */
    private void putForward(String password) {
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        // The amount is read again from the field and written back through Double.toString, so
        // "100" is sent as "100.0" and "12.50" as "12.5".
        Double money = Double.valueOf(hmEtMoney.getText().toString().trim());
        param.put("SSOID", ticket);
        param.put("fee", money.toString());
        param.put("payPassword", password);
        param.put("protocolId", resInfoBean.getId() + "");
        // The parameters (ticket, amount, password and card id) are turned into a signed URL by
        // HMPaySDK before the request.
        String url = HMPaySDK.getGetSignParam("https://finance.example/withdraw/action", param);
        HttpClient.getInstance().request(url, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                try {
                    JSONObject j = new JSONObject(response);
                    // On code 0 the body is mapped to WithDrawDto, and its merchant order number
                    // opens the result screen before this one finishes; any other code shows the
                    // server's message and keeps the screen open.
                    if (j.optInt("code") == 0) {
                        WithDrawDto withDrawDto = gson.fromJson(response, WithDrawDto.class);
                        HmPutResultActivity.start2(HmPutForwardActivity.this, withDrawDto.getResult().getMerchantOrderNo(), ticket);
                        finish();
                    } else {
                        ToastUtils.showShort(j.optString("message"));
                    }
                } catch (JSONException e) {
                    // A malformed response is reported as a request error.
                    e.printStackTrace();
                    ErrorDialog.showRequestError(HmPutForwardActivity.this);
                }
            }

            @Override
            public void onFailure(int responseCode, Exception exception) {
                // On transport failure the loading dialog is hidden and a request error is shown.
                loadingDialog.dismiss();
                ErrorDialog.showRequestError(HmPutForwardActivity.this);
            }
        });
    }

    private void onAlertDialogClick() {
        // Only state 3, the missing-password prompt, acts here: it ends the screen with code 4 so
        // the caller can take over password setup.
        int state = alertDialog.getState();
        if (state == 3) {
            alertDialog.dismiss();
            finishWithResult(4);
            finish();
        }
    }
}
