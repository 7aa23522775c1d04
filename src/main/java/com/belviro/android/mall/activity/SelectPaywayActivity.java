/*
 * Lets the user pay for one or more orders from an in-app balance. initData reads the order ids,
 * price and balance from the launching Intent. When the balance is short it greys out the coin
 * option and shows a recharge link. Otherwise the commit button opens a payment password dialog.
 * Completing the password posts it with the order ids to the mall's pay endpoint through
 * HttpUtils, and the reply comes back in onReceiveMsg under request code 0. The WeChat, Alipay and
 * coin icons behave as a single-choice group through one shared listener.
 */
package com.belviro.android.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.RechargeActivity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import org.xutils.http.RequestParams;

@Deprecated
public class SelectPaywayActivity extends BaseActivity {

    private ImageView ivCloudCoin;//云币选择图标
    private ImageView ivWechat;
    private ImageView ivAlipay;

    private TextView tvPirce;//订单总价
    private ImageView imgCloudicon;//云币提示
    private TextView tvCloudCoin;//云币
    private TextView tvSlogan;//支付提示（云币不够/云币可支付）
    private TextView tv_recharge;//云币充值图标
    private Button btCommit;
    private LinearLayout lyBack;//返回

    /**
     * Currently checked payment icon, null until the first tap; CheckedClickListener uses it to
     * reset the previous icon's image.
     */
    private ImageView checkedView;//储存被选中的ImageView
    private String orderIds;//订单ID
    private String strPrice;
    /**
     * Set once in initData and checked again in the commit handler, so a short balance only ever
     * produces a toast there.
     */
    private boolean hasEnoughMoney;//是否有足够的云币


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payway);


        ivCloudCoin = (ImageView) findViewById(R.id.iv_cloud_icon);
        ivWechat = (ImageView) findViewById(R.id.iv_wechat);
        ivAlipay = (ImageView) findViewById(R.id.iv_alipay);

        tvPirce = (TextView) findViewById(R.id.tv_price);
        imgCloudicon = (ImageView) findViewById(R.id.img_cloud_icon);
        tvCloudCoin = (TextView) findViewById(R.id.tv_cloud_coin);
        tvSlogan = (TextView) findViewById(R.id.tv_slogan);
        btCommit = (Button) findViewById(R.id.bt_commit);
        tv_recharge = (TextView) findViewById(R.id.tv_recharge);
        lyBack = (LinearLayout) findViewById(R.id.ll_back);

        // One listener instance is shared so that all three icons update the same checkedView.
        CheckedClickListener listener = new CheckedClickListener();
        ivAlipay.setOnClickListener(listener);
        ivWechat.setOnClickListener(listener);
        ivCloudCoin.setOnClickListener(listener);

        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectPaywayActivity.this, RechargeActivity.class));
            }
        });
        // Must run after the views above are bound, because it writes text and visibility to them.
        initData();
    }

    private void initData() {
        orderIds = getIntent().getStringExtra("orderIds");
        // Missing extras default to 0.0. The price is formatted to two decimals with the default
        // locale, e.g. 12.5 becomes "12.50", and that string is also shown in the dialog.
        double price = getIntent().getDoubleExtra("price", 0.0);
        strPrice = String.format("%.2f", price);
        double balance = getIntent().getDoubleExtra("balance", 0.0);

        tvPirce.setText("￥" + strPrice);

        //判断是否有足够的云币
        hasEnoughMoney = balance >= price;

        // Equal balance and price count as enough, e.g. 10.0 >= 10.0; only a smaller balance takes
        // the cantPay path.
        if (!hasEnoughMoney) {
            cantPay();
        } else {
            tv_recharge.setVisibility(View.GONE);
        }

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasEnoughMoney) {
                    ToastTools.show(SelectPaywayActivity.this, "积分不足");
                    return;
                }
                // A stored flag must say a payment password exists before the dialog opens;
                // without it the user only sees a toast.
                boolean havePayPwd = GloableVarShareprefrence.getPaypassword();
                if (!havePayPwd) {
                    ToastTools.show(SelectPaywayActivity.this, "您还没有设置支付密码，请先设置支付密码");
                    return;
                }
                showDialog();
            }
        });

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 输入支付密码，确认支付
     */
    private void showDialog() {
        View view = View.inflate(this, R.layout.pop_send_transfer, null);
        PayPwdEditText pwdEdit = (PayPwdEditText) view.findViewById(R.id.ppe_pwd);
        pwdEdit.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color999999, R.color.color999999, 20);
        TextView tvUsername = (TextView) view.findViewById(R.id.tv_pop_username);//商家
        ImageView ivFinish = (ImageView) view.findViewById(R.id.iv_finish);//关闭按钮
        RelativeLayout sourceLayout = (RelativeLayout) view.findViewById(R.id.pop_transfer_source);//更换货币来源按钮
        // Hidden here, so its WalletActivity handler cannot be reached from this dialog.
        sourceLayout.setVisibility(View.GONE);
        sourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectPaywayActivity.this, WalletActivity.class);
                intent.putExtra("needNet", true);
                startActivity(intent);
            }
        });

        tvUsername.setText("商家");
        ((TextView) view.findViewById(R.id.tv_money)).setText(strPrice);//显示金额

        final Dialog dialog = new Dialog(SelectPaywayActivity.this);
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // Payment is sent as soon as the field reports a finished password, with no separate
        // confirm tap. The dialog is not dismissed here; on success the whole activity finishes.
        pwdEdit.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String pwd) {
                payOrders(pwd);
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

    /**
     * 确认支付
     */
    private void payOrders(String pwd) {
        String url = MyApplication.MALL_HOST + "/orders/pay";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("orderIds", orderIds);

        // Request code 0 is what onReceiveMsg matches to recognise the pay reply, and MallBaseData
        // is the type it casts the reply to.
        PostEntity entity = new PostEntity(this, 0, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * 积分不足时的处理
     */
    private void cantPay() {
        // Greys the coin row and hides its selection icon, so the coin option cannot be checked
        // when the balance is short.
        imgCloudicon.setImageResource(R.mipmap.cloud_coin_grey);
        tvCloudCoin.setTextColor(Color.parseColor("#a0a0a0"));
        tvSlogan.setText("积分不足");
        ivCloudCoin.setVisibility(View.GONE);
        tv_recharge.setVisibility(View.VISIBLE);
    }

    /**
     * 改变选择的ImageView
     *
     * @param imageView
     * @param isCheck
     */
    private void setChecked(ImageView imageView, boolean isCheck) {
        if (isCheck) {
            imageView.setImageResource(R.mipmap.pay_checked);
        } else {
            imageView.setImageResource(R.mipmap.pay_normal);
        }
    }

    @Override
    public void onReceiveMsg(Object msg, int code) {
        // Only request code 0, the pay reply, is handled; replies with any other code are ignored.
        if (code == 0) {
            //处理支付结果
            MallBaseData data = (MallBaseData) msg;

            // State 0 leads to the success screen. Any other state shows the server's stateInfo as
            // a toast, and the empty-string concatenation turns a null value into the text "null".
            if (data.getState() == 0) {
                TreasureExploreUtils.INSTANCE.explore(1115);
                startActivity(new Intent(this, PurchaseSuccessActivity.class));
                // Finishing keeps the back button on the success screen from returning to this
                // payment page.
                finish();
            } else {
                ToastTools.show(this, "" + data.getStateInfo());
            }
        }
    }

    /**
     * ImageView改变被选中状态
     */
    class CheckedClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Non-ImageView sources are ignored. Tapping the already checked icon also does
            // nothing, so a selection can be moved but never cleared.
            if (!(v instanceof ImageView)) return;
            if (checkedView == v) return;

            if (checkedView != null) {
                setChecked(checkedView, false);
            }
            checkedView = (ImageView) v;
            setChecked(checkedView, true);
        }
    }

}
