/*
 * Defines event objects whose class tells a receiver what happened and whose public fields carry
 * the data for it. Each class either holds no state, serving as a signal by its type alone, or
 * copies its constructor arguments into fields with no checks. Because the classes are members of
 * an interface, Java makes every one of them public and static, so any code can create one without
 * an enclosing instance. Several classes carry the same payload type, so receivers must tell them
 * apart by class, not by the data.
 */
package com.belviro.android.hmt.im.event;

import com.belviro.android.hmt.entity.AIMessageActionDto;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.CustomerDto;
import com.belviro.android.hmt.entity.DynamicEntity;
import com.belviro.android.hmt.entity.LivePushJsonObjBean;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.android.hmt.entity.P2PMeetingBean;
import com.belviro.android.hmt.entity.P2PPushJsonObjBean;
import com.belviro.android.hmt.entity.ShuTongDeleteConnectBean;
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean;
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean;
import com.belviro.enums.EnumRedPacektsResult;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.RedPackets;

import java.util.List;

/**
 * Used only as a namespace; the interface declares no methods.
 */
public interface SendMessageEvent {
  //接收水表发送的编号
  class WaterDeviceCode {
    /**
     * The device number is kept as a String exactly as passed in; no parsing or trimming is done.
     */
    public WaterDeviceCode(String number) {
      this.number = number;
    }
    public String number;
  }
  /**
   * Carries no data; posting an instance is the whole message.
   */
  class ShuTongAgreeToLianmaiEvent {
  }
  class EarphoneMonitoring {
    /**
     * The count is a boxed Integer and may be null, so a receiver that unboxes it to int would
     * throw a NullPointerException.
     */
    public EarphoneMonitoring(Integer number) {
      this.number = number;
    }
    public Integer number;
  }
  /**
   * AIMessageActionBeService, AIMessageAction and AIMessageState all wrap a single
   * AIMessageActionDto; only the event class separates the three cases.
   */
  class AIMessageActionBeService {
    public AIMessageActionBeService(AIMessageActionDto aiMessageActionDto) {
      this.aiMessageActionDto = aiMessageActionDto;
    }
    public  AIMessageActionDto aiMessageActionDto;
  }
  class AIMessageAction {
    public AIMessageAction(AIMessageActionDto aiMessageActionDto) {
      this.aiMessageActionDto = aiMessageActionDto;
    }
    public  AIMessageActionDto aiMessageActionDto;
  }
  class AIMessageState {
    public AIMessageState(AIMessageActionDto aiMessageActionDto) {
      this.aiMessageActionDto = aiMessageActionDto;
    }
    public  AIMessageActionDto aiMessageActionDto;
  }
  class ChangeManual {
    public ChangeManual(CustomerDto.ProductListBean productListBean) {
      this.productListBean = productListBean;
    }
    public CustomerDto.ProductListBean productListBean;
  }
  class peopleNumber {
    /**
     * Although the field is named number, it holds a String, so callers must parse it before doing
     * arithmetic.
     */
    public peopleNumber(String number) {
      this.number = number;
    }

    public String number;
  }
  class toggleUpdateUserNameEvent {
    public toggleUpdateUserNameEvent(String userName) {
      this.userName = userName;
    }

    public String userName;
  }

  class ServiceUnBind {
    public Boolean closeActivity;

    /**
     * closeActivity is a boxed Boolean, so receivers should guard against null before testing it.
     */
    public ServiceUnBind(Boolean closeActivity) {
      this.closeActivity = closeActivity;
    }
  }

  class DiscussSendEvent {
    public String sendMSG;
    public DiscussSendEvent(String sendMSG) {
      this.sendMSG = sendMSG;
    }
  }

  class DiscussListEvent {
    public List<MeetingDetailBean.DiscussMsgVoBean> discussList;
    public Boolean isMuted;
    /**
     * The list reference is stored as is, so later changes to the caller's list are seen through
     * this event; isMuted is a boxed Boolean that may be null.
     */
    public DiscussListEvent(List<MeetingDetailBean.DiscussMsgVoBean> discussList,Boolean isMuted) {
      this.discussList = discussList;
      this.isMuted = isMuted;
    }

  }
  class toggleRefreshEvent {
    public String searchContentAll;
    public String title;
    public toggleRefreshEvent(String searchContentAll,String title) {
      this.searchContentAll = searchContentAll;
      this.title = title;
    }
  }
  class  OnJumpMeetingRoomEvent {
    public String meetingId;
    public String conferenceType;

    /**
     * Both meeting values are plain Strings with no format check.
     */
    public OnJumpMeetingRoomEvent(String meetingId,String conferenceType) {
      this.meetingId = meetingId;
      this.conferenceType = conferenceType;
    }
  }

  class  LiveFileListEven {
    public List<LiveRoomFileListBean> fileList;

    /**
     * Holds the caller's list reference rather than a copy.
     */
    public LiveFileListEven(List<LiveRoomFileListBean> fileList) {
      this.fileList = fileList;
    }
  }

