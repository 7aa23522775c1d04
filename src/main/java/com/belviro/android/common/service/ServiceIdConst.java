/*
 * Registers, for Android 8.0 (API 26) and later, a wrapper for each listed service class, keyed by
 * its fully qualified class name. Each wrapper holds a small numeric id and a notification channel
 * chosen by a category string. The map is filled once, when the class is first loaded. Services
 * are grouped by category, and each group takes its own block of ids, so ids stay distinct across
 * the map.
 */
package com.belviro.android.common.service;

import android.os.Build;

import com.belviro.android.account.UdinicAuthenticatorService;
import com.belviro.android.bigbusinesscircle.server.InitBcServer;
import com.belviro.android.chci.service.ReprintExternalArticlesService;
import com.belviro.android.circle.release.GetCirclGetService;
import com.belviro.android.circle.release.GetCircleNoticeService;
import com.belviro.android.circle.release.InitLocalCircleEntityService;
import com.belviro.android.circle.release.PreReleaseService;
import com.belviro.android.circle.release.ReleaseService;
import com.belviro.android.circle.release.UPdateCircNoticeVersionService;
import com.belviro.android.circle.release.UploadImageFailtureService;
import com.belviro.android.circle.release.UploadImageService;
import com.belviro.android.circle.release.UploadVideoService;
import com.belviro.android.hmt.meeting.service.FloatingMeetingWindowService;
import com.belviro.android.hmt.service.ChatHistoryInitDataService;
import com.belviro.android.hmt.service.ChatInitDataService;
import com.belviro.android.hmt.service.FloatVideoWindowService;
import com.belviro.android.hmt.service.FriendsFragmentInitDataService;
import com.belviro.android.hmt.service.MessageFragmentInitDataService;
import com.belviro.android.hmt.service.MyGroupInitDataService;
import com.belviro.android.hmt.service.MyGroupSynDataService;
import com.belviro.android.hmt.service.VibratorAndRingtoneService;
import com.belviro.android.news.service.CardVideoSerVice;
import com.belviro.android.news.service.NewReleaseVideoService;
import com.belviro.android.storemonitor.service.PositioningSceneService;
import com.belviro.push.service.KeepLifeService;
import com.belviro.push.service.PushService;
import com.belviro.push.service.PushWakefulReceiverService;

import java.util.HashMap;

public class ServiceIdConst {
    /**
     * Public, mutable and static, and it holds only what the static block puts in; looking up a
     * class name that was never registered returns null.
     */
    public static final HashMap<String, ServiceWrapper> serviceIds = new HashMap<>();

    static {
        // NotificationChannel exists only from API 26, so on older versions nothing is registered
        // and every lookup returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /*****************************  use important first *************************/
            String name = PushService.class.getName();
            // The id is written as Integer.MAX_VALUE - n, and ServiceWrapper.create subtracts it
            // from Integer.MAX_VALUE again, so the stored id is n: 1 here, then 2 to 5 for the
            // next four important services.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 1, "important"));

            name = KeepLifeService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 2, "important"));

            name = ScreenService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 3, "important"));

            name = PushWakefulReceiverService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 4, "important"));

            name = UdinicAuthenticatorService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 5, "important"));

            /******************** use notification ****************************/
            name = VibratorAndRingtoneService.class.getName();
            // Stored id 6, with the notification channel.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 6, "notification"));

            /******************************** use chat ********************************/
            name = MyGroupInitDataService.class.getName();
            // The chat ids run from 71 to 76, starting a new block well past the important ids; a
            // new service needs an n that no entry uses yet.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 71, "chat"));

            name = MyGroupSynDataService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 72, "chat"));

            name = MessageFragmentInitDataService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 73, "chat"));

            name = ChatInitDataService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 74, "chat"));

            name = ChatHistoryInitDataService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 75, "chat"));

            name = FriendsFragmentInitDataService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 76, "chat"));


            /************************** use circle ***********************************/
            name = PreReleaseService.class.getName();
            // The circle ids run from 81 to 86.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 81, "circle"));

            name = ReleaseService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 82, "circle"));

            name = UploadVideoService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 83, "circle"));

            name = UploadVideoOnlyService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 84, "circle"));

            name = UploadImageService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 85, "circle"));

            name = UploadImageFailtureService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 86, "circle"));

            /***************** use card **********************************/

            name = CardVideoSerVice.class.getName();
            // Card takes id 91.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 91, "card"));

            //news
            name = ReprintExternalArticlesService.class.getName();
            // The news ids are 101 and 102.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 101, "news"));

            name = NewReleaseVideoService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 102, "news"));

            //bus circle
            name = GetCircleNoticeService.class.getName();
            // The bus_circle ids run from 111 to 115, and the category string must match a case
            // label in ServiceWrapper.create exactly, or the channel stays null.
            serviceIds.put(name,ServiceWrapper.create(name, Integer.MAX_VALUE -111, "bus_circle"));

            name = GetCirclGetService.class.getName();
            serviceIds.put(name,ServiceWrapper.create(name, Integer.MAX_VALUE -112, "bus_circle"));

            name = InitBcServer.class.getName();
            serviceIds.put(name,ServiceWrapper.create(name, Integer.MAX_VALUE -113, "bus_circle"));

            name = UPdateCircNoticeVersionService.class.getName();
            serviceIds.put(name,ServiceWrapper.create(name, Integer.MAX_VALUE -114, "bus_circle"));

            name = InitLocalCircleEntityService.class.getName();
            serviceIds.put(name,ServiceWrapper.create(name, Integer.MAX_VALUE -115, "bus_circle"));

            //video_call
            name = FloatVideoWindowService.class.getName();
            // The video_call ids are 121 and 122.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 121, "video_call"));

            name = FloatingMeetingWindowService.class.getName();
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 122, "video_call"));

            //position Scene
            name = PositioningSceneService.class.getName();
            // This takes 123, the next number after the video_call ids, not a new block of ten.
            serviceIds.put(name, ServiceWrapper.create(name, Integer.MAX_VALUE - 123, "positionScene"));

        }
    }
}
