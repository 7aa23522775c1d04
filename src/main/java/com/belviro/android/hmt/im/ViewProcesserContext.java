/*
 * Routes chat message views to processor objects chosen by message type and sub-type. The single
 * enum instance builds its registry once, from the objects AnnotationInvokeUtils returns for
 * MessageViewAnotationInvoke. Only objects implementing ChatMessageProcesserInterface are kept,
 * and each one's ChatMessageProcesserAnnotation lists the type pairs it handles. The adapter calls
 * loadType once to register layouts. It then calls convert and initLongPop for every bound row,
 * and both look up the processor with the same key rule.
 */
package com.belviro.android.hmt.im;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.adapter.OnPopLongClicked;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.annotation.MessageViewAnotationInvoke;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ViewProcesserContext {
	INSTANCE;

	/**
	 * Key is the String hashCode of subType name followed by messageType name. A later processor
	 * claiming the same pair replaces the earlier one.
	 */
	Map<Integer,ChatMessageProcesserInterface> processers = new ConcurrentHashMap<>();

	ViewProcesserContext(){
		for(Object annotationInvoke : AnnotationInvokeUtils.getClassInstanceWithAnnotation(MessageViewAnotationInvoke.class)){
			if(!(annotationInvoke instanceof ChatMessageProcesserInterface)){
				continue;
			}
			Class<?> c = annotationInvoke.getClass();
			ChatMessageProcesserAnnotation chatMessageProcesserAnnotation = c.getAnnotation(ChatMessageProcesserAnnotation.class);
			EnumLocalMessageType[]  messageTypes = chatMessageProcesserAnnotation.messageType();
			EnumLocalMessageType[] subTypes = chatMessageProcesserAnnotation.subType();

			ChatMessageProcesserInterface processer = (ChatMessageProcesserInterface)annotationInvoke;
			for(EnumLocalMessageType messageType : messageTypes){
				for(EnumLocalMessageType subType : subTypes){
					// Every messageType is combined with every subType. For example, 2 message
					// types and 3 sub-types register the same processor under 6 keys.
					StringBuilder builder = new StringBuilder(subType.name()).append(messageType.name());
					processers.put(builder.toString().hashCode(),processer);
				}
			}
		}

	}

	public void loadType(MyBaseMultiItemQuickAdapter adapter){
		// values() holds one entry per key, so a processor registered for several pairs gets
		// loadType called once per pair.
		for(ChatMessageProcesserInterface createViewHolderInterface :processers.values()){
			createViewHolderInterface.loadType(adapter);
		}
	}

	public void convert(Context context, BaseQuickAdapter adapter,BaseViewHolder helper,ChatEntity chatMessageEntity){
		Integer key = getKey(chatMessageEntity);
		ChatMessageProcesserInterface chatMessageProcesserInterface = processers.get(key);
		// Entities whose type pair has no processor are left unbound.
		if(chatMessageProcesserInterface==null){
			return;
		}
		// Only an exact MESSAGE_RECEIEVE value selects the receive layout. Any other value is
		// treated as sent.
		if(chatMessageEntity.getFromOrTo().equals(EnumLocalMessageType.MESSAGE_RECEIEVE.name())){
			chatMessageProcesserInterface.convertReceive(context,adapter,helper,chatMessageEntity);
		}else{
			chatMessageProcesserInterface.convertSend(context,adapter,helper,chatMessageEntity);
		}
	}

	public void initLongPop(OnPopLongClicked mOnPopLongClicked, BaseViewHolder helper, ChatEntity item){
		ChatMessageProcesserInterface chatMessageProcesserInterface = processers.get(getKey(item));
		if(chatMessageProcesserInterface==null){
			return;
		}
		chatMessageProcesserInterface.initLongPop(mOnPopLongClicked,helper,item);
	}

	private Integer getKey(ChatEntity chatMessageEntity){
		// Must match the constructor's order (sub-type first, then message type), and the entity's
		// strings must equal the enum names for a lookup to hit.
		String keyText = chatMessageEntity.getSubType() + chatMessageEntity.getMessageType();
		Integer key = keyText.hashCode();
		return key;
	}


}
