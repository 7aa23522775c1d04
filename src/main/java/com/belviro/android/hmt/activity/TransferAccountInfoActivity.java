/*
 * Shows the details of one transfer, whose id comes from the "transferId" intent extra, and lets
 * the receiving side accept it. onCreate binds views and reads the contact. initView then sends a
 * "transferAccountAction"/"get" request through CallUtils, and the screen is filled only when
 * getSuccess is later called with the TransferAccount. getTypeAndInit maps the sender and status
 * to one of six display types, and initViewByType sets icons, texts, visibility and times for that
 * type. Accepting sends a chat message, and the public callbacks sendApplySuccess, sendApplyFail
 * and sendReceiveMsgSuccess refetch or report the outcome. The static weak reference lets other
 * code reach the live screen, for example to call toRefreshView.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.view.MyTitleBar;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.AmountUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.TransferDBUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.DateUtils;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.TransferAccount;

import java.lang.ref.WeakReference;
import java.util.Date;

public class TransferAccountInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.iv_success_pay)
    ImageView ivSuccessPay;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.ll_show_info)
    LinearLayout llShowInfo;
    @BindView(R.id.ll_btn_and_hint)
    LinearLayout llBtnAndHint;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_show_money)
    LinearLayout llShowMoney;
    @BindView(R.id.tv_to_see_money)
    TextView tvToSeeMoney;
    @BindView(R.id.btn_go_receive)
    Button btnGoReceive;
    @BindView(R.id.tv_back_hint)
    TextView tvBackHint;
    @BindView(R.id.tv_bottom_send_time)
    TextView tvBottomSendTime;
    @BindView(R.id.ll_bottom_send)
    LinearLayout llBottomSend;
    @BindView(R.id.tv_bottom_receive_time)
    TextView tvBottomReceiveTime;
    @BindView(R.id.ll_bottom_receive)
    LinearLayout llBottomReceive;
    @BindView(R.id.ll_bottom_times)
    LinearLayout llBottomTimes;
    @BindView(R.id.activity_transfer_pay_success)
    RelativeLayout activityTransferPaySuccess;
    @BindView(R.id.tv_receive_time_hint)
    TextView tvReceiveTimeHint;
    @BindView(R.id.tv_back_time_hint)
    TextView tvBackTimeHint;
    /**
     * Same object as this activity; set in initView and used as the toast context in
     * sendApplyFail.
     */
    private Context mContext;
    /**
     * Last TransferAccount passed to getSuccess; it is read later inside that method's UI-thread
     * Runnable, so a second call before the first Runnable runs makes both runs draw the newer
     * value.
     */
    private TransferAccount nowTransfer;
    /**
     * Read from the "contactPersonFriend" extra; its mark name feeds the sender-side wait and
     * received texts, and its name, picture and mark name go into the receive message.
     */
    private ContactPersonFriend contactFriend;
    /**
     * Points at the most recently created instance; the weak reference does not keep a destroyed
     * activity alive, and onDestroy clears it only if it still points at that same instance.
     */
    public static WeakReference<TransferAccountInfoActivity> transferAccountInfoActivity;

    /**
     * Local display codes 1 to 6, distinct from the server status values -1, 0 and 1 that
     * getTypeAndInit maps onto them.
     */
    private final int TYPE_PAY_WAIT = 1;
    private final int TYPE_PAY_RECEIVED = 2;
    private final int TYPE_RECEIVE_WAIT = 3;
    private final int TYPE_RECEIVE_RECEIVED = 4;
    private final int TYPE_PAY_BACK = 5;
    private final int TYPE_RECEIVE_BACK = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_account_info);
        ButterKnife.bind(this);
        // Must be set before any TransferAccount is drawn, since initViewByType and
        // sendReceiveApply read it.
        contactFriend = (ContactPersonFriend) getIntent().getSerializableExtra("contactPersonFriend");
        initView();
    }

    private void initView() {
        transferAccountInfoActivity = new WeakReference<>(this);
        mContext = TransferAccountInfoActivity.this;
        titleBar.setTitleText("转账详情");
        titleBar.setRightVisable(false);
        titleBar.setLeftTvVisable(false);
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden only by getSuccess or sendApplyFail.
        showLoadingPop("");
        getTransferInfo(getTransferId());
    }

    /**
     * Entry point for code holding transferAccountInfoActivity; it refetches only when the changed
     * id equals this screen's id. For example, a change to transfer 42 while showing 42 sends a
     * get request, while 43 is ignored. No loading popup is shown for this refresh.
     */
    public void toRefreshView(int transferId) {
        if (transferId == getTransferId()) { //当这个转账详情界面和被修改的转账是同一个，则刷。
            getTransferInfo(transferId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after the newer one was created.
        if (transferAccountInfoActivity != null && transferAccountInfoActivity.get() == this) {
            transferAccountInfoActivity = null;
        }
    }

    private int getTransferId() {
        // Falls back to 0 when the extra is absent, so requests then ask for transfer 0.
        return getIntent().getIntExtra("transferId", 0);
    }

    private void getTransferInfo(int transferId) {
        // Remote call to the "get" method of "transferAccountAction" with one Integer argument and
        // the session ticket key.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
                "transferAccountAction", "get",
                new Class[]{Integer.class}, new Object[]{transferId}, NewApplication.instance.getTicketKey());
        // Only sends the request; the result reaches this screen when getSuccess is called.
        CallUtils.sendClient(call, false);
    }

    /**
     * May be called off the UI thread. It stores the transfer, then hides the loading popup and
     * redraws on the UI thread.
     */
    public void getSuccess(TransferAccount transferAccount) {
        nowTransfer = transferAccount;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                getTypeAndInit(nowTransfer);
            }
        });
    }


    public int getTypeAndInit(TransferAccount transferAccount) {
        // The current user is the sender when the transfer's username equals the logged-in user's
        // id, which selects the PAY types; otherwise the RECEIVE types apply. Status -1 maps to
        // BACK, 0 to WAIT and 1 to RECEIVED. For example, status 1 from another user gives
        // TYPE_RECEIVE_RECEIVED; any other status changes nothing.
        if (transferAccount.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) { //转账人是自己
            switch (transferAccount.getStatus()) {
                case -1:
                    initViewByType(TYPE_PAY_BACK, transferAccount);
                    break;
                case 0:
                    initViewByType(TYPE_PAY_WAIT, transferAccount);
                    break;
                case 1:
                    initViewByType(TYPE_PAY_RECEIVED, transferAccount);
                    break;
            }
        } else {
            switch (transferAccount.getStatus()) {
                case -1:
                    initViewByType(TYPE_RECEIVE_BACK, transferAccount);
                    break;
                case 0:
                    initViewByType(TYPE_RECEIVE_WAIT, transferAccount);
                    break;
                case 1:
                    initViewByType(TYPE_RECEIVE_RECEIVED, transferAccount);
                    break;
            }
        }

        return 0;
    }

    private void initViewByType(int type, TransferAccount transferAccount) {
        // Each case sets only some views, so views it does not touch keep whatever an earlier call
        // on this screen left, for example after a refresh from WAIT to RECEIVED.
        Date receiveTime = transferAccount.getReceiveTime();
        // These default texts survive only in the two BACK cases, which never assign the texts
        // themselves.
        String backText = "已退还到钱包。";
        String nameText = "已退还(过期)";
        switch (type) {
            case TYPE_PAY_WAIT:
                backText = getString(R.string.transfer_hint_send);
                nameText = "待" + contactFriend.getMarkName() + "确认收款";
                ivSuccessPay.setImageResource(R.mipmap.time_clock);
                btnGoReceive.setVisibility(View.GONE);
                tvToSeeMoney.setVisibility(View.GONE);
                llBottomReceive.setVisibility(View.GONE);
                break;
            case TYPE_PAY_BACK:
                ivSuccessPay.setImageResource(R.mipmap.red_dot_msg);
                // A returned transfer hides the button and hint block and reuses the receive-time
                // row under the return-time label. changeViews then clears the cached transfer and
                // updates the chat message.
                llBtnAndHint.setVisibility(View.GONE);
                tvToSeeMoney.setVisibility(View.VISIBLE);
                llBottomReceive.setVisibility(View.VISIBLE);
                tvReceiveTimeHint.setVisibility(View.GONE);
                tvBackTimeHint.setVisibility(View.VISIBLE);
                // receiveTime may be null; the row then keeps its previous text.
                if (receiveTime != null) {
                    tvBottomReceiveTime.setText(getTimeStr(receiveTime.getTime()));
                }
                changeViews(transferAccount);
                break;
            case TYPE_PAY_RECEIVED:
                backText = "";
                nameText = contactFriend.getMarkName() + "已收钱";
                ivSuccessPay.setImageResource(R.mipmap.yes_green);
                btnGoReceive.setVisibility(View.GONE);
                tvToSeeMoney.setVisibility(View.GONE);
                llBottomReceive.setVisibility(View.VISIBLE);
                if (receiveTime != null) {
                    tvBottomReceiveTime.setText(getTimeStr(receiveTime.getTime()));
                }
                break;
            case TYPE_RECEIVE_WAIT:
                backText = getString(R.string.transfer_hint_receive);
                nameText = "待确认收款";
                // Only the receiver of a waiting transfer gets the accept button, whose click runs
                // sendReceiveApply.
                btnGoReceive.setVisibility(View.VISIBLE);
                tvToSeeMoney.setVisibility(View.GONE);
                llBottomReceive.setVisibility(View.GONE);

                break;
            case TYPE_RECEIVE_BACK:
                ivSuccessPay.setImageResource(R.mipmap.red_dot_msg);
                llBtnAndHint.setVisibility(View.GONE);
                tvToSeeMoney.setVisibility(View.VISIBLE);
                llBottomReceive.setVisibility(View.VISIBLE);
                tvReceiveTimeHint.setVisibility(View.GONE);
                tvBackTimeHint.setVisibility(View.VISIBLE);
                if (receiveTime != null) {
                    tvBottomReceiveTime.setText(getTimeStr(receiveTime.getTime()));
                }
                changeViews(transferAccount);
                break;
            case TYPE_RECEIVE_RECEIVED:
                ivSuccessPay.setImageResource(R.mipmap.yes_green);
                llBtnAndHint.setVisibility(View.GONE);
                tvToSeeMoney.setVisibility(View.VISIBLE);
                llBottomReceive.setVisibility(View.VISIBLE);
                if (receiveTime != null) {
                    tvBottomReceiveTime.setText(getTimeStr(receiveTime.getTime()));
                }
                nameText = "已收钱";
                backText = "";
                break;
            // getTypeAndInit passes only the six codes above.
            default:
                backText = "";
                nameText = "";
                break;
        }
        // The send time is set for every type when present.
        Date transferTime = transferAccount.getTransferTime();
        if (transferTime != null) {
            tvBottomSendTime.setText(getTimeStr(transferTime.getTime()));
        }

        tvBackHint.setText(backText);
        tvFriendName.setText(nameText);
        try {
            // The amount goes through intValue() to a Long before AmountUtils.changeF2Y formats
            // it; any exception is printed and tvMoney keeps its previous text.
            String moneyText = AmountUtils.changeF2Y(Long.valueOf(transferAccount.getMoney().intValue()));
            tvMoney.setText(moneyText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the cached transfer row. It then posts a sticky event with id and status, so
     * EventBus subscribers that register later still receive it, and updates the stored chat
     * message with the new status.
     */
    private void changeViews(TransferAccount transferAccount) {
        //删除缓存
        new TransferDBUtils();
        TransferDBUtils.DelTransfer(transferAccount.getId());

        //更改单据
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnChangeTransferAccountUIEvent(transferAccount.getId(), transferAccount.getStatus()));
        ChatUtils.updateTransferAccountMessage(transferAccount.getId(), transferAccount.getStatus());
    }

    @OnClick({R.id.btn_go_receive, R.id.tv_to_see_money})
    public void onclick(View view) {
        // Both clickable views share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_go_receive:
                // The popup stays up until getSuccess or sendApplyFail hides it.
                showLoadingPop("");
                sendReceiveApply();
                break;
            case R.id.tv_to_see_money:
                Intent intent = new Intent(TransferAccountInfoActivity.this, WalletActivity.class);
                intent.putExtra("needNet", true);
                startActivity(intent);
                break;
        }
    }

    private void sendReceiveApply() {
        int transferId = getTransferId();
        // The receive request travels as a private chat message with the RECEIVE_TRANSFER_ACCOUNt
        // subtype, carrying this screen's transfer id and the contact's name, picture and mark
        // name.
        PrivateChatTransferAccount.Builder builder = new PrivateChatTransferAccount.Builder()
                .transferId(transferId)
                .friendName(contactFriend.getFriendName())
                .friendHeadPic(contactFriend.getImgUrl())
                .markName(contactFriend.getMarkName())
                .subType(EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt)
                .messageType(EnumLocalMessageType.MESSAGE_PRIVATE);
        ChatEntity chatEntity = builder.build();
        MessageContext.INSTANCE.sendMessage(chatEntity);
    }

    /**
     * Refetches this screen's transfer on the UI thread and deletes the cached row for its id; the
     * popup shown by onclick stays until getSuccess handles the refetched transfer.
     */
    public void sendApplySuccess(TransferAccount transferAccount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getTransferInfo(getTransferId()); //获得最新转账信息并刷新UI
            }
        });

        //删除缓存
        new TransferDBUtils();
        TransferDBUtils.DelTransfer(getTransferId());
    }

    /**
     * The popup is hidden and the message toasted on the UI thread, so this may be called from any
     * thread.
     */
    public void sendApplyFail(final String errorTips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                ToastTools.show(mContext, errorTips);
            }
        });
    }

    /**
     * Unlike sendApplySuccess, this sends the refetch on the calling thread and leaves the cache
     * alone.
     */
    public void sendReceiveMsgSuccess() {
        getTransferInfo(getTransferId()); //获得最新转账信息并刷新UI
    }

    private String getTimeStr(long time) {
        // Turns epoch milliseconds into year-month-day hour:minute:second text, 19 characters
        // long.
        return DateUtils.longToString(time, "yyyy-MM-dd HH:mm:ss");
    }
}