  class ChangeP2PPushEvent {
    public P2PMeetingBean mP2PMeetingBean;

    public ChangeP2PPushEvent( P2PMeetingBean mP2PMeetingBean) {
      this.mP2PMeetingBean = mP2PMeetingBean;
    }
  }


  class LiveP2PPushEvent {
    public P2PPushJsonObjBean mP2PPushJsonObjBean;

    public LiveP2PPushEvent( P2PPushJsonObjBean mP2PPushJsonObjBean) {
      this.mP2PPushJsonObjBean = mP2PPushJsonObjBean;
    }
  }

  class MeetingPushEvent {
    public MeetingDetailBean meetingDetailBean;

    public MeetingPushEvent(MeetingDetailBean meetingDetailBean) {
      this.meetingDetailBean = meetingDetailBean;
    }
  }

  class ShuTongDeleteConnectEvent {
    public ShuTongDeleteConnectBean shuTongDeleteConnectBean;

    public ShuTongDeleteConnectEvent(ShuTongDeleteConnectBean shuTongDeleteConnectBean) {
      this.shuTongDeleteConnectBean = shuTongDeleteConnectBean;
    }
  }

  class LiveMeetingPushEvent {
    public LivePushJsonObjBean livePushJsonObjBean;

    public LiveMeetingPushEvent(LivePushJsonObjBean livePushJsonObjBean) {
      this.livePushJsonObjBean = livePushJsonObjBean;
    }
  }

  /**
   * An empty marker class like ShuTongAgreeToLianmaiEvent; the trailing semicolon after the body
   * is a legal empty declaration.
   */
  class mFinishShutong{};
  class OnJumpLiveRoomEvent {
    public String liveId;
    public String pwd;
    public String type;   //主播||学生||游客
    public Boolean pwdType; //true 密码｜false 二维码

    /**
     * type is a free-form String, so the roles listed beside it are not enforced; pwdType is boxed
     * and may be null.
     */
    public OnJumpLiveRoomEvent(String liveId,String pwd,String type,Boolean pwdType) {
      this.liveId = liveId;
      this.pwd = pwd;
      this.type = type;
      this.pwdType = pwdType;
    }
  }

  /**
   * The explicit public static modifiers change nothing, since every class in an interface already
   * has them.
   */
  public static class OnCardUpdateEvent {
  }

  /**
   * Unlike most events here, the field is private and reached through accessors; the no-arg
   * constructor leaves failResult null, which lets a receiver tell the two ways of building it
   * apart.
   */
  class OnExitAreaGroupEvent {
    private String failResult;
    public OnExitAreaGroupEvent() {
    }

    public OnExitAreaGroupEvent(String failResult) {
      this.failResult = failResult;
    }
    public String getFailResult() {
      return failResult;
    }
    public void setFailResult(String failResult) {
      this.failResult = failResult;
    }
  }

  /**
   * Being implicitly static, this can be created as new SendMessageEvent.OnNewMessage(true) with
   * no outer object; the flag is a primitive, so it is never null.
   */
  public class OnNewMessage {
    private boolean hasMessge;

    public OnNewMessage(boolean hasMessge) {
      this.hasMessge = hasMessge;
    }

    public boolean isHasMessge() {
      return hasMessge;
    }

    public void setHasMessge(boolean hasMessge) {
      this.hasMessge = hasMessge;
    }
  }

  class OnDismissOrderEvent {

  }

  class OnChangeAreaSuccessEvent {

  }

  class OnMultiSelectedSuccessEvent {

  }

  class OnClosePicViewerUtilsEvent {

  }

  class OnDeleteChatHistoryEvent {
    /**
     * position is an int index stored together with the entity it refers to; nothing checks that
     * the two match.
     */
    public OnDeleteChatHistoryEvent(int position, ChatEntity chatEntity) {
      this.position = position;
      this.chatEntity = chatEntity;
    }

    public int position;

    public ChatEntity chatEntity;

  }

  class OnDeleteCustomEmotionEvent {
    public List<LocalCustomExpressions> addCus;
    public OnDeleteCustomEmotionEvent(List<LocalCustomExpressions> addCus) {
      this.addCus = addCus;
    }
  }

  class OnSaveCustomEmotionEvent {
    /**
     * Both the list and the DynamicEntity are stored by reference; either may be null.
     */
    public OnSaveCustomEmotionEvent(List<LocalCustomExpressions> localCustomExpressions, DynamicEntity dynamic) {
      this.localCustomExpressions = localCustomExpressions;
      this.dynamic = dynamic;
    }

    public List<LocalCustomExpressions> localCustomExpressions;
    public DynamicEntity dynamic;

  }

  class OnCollectCustomExpressEvent {
    public OnCollectCustomExpressEvent(LocalCustomExpressions localCustomExpression) {
      this.localCustomExpression = localCustomExpression;
    }

    public LocalCustomExpressions localCustomExpression;
  }

