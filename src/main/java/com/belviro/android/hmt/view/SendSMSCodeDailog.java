/*
 * Builds a fixed-width dialog asking for a verification code sent by SMS to a given mobile number.
 * Builder.build inflates send_sms_dialog, binds its views into the Builder's fields with
 * ButterKnife and appends the number to the title. It then starts a countdown that keeps the
 * refetch button disabled until TimeCountUtil calls changeStateFinish. Refetch clears the input,
 * restarts the countdown and asks the listener to resend; confirm passes the trimmed code to the
 * listener and is enabled only for 1 to 7 characters. The listener must be set before build for
 * confirm to be wired.
 */
package com.belviro.android.hmt.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.util.TimeCountUtil;

public class SendSMSCodeDailog extends Dialog {


    public SendSMSCodeDailog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * SendSMSCodeDailog_ViewBinding attaches this method to the confirm view's clicks.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
    }

    public static class Builder implements TimeCountUtil.TimeCountFinish {

        /**
         * Filled by ButterKnife.bind in build, so these fields refer to the views of the most
         * recently built dialog.
         */
        @BindView(R.id.bt_refetch)
        Button mBtRefetch;
        @BindView(R.id.confirm)
        TextView mConfirm;
        @BindView(R.id.tv_content)
        EditText mTvContent;
        @BindView(R.id.tv_send_sms_title)
        TextView mTvSendSmsTitle;
        private Context mContext;

        public Builder setOnConfrimLisenter(OnConfrimLisenter onConfrimLisenter) {
            this.mOnConfrimLisenter = onConfrimLisenter;
            return this;
        }

        private OnConfrimLisenter mOnConfrimLisenter;

        /**
         * setEnable casts context to Activity, so the caller must pass an Activity.
         */
        public Dialog build(final Context context, String mobile) {
            mContext = context;
            SendSMSCodeDailog dailog = new SendSMSCodeDailog(context);
            View mView = View.inflate(context, R.layout.send_sms_dialog, null);
            ButterKnife.bind(this, mView);
            // Content width comes from the dimen290 resource and height wraps.
            dailog.setContentView(mView, new FrameLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.dimen290), ViewGroup.LayoutParams.WRAP_CONTENT));
            mTvSendSmsTitle.append(mobile);

            // The dialog opens with refetch and confirm disabled and the countdown running.
            setEnable(context, false, true);
            mBtRefetch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvContent.setText("");
                    setEnable(context, false, true);
                    if (mOnConfrimLisenter != null) {
                        mOnConfrimLisenter.onReCheckInfo();
                    }
                }
            });

            // Checked only once here, so a listener set after build never gets onConfirm; refetch,
            // by contrast, reads mOnConfrimLisenter at click time.
            if (mOnConfrimLisenter != null) {
                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = mTvContent.getText().toString().trim();
                        if (mOnConfrimLisenter != null) {
                            mOnConfrimLisenter.onConfirm(code);
                        }
                    }
                });
            }

            mTvContent.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Example: 6 digits enable confirm; an empty field or 8 or more characters
                    // disable it.
                    if (s.length() > 0 && s.length() < 8) {
                        mConfirm.setEnabled(true);
                    } else {
                        mConfirm.setEnabled(false);
                    }
                }
            });

            return dailog;
        }

        /**
         * 设置btn
         *
         * @param enable  enable
         * @param start   是否开始倒计时
         */
        public void setEnable(Context context, boolean enable, boolean start) {
            // Confirm is disabled on each call whatever enable is; only the text watcher turns it
            // back on.
            mBtRefetch.setEnabled(enable);
            mConfirm.setEnabled(false);
            if (start) {
                // Each call with start creates a new TimeCountUtil on mBtRefetch with 60 * 1000 =
                // 60000 and 1000. It registers this Builder, so changeStateFinish re-enables the
                // button when the countdown finishes.
                TimeCountUtil timeCountUtil = new TimeCountUtil((Activity) context, 60 * 1000, 1000, mBtRefetch);
                timeCountUtil.setTimeCountFinish(Builder.this);
                timeCountUtil.start();
            }
        }

        @Override
        public void changeStateFinish() {
            mBtRefetch.setEnabled(true);
        }

        /**
         * The caller implements this: onReCheckInfo runs on refetch, and onConfirm receives the
         * trimmed code.
         */
        public interface OnConfrimLisenter {

            /**
             * 重新获取
             */
            void onReCheckInfo();

            /**
             * 确定
             */
            void onConfirm(String verificationCode);

        }

    }
}
