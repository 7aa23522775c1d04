/*
 * Two-button confirmation dialog whose title and button labels come from a preset chosen by
 * setState, covering prompts such as leaving payment, binding a phone, setting a pay password,
 * verifying or deleting a card, wrong passwords and recharging. Tapping either button only
 * forwards to the listener's left or right callback; the dialog does not dismiss itself, so the
 * listener decides what happens next. The views are looked up in onCreate, which runs when the
 * dialog is first shown, so setState and setLayoutEnabled must be called after that point.
 */
package com.belviro.paylibrary.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.paylibrary.R;

public class HmAlertDialog extends Dialog {
    private Context context;
    private TextView titleView, leftButton, rightButton;
    /**
     * Preset codes for setState. BIND, FREEPASS and CARD are private, so outside callers pass
     * their raw values, and codes 5, 7, 8, 10 and 11 are handled by literal values in the switch.
     */
    public static final int EXIT = 0x00000001;
    private static final int BIND = 0x00000002;
    private static final int FREEPASS = 0x00000003;
    private static final int CARD = 0x00000004;
    public static final int DELETE = 0x00000006;
    public static final int CASHREFUSE = 0x00000009;
    private HmAlertDialogListener listener;
    /**
     * Holds the last value passed to setState, even one that matches no case.
     */
    private int state;
    private LinearLayout contentLayout;
    public HmAlertDialog(Context context) {
        super(context, R.style.hm_alert_dialog);
        this.context = context;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_diaog_alert_hm_layout);

        // The layout starts disabled, and a disabled view does not fire its click listener, so
        // tapping it does not dismiss the dialog until setLayoutEnabled(true) is called.
        contentLayout = (LinearLayout) findViewById(R.id.mLi);
        contentLayout.setEnabled(false);

        titleView = (TextView) findViewById(R.id.hm_dialog_title);
        leftButton = (TextView) findViewById(R.id.hm_dialog_left);
        rightButton = (TextView) findViewById(R.id.hm_dialog_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The listener is optional; if none is set, the tap does nothing and the dialog
                // stays open.
                if (listener != null) {
                    listener.alertDialogleft();

                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.alertDialogRight();

                }
            }
        });

        contentLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Disables the layout again before dismissing, so a reshown dialog starts with
                // tap-to-dismiss turned off.
                setLayoutEnabled(false);
                dismiss();
            }
        });

    }

    public void setListener(HmAlertDialogListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Codes with no case leave the views unchanged. Text colours are set only for codes 7, 8
        // and 9, so a colour set by one of those stays on the same instance if setState is later
        // called with another code.
        switch (state) {
        case EXIT:
            titleView.setText("您确定要退出吗？");
            leftButton.setText("退出");
            rightButton.setText("继续支付");
            break;
        case BIND:
            titleView.setText("为了你的账户安全，请先绑定\n手机号");
            leftButton.setText("取消");
            rightButton.setText("去绑定");
            break;
        case FREEPASS:
            titleView.setText("您的支付密码还未设置，请先\n设置支付密码");
            leftButton.setText("取消");
            rightButton.setText("去设置");
            break;
        case CARD:
            titleView.setText("该卡需验证后使用");
            leftButton.setText("取消");
            rightButton.setText("去验证");
            break;

        case 5:
            // These cases read their strings from resources through the context saved in the
            // constructor.
            titleView.setText(context.getResources().getString(R.string.hm_pass_error));
            leftButton.setText(context.getResources().getString(R.string.hm_retry));
            rightButton.setText(context.getResources().getString(R.string.hm_forget_password));
            break;
        case DELETE:
            titleView.setText("您确定要删除该银行卡吗");
            leftButton.setText(context.getResources().getString(R.string.hm_cancel));
            rightButton.setText("确定");
            break;
        case 7:
            titleView.setText(context.getResources().getString(R.string.hm_pass_error_retry));
            leftButton.setText(context.getResources().getString(R.string.hm_retry));
            leftButton.setTextColor(context.getResources().getColor(R.color.hm_508cee));
            rightButton.setText(context.getResources().getString(R.string.hm_contact_customer));
            rightButton.setTextColor(context.getResources().getColor(R.color.hm_508cee));
            break;
        case 8:
            titleView.setText(context.getResources().getString(R.string.hm_pass_more));
            leftButton.setText(context.getResources().getString(R.string.hm_retry));
            leftButton.setTextColor(context.getResources().getColor(R.color.hm_508cee));
            rightButton.setText(context.getResources().getString(R.string.hm_contact_customer));
            rightButton.setTextColor(context.getResources().getColor(R.color.hm_508cee));
            break;
        case CASHREFUSE:
            titleView.setText(context.getResources().getString(R.string.hm_cash_dilog_title));
            leftButton.setText(context.getResources().getString(R.string.hm_cancel));
            leftButton.setTextColor(context.getResources().getColor(R.color.hm_666666));
            rightButton.setText(context.getResources().getString(R.string.hm_cash_dilog_right));
            rightButton.setTextColor(context.getResources().getColor(R.color.hm_508cee));
            break;
        case 10:
            titleView.setText("积分不足，去充值");
            leftButton.setText(context.getResources().getString(R.string.hm_cancel));
            rightButton.setText("去充值");
            break;
        case 11:
            titleView.setText("该银行卡预留手机号与注册手机号不一致");
            leftButton.setText("添加新卡");
            rightButton.setText("换绑手机号");
            break;
        default:
            break;
        }
    }

    /**
     * Turns tap-to-dismiss on the content layout on or off.
     */
    public void setLayoutEnabled(boolean isTrue){
        contentLayout.setEnabled(isTrue);
    }
}
