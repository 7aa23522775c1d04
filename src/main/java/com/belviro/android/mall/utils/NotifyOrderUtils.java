/*
 * Posts a notification for new seller orders, with a custom sound and a running order count.
 * Tapping it opens SellerOrderActivity on page 0. The static counter only grows here, so each call
 * reports one more pending order than the last.
 */
package com.belviro.android.mall.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.NotifyDTO;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.android.seller.activity.SellerOrderActivity;
import com.belviro.enums.EnumNewestType;

public class NotifyOrderUtils {

    /**
     * Shared across all calls and never reset in this class. It drives both the content-text
     * prefix and the ticker text.
     */
    public static int count = 0;

    public  static  void  notification(Context context) {
        ++count;
        Intent intent = new Intent(context, SellerOrderActivity.class);
        intent.putExtra("page", 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        NotifyDTO dto = new NotifyDTO.Builder()
                .contentText(getNotifyContentText(count, "您有鸿蒙商城新订单，请及时处理"))
                .headPicBitMap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.notify_order))
                .ticker("你有" + count + "条消息未读")
                .context(context)
                .notifyId(NotifycationTools.I369_ORDER_NOTIFY_ID)
                .notifyTag(EnumNewestType.I369.name())
                .messageType(4)
                .isNeedNotify(true)
                .uri(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_alert))
                .pendingIntent(pendingIntent)
                .build();
        MessageNotifyManager.INSTANCE.notifyAction(dto);

    }

    /**
     * Adds a count prefix only when the count is above one. For example, i = 3 gives "[3条]"
     * followed by the text, while i = 1 returns the text unchanged.
     */
    private static String getNotifyContentText(int i, String contentText) {
        String returnStr;
        if (i > 1) {
            returnStr = String.format("[%d条]%s", i , contentText);
        } else {
            returnStr = contentText;
        }
        return returnStr;
    }

}
