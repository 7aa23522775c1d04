/*
 * Converts message JSON to and from the SuperMessage hierarchy for Gson. On read, the string in
 * the object's "type" member becomes an EnumMessageType constant, and that constant picks the
 * concrete class through three switches tried in turn: private messages, group messages, then
 * notices and other kinds. The first switch that yields an object decides the result. On write,
 * the message is turned into a tree by the same internal Gson instance, which also emits null
 * fields. Neither method uses the context argument Gson passes in.
 */
package com.belviro.tools;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.AIServicePeopleGroupMessage;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.ConferenceGroupMessage;
import com.belviro.hmt.domain.ConferencePrivateMessage;
import com.belviro.hmt.domain.FileGroupMessage;
import com.belviro.hmt.domain.FilePrivateMessage;
import com.belviro.hmt.domain.GovernmentAffairsNotice;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.GroupNotice;
import com.belviro.hmt.domain.LiveGroupMessage;
import com.belviro.hmt.domain.LivePrivateMessage;
import com.belviro.hmt.domain.MapGroupMessage;
import com.belviro.hmt.domain.MapPrivateMessage;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.QRPayNotice;
import com.belviro.hmt.domain.RechargeNotice;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.RedPacketsGroupMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.domain.RefundNotice;
import com.belviro.hmt.domain.SeekHelpPrivateMessage;
import com.belviro.hmt.domain.SelfCardGroupMessage;
import com.belviro.hmt.domain.SelfCardPrivateMessage;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SystemAreaNotice;
import com.belviro.hmt.domain.SystemBusinessPerformanceNotice;
import com.belviro.hmt.domain.SystemHongLiNotice;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.SystemTipsGroupMessage;
import com.belviro.hmt.domain.TransferAccountMessage;
import com.belviro.hmt.domain.VideoGroupMessage;
import com.belviro.hmt.domain.VideoPrivateMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.hmt.domain.WithdrawalsNotice;
import com.belviro.hmt.domain.WorkNotice;
import com.belviro.hmt.vo.SuperMessage;

import java.lang.reflect.Type;

public class SuperMessageDeserializer implements JsonDeserializer<SuperMessage>, JsonSerializer<SuperMessage> {
	
	//Gson转换时默认不转换null值，这里开启null值转换
	private final Gson tmpGson = GsonToJsonWithAllPropertityTools.getBasicGsonBuilder().serializeNulls().create();

	/**
	 * Returns null rather than throwing when the type name is a valid constant that none of the
	 * three switches lists, so callers must be ready for a null message.
	 */
	@Override
	public SuperMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// Throws IllegalStateException if the input is not a JSON object, such as an array or a
		// primitive.
		JsonObject element = json.getAsJsonObject();
		
		// A missing "type" member makes get return null, and the next call then fails with
		// NullPointerException.
		String messageTypeStr = element.get("type").getAsString();
		// valueOf needs the exact, case-sensitive constant name and throws
		// IllegalArgumentException otherwise; for example, "group_chat" fails where "GROUP_CHAT"
		// works.
		EnumMessageType messageType = EnumMessageType.valueOf(messageTypeStr);

