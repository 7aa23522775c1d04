/*
 * Reacts to red packet events posted on EventBus by updating the stored state of the packet, then
 * opening a details screen, showing a popup or showing a toast. The single enum instance keeps
 * weak references to a context and a header view, which are set by init. init must run before any
 * event arrives, because the handlers call mContext.get() without checking that mContext was set.
 * Tapping open on the popup sends a remote claim call and shows a progress dialog. The success or
 * failure event that follows dismisses that dialog and closes the popup.
 */
package com.belviro.android.hmt.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.RedPacketCommandReceiveActivity;
import com.belviro.android.hmt.activity.RedPacketReceiveActivity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.RedStateUtils;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.hmt.view.ShowRedPacketPopLayout;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumRedPacektsResult;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.PasswordRedPackets;
import com.belviro.hmt.domain.RedPackets;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public enum OpenRedPacketUtils {
    INSTANCE;
    /**
     * Weak references let the screen be garbage collected, so get() can return null and every user
     * of these fields returns early in that case.
     */
    private WeakReference<Context> mContext;
    private WeakReference<View> header;
    /**
     * Chooses the greeting text, and decides whether the user's own used-up packet in a private
     * chat goes straight to details.
     */
    private boolean isPrivate;
    /**
     * Holds the popup currently on screen, or null when there is none; hideRedPop clears it.
     */
    protected ConfigToShowPop popRedPacketShow = null;
    /**
     * Created anew by each receiveRedPacket call, and closed by hideWaiting or checkRedPacket.
     */
    private SFProgrssDialog sfProgrssDialog;

    /**
     * Each call replaces the stored references, so the singleton serves only the screen that
     * called init most recently.
     */
    public void init(Context context, View header, boolean isPrivate) {
        this.mContext = new WeakReference<>(context);
        this.header = new WeakReference<>(header);
        this.isPrivate = isPrivate;
        EventBusUtils.getInstance().register(this);
    }

    //接收红包成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRedPaperSuccess(SendMessageEvent.OnReceiveRedPaperSuccessEvent onRedPaperEvent) {
        RedPackets sourceRedPackets = onRedPaperEvent.sourceRedPackets;
        Double money = onRedPaperEvent.money;
        // SELF_SEND packets are recorded in the private-chat state store, all others in the group
        // store. State 7 is the same code that getLocalRedPakcetsState gives for
        // PACKETS_HAS_RECEIVED.
        if (sourceRedPackets.getSendtype() == EnumSendtype.SELF_SEND) {
            RedStateUtils.changePrivateRedState(sourceRedPackets.getId(), sourceRedPackets.getPackettype(), 7);
        } else {
            RedStateUtils.changeGroupRedState(sourceRedPackets.getId(), sourceRedPackets.getPackettype(), 7);
        }
        // When a password packet's command screen is open, that screen handles the success itself;
        // otherwise only the progress dialog is closed. Details are opened in both cases.
        if (sourceRedPackets.getPackettype() == EnumPacketsType.RED_PACKETS_PASSWORD &&
                RedPacketCommandReceiveActivity.redPacketCommandReceiveActivity != null) {
            RedPacketCommandReceiveActivity.redPacketCommandReceiveActivity.receiveSuccess();
        } else {
            hideWaiting();
        }
        jumpRedPacketDetails(sourceRedPackets);
    }

    /**
     * Closes the popup first, then passes a new RedPackets that carries only the id and type,
     * along with the SUCCESS result name and the packet remark as luckyMark.
     */
    protected void jumpRedPacketDetails(RedPackets sourceRedPackets) {
        Context context = mContext.get();
        if (context == null) return;
        hideRedPop();
        Intent intent = new Intent(context, RedPacketReceiveActivity.class);
        RedPackets redPackets = new RedPackets();
        redPackets.setId(sourceRedPackets.getId());
        redPackets.setPackettype(sourceRedPackets.getPackettype());
        intent.putExtra("result", EnumRedPacektsResult.SUCCESS.name());
        intent.putExtra("redPackets", redPackets);
        intent.putExtra("luckyMark", sourceRedPackets.getRemark());
        context.startActivity(intent);
    }

    /**
     * The whole password packet is passed on, so the command screen gets the password text.
     */
    protected void jumpReceiveCommandPacket(PasswordRedPackets sourceRedPackets) {
        Context context = mContext.get();
        if (context == null) return;
        Intent intent = new Intent(context, RedPacketCommandReceiveActivity.class);
        intent.putExtra("passwordRedPackets", sourceRedPackets);
        context.startActivity(intent);
    }

    public void hideRedPop() {
        if (popRedPacketShow != null) {
            // The field is then set to null, so a second call does nothing.
            popRedPacketShow.hindPopView();
            popRedPacketShow = null;
        }
    }

    //接收红包失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRedPaperFailure(SendMessageEvent.OnReceivePacektsFailtureEvent onReceiveRedPaperFailureEvent) {
        RedPackets sourceRedPackets = onReceiveRedPaperFailureEvent.sourceRedPackets;
        EnumRedPacektsResult result = onReceiveRedPaperFailureEvent.result;
        // For example, PACKETS_HAS_TIMEOUT gives 5, and any result with no case in the switch
        // gives -1, which is stored as it is.
        int redState = getLocalRedPakcetsState(result);

        if (sourceRedPackets.getSendtype() == EnumSendtype.SELF_SEND) {
            RedStateUtils.changePrivateRedState(sourceRedPackets.getId(), sourceRedPackets.getPackettype(), redState);
        } else {
            RedStateUtils.changeGroupRedState(sourceRedPackets.getId(), sourceRedPackets.getPackettype(), redState);
        }
        // The open command screen shows the failure itself, so neither the dialog, the toast nor
        // the popup is touched here.
        if (sourceRedPackets.getPackettype() == EnumPacketsType.RED_PACKETS_PASSWORD && RedPacketCommandReceiveActivity.redPacketCommandReceiveActivity != null) {
            RedPacketCommandReceiveActivity.redPacketCommandReceiveActivity.receiveFail(result);
            return;
        }
        hideWaiting();
        Context context = mContext.get();
        if (context == null) return;
        // Received, used-up and timed-out results each get their own string resource; any other
        // result gets a generic failure message.
        if (result == EnumRedPacektsResult.PACKETS_HAS_RECEIVED) {
            ToastTools.show(context, context.getString(R.string.red_packet_has_received));
        } else if (result == EnumRedPacektsResult.PACKETS_HAS_OVER) {
            ToastTools.show(context, context.getString(R.string.red_packet_none));
        } else if (EnumRedPacektsResult.PACKETS_HAS_TIMEOUT == result) {
            ToastTools.show(context, context.getString(R.string.red_packet_over));
        } else {
            ToastTools.show(context, "领取失败");
        }
        // The popup closes only after the toast has been shown.
        hideRedPop();
    }

    /**
     * The body text depends on the type: normal and lucky packets show the remark, password
     * packets show the password after a prefix, and any other type shows an empty string. The cast
     * assumes that a password-typed packet object is a PasswordRedPackets.
     */
    protected void createRedPopView(String hide, boolean isSender, final RedPackets sourceRedPackets, final EnumRedPacektsResult result) {
        final EnumPacketsType redPpperType = sourceRedPackets.getPackettype();
        String content = "";
        if(redPpperType == EnumPacketsType.RED_PACKETS_NORMAL || redPpperType == EnumPacketsType.RED_PACKETS_FOR_LUCKY) {
           content = sourceRedPackets.getRemark();
        }else if(redPpperType == EnumPacketsType.RED_PACKETS_PASSWORD) {
            content = "口令：" + ((PasswordRedPackets)sourceRedPackets).getPassword();
        }
        final Context context = mContext.get();
        if (context == null) return;
        ShowRedPacketPopLayout redPacketPopLayout = new ShowRedPacketPopLayout(context)
                .setContent(content)
                .setName(sourceRedPackets.getUserMarkName())
                .setHide(hide)
                .loadHeadImage(MyApplication.LOGIN_HOST + sourceRedPackets.getUserHeadPic(), R.mipmap.head_default, R.mipmap.head_default)
                .setDetailVisbility(isSender)
                .setClickListener(new ShowRedPacketPopLayout.OnPopClickListener() {

                    @Override
                    public void onFinish() {
                        hideRedPop();
                    }

                    @Override
                    public void onIvOpenClick() {
                        // Ignores a second tap that comes within 500 ms, so the claim request is
                        // not sent twice.
                        if (RxViewUtils.isFastDoubleClick(500)) return;
                        // Password packets open the command screen, where the phrase is entered;
                        // other types are claimed straight from the server. The popup closes in
                        // both cases.
                        if (redPpperType == EnumPacketsType.RED_PACKETS_PASSWORD) {
                            jumpReceiveCommandPacket((PasswordRedPackets) sourceRedPackets);
                        } else {
                            receiveRedPacket(sourceRedPackets.getId(), redPpperType);
                        }
                        hideRedPop();
                    }
                    @Override
                    public void onDetailClick() {
                        jumpRedPacketDetails(sourceRedPackets);
                    }
                });
        // A used-up packet hides both the open button and the greeting text, while a timed-out
        // packet hides only the open button. Each of them replaces the body with its own notice.
        if (EnumRedPacektsResult.PACKETS_HAS_OVER == result) {
            redPacketPopLayout.setContent(context.getString(R.string.red_packet_none));
            redPacketPopLayout.setOpenIvVisbility(View.GONE);
            redPacketPopLayout.setHideVisbility(View.GONE);
        } else if (EnumRedPacektsResult.PACKETS_HAS_TIMEOUT == result) {
            redPacketPopLayout.setContent(context.getString(R.string.red_packet_over));
            redPacketPopLayout.setOpenIvVisbility(View.GONE);
        }

        // The user cannot open a normal packet that their own id matches, so its open button is
        // hidden.
        if (isSender && sourceRedPackets.getPackettype() == EnumPacketsType.RED_PACKETS_NORMAL)
            redPacketPopLayout.setOpenIvVisbility(View.GONE);
        // showPop calls Activity.isDestroyed, which exists only from API 17 on. On older devices
        // no popup is shown and popRedPacketShow keeps its old value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            popRedPacketShow = showPop(redPacketPopLayout);
        }
    }

    /**
     * Casts the stored context to Activity, so init has to be given an Activity. Returns null when
     * that Activity is finishing or destroyed, or when the header view has been collected.
     */
    protected ConfigToShowPop showPop(View redPacketPopLayout) {
        Context context = mContext.get();
        if (context != null) {
            Activity contextAct = (Activity) context;
            if (!contextAct.isDestroyed() && !contextAct.isFinishing()) {
                View baseView = header.get();
                if (baseView == null) return null;
                return new ConfigToShowPop.Builder(contextAct)
                        .setPopView(redPacketPopLayout)
                        .setBaseOnView(baseView)
                        .setShowMode(16)
                        .setGravity(Gravity.CENTER)
                        .build();
            }
        }
        return null;
    }

    //检查红包
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkRedPacket(SendMessageEvent.OnCheckRedPacketEvent checkRedPacketEvent) {
        //获取到红包
        RedPackets sourceRedPackets = checkRedPacketEvent.sourceRedPackets;
        EnumRedPacektsResult enumRedPacektsResult = checkRedPacketEvent.enumRedPacektsResult;
        // The check result arrives, so any progress dialog that is still showing is closed before
        // anything else.
        if (sfProgrssDialog != null) sfProgrssDialog.hideCustomProgressDialog();
        int redState = getLocalRedPakcetsState(enumRedPacektsResult);
        if (sourceRedPackets.getSendtype() == EnumSendtype.SELF_SEND) {
            RedStateUtils.changePrivateRedState(sourceRedPackets.getId(), sourceRedPackets.getPackettype(), redState);
        } else {
            RedStateUtils.changeGroupRedState(sourceRedPackets.getId(), sourceRedPackets.getPackettype(), redState);
        }
        EnumPacketsType packettype = sourceRedPackets.getPackettype();
        // True when the logged-in user's id equals the packet's username; createRedPopView
        // receives it as isSender.
        boolean isMyReceiver = NewApplication.instance.getHmtUser().getUserid().equals(sourceRedPackets.getUsername());

        // The popup is skipped and details open at once in three cases: the packet was already
        // received; the user matches on a normal packet that is not used up; or, in a private
        // chat, the user matches on a used-up packet. For example, a used-up lucky packet in a
        // group whose user matches falls through to the popup, which shows the used-up notice.
        if (EnumRedPacektsResult.PACKETS_HAS_RECEIVED == enumRedPacektsResult || (isMyReceiver
                && EnumRedPacektsResult.PACKETS_HAS_OVER != enumRedPacektsResult && packettype == EnumPacketsType.RED_PACKETS_NORMAL) ||
                (isPrivate && isMyReceiver && EnumRedPacektsResult.PACKETS_HAS_OVER == enumRedPacektsResult)) {
            jumpRedPacketDetails(sourceRedPackets);
            return;
        }

        String hide = getRedPopHide(packettype, isPrivate);
        createRedPopView(hide, isMyReceiver, sourceRedPackets, enumRedPacektsResult);
    }

    /**
     * Maps a result to a stored state code: used up gives 4, timed out gives 5, received gives 7,
     * and anything else gives -1.
     */
    private int getLocalRedPakcetsState(EnumRedPacektsResult enumRedPacektsResult) {
        int redState = -1;
        switch (enumRedPacektsResult) {
            case PACKETS_HAS_OVER:
                redState = 4;
                break;
            case PACKETS_HAS_TIMEOUT:
                redState = 5;
                break;
            case PACKETS_HAS_RECEIVED:
                redState = 7;
                break;
        }
        return redState;
    }

    /**
     * The private-chat text applies to every packet type. Only in groups does a lucky packet get
     * the random-amount wording.
     */
    private String getRedPopHide(EnumPacketsType packettype, boolean isPrivate) {
        String hide = "发了一个红包";
        if (isPrivate) {
            hide = "给你发了一个红包";
        } else if (packettype == EnumPacketsType.RED_PACKETS_FOR_LUCKY) {
            hide = "发了一个红包，金额随机";
        }
        return hide;
    }

    private void receiveRedPacket(Integer redPpperId, EnumPacketsType redPpperType) {
        Context context = mContext.get();
        if (context == null) return;
        // The dialog is shown before the request is sent and stays up until a result event closes
        // it.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(context);
        sfProgrssDialog.showCustomProgrssDialog("");
        RedPackets r = new RedPackets();
        r.setId(redPpperId);
        r.setPackettype(redPpperType);

        // 调用接口
        String methodName = "";
        // Only normal and lucky packets have a method name. onIvOpenClick sends password packets
        // elsewhere, and any other type would be sent with an empty name.
        if (redPpperType.equals(EnumPacketsType.RED_PACKETS_NORMAL)) {
            methodName = "receiveNormalPackets";
        } else if (redPpperType.equals(EnumPacketsType.RED_PACKETS_FOR_LUCKY)) {
            methodName = "receiveLuckyPackets";
        }

        // The request names the action and method, its parameter types and the argument, which
        // carries only the id and type, and includes the login ticket key.
        Call call = new Call(
                MyApplication.CLIENT_TYPE,
                "redPacketsAction",
                methodName,
                new Class[]{RedPackets.class},
                new Object[]{r},
                NewApplication.instance.getTicketKey()
        );
        CallUtils.sendClient(call, false);
    }

    public void hideWaiting() {
        // Dismisses the dialog only while it is showing. The field keeps its reference, so later
        // calls check isShowing again.
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

}
