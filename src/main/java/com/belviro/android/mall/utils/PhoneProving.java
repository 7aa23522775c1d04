/*
 * Runs a phone-number verification dialog: one request sends an SMS code, a second checks the
 * entered code, and the replies come back asynchronously through the JsonInterface callbacks. Both
 * requests go through HttpUtils with this object as the receiver and are told apart by request
 * index: 0 for sending, 1 for checking. The send step returns an srId, which is kept and posted
 * back with the check; a value of -1 blocks confirming. popupWindow() must be called first,
 * because it creates the dialog and assigns the input fields the other methods read. When the
 * check succeeds, the current user's validation status is upgraded and the registered listeners
 * are notified.
 */
package com.belviro.android.mall.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.view.TimeCountView;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.net.SocketTimeoutException;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class PhoneProving implements View.OnClickListener, JsonInterface {

    private Context context;
    private View parent;

    /**
     * This is a Dialog, not a popup window. A new one is built each time popupWindow() runs while
     * none is showing.
     */
    private Dialog popupWindow;
    private View pupView;

    private EditText edPhoneNum;
    private EditText edIdentyCode;
    private TimeCountView tvGetCode;
    private TextView tvConfirm;
    private TextView tvCancel;

    private CancelClickListener cancelClickListener;
    private SubmitClickListener submitClickListener;
    private OnProveFinishListener mOnProveFinishListener;


    //手机验证Id
    private int srId;
    /**
     * 上次点击确认的时间，两次确认间隔不少于2秒
     */
    private long clickTime = 0;
    /**
     * Any non-empty value switches the code request to the sendValidateCode endpoint; null or
     * empty uses send.
     */
    private String type;

    public PhoneProving(Context context, View parent) {
        this.context = context;
        this.parent = parent;
    }

    public void popupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            popupWindow = new Dialog(context, R.style.MyDialogStyle);
            popupWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popupWindow.setContentView(R.layout.phone_proving);
            // Not cancelable, so the back key and outside taps leave it open. Only the cancel
            // button or a successful check closes it.
            popupWindow.setCancelable(false);
            edPhoneNum =  popupWindow.findViewById(R.id.ed_phone_num);
            edIdentyCode =  popupWindow.findViewById(R.id.ed_identify_code);
            tvGetCode =  popupWindow.findViewById(R.id.tv_get_code);
            tvConfirm =  popupWindow.findViewById(R.id.tv_confirm);
            tvCancel = popupWindow.findViewById(R.id.tv_cancel);
            tvConfirm.setOnClickListener(this);
            tvGetCode.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            popupWindow.show();
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads edPhoneNum, so popupWindow() must have run first. The 60-second countdown starts right
     * after posting, without waiting for the reply; a -1 reply stops it in onReceiveMsg.
     */
    public void getCode() {
        String phoneNum = edPhoneNum.getText().toString().trim();
        if (RegexValidateUtil.checkMobileNumber(phoneNum)) {
            String url;
            if (!TextUtils.isEmpty(type)) {
                url = MyApplication.MALL_HOST + "/smsSend/sendValidateCode";
            } else {
                url = MyApplication.MALL_HOST + "/smsSend/send";
            }
            RequestParams params = new RequestParams(url);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("mobile", phoneNum);
            // Index 0 routes the reply to the send branch of onReceiveMsg, which parses it as a
            // CheckEntity.
            PostEntity postEntity = new PostEntity(this, 0, CheckEntity.class, params);
            HttpUtils.getInstance().postEntity(postEntity);
            tvGetCode.setStartTime(60);

        } else {
            Toast.makeText(context, "手机号码输入不正确", Toast.LENGTH_SHORT).show();
        }
    }


    public void setCancelOnclickListener(CancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setSubmitClickListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    //消失
    public void dismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    //确认
    public void confirm() {
        // This check runs before the two-second throttle, so a number already known to be bound is
        // reported on every tap.
        if (srId == -1) {
            Toast.makeText(context, "该号码已被绑定，请更换手机号", Toast.LENGTH_SHORT).show();
            return;
        }


        if (System.currentTimeMillis() - clickTime < 2000) {
            return;
        }
        // The time is stored before the empty-code check, so even a rejected empty submission
        // starts a new two-second window.
        clickTime = System.currentTimeMillis();
        String phone = edPhoneNum.getText().toString().trim();
        String code = edIdentyCode.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = MyApplication.MALL_HOST + "/smsSend/check";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("srand", code);
        params.addBodyParameter("srId", srId + "");
        // Index 1 routes the reply to the check branch of onReceiveMsg.
        PostEntity postEntity = new PostEntity(this, 1, CheckEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_cancel:
                // If the listener returns false, the dialog stays open; with no listener set, the
                // dialog is always dismissed.
                if (cancelClickListener != null) {
                    if (cancelClickListener.cancelClick()) {
                        dismiss();
                    } else return;
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onReceiveMsg(Object o) {

    }

    @Override
    public void onReceiveMsg(Object o, int reqIdx) {
        if (reqIdx == 0) {
            CheckEntity se = (CheckEntity) o;
            // The send reply's integer becomes srId, where -1 means the number is already bound.
            srId = se.getResInfo();
            if (srId == -1) {
                Toast.makeText(context, "该号码已被绑定，请更换手机号", Toast.LENGTH_SHORT).show();
                tvGetCode.stopCount();
            }

        }
        if (reqIdx == 1) {
            CheckEntity ce = (CheckEntity) o;
            // 1 means success, 2 a wrong code and 3 an expired code. Any other value is shown
            // after the failure text.
            if (ce.getResInfo() == 1) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                User user = NewApplication.instance.getCurrentUser();
                // Adds the phone to the recorded validation. ALL_NO_VALIDATE becomes
                // ONLY_VALIDATE_MOBLIEPHONE, ONLY_VALIDATE_EMAIL becomes
                // ONLY_VALIDATE_EMAIL_MOBLIEPHONE, and any other value, null included, becomes
                // ONLY_VALIDATE_MOBLIEPHONE.
                String validatestatus = user.getValidatestatus();
                if("ALL_NO_VALIDATE".equals(validatestatus)){
                    user.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
                }else if("ONLY_VALIDATE_EMAIL".equals(validatestatus)){
                    user.setValidatestatus("ONLY_VALIDATE_EMAIL_MOBLIEPHONE");
                }else{
                    user.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
                }

                // Stores the changed user back on the application instance.
                NewApplication.instance.setCurrentUser(user);
                if (submitClickListener != null) {
                    submitClickListener.provSuccess();
                }
                if(mOnProveFinishListener!=null){
                    // Reports the trimmed phone number as it reads in the field when the reply
                    // arrives.
                    mOnProveFinishListener.onProveFinish(edPhoneNum.getText().toString().trim());
                }
            } else if (ce.getResInfo() == 2) {
                Toast.makeText(context, "验证失败，请重新验证", Toast.LENGTH_SHORT).show();
            } else if (ce.getResInfo() == 3) {
                Toast.makeText(context, "验证码超时，请重新获取", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "验证失败" + ce.getResInfo(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable throwable, int reqIdx) {
        // Only these two error types produce a message; any other failure is silent.
        if (throwable instanceof HttpException) {
            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
        }
        if (throwable instanceof SocketTimeoutException) {
            Toast.makeText(context, "链接超时", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int i) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {

    }

    class SendEntity extends MallBaseData {
        private ResInfo resInfo;

        public ResInfo getResInfo() {
            return resInfo;
        }

        public class ResInfo {
            private int srId;
            private int time;

            public int getSrId() {
                return srId;
            }

            public void setSrId(int srId) {
                this.srId = srId;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }

        public void setResInfo(ResInfo resInfo) {
            this.resInfo = resInfo;
        }


    }

    /**
     * 1:验证成功
     * 2：验证失败
     * 3.验证超时
     */
    class CheckEntity extends MallBaseData {
        /**
         * For check replies this holds a status code; for send replies it holds the srId or -1.
         */
        private Integer resInfo;

        public Integer getResInfo() {
            return resInfo;
        }

        public void setResInfo(Integer resInfo) {
            this.resInfo = resInfo;
        }


    }

    public interface CancelClickListener {
        boolean cancelClick();
    }

    public interface SubmitClickListener {
        /**
         * onReceiveMsg does not read this boolean result.
         */
        boolean provSuccess();
    }

    public interface OnProveFinishListener {
        void onProveFinish(String phoneNum);
    }

    public void setOnProveFinishListener(OnProveFinishListener listener) {
        this.mOnProveFinishListener = listener;
    }
}
