/*
 * Handles friend request and acceptance messages. It registers ACCEPT_FRIEND and REQUEST_FRIEND
 * under the validate newest type and builds the notification text from who sent the request and
 * its agree status. The message goes to AddFriendMessageUtils, which saves it and updates the UI,
 * rather than into chat history, and the history result is null.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.activity.NewFriends;
import com.belviro.android.hmt.entity.AddFriendWithTypeMessage;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.AddFriendMessageUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.vo.SuperMessage;

public class AddFriendMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor {

    @Override
    public String getContend(SuperMessage superMessage) {
        return getNewestContend((AddFriendWithTypeMessage) superMessage);
    }

    /**
     * An isSend value of "true" means the current user sent the request, so the text reports the
     * outcome. Any other value uses incoming phrasing. An unknown agree status leaves the text
     * null. For example, isSend "true" with STATUS_OF_AGREE and mark name X gives "X同意添加为好友".
     */
    private String getNewestContend(AddFriendWithTypeMessage addFriendNewMessage) {
        String contend = null;
        if("true".equals(addFriendNewMessage.getIsSend())) {
            if(AddFriendNewMessage.STATUS_OF_NOT_AGREE.equals(addFriendNewMessage.getAgreeStatus())) {
                contend = String.format("%s已经拒绝您的好友申请",addFriendNewMessage.getFriendmarkname());
            } else if(AddFriendNewMessage.STATUS_OF_AGREE.equals(addFriendNewMessage.getAgreeStatus())) {
                contend = String.format("%s同意添加为好友",addFriendNewMessage.getFriendmarkname());
            } else if(AddFriendNewMessage.STATUS_OF_NOT_DEAL.equals(addFriendNewMessage.getAgreeStatus())) {
                contend = String.format("已向%s发送好友请求",addFriendNewMessage.getFriendmarkname());
            }
        }
        else {
            if(AddFriendNewMessage.STATUS_OF_NOT_AGREE.equals(addFriendNewMessage.getAgreeStatus())) {
                contend = String.format("您已经拒绝了%s的好友申请",addFriendNewMessage.getFriendmarkname());
            } else if(AddFriendNewMessage.STATUS_OF_AGREE.equals(addFriendNewMessage.getAgreeStatus())) {
                contend = String.format("您同意 %s 添加为好友",addFriendNewMessage.getFriendmarkname());
            } else if(AddFriendNewMessage.STATUS_OF_NOT_DEAL.equals(addFriendNewMessage.getAgreeStatus())) {
                contend = String.format("%s请求添加您为好友",addFriendNewMessage.getFriendmarkname());
            }
        }
        return contend;
    }

    @Override
    public String[] getTypes() {
        return new String[] {EnumMessageType.ACCEPT_FRIEND.name(),EnumMessageType.REQUEST_FRIEND.name()};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return AddFriendNewMessage.class;
    }

    @Override
    public String getNewestType() {
        return EnumNewestType.VALIDATE.name();
    }

    @Override
    public boolean ifActivityShow(SuperMessage superMessage) {
        // The screen counts as shown whenever the static NewFriends.newFriends is non-null,
        // whatever the message.
        return NewFriends.newFriends != null;
    }

    @Override
    protected ChatEntity saveAndUpdateMessageUI(SuperMessage superMessage) {
        //新朋友没有必要保存历史消息，只需要把数据更新就行ui
        AddFriendMessageUtils.saveOrUpdateAddFriendMessageAndUpdateUI((AddFriendWithTypeMessage) superMessage);
        return null;
    }

    @Override
    protected String doGetTitle() {
        return "新朋友";
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity newest) {
        return "2131692769";
    }
}
