/*
 * Handles group conference messages for both custom and area groups. It builds the notification
 * and chat-list preview texts, acknowledges received messages, and converts between the network
 * ConferenceGroupMessage and the stored GroupMeetingVo in both directions. Outgoing entities pass
 * through createNetMessage, where the base class fills the shared fields before the conference
 * fields are copied. They are then posted as remote calls to the conferenceGroupMessageAction
 * target rather than uploaded over HTTP. The two class getters at the end name the same pair of
 * types that every cast in this class assumes.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupMeetingVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.ConferenceGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_CUSTOM_GROUP,EnumLocalMessageType.MESSAGE_AREA_GROUP},
        localSubMessageType = EnumLocalMessageType.METTING,
		netMessageType = {EnumMessageType.SEND_CUSTOM_GROUP_CONFERENCE,EnumMessageType.SEND_AREA_GROUP_CONFERENCE})
public class GroupConferenceMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	// Label placed inside square brackets in both preview texts.
	private static final String TITLE_NAME = "会议";
	
	@Override
	public String getContend(SuperMessage msg) {
		
		// Throws ClassCastException when msg is not a ConferenceGroupMessage.
		ConferenceGroupMessage message = (ConferenceGroupMessage) msg;
		
		// A message the current user sent shows only the bracketed label, with no sender name and
		// no title.
		if(ifSelfSend(msg)){
			
			return String.format("[" + TITLE_NAME + "]");
		}else{
			// Other senders get name, colon, bracketed label and title, with no space after the
			// bracket: mark name M and title T give M:[TITLE_NAME]T.
			return message.getMarkName()+":"+String.format("["+ TITLE_NAME +"]%s", message.getConferenceTitle());
		}
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity2) {
		
		GroupMeetingVo entitiy = (GroupMeetingVo) chatEntity2;
		
		if(ifSelfSend(chatEntity2)){
			
			return String.format("[" + TITLE_NAME + "]");
		}else{
			// Unlike getContend, this format string has a space after the bracket, so the same M
			// and T give M:[TITLE_NAME] T.
			return entitiy.getMarkName()+":"+String.format("["+ TITLE_NAME +"] %s", entitiy.getConferenceTitle());
		}
	}
	
	@Override
	protected void returnMessageRecevie(SuperMessage msg) {
		
		// Reports receipt back through a remote call carrying the message uuid and whether
		// ifActivityShow holds for it.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
                "conferenceGroupMessageAction", "feedBackRecevierMessage",
                new Class[]{String.class, Boolean.class}, 
                new Object[]{msg.getUuid(), ifActivityShow(msg)},NewApplication.instance.getTicketKey()),false);
	}


	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity entity, ProgressCallbackAdapter progressCallback) {

		final ConferenceGroupMessage message = createNetMessage((GroupMeetingVo)entity);
		
		// Sends the single converted message as one SuperMessage argument to the inMessage method
		// of the remote action.
		CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE,
                "conferenceGroupMessageAction", "inMessage",
                new Class[]{SuperMessage.class}, new Object[]{message},NewApplication.instance.getTicketKey()),false);
		
		// Success is reported with the fixed result "success" as soon as sendClient returns. A
		// null callback is skipped.
		if(null != progressCallback){

			progressCallback.onSuccess("success");
		}
		// A remote call gives no handle to cancel, so callers receive null.
		return null;
	}

	@Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage message) {
    	
		ConferenceGroupMessage message2 = (ConferenceGroupMessage) message;
        GroupMeetingVo localMessage = new GroupMeetingVo();
        // The base class fills the shared fields first; the conference fields below are then
        // copied one to one.
        super.loadLocalHistoryEntity(localMessage, message2);

        localMessage.setConferenceTitle(message2.getConferenceTitle());
        localMessage.setConferenceModelTitle(message2.getConferenceModelTitle());
        localMessage.setConferenceId(message2.getConferenceId());
        localMessage.setConferenceOrganizer(message2.getConferenceOrganizer());
        
        localMessage.setConferenceType(message2.getConferenceType());
        localMessage.setConferenceBeginTime(message2.getConferenceBeginTime());
        
        // Tags the stored entity with the METTING sub type, the same one the class annotation
        // declares.
        localMessage.setSubType(EnumLocalMessageType.METTING.name());
        
        return localMessage;
	}

	
	private ConferenceGroupMessage createNetMessage(GroupMeetingVo localMessage) {
    	
    	ConferenceGroupMessage netMessage = new ConferenceGroupMessage();
        super.loadNetMessage(netMessage,localMessage);
        
        netMessage.setConferenceTitle(localMessage.getConferenceTitle());
        netMessage.setConferenceModelTitle(localMessage.getConferenceModelTitle());
        netMessage.setConferenceId(localMessage.getConferenceId());
        netMessage.setConferenceOrganizer(localMessage.getConferenceOrganizer());
        netMessage.setConferenceBeginTime(localMessage.getConferenceBeginTime());
        netMessage.setConferenceType(localMessage.getConferenceType());
        
        // Whatever parentCutAttr returns is what gets sent, and it is cast back, so it must still
        // be a ConferenceGroupMessage.
        return (ConferenceGroupMessage) super.parentCutAttr(netMessage);
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> entitys, ProgressCallbackAdapter progressCallback) {
		
		List<SuperMessage> listMessages = new ArrayList<>();
		
		// Each entity must be a GroupMeetingVo. An empty list still sends one call carrying an
		// empty list.
		for (ChatEntity entity : entitys) {
			
			listMessages.add(createNetMessage((GroupMeetingVo) entity));
		}
		
		// All messages go in one call whose single argument is the List. progressCallback is never
		// invoked on this path.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "conferenceGroupMessageAction", "inMessage",
                new Class[]{List.class}, new Object[]{listMessages}, NewApplication.instance.getTicketKey()),false);
		
		
		return null;
	}

	// Matches the GroupMeetingVo casts in getNewestContend, doSendMessage and doSendMessages.
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		
		return GroupMeetingVo.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		
		return ConferenceGroupMessage.class;
	}
}
