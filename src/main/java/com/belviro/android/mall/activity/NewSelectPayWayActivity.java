/*
 * Shows a payment screen that works in one of two modes: paying existing orders from a points
 * balance, or, when the launching Intent carries no order ids, a recharge amount. initData reads
 * the Intent extras into orderIds, strPrice and hasEnoughMoney, and those three fields then steer
 * pay(), the password dialog and the network call. The bottom button calls pay(), which opens a
 * password dialog, shows a prompt or opens the recharge screen. A finished password entry posts
 * the order ids and password to the mall host, and onReceiveMsg handles the reply by opening a
 * success screen or clearing the entry. The back key asks for confirmation before closing, while
 * the on-screen back icon closes at once with a result.
 */
package com.belviro.android.mall.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.NewRechargeActivity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import org.xutils.http.RequestParams;

@Deprecated
public class NewSelectPayWayActivity extends BaseActivity {

    /**
     * The fields below are filled by the binding class from their layout ids and set to null again
     * by its unbind, so they are usable only between those two steps.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.iv_select_first)
    ImageView ivSelectFirst;
    @BindView(R.id.iv_balance_less)
    ImageView ivBalanceLess;
    @BindView(R.id.ConstraintLayout_first)
    ConstraintLayout ConstraintLayoutFirst;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_select_bank)
    ImageView ivSelectBank;
    @BindView(R.id.ConstraintLayout_bank)
    ConstraintLayout ConstraintLayoutBank;
    @BindView(R.id.tv_bank_other)
    TextView tvBankOther;
    @BindView(R.id.tv_bank_new)
    TextView tvBankNew;
    @BindView(R.id.ConstraintLayout_other)
    ConstraintLayout ConstraintLayoutOther;
    @BindView(R.id.iv_select_wx)
    ImageView ivSelectWx;
    @BindView(R.id.ConstraintLayout_wxpay)
    ConstraintLayout ConstraintLayoutWxpay;
    @BindView(R.id.iv_select_alpay)
    ImageView ivSelectAlpay;
    @BindView(R.id.ConstraintLayout_alpay)
    ConstraintLayout ConstraintLayoutAlpay;
    @BindView(R.id.iv_select_friend)
    ImageView ivSelectFriend;
    @BindView(R.id.ConstraintLayout_friend)
    ConstraintLayout ConstraintLayoutFriend;
    @BindView(R.id.tv_button)
    Button tvButton;

    @BindView(R.id.tv_pays)
    TextView tvNeed;

    @BindView(R.id.tv_balance)
    TextView tvBalance;


    /**
     * Set from the Intent; null selects recharge mode, which makes pay() do nothing and changes
     * how the price extra is read.
     */
    private String orderIds;
    /**
     * Set in initData only in order mode; true when the balance extra is at least the price.
     */
    private boolean hasEnoughMoney;
    /**
     * Price text shown on screen and in the password dialog: two decimals in order mode, the raw
     * string extra in recharge mode.
     */
    private String strPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_select_pay_way;
    }

    @Override
    protected void initViews() {
        // Reads the launching Intent; onNewIntent reruns the same setup for a later Intent.
        initData(getIntent());
    }

    @Override
    protected void initDatas() {

    }

    private void initData(Intent intent) {
        // Whether this extra is present decides the mode for the rest of the screen.
        orderIds = intent.getStringExtra("orderIds");
        if (orderIds != null) {
            tvNeed.setText("需支付：");
            // Example: price 12.5 and balance 10.0 give strPrice "12.50" and hasEnoughMoney false,
            // so the low-balance icon shows and the button gets the insufficient-balance text; a
            // balance of exactly 12.5 counts as enough because the test is >=.
            double price = intent.getDoubleExtra("price", 0.0);
            strPrice = String.format("%.2f", price);
            // Missing extras default to 0.0, so with neither extra supplied the zero balance
            // counts as enough for the zero price.
            double balance = intent.getDoubleExtra("balance", 0.0);
            hasEnoughMoney = balance >= price;
            tvPrice.setText(strPrice + "元");
            // The balance is appended as a raw double, so 10 shows as 10.0, without the
            // two-decimal formatting used for the price.
            tvBalance.setText("积分：" + balance);

            if (hasEnoughMoney) {
                ivBalanceLess.setVisibility(View.GONE);
                // cloud_pay is used as a format string that takes the formatted price as its
                // argument.
                tvButton.setText(String.format(getString(R.string.cloud_pay), strPrice));
            } else {
                ivBalanceLess.setVisibility(View.VISIBLE);
                tvButton.setText(getString(R.string.cloud_less));
            }
        } else {
            tvNeed.setText("需充值：");
            ConstraintLayoutFirst.setVisibility(View.GONE);
            // Here price is read as a String extra, unlike the double read in order mode, and it
            // is shown without reformatting.
            String codeMsg = intent.getStringExtra("price");
            strPrice = codeMsg;
            tvPrice.setText(strPrice + "元");
            tvButton.setText("下一步");
            ivSelectBank.setImageResource(R.mipmap.pay_select);
            tvButton.setBackground(getResources().getDrawable(R.drawable.pay_no_select));
            // The button is disabled in this mode, and pay() also ignores clicks while orderIds is
            // null.
            tvButton.setEnabled(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Null intents are skipped; otherwise the fields and views are rebuilt from the new
        // extras, which can switch the screen between modes.
        if (intent != null) {
            initData(intent);
        }
    }

    @OnClick({R.id.ConstraintLayout_alpay, R.id.iv_back, R.id.ConstraintLayout_friend, R.id.ConstraintLayout_wxpay, R.id.tv_bank_other, R.id.tv_bank_new, R.id.ConstraintLayout_first, R.id.ConstraintLayout_bank, R.id.tv_button})
    public void onViewClicked(View view) {
        // ConstraintLayout_first, tv_bank_other and tv_bank_new are wired to this method but match
        // no case, so clicks on them do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                // The on-screen back icon closes without the confirmation that the back key shows,
                // and reports RESULT_OK with code 2 to the caller.
                Intent intent = new Intent();
                intent.putExtra("code", 2);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_button:
                pay();
                break;
            case R.id.ConstraintLayout_friend:
            case R.id.ConstraintLayout_wxpay:
            case R.id.ConstraintLayout_alpay:
            case R.id.ConstraintLayout_bank:
                // The four alternative payment rows only show a not-authorised notice.
                ToastTools.show("尚未授权");
                break;


        }
    }

    private void pay() {
        // Order mode only: enough balance plus a stored payment-password flag opens the password
        // dialog, enough balance without that flag shows a prompt, and too little balance opens
        // the recharge screen.
        if (orderIds != null) {
            if (hasEnoughMoney) {
                if (GloableVarShareprefrence.getPaypassword()) {
                    showDialog();
                } else {
                    ToastTools.show("您还没有设置支付密码，请先设置支付密码");
                }
            } else {
                startActivity(new Intent(this, NewRechargeActivity.class));
            }
        }
    }

    /**
     * Password field of the most recent dialog; onReceiveMsg clears it after a failed payment so
     * the user can retry.
     */
    PayPwdEditText payPwdEditText;

    private void showDialog() {
        // Each call builds a fresh dialog from the layout and replaces payPwdEditText with that
        // dialog's field.
        final View popView = View.inflate(NewSelectPayWayActivity.this, R.layout.pop_send_transfer, null);

        payPwdEditText = (PayPwdEditText) popView.findViewById(R.id.ppe_pwd);
        payPwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color999999, R.color.color999999, 20);
        TextView tvPopUsername = (TextView) popView.findViewById(R.id.tv_pop_username);
        ImageView ivFinish = (ImageView) popView.findViewById(R.id.iv_finish);
        RelativeLayout popTransferSource = (RelativeLayout) popView.findViewById(R.id.pop_transfer_source);
        // The wallet row is hidden here; its listener opens the wallet screen with needNet set to
        // true.
        popTransferSource.setVisibility(View.GONE);
        popTransferSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewSelectPayWayActivity.this, WalletActivity.class);
                intent.putExtra("needNet", true);
                startActivity(intent);
            }
        });
        tvPopUsername.setText("商家");
        TextView tvPopMoney = (TextView) popView.findViewById(R.id.tv_money);
        tvPopMoney.setText(strPrice);
        final Dialog dialog = new Dialog(NewSelectPayWayActivity.this);
        // requestFeature must be called before setContentView adds the content.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(popView);
        // Finishing the password entry submits the payment directly; the dialog is not dismissed
        // here.
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {

            @Override
            public void onFinish(String str) {
                payOrders(str);

            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void payOrders(String str) {
        // Posts the password and order ids to the orders/pay path on the mall host; the 0 passed
        // to PostEntity is the same value onReceiveMsg checks in from.
        String url = MyApplication.MALL_HOST + "/orders/pay";
        RequestParams entity = new RequestParams(url);
        entity.addQueryStringParameter("wd", "xUtils");
        entity.addBodyParameter("password", str);
        entity.addBodyParameter("orderIds", orderIds);
        PostEntity postEntity = new PostEntity(NewSelectPayWayActivity.this, 0, MallBaseData.class, entity);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object basebean, int from) {

        // Only replies with from equal to 0 are handled. State 0 opens the success screen and
        // closes this one, and any other state clears the password entry and shows the returned
        // state info.
        if (from == 0) {
            MallBaseData data = (MallBaseData) basebean;
            if (data.getState() == 0) {
                TreasureExploreUtils.INSTANCE.explore(1115);
                Intent intent = new Intent(this, PurchaseSuccessActivity.class);
                startActivity(intent);
                finish();
            } else {
                payPwdEditText.clearText();
                ToastTools.show(this, "" + data.getStateInfo());
            }
        }
    }

    /**
     * 返回键事件
     */
    protected void back() {
        // 对话框-取消支付
        AlertDialog.Builder builder = new AlertDialog.Builder(NewSelectPayWayActivity.this);
        builder.setMessage("确定取消支付吗?");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming closes the screen; the alert is dismissed after finish().
                        finish();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default close does not run, and back() asks
        // first instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
