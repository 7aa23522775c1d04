/*
 * Maps red packet state codes to the label, icon and bubble backgrounds shown in chat, and stores
 * a new state on the locally cached red packet rows of the logged-in user. The int constants are
 * the codes the other methods switch on and store. The display helpers only tell
 * PACKETS_HAS_RECEIVED, PACKETS_HAS_OVER and PACKETS_HAS_TIMEOUT apart from everything else. After
 * a row is updated, a sticky UpDataChatRed event carrying that row is posted so chat views can
 * refresh the matching bubble.
 */
package com.belviro.android.hmt.util;

import android.content.Context;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.enums.EnumPacketsType;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class RedStateUtils {

    /**
     * The database handle is fetched once, when the class is loaded, and both change methods share
     * it.
     */
    private static DbManager dm = Dbutils.getInstance().getDM();

    /**
     * DEFAULT, and any code that has no case below, displays as an unopened packet.
     */
    public static final int DEFAULT = -1;
    public static final int SUCCESS = 1;
    public static final int NOT_AGENT = 2;
    public static final int PACEKTS_NOT_EXSITS = 3;
    public static final int PACKETS_HAS_OVER = 4;
    public static final int PACKETS_HAS_TIMEOUT = 5;
    public static final int NOT_YOU_PACKETS = 6;
    public static final int PACKETS_HAS_RECEIVED = 7;
    public static final int PASSWORD_NOT_RIGHT = 8;
    public static final int ANSWER_NOT_RIGHT = 9;
    public static final int NOT_ENOUGH_MONEY = 10;
    public static final int SERVER_ERROR = 11;


    public static String redState(Context context, int state){
        String result;
        // Only four codes have cases. SUCCESS and the error codes fall to default and show the
        // same look_red label as DEFAULT.
        switch (state){
            case DEFAULT://默认
                result = context.getResources().getString(R.string.look_red);
                break;
            case PACKETS_HAS_RECEIVED://被抢过
                result = context.getResources().getString(R.string.red_received);
                break;
            case PACKETS_HAS_OVER://被抢完
                result = context.getResources().getString(R.string.red_has_over);
                break;
            case PACKETS_HAS_TIMEOUT://超时
                result = context.getResources().getString(R.string.red_time_out);
                break;
            default://查看红包
                result = context.getResources().getString(R.string.look_red);
                break;
        }
        return result;
    }

    public static int redSmallIcon(int red_state){
        int result;
        // Received, exhausted and timed-out packets all share the received icon. Every other code,
        // including SUCCESS, gets the not-received icon.
        switch (red_state){
            case PACKETS_HAS_RECEIVED://被抢过
                result = R.mipmap.red_packet_small_recieved;
                break;
            case PACKETS_HAS_OVER://被抢完
            case PACKETS_HAS_TIMEOUT://超时
                result = R.mipmap.red_packet_small_recieved;
                break;
            default://查看红包
                result = R.mipmap.red_packet_small_not_recieve;
                break;
        }
        return result;
    }

    public static int redLeftStateBg(int red_state){
        int result;
        // Uses the same grouping as redSmallIcon, picking a background instead of an icon.
        switch (red_state){
            case PACKETS_HAS_RECEIVED://被抢过
                result = R.drawable.bg_transfer_recieved;
                break;
            case PACKETS_HAS_OVER://被抢完
            case PACKETS_HAS_TIMEOUT://超时
                result = R.drawable.bg_transfer_recieved;
                break;
            default://查看红包
                result = R.drawable.bg_transfer_not_recieve;
                break;
        }
        return result;
    }

    public static int redRightStateBg(int red_state){
        int result;
        // Returns the same drawable for each code as redLeftStateBg: the three closed states give
        // the received background, and all other codes give the not-received one.
        switch (red_state){
            case PACKETS_HAS_RECEIVED://被抢过
                result = R.drawable.bg_transfer_recieved;
                break;
            case PACKETS_HAS_OVER://被抢完
            case PACKETS_HAS_TIMEOUT://超时
                result = R.drawable.bg_transfer_recieved;
                break;
            default://查看红包
                result = R.drawable.bg_transfer_not_recieve;
                break;
        }
        return result;
    }

    /**
     * 改变群的红包状态
     * @param redPappId
     * @param typeEnum
     * @param state
     */
    public static void changeGroupRedState(Integer redPappId, EnumPacketsType typeEnum, int state){
        // A null id means there is no packet to update, so nothing is read or posted.
        if (redPappId == null){
            return;
        }
        try {
            // Matches on packet id, the enum name of the packet type and the current user's id.
            // typeEnum and the logged-in user must therefore be non-null. Only the first matching
            // row is updated.
            GroupChatRedPackets chatRedPackets = dm.selector(GroupChatRedPackets.class)
                    .where("RED_PAPPER_ID", "=", redPappId)
                    .and("RED_PAPPER_TYPE", "=", typeEnum.name())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .findFirst();

            // When no cached row exists, the state change is dropped and no event is posted.
            if (chatRedPackets == null){
                return;
            }
            chatRedPackets.setRED_STATE(state);
            dm.saveOrUpdate(chatRedPackets);
            // The event is posted sticky, so a subscriber that registers after this call still
            // receives the latest update.
            EventBusUtils.getInstance().postSticky(new EBMsgEvent.UpDataChatRed(chatRedPackets));
        } catch (DbException e) {
            // Database errors are only logged, so callers get no signal that the state was not
            // saved.
            e.printStackTrace();
        }
    }

    /**
     * 改变私聊的红包状态
     * @param redPappId
     * @param typeEnum
     * @param state
     */
    public static void changePrivateRedState(Integer redPappId, EnumPacketsType typeEnum, int state){
        if (redPappId == null){
            return;
        }
        try {
            // Same lookup, update and event as changeGroupRedState, but against the private chat
            // table.
            PrivateChatRedPackets chatRedPackets = dm.selector(PrivateChatRedPackets.class)
                    .where("RED_PAPPER_ID", "=", redPappId)
                    .and("RED_PAPPER_TYPE", "=", typeEnum.name())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .findFirst();

            if (chatRedPackets == null){
                return;
            }
            chatRedPackets.setRED_STATE(state);
            dm.saveOrUpdate(chatRedPackets);
            EventBusUtils.getInstance().postSticky(new EBMsgEvent.UpDataChatRed(chatRedPackets));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
