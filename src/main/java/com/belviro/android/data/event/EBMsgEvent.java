/*
 * Declares nested payload classes inside an interface that has no methods of its own. Classes
 * nested in an interface are implicitly public and static, so each is created with new and needs
 * no outer instance. Many have no fields and signal by their type alone; the rest only hold
 * constructor arguments, some in public fields and some behind getters and setters. The only
 * static members are two int constants, so no class keeps shared state, and none checks its
 * arguments.
 */
package com.belviro.android.data.event;

import com.belviro.android.common.entity.UpdataInfo;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.data.bean.chci.ApplyBean;
import com.belviro.android.data.bean.chci.GetAreaAgentBean;
import com.belviro.android.data.bean.chci.RequestCommitBean;
import com.belviro.android.data.bean.chci.check.CheckVersionBean;
import com.belviro.android.data.bean.chci.check.RefuseCheckBean;
import com.belviro.android.data.bean.hmt.AlreadyRNBean;
import com.belviro.android.data.storemonitor.CustomSceneDetailVo;
import com.belviro.android.data.storemonitor.DoorUserDto;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.HmtChatBgDto;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.news.entity.StaffVo;
import com.belviro.android.storemonitor.bean.AgendaDeviceDto;
import com.belviro.hmt.vo.Coordinate;
import com.belviro.hmt.vo.FriendVo;

import java.util.List;

public interface EBMsgEvent {

    class OnFixedEvent {
        public boolean checkFixed;

        public OnFixedEvent(boolean checkFixed) {
            this.checkFixed = checkFixed;
        }
    }

    /**
     * Empty marker: like the other field-less classes in this interface, a receiver can only tell
     * it apart by its type.
     */
    class NoIntenetEvent {

    }

    class OnOffSuccessEvent {

    }

    class OnRefreshVideoFragment {

    }

    //连接成功
    class SuccessConnect {

    }

    //断开连接
    class Disconnect {

    }

    class ThirdPartyNoUserErrorEvent {

    }

    class LoginInvalidEvent {

    }

    class SystemLoginFailureEvent {

    }

    class SystemLoginSuccessEvent {

    }

    class LoinLogOffFailureEvent {

    }

    //检查登录失败
    class LoginFailureEvent {
        /**
         * The no-arg form leaves msg null; the String form stores the given text.
         */
        public LoginFailureEvent() {
        }

        public LoginFailureEvent(String msg) {
            this.msg = msg;
        }

        public String msg;
    }

    class LoginNoCertification {
    }

    //监听重新连接是否成功
    class ReconnectSucessEvent {

    }

    //正在连接事件
    class IsConnectingEvent {

    }

    //登录成功
    class LoginSuccessEvent {

    }

    class RefuseFailed {
        public String msg;

        public RefuseFailed(String msg) {
            this.msg = msg;
        }
    }

    class SendGoodsLink {
        /**
         * Has no access modifier, so code outside this package can reach it only through the
         * getter and setter.
         */
        ShareTools.ShareUrlModel mShareUrlModel;

        public SendGoodsLink(ShareTools.ShareUrlModel shareUrlModel) {
            mShareUrlModel = shareUrlModel;
        }

        public ShareTools.ShareUrlModel getShareUrlModel() {
            return mShareUrlModel;
        }

        public void setShareUrlModel(ShareTools.ShareUrlModel shareUrlModel) {
            mShareUrlModel = shareUrlModel;
        }
    }

    class OnMultiSelectEvent {
        /**
         * Private, so readers go through isMultiSelect(); the setter lets a holder change the flag
         * after construction.
         */
        private boolean isMultiSelect;

        public OnMultiSelectEvent(boolean isMultiSelect) {
            this.isMultiSelect = isMultiSelect;
        }

        public boolean isMultiSelect() {
            return isMultiSelect;
        }

        public void setMultiSelect(boolean multiSelect) {
            isMultiSelect = multiSelect;
        }
    }

    class OnChangeChatBgEvent {
        /**
         * Package-private like mShareUrlModel above; outside the package use getChatCustomBgDto.
         */
        HmtChatBgDto chatCustomBgDto;

        public OnChangeChatBgEvent(HmtChatBgDto chatCustomBgDto) {
            this.chatCustomBgDto = chatCustomBgDto;
        }

        public HmtChatBgDto getChatCustomBgDto() {
            return chatCustomBgDto;
        }

        public void setChatCustomBgDto(HmtChatBgDto chatCustomBgDto) {
            this.chatCustomBgDto = chatCustomBgDto;
        }
    }

    class JumpPrivate {
        private FriendVo friendVo;

        public JumpPrivate(FriendVo friendVo) {
            this.friendVo = friendVo;
        }

        public FriendVo getFriendVo() {
            return friendVo;
        }

        public void setFriendVo(FriendVo friendVo) {
            this.friendVo = friendVo;
        }

    }

    /**
     * This class and the two after it share one shape: a private field, a constructor, a getter
     * and a setter, with no null checks.
     */
    class UpDataChatRed {
        private ChatEntity chatEntity;