  class OnChangeTransferAccountUIEvent {
    /**
     * Id and status are boxed Integers, so either can be null and must be checked before unboxing.
     */
    public OnChangeTransferAccountUIEvent(Integer transferAccountId, Integer transferAccountStatus) {
      this.transferAccountId = transferAccountId;
      this.transferAccountStatus = transferAccountStatus;
    }

    public Integer transferAccountId;
    public Integer transferAccountStatus;

  }

  class OnAgreeJoinCustomGroupEvent {

  }

  /**
   * Each constructor sets only one field and leaves the other at its default: new
   * OnFinishChatActivityNewdEvent("a1") gives finish false, while new
   * OnFinishChatActivityNewdEvent(true) gives uniqueId null.
   */
  class OnFinishChatActivityNewdEvent {
    public OnFinishChatActivityNewdEvent(String uniqueId) {
      this.uniqueId = uniqueId;
    }

    public OnFinishChatActivityNewdEvent(boolean finish) {
      this.finish = finish;
    }

    public String uniqueId;

    public boolean finish;  //true 生成订单是否还需要关闭页面

  }

  class OnCheckServiceIsFriendEvent {
    /**
     * display is a primitive boolean; friendName may be null even when display is true.
     */
    public OnCheckServiceIsFriendEvent(boolean display, String friendName) {
      this.display = display;
      this.friendName = friendName;
    }

    public boolean display;
    public String friendName;
  }


  class OnSwitchGroupEvent {
    /**
     * OnSwitchGroupEvent and OnJoinGroupSuccess carry the same AreaGroupCrowd payload and differ
     * only by class.
     */
    public OnSwitchGroupEvent(AreaGroupCrowd areaGroupCrowd) {
      this.areaGroupCrowd = areaGroupCrowd;
    }

    public AreaGroupCrowd areaGroupCrowd;

  }

  class OnJoinGroupSuccess {
    public OnJoinGroupSuccess(AreaGroupCrowd areaGroupCrowd) {
      this.areaGroupCrowd = areaGroupCrowd;
    }

    public AreaGroupCrowd areaGroupCrowd;

  }

  public static class OnSendCustomPicEvent {

  }

  class OnShowOrDissmissDialog {
    /**
     * The same class serves both showing and dismissing; isShow picks which one.
     */
    public OnShowOrDissmissDialog(boolean isShow) {
      this.isShow = isShow;
    }

    public boolean isShow;

  }

  class OnCheckIsFriendEvent {
    public OnCheckIsFriendEvent(boolean isFriend) {
      this.isFriend = isFriend;
    }

    public boolean isFriend;
  }

  class OnIfMessageSendOkEvent {
    /**
     * Two separate string identifiers are stored, and nothing links or checks them against each
     * other.
     */
    public OnIfMessageSendOkEvent(String uuid, String uniqueId) {
      this.uuid = uuid;
      this.uniqueId = uniqueId;

    }

    public String uuid;
    public String uniqueId;
  }

  class OnReceivePacektsFailtureEvent {
    /**
     * This class and OnCheckRedPacketEvent both pair a RedPackets with an EnumRedPacektsResult,
     * but under different field names: result here, enumRedPacektsResult there.
     */
    public OnReceivePacektsFailtureEvent(RedPackets sourceRedPackets, EnumRedPacektsResult result) {
      this.sourceRedPackets = sourceRedPackets;
      this.result = result;
    }

    public RedPackets sourceRedPackets;
    public EnumRedPacektsResult result;
  }

  class OnReceiveRedPaperSuccessEvent {
    /**
     * money is a boxed Double and may be null; it is held as a floating-point value, not an exact
     * decimal.
     */
    public OnReceiveRedPaperSuccessEvent(RedPackets sourceRedPackets, Double money) {
      this.sourceRedPackets = sourceRedPackets;
      this.money = money;
    }

    public RedPackets sourceRedPackets;
    public Double money;
  }

  class OnCheckRedPacketEvent {
    public OnCheckRedPacketEvent(RedPackets sourceRedPackets, EnumRedPacektsResult enumRedPacektsResult) {
      this.sourceRedPackets = sourceRedPackets;
      this.enumRedPacektsResult = enumRedPacektsResult;

    }

    public RedPackets sourceRedPackets;
    public EnumRedPacektsResult enumRedPacektsResult;

  }

  class OnDownloadSuccessEvent {
    /**
     * The downloaded file is described by the ChatEntity reference passed in.
     */
    public OnDownloadSuccessEvent(ChatEntity tempChatFile) {
      this.tempChatFile = tempChatFile;
    }

    public ChatEntity tempChatFile;

  }

  class OnSendPicEvent {
    /**
     * Both paths are stored unchecked; nothing ensures the thumbnail and full image refer to the
     * same picture.
     */
    public OnSendPicEvent(String thumPicPath, String realPicPicPath) {
      this.thumPicPath = thumPicPath;
      this.realPicPicPath = realPicPicPath;
    }

    public String thumPicPath;
    public String realPicPicPath;
  }
}
