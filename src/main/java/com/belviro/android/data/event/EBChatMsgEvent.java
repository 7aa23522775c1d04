/*
 * Groups static nested payload classes, each of which only stores what its constructor receives,
 * mostly in public mutable fields that a receiver reads directly. None of them has behaviour
 * beyond that: no class validates its arguments, copies a list or shares static state with
 * another. Several offer more than one constructor, and whichever fields the chosen constructor
 * skips keep their Java defaults (null, 0 or false) or the initial value written beside the field.
 */
package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.hmt.domain.FirstCloudyPayNotice;
import com.belviro.hmt.domain.WorkNotice;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.List;

public class EBChatMsgEvent {

    /**
     * The one private-field class here; the getter hands back the same list reference it was
     * given, so a change made through it is seen by every holder.
     */
    public static class NewestLocalEvents{
        private List<NewestLocalEvent> newestLocalEvents;
        public NewestLocalEvents(List<NewestLocalEvent> newestLocalEvents){
            this.newestLocalEvents = newestLocalEvents;
        }

        public List<NewestLocalEvent> getNewestLocalEvents() {
            return newestLocalEvents;
        }
    }

    /**
     * The constructor takes no arguments, so the list stays null and the count 0 until a sender
     * assigns them.
     */
    public static class NewestLocalAllEvent{
        public NewestLocalAllEvent(){}
        public List<NewestLocalMessageEntity> newestLocalMessageEntities;
        public int totalMessageCount = 0;
    }

    public static class NewestLocalEvent{
        /**
         * Neither constructor sets this, so it stays 0 unless a sender assigns it afterwards.
         */
        public int totalMessageCount = 0;//消息总数
        public NewestLocalMessageEntity newestLocalMessageEntity;
        public boolean isDelete = false;

        public NewestLocalEvent( NewestLocalMessageEntity newestLocalMessageEntity){
            this.newestLocalMessageEntity = newestLocalMessageEntity;
        }

        /**
         * Only this form can set isDelete to true; the one-argument form leaves it false.
         */
        public NewestLocalEvent( NewestLocalMessageEntity newestLocalMessageEntity, boolean isDelete){
            this.newestLocalMessageEntity = newestLocalMessageEntity;
            this.isDelete = isDelete;
        }
    }

    public static class NewestLocalNotifyEvent{
        public boolean isDeleteAll = false;
        public NewestLocalNotifyEvent(boolean isDeleteAll){
            this.isDeleteAll = isDeleteAll;
        }
    }

    public static class NewestFirstNotifyEvent{
        public FirstCloudyPayNotice firstCloudyPayNotice;

        public NewestFirstNotifyEvent(FirstCloudyPayNotice firstCloudyPayNotice){
            this.firstCloudyPayNotice = firstCloudyPayNotice;
        }
    }

    /**
     * Built as a success by the (shield, groupId) constructor or as a failure by the explain-only
     * constructor; fields the chosen constructor does not set remain null.
     */
    public static class GroupShiedEvent{
        public Integer shield;
        public String groupId;
        public boolean isSuccess;
        public String explain;
        public GroupShiedEvent(Integer shield, String groupId){
            this.shield = shield;
            this.groupId = groupId;
            isSuccess = true;
        }

        public GroupShiedEvent(String explain){
            isSuccess = false;
            this.explain = explain;
        }
    }

    /**
     * Same shape as DoubleClickSecondBackTopEvent; a receiver tells the two apart only by type,
     * both carrying the selectedTabStr passed in.
     */
    public static class DoubleClickBackTopEvent{
        public String selectedTabStr;
        public DoubleClickBackTopEvent(String selectedTabStr){
            this.selectedTabStr = selectedTabStr;
        }
    }

    public static class DoubleClickSecondBackTopEvent{
        public String selectedTabStr;
        public DoubleClickSecondBackTopEvent(String selectedTabStr){
            this.selectedTabStr = selectedTabStr;
        }
    }

    /**
     * groupMemberChildList is set by no constructor and stays null until assigned; the
     * boolean-only constructor also leaves groupId at 0.
     */
    public static class CustomGroupMemberEvent{
        public int groupId;
        public boolean isDissolution = false;
        public List<GroupMemberChild> groupMemberChildList;
        public CustomGroupMemberEvent(int groupId){
            this.groupId = groupId;
        }
        public CustomGroupMemberEvent(int groupId, boolean isDissolution){
            this.groupId = groupId;
            this.isDissolution = isDissolution;
        }

        public CustomGroupMemberEvent(boolean isDissolution){
            this.isDissolution = isDissolution;
        }
    }

    public static class AiCustomerListEvent{
        public NewestLocalMessageEntity newestLocalMessageEntity;
        public AiCustomerListEvent(NewestLocalMessageEntity newestLocalMessageEntity){
            this.newestLocalMessageEntity = newestLocalMessageEntity;
        }
    }

    public static class SendFriendCard{
        public PrivateChatEntity mChatEntity;
        public SendFriendCard(PrivateChatEntity chatEntity){
            this.mChatEntity = chatEntity;
        }
    }

    public static class ServieProviderOnclickEvent{
        public String addressName;
        public String addressUrl;
        /**
         * Parameter names differ from the fields: areaStr goes to addressName and mAddressUrl to
         * addressUrl.
         */
        public ServieProviderOnclickEvent(String areaStr, String mAddressUrl){
            this.addressName = areaStr;
            this.addressUrl = mAddressUrl;
        }
    }

    public static class ModifyImag{
        public String memberName;
        public String groupId;
        public String pic;
        /**
         * All three arguments are strings stored in the order memberName, groupId, pic, so swapped
         * arguments still compile.
         */
        public ModifyImag(String memberName, String groupId, String pic){
            this.memberName = memberName;
            this.groupId = groupId;
            this.pic = pic;
        }
    }

    /**
     * Has no fields or constructor, so only its type carries meaning.
     */
    public static class PrivatHead{
    }

    public static class WorkNoticeEvent{
        public WorkNotice workNotice;
        public WorkNoticeEvent(WorkNotice workNotice){
            this.workNotice = workNotice;
        }
    }

    //地址管理
    public static class EventBusAreaGroupMessage{
        public int item;
        public String mAreaStr;
        public String addressUrl;
        /**
         * Same name-and-url pair as ServieProviderOnclickEvent plus an int item, with the name
         * kept in mAreaStr.
         */
        public EventBusAreaGroupMessage(int item, String mAreaStr, String addressUrl){
            this.item = item;
            this.mAreaStr = mAreaStr;
            this.addressUrl = addressUrl;
        }
    }

    public static class GroupListloadDataSuccess{
        public List<UserIsFriend> areaList;
        public Page areaPage;

        /**
         * Pairs a list of UserIsFriend entries, held in areaList, with its Page object; both
         * references are stored as passed.
         */
        public GroupListloadDataSuccess(List<UserIsFriend> areaList, Page areaPage){
            this.areaList = areaList;
            this.areaPage = areaPage;
        }
    }

    public static class TestEventBusToEvent{
        public int test = 0;
        /**
         * Copies tag into test, replacing the 0 initial value.
         */
        public TestEventBusToEvent(int tag){
            test = tag;
        }
    }
}