        public UpDataChatRed(ChatEntity chatEntity) {
            this.chatEntity = chatEntity;
        }

        public ChatEntity getChatEntity() {
            return chatEntity;
        }

        public void setChatEntity(ChatEntity chatEntity) {
            this.chatEntity = chatEntity;
        }
    }

    class UpDataPrivtateChatRed {
        private PrivateChatRedPackets privateChatRedPackets;

        public UpDataPrivtateChatRed(PrivateChatRedPackets privateChatRedPackets) {
            this.privateChatRedPackets = privateChatRedPackets;
        }

        public PrivateChatRedPackets getPrivateChatRedPackets() {
            return privateChatRedPackets;
        }

        public void setPrivateChatRedPackets(PrivateChatRedPackets privateChatRedPackets) {
            this.privateChatRedPackets = privateChatRedPackets;
        }
    }

    class UpDateGroupChat {
        private GroupChatRedPackets groupChatRedPackets;

        public UpDateGroupChat(GroupChatRedPackets groupChatRedPackets) {
            this.groupChatRedPackets = groupChatRedPackets;
        }

        public GroupChatRedPackets getGroupChatRedPackets() {
            return groupChatRedPackets;
        }

        public void setGroupChatRedPackets(GroupChatRedPackets groupChatRedPackets) {
            this.groupChatRedPackets = groupChatRedPackets;
        }
    }

    class ModifyGroupNickName {
        public String memberName;
        public String groupId;
        public String groupNickName;

        /**
         * All three arguments are strings stored in this order, so swapped arguments still
         * compile.
         */
        public ModifyGroupNickName(String memberName, String groupId, String groupNickName) {
            this.memberName = memberName;
            this.groupId = groupId;
            this.groupNickName = groupNickName;
        }
    }

    class ModifyGroupName {
        /**
         * A boxed Integer, so unlike the int ids elsewhere here it can hold null.
         */
        public Integer groupId;
        public String groupName;

        public ModifyGroupName(Integer groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }
    }

    class CheckInfoResultEvent {
        /**
         * State codes declared by this class; the constructor stores whatever int it is given
         * without comparing it to them.
         */
        public static final int errorInfo = 1001;
        public static final int alreadyExsit = 1002;

        public int state;
        public String phoneNum;
        public String desc;

        public CheckInfoResultEvent(int state, String phoneNum, String desc) {
            this.state = state;
            this.phoneNum = phoneNum;
            this.desc = desc;
        }
    }

    //是否已实名认证
    class CheckRNStateEvent {
        public boolean isAlreadyRN;
        public boolean isFristCheck;
        public AlreadyRNBean.ResInfoBean.AgentOldDtoBean bean;
        public String errorMsg;

        /**
         * The two overloads differ only in the third parameter's type, so passing a bare null
         * there is ambiguous and needs a cast; each overload leaves the other's field null.
         */
        public CheckRNStateEvent(boolean isAlreadyRN, boolean isFristCheck, AlreadyRNBean.ResInfoBean.AgentOldDtoBean bean) {
            this.isAlreadyRN = isAlreadyRN;
            this.isFristCheck = isFristCheck;
            this.bean = bean;
        }

        public CheckRNStateEvent(boolean isAlreadyRN, boolean isFristCheck, String errorMsg) {
            this.isAlreadyRN = isAlreadyRN;
            this.isFristCheck = isFristCheck;
            this.errorMsg = errorMsg;
        }
    }

    //是否记忆体激活
    class IsActivateMemoryEvent {
        public boolean isActivateMemory;
        public String desc;

        public IsActivateMemoryEvent(boolean isActivateMemory, String desc) {
            this.isActivateMemory = isActivateMemory;
            this.desc = desc;
        }
    }

    class GetAreaAgentBeanEvent {
        public GetAreaAgentBean areaAgent;
        /**
         * Kept as a String rather than a number; the constructor stores it without parsing.
         */
        public String page;

        public GetAreaAgentBeanEvent(GetAreaAgentBean areaAgent, String page) {
            this.areaAgent = areaAgent;
            this.page = page;
        }
    }

    class RequestErrorEvent {
        public String flag;
        public String errorMsg;

        public RequestErrorEvent(String flag, String errorMsg) {
            this.flag = flag;
            this.errorMsg = errorMsg;
        }
    }

    //申请结果
    class ApplyResultEvent {
        public ApplyBean applyBean;

        public ApplyResultEvent(ApplyBean applyBean) {
            this.applyBean = applyBean;
        }
    }

    class ImgUpDoneEvent {
        public String type;

        public ImgUpDoneEvent(String type) {
            this.type = type;
        }
    }

    class ImgUpPathEvent {
        public String imgSrc;
        public String imgName;

        /**
         * Takes imgName first although imgSrc is declared first; both are strings, so callers must
         * match this signature's order.
         */
        public ImgUpPathEvent(String imgName, String imgSrc) {
            this.imgName = imgName;
            this.imgSrc = imgSrc;
        }
    }

    /**
     * 检查更新返回的结果
     */
    class OnCheckVersionResultEvent {
        public RefuseCheckBean refuseCheckBean;
        public CheckVersionBean baseBean;
        public RequestCommitBean checkBean;

