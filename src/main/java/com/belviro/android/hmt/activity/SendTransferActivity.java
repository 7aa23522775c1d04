/*
 * Collects an amount and a short remark for a transfer to one contact, checks the balance, asks
 * for a pay password and sends the transfer as a private chat message. A click on the transfer
 * button checks the amount, then checkMoney asks for the balance. If it is enough, initAndShowPop
 * builds the password popup, and the finished password goes to toValideOldPayPwd for a server
 * check. A response tagged 1 reaches analyValideResult, which on success calls toTransfer to hand
 * a ChatEntity to MessageContext. The public sendTransferAccount and sendFailture methods report
 * the outcome, and a static weak reference to the live screen is cleared on destroy and on Back.
 */
package com.belviro.android.hmt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.event.CertificationEvent;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.MyTitleBar;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GetPayInfoDto;
import com.belviro.android.hmt.entity.PayPwdRecieveEntity;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.im.presenter.CheckBalancePresenter;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.AmountUtils;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.hmt.view.PayPasswordPopLayout;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.TransferAccount;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Holds the transfer form, whose views are bound by ButterKnife in onCreate before initView reads
 * them.
 */
public class SendTransferActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_transfer_hint)
    TextView tvTransferHint;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.et_marks)
    EditText etMarks;
    @BindView(R.id.btn_transfer)
    Button btnTransfer;
    @BindView(R.id.iv_money_delete)
    ImageView ivMoneyDelete;
    @BindView(R.id.iv_mark_delete)
    ImageView ivMarkDelete;

    /**
     * Read from the "contactFriend" intent extra, then used for the header name, the avatar and
     * the transfer message.
     */
    private ContactPersonFriend contactFriend;
    /**
     * Both popup fields stay null until the first balance check that passes; the password request
     * is sent only from the popup's listener, so onError and analyValideResult run after they
     * exist.
     */
    private ConfigToShowPop configToShowPop;
    private PayPasswordPopLayout payPasswordPopLayout;
    private Handler mHandler;

    /**
     * Set by the popup's finish listener and read later by toTransfer as the pay password of the
     * message.
     */
    private String nowPass = "";
    CustomAlertDialog dialog;
    /**
     * Public and static so the live screen can be reached from outside; the weak reference does
     * not keep the activity alive, and it is set to null on destroy and on Back.
     */
    public static WeakReference<SendTransferActivity> sendTransferActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_transfer);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The handler is built on the main thread, so messages from sendFailture are handled on
        // the main thread whatever thread sends them.
        mHandler = new TransferHandler(this);
        sendTransferActivity = new WeakReference<>(this);

        contactFriend = (ContactPersonFriend) getIntent().getSerializableExtra("contactFriend");

        titleBar.setTitleText("转账");
        titleBar.setRightVisable(false);
        titleBar.setLeftTvVisable(false);
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The image path is used as-is if it contains "http"; otherwise LOGIN_HOST is put in
        // front, so "/img/a.png" becomes LOGIN_HOST + "/img/a.png". With no contact the URL stays
        // null and loadCircle gets the default head image.
        String imgUrl = null;
        if (contactFriend != null){
            if (contactFriend.getImgUrl().contains("http")){
                imgUrl = contactFriend.getImgUrl();
            }else{
                imgUrl = MyApplication.LOGIN_HOST + contactFriend.getImgUrl();
            }
        }
        ImageLoadUtil.INSTANCE.loadCircle(this,imgUrl,ivHead,R.mipmap.head_default);

        String showName;
        // Uses the mark name if it is non-null, else the nick name. If the chosen value is null or
        // empty, the friend name is used instead, so an empty mark name also falls back to it.
        if (contactFriend.getMarkName() != null){
            showName = contactFriend.getMarkName();
        }else {
            showName = contactFriend.getNickName();
        }
        if (showName == null || showName.isEmpty()){
            showName = contactFriend.getFriendName();
        }
        tvUsername.setText(showName);
        setPricePoint();

        // The remark drops emoji through the shared filter and is cut at 10 characters.
        InputFilter[] emojiFilter = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(10)};
        etMarks.setFilters(emojiFilter);

        // The event bus delivers onCertificationEvent; the matching unregister is in onDestroy.
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
        sendTransferActivity = null;
    }

    @OnClick({R.id.btn_transfer, R.id.iv_money_delete, R.id.iv_mark_delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_money_delete:
                etCount.setText("");
                break;
            case R.id.iv_mark_delete:
                etMarks.setText("");
                break;
            case R.id.btn_transfer:
                // A second tap within 500 ms of the last one is ignored.
                if(RxViewUtils.isFastDoubleClick(R.id.btn_transfer,500)) return;
                String count = etCount.getText().toString();
                // The empty check must come first because Float.parseFloat throws on an empty
                // string. A lone "." has already become "0." in the watcher, which parses to 0 and
                // is rejected here.
                if (count == null || count.isEmpty() || Float.parseFloat(count) <= 0){
                    ToastTools.show(SendTransferActivity.this,"请输入正确金额");
                    return;
                }
                // The upper limit is inclusive: "50000" passes, "50000.01" is rejected.
                if (Float.parseFloat(count) > 50000){
                    ToastTools.show(SendTransferActivity.this,"单笔转账最多为五万元");
                    return;
                }
                // The balance check is asynchronous; the popup appears only from its success
                // callback.
                checkMoney();
                break;
        }
    }

    public void setPricePoint(){
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Cuts input to two decimals. For "12.345" the dot is at index 2, and 6 - 1 - 2 =
                 // 3 > 2, so the text becomes the first 5 characters, "12.34", with the cursor at
                 // the end. setText fires this watcher again on the shorter text.
                 if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2){
                    s = s.toString().subSequence(0,s.toString().indexOf(".") + 3);
                    etCount.setText(s);
                    etCount.setSelection(s.length());
                }
                // substring(0) is the whole trimmed text, so only an input of exactly "." matches.
                // It becomes "0." and the cursor goes after the dot at position 2.
                if (s.toString().trim().substring(0).equals(".")){
                    s = "0"+s;
                    etCount.setText(s);
                    etCount.setSelection(2);
                }

                // A leading zero not followed by a dot keeps only the zero, so "05" becomes "0"
                // while "0.5" is left as typed.
                if (s.toString().startsWith("0") && s.toString().trim().length()>1){
                    if (!s.toString().substring(1,2).equals(".")){
                        etCount.setText(s.subSequence(0,1));
                        etCount.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the amount field has text.
                if (s.toString().length() > 0) {
                    ivMoneyDelete.setVisibility(View.VISIBLE);
                } else {
                    ivMoneyDelete.setVisibility(View.GONE);
                }
            }
        });

        //转账备注
        etMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivMarkDelete.setVisibility(View.VISIBLE);
                } else {
                    ivMarkDelete.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds the transfer message from the stored password, the amount and remark, and the
     * contact's name, avatar and mark name, as a private message with the send-transfer subtype.
     * The loading popup shown in toValideOldPayPwd stays visible here; it is hidden only by
     * sendTransferAccount, the error handler or the certification event.
     */
    private void toTransfer(final double finance,final String remark) {
        PrivateChatTransferAccount.Builder builder = new PrivateChatTransferAccount.Builder();
        ChatEntity entity = builder.payPassword(nowPass)
                .finance(finance)
                .remark(remark)
                .friendName(contactFriend.getFriendName())
                .friendHeadPic(contactFriend.getImgUrl())
                .markName(contactFriend.getMarkName())
                .subType(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt)
                .messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
                .build();

        //发送消息
        MessageContext.INSTANCE.sendMessage(entity);
    }

    /**
     * 转账成功,隐藏加载框并跳转到转账成功页面
     */
    public void sendTransferAccount(final TransferAccount response, EnumMessageType backStatus) {

        // The work runs on the main thread, so this method can be called from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();

                String money = "";
                try {
                    // The money value is narrowed to int and passed to changeF2Y; if that throws,
                    // money stays "" and the success page still opens.
                    money = AmountUtils.changeF2Y(Long.valueOf(response.getMoney().intValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The success page gets the formatted money and the name shown in the header;
                // finish then removes this screen from the back stack.
                Intent intent = new Intent(SendTransferActivity.this, TransferPaySuccessActivity.class);
                intent.putExtra("money", money);
                intent.putExtra("friend", tvUsername.getText().toString());
                startActivity(intent);
                finish();

            }
        });


    }

    /**
     * Puts the error text in a Bundle under "error" with code 100 and hands it to the handler,
     * which hides the loading popup and shows the text on the main thread.
     */
    public void sendFailture(String errorInfo) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("error", errorInfo);
        message.setData(bundle);
        message.what = 100;
        mHandler.sendMessage(message);
    }

    /**
     * Shows the loading popup and posts the password as "oldPayPassword" to SSO_HOST +
     * "/paypassword/validate.do". The request is tagged 1, so its answer comes back through
     * onReceiveMsg or onError with method 1, parsed as PayPwdRecieveEntity.
     */
    private void toValideOldPayPwd(String newPass){
        showLoadingPop("");
        RequestParams params = new RequestParams(MyApplication.SSO_HOST + "/paypassword/validate.do");
        params.addBodyParameter("oldPayPassword",newPass);

        PostEntity entity = new PostEntity(this, 1,PayPwdRecieveEntity.class,params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Only method 1 is handled; any other tag is ignored.
     */
    @Override
    public void onReceiveMsg(Object response, int method) {
        switch (method) {
            case 1:
                analyValideResult(response);
                break;
        }
    }

    /**
     * On a failed password request the loading popup is hidden and the password boxes are cleared
     * so the user can type again.
     */
    @Override
    public void onError(Throwable ex,int method) {
        super.onError(ex);
        switch (method){
            case 1:
                hindLoadingPop();
                payPasswordPopLayout.clearPassword();
                Toast.makeText(this, "网络连接异常,请稍后再试", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 支付密码校验结果
     * @param t
     */
    private void analyValideResult(Object t){
        // State 0 with a correct password hides the popup and sends the transfer, reading the
        // amount and remark from the fields at that moment. A wrong password or a non-zero state
        // hides the loading popup, shows a message (the server's state info in the second case)
        // and clears the password.
        PayPwdRecieveEntity result = (PayPwdRecieveEntity)t;
        if (result.getState() == 0) {
            if (result.getResInfo().isCorrect()){
                configToShowPop.hindPopView();
                toTransfer(Double.parseDouble(etCount.getText().toString()),etMarks.getText().toString());
            }else{
                hindLoadingPop();
                ToastTools.show(SendTransferActivity.this, "支付密码错误！");
                payPasswordPopLayout.clearPassword();
            }
        } else{
            hindLoadingPop();
            ToastTools.show(SendTransferActivity.this, result.getStateInfo());
            payPasswordPopLayout.clearPassword();
        }
    }

    /**
     * The popup opens only if balance minus amount is zero or more. With a balance of 100, "100"
     * gives 0 and opens it, while "100.01" gives a dialog whose second button only shows a toast.
     * The dialog is kept in a field so its own button listeners can dismiss it.
     */
    private void checkMoney(){
        CheckBalancePresenter.checkMoney(new BeanResponseListener<GetPayInfoDto>() {
            @Override
            public void onSuccess(GetPayInfoDto resInfo) {
                String count = etCount.getText().toString();

                if (resInfo.getBalance() - Double.parseDouble(count) >= 0 ){
                    initAndShowPop();
                }else {
                    dialog = new CustomAlertDialog.Builder(SendTransferActivity.this)
                            .setContent("当前积分不足", 15, true, Gravity.CENTER)
                            .setLayoutSize(SendTransferActivity.this.getResources().getDimensionPixelOffset(R.dimen.dimen270),
                                    ViewGroup.LayoutParams.MATCH_PARENT)
                            .setOneOptListener("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setTwoOptListener("去充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    ToastUtils.showShort("正在研发中");
                                }
                            })
                            .build();
                    dialog.show();
                }
            }

            @Override
            public void onFail(Object object) {
                // The failure object is cast to String before it is shown.
                ToastTools.showShort((String)object);
            }
        });
    }

    /**
     * The popup title uses the mark name, else the nick name, without the friend-name fallback
     * used for the header. The amount is shown with two decimals, so "12.5" becomes "12.50". A
     * finished password is stored in nowPass and then checked, the resource link opens
     * WalletActivity with "needNet" set, and the close icon hides the popup.
     */
    public void initAndShowPop(){

        String showName = contactFriend.getMarkName() == null ? contactFriend.getNickName():contactFriend.getMarkName();
        payPasswordPopLayout = new PayPasswordPopLayout(this)
                .setContent("向" + showName + "转账")
                .setMoney(String.format("%.2f",Float.parseFloat(etCount.getText().toString())))
                .setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                    @Override
                    public void onFinish(String str) {
                        nowPass = str;
                        toValideOldPayPwd(str);
                    }
                })
                .setOnViewClick(new PayPasswordPopLayout.OnViewClickListener() {
                    @Override
                    public void onResourceClick() {
                        Intent intent = new Intent(SendTransferActivity.this, WalletActivity.class);
                        intent.putExtra("needNet", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onFinishIvClick() {
                        configToShowPop.hindPopView();
                    }
                });
        // The popup is anchored on the transfer button and centered.
        configToShowPop = new ConfigToShowPop.Builder(this)
                .setPopView(payPasswordPopLayout)
                .setBaseOnView(btnTransfer)
                .setGravity(Gravity.CENTER)
                .build();
    }

    /**
     * Builds a confirmation dialog whose single button only dismisses it.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }); builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the static reference before the default key handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            sendTransferActivity = null;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep it alive; a
     * message that arrives after the activity is gone is dropped.
     */
    private static class TransferHandler extends Handler {
        private WeakReference<SendTransferActivity> weakReference;

        public TransferHandler(SendTransferActivity sendTransferActivity) {
            weakReference = new WeakReference<>(sendTransferActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            SendTransferActivity activity = weakReference.get();
            if (activity == null) return;
            switch (msg.what) {
                // Code 100 hides the loading popup and shows the error text.
                case 100:
                    String showError = (String) msg.getData().get("error");
                    activity.hindLoadingPop();
                    Toast.makeText(activity, showError, Toast.LENGTH_SHORT).show();
                    break;
                // Code 200 shows the text stored under the same "error" key but leaves the loading
                // popup as it is.
                case 200:
                    String transferAccount = (String) msg.getData().get("error");
                    Toast.makeText(activity, transferAccount, Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    }

    /**
     * Runs on the main thread through EventBus and only hides the loading popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertificationEvent(CertificationEvent.NeedEvent event){
        hindLoadingPop();
    }
}
