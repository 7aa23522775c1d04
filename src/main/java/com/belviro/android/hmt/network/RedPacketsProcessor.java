/*
 * Handles server replies about sending, opening and receiving red packets. Send success closes the
 * send screen, writes the packet id and type into the cached outgoing message, and reports the
 * send to MessageContext; send failure shows a toast. Open and receive replies turn the result
 * into a local state code, store it through RedStateUtils as private or group state based on the
 * send type, and then post an event for the chat UI. The two password callbacks do nothing.
 */
package com.belviro.android.hmt.network;

import android.util.Log;
import android.widget.Toast;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.SendRedPacketActivity;
import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.RedStateUtils;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.enums.EnumPacketStatus;
import com.belviro.enums.EnumRedPacektsResult;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.FanRedPackets;
import com.belviro.hmt.domain.LuckyRedPackets;
import com.belviro.hmt.domain.NormalRedPackets;
import com.belviro.hmt.domain.PasswordRedPackets;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.RedPacketsGroupMessage;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;

import org.xutils.DbManager;

@Processor("RedPacketsProcessor")
public class RedPacketsProcessor{


	private DbManager dm;
	public RedPacketsProcessor(){
		dm=Dbutils.getInstance().getDM();
	}

	@InvokeMethod("sendPacektsSucess")
	public void sendPacektsSucess(RedPackets redPackets, Integer id,String uniqueId,String gh) throws ParseException{
		// Both the holder and the activity it refers to are checked before the UI work is queued
		// on the activity's UI thread.
		if(SendRedPacketActivity.sendRedPacketActivity!=null&&SendRedPacketActivity.sendRedPacketActivity.get()!=null){
			SendRedPacketActivity.sendRedPacketActivity.get().runOnUiThread(new Runnable(){
				@Override
				public void run(){
					SendRedPacketActivity.sendRedPacketActivity.get().hindLoadingPop();
					SendRedPacketActivity.sendRedPacketActivity.get().finish();
					SendRedPacketActivity.sendRedPacketActivity.get().getPoint();
				}
			});
		}

		// The outgoing message was cached under its uniqueId. Anything that is not a private
		// red-packet message is treated as a group red-packet message.
		SuperMessage superMessage=NewApplication.instance.messageCacheMap.get(uniqueId);
		if(superMessage instanceof RedPacketsPrivateMessage){
			RedPacketsPrivateMessage redPacketsPrivateMessage=(RedPacketsPrivateMessage)superMessage;
			redPacketsPrivateMessage.setPacektid(redPackets.getId());
			redPacketsPrivateMessage.setPackettype(redPackets.getPackettype());
		}else{
			RedPacketsGroupMessage redPacketsGroupMessage=(RedPacketsGroupMessage)superMessage;
			redPacketsGroupMessage.setPacektid(redPackets.getId());
			redPacketsGroupMessage.setPackettype(redPackets.getPackettype());
		}

		// The send is completed with the server's packet time and the message id.
		MessageContext.INSTANCE.sendMessageSucess(uniqueId,redPackets.getTime(),id);
	}

	/**
	 * Normal, lucky and password packets show their remark, and fan packets show empty text. Other
	 * subclasses leave the content unchanged.
	 */
	private void setContent(MyChatMessage myChatMessage, RedPackets redPacketsEntivity){
		if(redPacketsEntivity instanceof NormalRedPackets){
			myChatMessage.setContend(redPacketsEntivity.getRemark());
			
		}else if(redPacketsEntivity instanceof FanRedPackets){
			myChatMessage.setContend("");
			
		}else if(redPacketsEntivity instanceof LuckyRedPackets){
			myChatMessage.setContend(redPacketsEntivity.getRemark());
			
		}else if(redPacketsEntivity instanceof PasswordRedPackets){
			myChatMessage.setContend(redPacketsEntivity.getRemark());
			
		}
	}

