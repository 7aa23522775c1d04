/*
 * Handles group live-stream messages for custom and area groups. It builds preview texts,
 * acknowledges receipt, and converts between the network LiveGroupMessage and the stored
 * GroupLiveVo. Outgoing entities are turned into network messages by createNetMessage and posted
 * as remote calls to the liveGroupMessageAction target, one per call or all as one list. Incoming
 * messages become GroupLiveVo entities tagged with the LIVE sub type. The class getters name the
 * same pair of types that the casts throughout this class rely on.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupLiveVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.LiveGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_CUSTOM_GROUP,EnumLocalMessageType.MESSAGE_AREA_GROUP},
        localSubMessageType = EnumLocalMessageType.LIVE,
		netMessageType = {EnumMessageType.SEND_CUSTOM_GROUP_LIVE,EnumMessageType.SEND_AREA_GROUP_LIVE})
public class GroupLiveMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	// Label placed inside square brackets in both preview texts.
	private static final String TITLE_NAME = "直播";
	
	@Override
	public String getContend(SuperMessage msg) {
		
		// Throws ClassCastException when msg is not a LiveGroupMessage.
		LiveGroupMessage message = (LiveGroupMessage) msg;
		
		// Self-sent messages show only the bracketed label, with no sender name and no live title.
		if(ifSelfSend(msg)){
			
			return String.format("[" + TITLE_NAME + "]");
		}else{
			// Other senders get mark name M and live title T as M:[TITLE_NAME]T, with no space
			// after the bracket.
			return message.getMarkName()+":"+String.format("["+ TITLE_NAME +"]%s", message.getLiveTitle());
		}
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity2) {
		
		GroupLiveVo entitiy = (GroupLiveVo) chatEntity2;
		
		if(ifSelfSend(chatEntity2)){
			
			return String.format("[" + TITLE_NAME + "]");
		}else{
			// This format has a space after the bracket, so the same M and T give M:[TITLE_NAME]
			// T.
			return entitiy.getMarkName()+":"+String.format("["+ TITLE_NAME +"] %s", entitiy.getLiveTitle());
		}
	}
	
	@Override
	protected void returnMessageRecevie(SuperMessage msg) {
		
		// Reports receipt through a remote call carrying the message uuid and the ifActivityShow
		// result.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
                "liveGroupMessageAction", "feedBackRecevierMessage",
                new Class[]{String.class, Boolean.class}, 
                new Object[]{msg.getUuid(), ifActivityShow(msg)},NewApplication.instance.getTicketKey()),false);
	}


	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity entity, ProgressCallbackAdapter progressCallback) {

		final LiveGroupMessage message = createNetMessage((GroupLiveVo)entity);
		
		CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE,
                "liveGroupMessageAction", "inMessage",
                new Class[]{SuperMessage.class}, new Object[]{message},NewApplication.instance.getTicketKey()),false);
		
		// Success is reported with "success" right after sendClient returns. A null callback is
		// skipped.
		if(null != progressCallback){

			progressCallback.onSuccess("success");
		}
		// A remote call gives no cancel handle, so null is returned.
		return null;
	}

	@Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage message) {
    	
		LiveGroupMessage message2 = (LiveGroupMessage) message;
        GroupLiveVo localMessage = new GroupLiveVo();
        // The base class fills the shared fields before the live-specific fields are copied below.
        super.loadLocalHistoryEntity(localMessage, message2);

        localMessage.setLiveModelTitle(message2.getLiveModelTitle());
        localMessage.setLiveTitle(message2.getLiveTitle());
        localMessage.setLivePic(message2.getLivePic());
        localMessage.setDetailJson(message2.getDetailJson());
        localMessage.setLiveId(message2.getLiveId());
        localMessage.setLiveCreator(message2.getLiveCreator());
        localMessage.setLiveBeginTime(message2.getLiveBeginTime());
        
        // Tags the stored entity with the LIVE sub type named in the class annotation.
        localMessage.setSubType(EnumLocalMessageType.LIVE.name());
        
        return localMessage;
	}

	
	private LiveGroupMessage createNetMessage(GroupLiveVo localMessage) {
    	
    	LiveGroupMessage netMessage = new LiveGroupMessage();
        super.loadNetMessage(netMessage,localMessage);
        
        netMessage.setLiveTitle(localMessage.getLiveTitle());
        netMessage.setLiveModelTitle(localMessage.getLiveModelTitle());
        netMessage.setLiveId(localMessage.getLiveId());
        netMessage.setLivePic(localMessage.getLivePic());
        netMessage.setDetailJson(localMessage.getDetailJson());
        netMessage.setLiveCreator(localMessage.getLiveCreator());
        netMessage.setLiveBeginTime(localMessage.getLiveBeginTime());
        
        // The result of parentCutAttr is what gets sent, so it must still be a LiveGroupMessage
        // for this cast.
        return (LiveGroupMessage) super.parentCutAttr(netMessage);
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> entitys, ProgressCallbackAdapter progressCallback) {
		
		List<SuperMessage> listMessages = new ArrayList<>();
		
		// Every entity must be a GroupLiveVo. An empty list still produces one call with an empty
		// list.
		for (ChatEntity entity : entitys) {
			
			listMessages.add(createNetMessage((GroupLiveVo) entity));
		}
		
		// The whole list travels as one List argument. progressCallback is not invoked here.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "liveGroupMessageAction", "inMessage",
                new Class[]{List.class}, new Object[]{listMessages}, NewApplication.instance.getTicketKey()),false);
		
		
		return null;
	}

	// Matches the GroupLiveVo casts in getNewestContend, doSendMessage and doSendMessages.
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		
		return GroupLiveVo.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		
		return LiveGroupMessage.class;
	}
}
