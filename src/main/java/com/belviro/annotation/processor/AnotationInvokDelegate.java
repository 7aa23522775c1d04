/*
 * Builds a fixed lookup table that maps each of nine annotation types to an ordered list of
 * classes registered under it, and answers lookups against that table. The static initializer
 * fills the table once, and does it only through putClass, which appends one class to the list for
 * its key and creates that list the first time the key is seen. getByAnnotationClass is the only
 * read path and hands back the stored list for a key, or null for a key that was never registered.
 * Within a key, list order is exactly the order of the putClass calls below. Several classes are
 * registered under two keys and so appear in two independent lists.
 */
package com.belviro.annotation.processor;

import com.belviro.annotation.CircleAnotationInvoke;
import com.belviro.annotation.CircleNoticeAnotationInvoke;
import com.belviro.annotation.CircleVoInvoke;
import com.belviro.annotation.DiaryCircleVoInvoke;
import com.belviro.annotation.MessageAnotationInvoke;
import com.belviro.annotation.MessageViewAnotationInvoke;
import com.belviro.annotation.RemotePush;
import com.belviro.annotation.SMPanelAnotationInvoke;
import com.belviro.annotation.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only instance method just reads the shared static table, so every instance of this class
 * gives the same answers; the instance exists to satisfy getByAnnotationClass from
 * AnotationInvokDelegateInterface.
 */
public class AnotationInvokDelegate implements AnotationInvokDelegateInterface {
    /**
     * Keys are annotation Class objects and values are ArrayLists in registration order, with no
     * duplicate filtering; the map ends up with nine keys and 172 list entries in total, and it is
     * written only during static initialization.
     */
    private static final Map<Class<?>, List<Class<?>>> SUBSCRIBER_INDEX;
    /**
     * Appends invokeClass to the list for anotationClass, so calling it with keys A, B, A yields
     * two keys, with A's list holding two entries in call order; it depends on SUBSCRIBER_INDEX
     * already existing, or the first get throws NullPointerException.
     */
    private static void putClass(Class<?> anotationClass, Class<?> invokeClass) {
        List<Class<?>> classList = SUBSCRIBER_INDEX.get(anotationClass);
        // A null list means this is the first registration for the key, because no key is ever
        // stored with a null value; the fresh list then gets its first element below.
        if(classList == null) {
            classList = new ArrayList<>();
        }
        // There is no duplicate check, so registering the same pair twice puts the class in the
        // list twice and a caller walking the list would see it twice.
        classList.add(invokeClass);
        // The put matters only when the list was just created; for an existing key it re-stores
        // the same list reference, so the map is unchanged apart from that list having grown by
        // one.
        SUBSCRIBER_INDEX.put(anotationClass, classList);
    }

    static {
        // The map must be created before any putClass call in this block, because putClass reads
        // it immediately; moving this line below the registrations would make class initialization
        // fail with NullPointerException.
        SUBSCRIBER_INDEX = new HashMap<>();
    
        // MessageViewAnotationInvoke receives twenty-six classes, all from the im.service package,
        // and a lookup for this key returns them in exactly this top-to-bottom order,
        // ChatAIAudioProcesser first and ChatWithdrawProcesser last.
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAIAudioProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAIFileProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAIPicProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAITextProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAIVideoProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAreaGroupCardTopProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatAudioProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatFileProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatFriendCardProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatGoodLinkProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatGroupAICustomerProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatGroupAIServiceProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatHmtLiveProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatHmtMeetingProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatMapProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatNameCardProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatPicProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatReceiveRedPacketProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatRedPacketProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatSearchProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatShareProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatTextProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatTransferProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatVideoCallProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatVideoProcesser.class);
        putClass(MessageViewAnotationInvoke.class, com.belviro.android.hmt.im.service.ChatWithdrawProcesser.class);