	@InvokeMethod("sendPacektsFailture")
	public void sendPacektsFailture(final EnumRedPacektsResult result){
		if(SendRedPacketActivity.sendRedPacketActivity!=null&&SendRedPacketActivity.sendRedPacketActivity.get()!=null){
			SendRedPacketActivity.sendRedPacketActivity.get().runOnUiThread(new Runnable(){
				@Override
				public void run(){
					SendRedPacketActivity.sendRedPacketActivity.get().hindLoadingPop();
					String toastMessage=null;
					// Two results have their own text: not enough points, and the recipient is not
					// a service provider. Any other result is shown by its enum name.
					if(result==EnumRedPacektsResult.NOT_ENOUGH_MONEY){
						toastMessage="积分不足";
					}else if(result==EnumRedPacektsResult.NOT_AGENT){
						toastMessage="对方不是服务商";
					}
					if(toastMessage!=null){
						Toast.makeText(SendRedPacketActivity.sendRedPacketActivity.get(),toastMessage,Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(SendRedPacketActivity.sendRedPacketActivity.get(),result.name(),Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

	@InvokeMethod("openPackets")
	public void openPackets(final RedPackets sourceRedPackets, EnumRedPacektsResult result){
		int stateCode=0;
		// When the server says the packet is not yours but the current user is its sender, the
		// state comes from the packet's own status instead. For example, a sender opening a
		// timed-out packet gets 5 rather than -1.
		if(EnumRedPacektsResult.NOT_YOU_PACKETS.equals(result)&& NewApplication.instance.getCurrentUser().getName().equals(sourceRedPackets.getUsername())){
			stateCode=getLocalRedPakcetsState(sourceRedPackets.getPacketsstatus());
		}else{
			stateCode=getLocalRedPakcetsState(result);
		}
		updateRedPacektsDataBaseAndSendEvent(sourceRedPackets,stateCode);
		SendMessageEvent.OnCheckRedPacketEvent event=new SendMessageEvent.OnCheckRedPacketEvent(sourceRedPackets,result);
		EventBusUtils.getInstance().post(event);
	}

	@InvokeMethod("receivePacektsSucess")
	public void receivePacektsSucess(final RedPackets soruceRedPackets,final Double money){
		// 7 is the same code that getLocalRedPakcetsState gives for an already received packet.
		updateRedPacektsDataBaseAndSendEvent(soruceRedPackets,7);
		EventBusUtils.getInstance().post(new SendMessageEvent.OnReceiveRedPaperSuccessEvent(soruceRedPackets, money));
	}

	@InvokeMethod("receivePacektsFailture")
	public void receivePacektsFailture(final RedPackets soruceRedPackets,final EnumRedPacektsResult result){
		Log.e("领取红包失败", result.name());
		updateRedPacektsDataBaseAndSendEvent(soruceRedPackets,getLocalRedPakcetsState(result));
		SendMessageEvent.OnReceivePacektsFailtureEvent event=new SendMessageEvent.OnReceivePacektsFailtureEvent(soruceRedPackets,result);
		EventBusUtils.getInstance().post(event);
	}

	@InvokeMethod("validatePasswordFailture")
	public void validatePasswordFailture(){}
	@InvokeMethod("validatePasswordSucess")
	public void validatePasswordSucess(String passwordRedPacketId){}


	private void updateRedPacektsDataBaseAndSendEvent(RedPackets soruceRedPackets,int packetsStatus){
		// Self-sent packets update the private state; every other send type updates the group
		// state.
		if(soruceRedPackets.getSendtype()==EnumSendtype.SELF_SEND){
			RedStateUtils.changePrivateRedState(soruceRedPackets.getId(),soruceRedPackets.getPackettype(),packetsStatus);
		}else{
			RedStateUtils.changeGroupRedState(soruceRedPackets.getId(),soruceRedPackets.getPackettype(),packetsStatus);
		}
	}

	/**
	 * Maps server results to local codes: over gives 4, timed out gives 5, already received gives
	 * 7, and anything else gives -1. Callers store -1 like any other code.
	 */
	public int getLocalRedPakcetsState(EnumRedPacektsResult enumRedPacektsResult){
		int redPackets;
		switch(enumRedPacektsResult){
			case PACKETS_HAS_OVER:
				redPackets=4;
				break;
			case PACKETS_HAS_TIMEOUT:
				redPackets=5;
				break;
			case PACKETS_HAS_RECEIVED:
				redPackets=7;
				break;
			default:
				redPackets=-1;
				break;

		}
		return redPackets;

	}
	/**
	 * Overload for the packet's own status: receiving gives 7, timeout gives 5, and any other
	 * status gives -1.
	 */
	public int getLocalRedPakcetsState(EnumPacketStatus enumRedPacektsResult){
		int redPackets;
		switch(enumRedPacektsResult){
			case HAS_RECEIVING:
				redPackets=7;
				break;
			case TIMEOUT:
				redPackets=5;
				break;
			default:
				redPackets=-1;
				break;

		}
		return redPackets;
	}
}
