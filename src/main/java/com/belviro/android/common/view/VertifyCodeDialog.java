/*
 * Shows a graphic captcha loaded from the SSO host, lets the user type it, and posts it with the
 * phone number and the app's ticket key to request a verification code for that phone. The caller
 * learns the outcome only through the optional OnRequstVertifyCodeListener. onError fires on
 * cancel, on network failure, or on result 0 or 2. onSuccess fires on result 1, and each of these
 * paths also dismisses the dialog.
 */
package com.belviro.android.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.VertifyCode;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.news.Interface.NoDoubleClickListener;

import java.util.Date;
import java.util.HashMap;

/**
 * 图形验证码对话框
 */

public class VertifyCodeDialog extends Dialog {

    @BindView(R.id.et_vertifycode)
    EditText mEtVertifycode;
    @BindView(R.id.iv_vertifycode)
    ImageView mIvVertifycode;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private Context context;
    private String phoneNumber;
    //通过图片链接的验证码
    private String GET_IMAGE_CODE_URL = MyApplication.SSO_HOST + "/valCode.do";
    //通过手机发送验证码
    private String REQUEST_VERTIFYCODE_URL = MyApplication.SSO_HOST + "/sendIdentifyCodeMs2019.do";

    public VertifyCodeDialog(Context context, String phoneNumber) {
        super(context);
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verfitycode);
        // Fills the four @BindView fields from the inflated layout, so it has to follow
        // setContentView and precede initListener, which dereferences them.
        ButterKnife.bind(this);
        // Touching outside won't close the dialog, so it can't vanish without the listener hearing
        // about it that way.
        setCanceledOnTouchOutside(false);
        initListener();
        // The first load uses the bare URL, while refreshes append a timestamp (see
        // changeVertifyCode).
        HttpManager.getInstance().displayImage(mIvVertifycode, GET_IMAGE_CODE_URL);
    }

    private void initListener() {
        mIvVertifycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVertifyCode();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling reports onError so a caller waiting on the outcome is told the flow
                // ended.
                if (mOnRequstVertifyCodeListener != null) mOnRequstVertifyCodeListener.onError();
                dismiss();
            }
        });
        mTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                sendVertifyCode();
            }
        });
    }

    private void sendVertifyCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        // The code is read at press time and trimmed, so " ab12 " is sent as "ab12".
        map.put("code", mEtVertifycode.getText().toString().trim());
        map.put("SSOID", NewApplication.instance.getTicketKey());
        HttpManager.getInstance().post(REQUEST_VERTIFYCODE_URL, map, new BaseCallBack<VertifyCode>() {
            @Override
            public void onFailure(int errorEvent, Exception e) {
                if (mOnRequstVertifyCodeListener != null) mOnRequstVertifyCodeListener.onError();
            }

            @Override
            public void onSuccess(VertifyCode vertifyCode) {
                int result = vertifyCode.getResult();
                // Results 0 and 2 share the failure path and toast the server's resultInfo text,
                // while 1 is success. Any other value matches no case, so no callback fires and
                // the dialog stays open.
                switch (result) {
                    case 0:
                    case 2:
                        Toast.makeText(getContext(), vertifyCode.getResultInfo(), Toast.LENGTH_SHORT).show();
                        if (mOnRequstVertifyCodeListener != null)
                            mOnRequstVertifyCodeListener.onError();
                        dismiss();
                        break;
                    case 1:
                        if (mOnRequstVertifyCodeListener != null)
                            mOnRequstVertifyCodeListener.onSuccess();
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 改变验证码
     */
    private void changeVertifyCode() {
        // Appending the current millisecond time as tmp makes each refresh URL distinct (for
        // example valCode.do?tmp=1234567), so a new image is fetched rather than a cached one
        // reused.
        long tmp = new Date().getTime();
        String abusUrl = GET_IMAGE_CODE_URL + "?tmp=" + tmp;
        HttpManager.getInstance().displayImage(mIvVertifycode, abusUrl);
    }

    /**
     * Optional, and every call site null-checks it before use.
     */
    private OnRequstVertifyCodeListener mOnRequstVertifyCodeListener;

    public void setOnRequstVertifyCodeListener(OnRequstVertifyCodeListener onRequstVertifyCodeListener) {
        mOnRequstVertifyCodeListener = onRequstVertifyCodeListener;
    }

    public interface OnRequstVertifyCodeListener {
        void onError();

        void onSuccess();
    }

}
