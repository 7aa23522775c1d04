/*
 * Shows the bank account, opening bank and Alipay details used to top up points, fetched from the
 * server when the screen opens. Long-pressing any of the three values remembers its text and shows
 * a small popup under it, whose copy entry puts that text on the clipboard. Clicks on the back
 * icon, the recharge button and the prompt go through one handler, and the prompt opens
 * CloudRuleActivity with a url built from the same server response.
 */
package com.belviro.android.news.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.activity.CloudRuleActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.RechargeEntity;

public class RechargeActivity extends BaseActivity implements View.OnLongClickListener {

    @BindView(R.id.iv_back_cloud)
    ImageView ivBackCloud;
    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.number_recharge)
    TextView numberRecharge;
    @BindView(R.id.account_recharge)
    TextView accountRecharge;
    @BindView(R.id.alpay_recharge)
    TextView alpayRecharge;
    /**
     * A new window is created on each long press; the copy listener dismisses whichever one is
     * current.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the text chosen by the latest long press, which is read when copy is tapped.
     */
    private String copText;
    private View popView;
    public TextView copy;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Fills the @BindView fields and the click bindings, so it must run before any use of
        // those fields, such as setting the title below.
        ButterKnife.bind(this);
        tvTitleCloud.setText("积分充值");
        initData();
        numberRecharge.setOnLongClickListener(this);
        accountRecharge.setOnLongClickListener(this);
        alpayRecharge.setOnLongClickListener(this);
        // The popup content is inflated once here and reused by every popup that showPop creates.
        initPop();
    }

    private void initPop() {
        popView = LayoutInflater.from(this).inflate(R.layout.cop_layout, null);
        copy = popView.findViewById(R.id.chat_copy_menu);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                clip.setText(copText);
                // copy can only be tapped inside a shown popup, and showPop assigns popupWindow
                // before showing it, so the field is already set here.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void initData() {
        // The callback fills the three text views; until it succeeds, long presses copy whatever
        // the views already show, and url stays null.
        HttpManager.getInstance().get(MyApplication.MY_SCAN + "/financeRemittance/payInfo", new BaseCallBack<RechargeEntity>() {
            @Override
            public void onFailure(int code, Exception e) {
                ToastTools.show(RechargeActivity.this,"获取信息失败，请检查网络");
            }

            @Override
            public void onSuccess(RechargeEntity rechargeEntity) {
                if (rechargeEntity != null){
                    numberRecharge.setText(rechargeEntity.getBankaccount());
                    accountRecharge.setText(rechargeEntity.getOpenbank());
                    alpayRecharge.setText(rechargeEntity.getAlipay());
                    // Joins the server base and the returned path with a slash, so a path of
                    // tip.html becomes MY_SCAN followed by "/tip.html".
                    url = MyApplication.MY_SCAN + "/" + rechargeEntity.getTipUrl();
                }
            }
        });
    }

    @OnClick({R.id.iv_back_cloud, R.id.btn_recharge, R.id.tv_prompt_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_cloud:
                finish();
                break;
            case R.id.btn_recharge:
                startActivity(new Intent(RechargeActivity.this,RemittanceActivity.class));
                break;
            case R.id.tv_prompt_recharge:
                Intent intent = new Intent(RechargeActivity.this,CloudRuleActivity.class);
                // Passes null if the payment info has not arrived yet.
                intent.putExtra("url",url);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.account_recharge:
                copText = accountRecharge.getText().toString();
                showPop(accountRecharge);
                break;
            case R.id.alpay_recharge:
                copText = alpayRecharge.getText().toString();
                showPop(alpayRecharge);
                break;
            case R.id.number_recharge:
                copText = numberRecharge.getText().toString();
                showPop(numberRecharge);
                break;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }

    private void showPop(View v) {
        // Wraps the content size and enables outside touches with a background set, so tapping
        // elsewhere closes the popup; the popup is anchored just below the pressed view.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(v);
    }
}
