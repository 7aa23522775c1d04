/*
 * A LinearLayout that inflates a payment-password panel into itself and looks up its title,
 * amount, content, payment-source views and a PayPwdEditText. Setters for text, icon and
 * visibility each return this, so a caller can configure the panel in one chained expression.
 * Password handling is passed to the PayPwdEditText: its style, finish listener, focus, clearing
 * and reading the entered text. Taps on the close icon and the source row are reported through
 * OnViewClickListener.
 */
package com.belviro.android.hmt.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class PayPasswordPopLayout extends LinearLayout {
    ImageView   ivFinish;                       // 返回/取消图标
    ImageView   ivSource;                       // 付款方式 图标
    TextView    tvMoney,
            tvContent,
            tvTitle,
            tvSource;                   // 需要显示的文字
    LinearLayout llHind;                        // 可隐藏的头部布局
    PayPwdEditText ppet;                        // 密码输入框
    RelativeLayout lrSource;                    // 整个付款方式布局 (点击事件)

    public PayPasswordPopLayout(Context context) {
        super(context);
        init(context);
    }

    public PayPasswordPopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayPasswordPopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        // The layout is inflated without a parent, so its root's layout_width and layout_height
        // are not applied. addView gives it this LinearLayout's default params instead.
        addView(LayoutInflater.from(mContext).inflate(R.layout.pop_pay_password, null));
        ivFinish = (ImageView) findViewById(R.id.iv_finish);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvContent = (TextView) findViewById(R.id.tv_pop_content);
        tvTitle = (TextView) findViewById(R.id.tv_pop_title);
        lrSource = (RelativeLayout) findViewById(R.id.pop_transfer_source);
        ivSource = (ImageView) findViewById(R.id.iv_source);
        tvSource = (TextView) findViewById(R.id.tv_source);
        ppet = (PayPwdEditText) findViewById(R.id.ppe_pwd);
        llHind = (LinearLayout) findViewById(R.id.ll_to_hind);

        // Default input style: 6 password digits, divider width 0.33, the same colour for dividers
        // and digits, and text size 20. setPpetStyle can replace it later.
        ppet.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color999999, R.color.color999999, 20);
    }

    /*================可自定义样式===============*/

    public PayPasswordPopLayout setTittle(String tittle) {
        // Each setter writes one view and returns this for chaining.
        tvTitle.setText(tittle);
        return this;
    }

    public PayPasswordPopLayout setMoney(String money) {
        tvMoney.setText(money);
        return this;
    }

    public PayPasswordPopLayout setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public PayPasswordPopLayout setSourceTv(String source) {
        tvSource.setText(source);
        return this;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, applied to the whole source row,
     * including its click area.
     */
    public PayPasswordPopLayout setSourceVisable(int visable) {
        lrSource.setVisibility(visable);
        return this;
    }

    public PayPasswordPopLayout setSourceIv(int resId) {
        ivSource.setImageResource(resId);
        return this;
    }

    /**
     * Applies the visibility to the hideable header block.
     */
    public PayPasswordPopLayout setHeadHideVisable(int visable) {
        llHind.setVisibility(visable);
        return this;
    }

    /**
     * 设置密码输入框样式
     *
     * @param bgdrawable    输入框背景资源
     * @param pwdlength     密码位数量
     * @param splilinewidth 分割线宽度
     * @param splilinecolor 分割线颜色
     * @param pwdcolor      密码显示颜色
     * @param pwdsize       密码大小(sp)
     */
    public PayPasswordPopLayout setPpetStyle(int bgdrawable, int pwdlength, float splilinewidth,
                                             int splilinecolor, int pwdcolor, int pwdsize) {
        // Restyles the input box with the given values, replacing the defaults set in init.
        ppet.initStyle(bgdrawable, pwdlength, splilinewidth, splilinecolor, pwdcolor, pwdsize);
        return this;
    }

    /**
     * 设置密码输入完成监听
     */
    public PayPasswordPopLayout setOnTextFinishListener(PayPwdEditText.OnTextFinishListener onTextFinishListener) {
        // Passed straight to the input box, which decides when the entry counts as finished.
        ppet.setOnTextFinishListener(onTextFinishListener);
        return this;
    }

    /**
     * 返回和付款方式的点击事件回调
     */
    public PayPasswordPopLayout setOnViewClick(final OnViewClickListener listener) {
        // The listener is called without a null check, so a non-null one must be passed. Calling
        // this again replaces both click handlers.
        ivFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFinishIvClick();
            }
        });
        // A tap anywhere on the source row, not just its icon or text, reports onResourceClick.
        lrSource.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResourceClick();
            }
        });
        return this;
    }

    /**
     * 获取输入框焦点
     */
    public void getFource(Activity mActivity) {
        // The Activity argument is not used; only the input box is asked to take focus.
        ppet.setFocus();
    }

    /**
     * 清空输入框
     */
    public void clearPassword() {
        // Empties the input box, for example to retry after a rejected password.
        ppet.clearText();
    }

    /**
     * 获取输入的密码字符串
     */
    public String getPassword(){
        // Returns whatever text the input box currently holds.
        return ppet.getPwdText();
    }


    /**
     * 外边监听用户点击返回按钮和对应收付款方式的点击事件
     */
    public interface OnViewClickListener {
        void onFinishIvClick();

        void onResourceClick();
    }
}