        // RemotePush receives eighteen classes, drawn from the circle.network,
        // circle.network.entity, common.network and hmt.network packages; packages do not affect
        // grouping, since only the annotation class passed as the first argument picks the list.
        putClass(RemotePush.class, com.belviro.android.circle.network.AIMessageActionPushEndSessionProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.BCSubjectRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.FCCommentRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.FCLikeRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.FCNoticeRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.FCSubjectRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.FCVersionRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.LiveRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.MeetingRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.P2PRemoteProcessor.class);
        // SelfCardExamineProcessor, SelfCardExamineResultProcessor and SelfCardRemoteProcessor are
        // three separate classes and get three separate entries in the RemotePush list, in this
        // order.
        putClass(RemotePush.class, com.belviro.android.circle.network.SelfCardExamineProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.SelfCardExamineResultProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.SelfCardRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.entity.AIMessageActionPushBeServiceSessionProcessor.class);
        putClass(RemotePush.class, com.belviro.android.circle.network.entity.AIMessageActionPushBeStopSessionProcessor.class);
        putClass(RemotePush.class, com.belviro.android.common.network.GoldRainRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.hmt.network.DeviceRemoteProcessor.class);
        putClass(RemotePush.class, com.belviro.android.hmt.network.I369RemoteProcessor.class);
        // SMPanelAnotationInvoke receives twenty-six classes from the storemonitor.processer
        // package; the list is not alphabetical, because PanelDeviceProcesser and the later
        // entries come after WaterMeterProcesser, and lookups return them in this written order.
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.CeilingLampProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.CurtainProProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.CurtainProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.DoorLockProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.DownLampProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.EnvironmentProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.GiveAlarmProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.LightBeltProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.MeterElectricityProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PWSProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelCreateProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelRecentTitleProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PowerSwitchProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.RSMProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.SocketProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.TahProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.WaterMeterProcesser.class);
        // From here down to ThermostatProcesser, the entries are appended after
        // WaterMeterProcesser in the same SMPanelAnotationInvoke list, so for this key the list
        // grows to its full twenty-six classes before the next key begins.
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelDeviceProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelInfraAirAllProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelInfraAirProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelInfraCustomProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelInfraFANProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelInfraProjectorProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelInfraTvProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.PanelSceneProcesser.class);
        putClass(SMPanelAnotationInvoke.class, com.belviro.android.storemonitor.processer.ThermostatProcesser.class);
        // DiaryCircleVoInvoke receives five classes from circle.service; that package also
        // supplies the three lists registered further down, and each class from it is registered
        // under exactly one of these keys.
        putClass(DiaryCircleVoInvoke.class, com.belviro.android.circle.service.DiaryVoImageProcesser.class);
        putClass(DiaryCircleVoInvoke.class, com.belviro.android.circle.service.DiaryVoLinkProcesser.class);
        putClass(DiaryCircleVoInvoke.class, com.belviro.android.circle.service.DiaryVoTextProcesser.class);
        putClass(DiaryCircleVoInvoke.class, com.belviro.android.circle.service.DiaryVoVideoProcesser.class);
        putClass(DiaryCircleVoInvoke.class, com.belviro.android.circle.service.DiaryVoYearProcesser.class);
        // MessageAnotationInvoke receives thirty-four classes from hmt.notify, and every one of
        // them is registered again under Service further down, so each such class is present in
        // both lists.
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.AICustomerGroupMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.AIGroupFileMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.AIGroupVideoMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.AIGroupVoiceMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.AIServiceGroupMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupAIPicMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupAiTextMessageNotifyProcessor.class);
        // GroupCardNotifyProcessor and GroupSelfCardNotifyProcessor are added to this list here
        // and are added again to the Service list below, just like the other classes under this
        // key.
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupCardNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupConferenceMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupFileMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupLiveMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupMapMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupPicMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupRedPacketsMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupSelfCardNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupShareMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupTextMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupVideoMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.GroupVoiceMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateCardMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateConferenceMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateFileMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateLiveMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateMapMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivatePicMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateRedPacketsMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateSelfCardMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateShareMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateTextMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateTransferAccountMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateTransferAccountReceiveMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateVideoCallMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateVideoMessageNotifyProcessor.class);
        putClass(MessageAnotationInvoke.class, com.belviro.android.hmt.notify.PrivateVoiceMessageNotifyProcessor.class);
        // CircleNoticeAnotationInvoke receives only two classes, which makes it the smallest list
        // in the table; a lookup for it returns a list of size two.
        putClass(CircleNoticeAnotationInvoke.class, com.belviro.android.circle.service.CicleNoticeCommentProcesser.class);
        putClass(CircleNoticeAnotationInvoke.class, com.belviro.android.circle.service.CicleNoticeLikeProcesser.class);
        // CircleVoInvoke receives seven classes; this key is distinct from DiaryCircleVoInvoke
        // above, so the two lists never share entries even though their class names follow a
        // similar pattern.
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoCommentProcesser.class);
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoImageProcesser.class);
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoLinkProcesser.class);
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoPrasieAndCommentProcesser.class);
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoPrasieProcesser.class);
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoTextProcesser.class);
        putClass(CircleVoInvoke.class, com.belviro.android.circle.service.CircleVoVideoProcesser.class);
        // CircleAnotationInvoke receives four classes, and they are not the same class objects as
        // the CircleVo ones above, so none of them appears in the CircleVoInvoke list.
        putClass(CircleAnotationInvoke.class, com.belviro.android.circle.service.CircleImageProcesser.class);
        putClass(CircleAnotationInvoke.class, com.belviro.android.circle.service.CircleLinkProcesser.class);
        putClass(CircleAnotationInvoke.class, com.belviro.android.circle.service.CircleTextProcesser.class);
        putClass(CircleAnotationInvoke.class, com.belviro.android.circle.service.CircleVideoProcesser.class);
        // Service is the largest key, with fifty classes from hmt.notify: the thirty-four already
        // registered under MessageAnotationInvoke plus sixteen registered only here, such as
        // AddFriendMessageNotifyProcessor and DefaultMessageNotifyProcessor.
        putClass(Service.class, com.belviro.android.hmt.notify.AICustomerGroupMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.AIGroupFileMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.AIGroupVideoMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.AIGroupVoiceMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.AIServiceGroupMessageNotifyProcessor.class);
        // AddFriendMessageNotifyProcessor, DefaultMessageNotifyProcessor and the three notice
        // classes after it exist only in the Service list, because they have no
        // MessageAnotationInvoke registration above.
        putClass(Service.class, com.belviro.android.hmt.notify.AddFriendMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.DefaultMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.DeviceNewNoticeNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.FirstCloudyPayNoticeNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GovernmentAffairsNoticeNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupAIPicMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupAiTextMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupCardNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupConferenceMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupFileMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupLiveMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupMapMessageNotifyProcessor.class);
        // GroupNoticeNotifyProcessor falls between GroupMap and GroupPic here, so in the Service
        // list the shared group classes are interleaved with Service-only ones rather than kept
        // together as a block.
        putClass(Service.class, com.belviro.android.hmt.notify.GroupNoticeNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupPicMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupRedPacketsMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupSelfCardNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupShareMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupTextMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupVideoMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.GroupVoiceMessageNotifyProcessor.class);
        // The six entries from HMTLiveMessageNotifyProcessor to P2PMessageNotifyProcessor are also
        // Service-only, and they sit between the group classes and the private classes in this
        // list's order.
        putClass(Service.class, com.belviro.android.hmt.notify.HMTLiveMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.HMTMeetingMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.I369NewNoticeNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.NewsMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.OfficialAccountsMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.P2PMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateCardMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateConferenceMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateFileMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateLiveMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateMapMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivatePicMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateRedPacketsMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateSelfCardMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateShareMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateTextMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateTransferAccountMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateTransferAccountReceiveMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateVideoCallMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateVideoMessageNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.PrivateVoiceMessageNotifyProcessor.class);
        // The four entries from SystemNoticeNotifyProcessor to XiaomengOnlineProcessor end the
        // Service list, so a lookup for Service returns them as its last four elements after the
        // fifteen private classes.
        putClass(Service.class, com.belviro.android.hmt.notify.SystemNoticeNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.UnknowNotifyProcessor.class);
        putClass(Service.class, com.belviro.android.hmt.notify.WorkNoticeNotifyProcessor.class);
        // Once this last call returns, the static initializer is done and the map is never written
        // again; the JVM runs this block once, before the class is first used, so no caller can
        // see a partly filled table.
        putClass(Service.class, com.belviro.android.hmt.notify.XiaomengOnlineProcessor.class);
    }

    /**
     * Returns the same ArrayList stored in the map, not a new one, so a caller that adds or
     * removes elements changes what later lookups see. A key that was never registered, including
     * null, gets null rather than an empty list, so callers must check for null before iterating.
     */
    @Override
    public List<Class<?>> getByAnnotationClass(Class<?> anotationClass) {
        return SUBSCRIBER_INDEX.get(anotationClass);
    }
}