		// For {"type":"GROUP_CHAT"}, this call returns null through its default branch, the group
		// lookup then yields a GroupMessage, and the last lookup is skipped. The three switches
		// share no constants, so their order matters only if a constant is ever listed in two of
		// them.
		SuperMessage message = getPrivateMessage(element, messageType);
		if (message != null) {
			return message;
		}
		message = getGroupMessage(element, messageType);
		if (message != null) {
			return message;
		}
		message = getOtherMessage(element, messageType);
		return message;
	}

	/**
	 * Maps one-to-one chat kinds to their classes and returns null for any type it does not list,
	 * so deserialize can move on to the group lookup.
	 */
	private SuperMessage getPrivateMessage(JsonObject json, EnumMessageType messageType) {
		SuperMessage message = null;
		switch (messageType) {
			case PRIVATE_CHAT:
				message = tmpGson.fromJson(json, ChatMessage.class);
				break;
			case SEND_PRIVATE_FILE:
			// The send kind and the receive-success kind carry the same payload shape, so both are
			// read into FilePrivateMessage.
			case RECEVICE_PRIVATE_FILE_SUCESS:
				message = tmpGson.fromJson(json, FilePrivateMessage.class);
				break;
	        case SEND_PRIVATE_MAP:
	    		message = tmpGson.fromJson(json, MapPrivateMessage.class);
	    		break;
	        case SEND_PIC:
	    		message = tmpGson.fromJson(json, PicUploadMessage.class);
	    		break;
	        case SEND_VOICE_MESSAGE:
	    		message = tmpGson.fromJson(json, RecoderVoiceMessage.class);
	    		break;
	        case RED_PACEKTS:
	    		message = tmpGson.fromJson(json, RedPacketsPrivateMessage.class);
	    		break;
	        case SEND_PRIVATE_SEEK_HELP:
	    		message = tmpGson.fromJson(json, SeekHelpPrivateMessage.class);
	    		break;
	        case SEND_PRIVATE_SHARE:
	    		message = tmpGson.fromJson(json, SharePrivateMessage.class);
	    		break;
	        case SEND_TRANSFER_ACCOUNT:
	        // Sending and receiving a transfer are both read into TransferAccountMessage.
	        case RECEIVE_TRANSFER_ACCOUNT:
	    		message = tmpGson.fromJson(json, TransferAccountMessage.class);
	    		break;
	        case SEND_PRIVATE_VIDEO:
	    		message = tmpGson.fromJson(json, VideoPrivateMessage.class);
	    		break;
			case SEND_PRIVATE_CARD:
				message = tmpGson.fromJson(json, CardPrivateMessage.class);
				break;
			case SEND_PRIVATE_SELF_CARD:
				message = tmpGson.fromJson(json, SelfCardPrivateMessage.class);
				break;
			case SEND_PRIVATE_CONFERENCE:
				message = tmpGson.fromJson(json, ConferencePrivateMessage.class);
				break;
			case SEND_PRIVATE_LIVE:
				message = tmpGson.fromJson(json, LivePrivateMessage.class);
				break;
			default:
				break;
		}
		return message;
	}

	/**
	 * Handles group kinds. Most classes here are shared by the area, custom and AI service
	 * variants of the same content, so a new variant needs its case added to the matching group of
	 * labels.
	 */
	private SuperMessage getGroupMessage(JsonObject json, EnumMessageType messageType) {
		SuperMessage message = null;
		switch (messageType) {
	        case AREA_GROUP_CHAT:
	        case GROUP_CHAT:
	        case AI_SERVICE_GROUP_CHAT:
	    		message = tmpGson.fromJson(json, GroupMessage.class);
	    		break;
	        case AI_SERVICE_GROUP_PIC:
	        case SEND_AREA_GROUP_PIC:
	        case SEND_CUSTOM_GROUP_PIC:
	    		message = tmpGson.fromJson(json, PicGroupMessage.class);
	    		break;
	        case AI_SERVICE_GROUP_PEOPLE:
	    		message = tmpGson.fromJson(json, AIServicePeopleGroupMessage.class);
	    		break;
			case SEND_CUSTOM_GROUP_SYSTEM_TIPS:
			case SEND_AREA_GROUP_SYSTEM_TIPS:
			case AI_SERVICE_GROUP_SYSTEM_TIPS:
				message = tmpGson.fromJson(json, SystemTipsGroupMessage.class);
				break;
	        case AI_SERVICE_GROUP_VOICE:
	        case SEND_AREA_GROUP_VOICE:
	        case SEND_CUSTOM_GROUP_VOICE:
	    		message = tmpGson.fromJson(json, VoiceGroupMessage.class);
	    		break;
			case AI_SERVICE_GROUP_VIDEO:
	        case SEND_AREA_GROUP_VIDEO:
	        case SEND_CUSTOM_GROUP_VIDEO:
	    		message = tmpGson.fromJson(json, VideoGroupMessage.class);
	    		break;
			case SEND_AREA_GROUP_MAP:
			case SEND_CUSTOM_GROUP_MAP:
				message = tmpGson.fromJson(json, MapGroupMessage.class);
				break;
	        case AI_SERVICE_GROUP_FILE:
	        case SEND_AREA_GROUP_FILE:
	        case SEND_CUSTOM_GROUP_FILE:
	    		message = tmpGson.fromJson(json, FileGroupMessage.class);
	    		break;
			case SEND_AREA_GROUP_SHARE:
			case SEND_CUSTOM_GROUP_SHARE:
				message = tmpGson.fromJson(json, ShareGroupMessage.class);
				break;
			case AREA_GROUP_RED_PACEKTS:
			case CUSTOM_GROUP_RED_PACEKTS:
				message = tmpGson.fromJson(json, RedPacketsGroupMessage.class);
				break;
	        case SEND_AREA_GROUP_CARD:
	        case SEND_CUSTOM_GROUP_CARD:
	    		message = tmpGson.fromJson(json, CardGroupMessage.class);
	    		break;
			case SEND_CUSTOM_GROUP_CONFERENCE:
	        case SEND_AREA_GROUP_CONFERENCE:
	    		message = tmpGson.fromJson(json, ConferenceGroupMessage.class);
				break;
			case SEND_CUSTOM_GROUP_LIVE:
	        case SEND_AREA_GROUP_LIVE:
	    		message = tmpGson.fromJson(json, LiveGroupMessage.class);
				break;
			case SEND_AREA_GROUP_SELF_CARD:
			case SEND_CUSTOM_GROUP_SELF_CARD:
				message = tmpGson.fromJson(json, SelfCardGroupMessage.class);
				break;
			default:
				break;
		}
		return message;
	}

	/**
	 * Last lookup, for friend requests, red packet receipts and notices; its null result for an
	 * unlisted type becomes the result of deserialize.
	 */
	private SuperMessage getOtherMessage(JsonObject json, EnumMessageType messageType) {
		SuperMessage message = null;
		switch (messageType) {
	        case REQUEST_FRIEND:
	        case ACCEPT_FRIEND:
	    		message = tmpGson.fromJson(json, AddFriendNewMessage.class);
	    		break;
	        case PACEKTS_SELF_RECEIVE_SUCESS:
	        case PACEKTS_OHTER_RECEIVE_SUCESS:
	    		message = tmpGson.fromJson(json, RedPacketsMessage.class);
	    		break;
			case REFUND_NOTICE:
	    		message = tmpGson.fromJson(json, RefundNotice.class);
	    		break;
			case GROUP_NOTICE:
	    		message = tmpGson.fromJson(json, GroupNotice.class);
				break;
			// Parsed as the base SuperMessage class, so only fields declared there are kept and
			// any extra members in the JSON are ignored.
			case I369:
	    		message = tmpGson.fromJson(json, SuperMessage.class);
				break;
			case NEWS:
				message = tmpGson.fromJson(json, NewsMessage.class);
				break;
			case MESSAGE_SYSTEM_NOTICE:
				message = tmpGson.fromJson(json, SystemNotice.class);
				break;
			case MESSAGE_SYSTEM_AREA_NOTICE:
				message = tmpGson.fromJson(json, SystemAreaNotice.class);
				break;
			case MESSAGE_SYSTEM_BUSSINIESS_NOTICE:
				message = tmpGson.fromJson(json, SystemBusinessPerformanceNotice.class);
				break;
			case MESSAGE_SYSTEM_HONG_LI_NOTICE:
				message = tmpGson.fromJson(json, SystemHongLiNotice.class);
				break;
			case MESSAGE_WORK_NOTICE:
				message = tmpGson.fromJson(json, WorkNotice.class);
				break;
			case MESSAGE_QR_PAY_NOTICE:
				message = tmpGson.fromJson(json, QRPayNotice.class);
				break;
			case MESSAGE_WITHDRAWS_NOTICE:
				message = tmpGson.fromJson(json, WithdrawalsNotice.class);
				break;
			case MESSAGE_RECHARGE_NOTICE:
				message = tmpGson.fromJson(json, RechargeNotice.class);
				break;
			case MESSAGE_GOVERNMENT_AFFAIRS_NOTICE:
				message = tmpGson.fromJson(json, GovernmentAffairsNotice.class);
				break;
			default:
				break;
		}
		return message;
	}
	

	/**
	 * Uses tmpGson rather than the context, so the tree is built from the runtime class of src,
	 * with its subclass fields and nulls included; typeOfSrc plays no part.
	 */
	@Override
	public JsonElement serialize(SuperMessage src, Type typeOfSrc, JsonSerializationContext context) {
		JsonElement jsonObject = tmpGson.toJsonTree(src);
		return jsonObject;
	}
}