        /**
         * Parameter order is baseBean, refuseCheckBean, checkBean, which differs from the field
         * order above; any argument may be null.
         */
        public OnCheckVersionResultEvent(CheckVersionBean baseBean, RefuseCheckBean refuseCheckBean, RequestCommitBean checkBean) {
            this.refuseCheckBean = refuseCheckBean;
            this.baseBean = baseBean;
            this.checkBean = checkBean;
        }
    }

    /**
     * This class and the three after it carry no data and have only the implicit default
     * constructor.
     */
    class changeCircleInfoEvent {
    }

    class followOrNotEvent {
    }

    class JoinOrQuitCircleEvent {
    }

    class OnCreateOrDismissCircleEvent {
    }

    class OnEndGuideEvent {

    }

    class VersionNewestEvent {
        public String description;

        public VersionNewestEvent(String description) {
            this.description = description;
        }
    }

    class VersionNeedUpdateEvent {
        public UpdataInfo mUpdataInfo;
        public String flag;

        /**
         * Stores updataInfo in the m-prefixed field next to a free-form flag string.
         */
        public VersionNeedUpdateEvent(UpdataInfo updataInfo, String flag) {
            mUpdataInfo = updataInfo;
            this.flag = flag;
        }
    }

    class DataAvaliableEvent {
        /**
         * Declared before the field it sets, which Java allows because field declarations are
         * visible across the whole class body.
         */
        public DataAvaliableEvent(boolean isAvaliable) {
            this.isAvaliable = isAvaliable;
        }

        public boolean isAvaliable;
    }

    class SelectLockUser {
        public DoorUserDto mUserDto;

        public SelectLockUser(DoorUserDto userDto) {
            mUserDto = userDto;
        }

    }

    /**
     * OnChangeSceneTab and ToChangeSceneTab hold the same single int position; only the type tells
     * a receiver which of the two was sent.
     */
    class OnChangeSceneTab {
        public OnChangeSceneTab(int position) {
            this.position = position;
        }

        public int position;
    }

    class ToChangeSceneTab {
        public int position;

        public ToChangeSceneTab(int position) {
            this.position = position;
        }
    }

    class OnSelectSmartScene {
        public OnSelectSmartScene(CustomSceneDetailVo.Scene scene) {
            mScene = scene;
        }

        /**
         * Public and declared after the constructor that assigns it from the scene argument.
         */
        public CustomSceneDetailVo.Scene mScene;
    }

    //停止会议
    class OnEndMeeting {
    }

    class OnTBSSuccess {
    }

    class OnSelectExtendCard {
    }

    class OnLoadMoreCollectCards {
    }

    //我要上云事件
    class OpenCloud {
    }

    class selectAgenda {
        public AgendaDeviceDto.VoiceBoxVOsBean voiceBoxVOsBean;

        /**
         * Stores the given reference as is; a null argument is kept.
         */
        public selectAgenda(AgendaDeviceDto.VoiceBoxVOsBean voiceBoxVOsBean) {
            this.voiceBoxVOsBean = voiceBoxVOsBean;
        }
    }

    class gotoLocationGroupChat {
        /**
         * This explicit empty constructor matches the implicit default, as do those of
         * UpdateQuickAdd, QuickAddSuccess, UpdateAlarmWork, UpdateEwDetail and LoginCloudShowPop
         * below; none of these classes holds data.
         */
        public gotoLocationGroupChat() {
        }
    }

    //修改店铺名
    class OnStoreEdit {
        public String storeName;

        public OnStoreEdit(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * OnChangeModule and NewOnChangeModule are both empty and differ only by type.
     */
    class OnChangeModule {
    }
    
    class NewOnChangeModule {
    }

    //登出事件
    class LogOut {
    }

    //控制转入转出
    class OnSwitch {
        /**
         * Any int is accepted; no range check is made.
         */
        public int id;

        public OnSwitch(int id) {
            this.id = id;
        }

    }

    class RestCanare {
    }

    //控制改变雷达位置
    class RadarLocation {
        public Coordinate coordinate;

        public RadarLocation(Coordinate coordinate) {
            // Keeps the passed Coordinate reference rather than a copy, so later changes to it
            // show through this field.
            this.coordinate = coordinate;
        }

    }

    class UpdateQuickAdd {
        public UpdateQuickAdd() {
        }
    }

    class QuickAddSuccess {
        public QuickAddSuccess() {
        }
    }

    //控制修改考勤
    class UpdateAlarmWork {
        public UpdateAlarmWork() {
        }
    }

    //编辑完成修改界面数据
    class UpdateEwDetail {
        public UpdateEwDetail() {
        }
    }

    class LoginCloudShowPop {

        public LoginCloudShowPop() {
        }
    }

    class OnSelectStaffEvent {
        public List<StaffVo> selectedStaff;

        public OnSelectStaffEvent(List<StaffVo> selectedStaff) {
            // Keeps the caller's list reference, so later changes to that list show through
            // selectedStaff.
            this.selectedStaff = selectedStaff;
        }
    }
}
