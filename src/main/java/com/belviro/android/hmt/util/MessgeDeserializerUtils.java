/*
 * Turns raw message JSON into SuperMessage objects. The type string of each object is mapped to
 * EnumMessageType, and MessageNotifyManager builds the message for that type. A type the enum does
 * not know is rewritten in place into a supported chat type, with placeholder text.
 */
package com.belviro.android.hmt.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

public class MessgeDeserializerUtils {


    public static List<SuperMessage> getMessages(JsonArray listMessageJson, Gson gson) {
        List<SuperMessage> messages = new ArrayList<>();
        // Keeps the array order and gives one message per element; every element must be a JSON
        // object.
        for (int empIndex = 0; empIndex < listMessageJson.size(); empIndex++) {
            JsonElement jsonElement = listMessageJson.get(empIndex);
            JsonObject jsonOb = jsonElement.getAsJsonObject();

            messages.add(getMessage(jsonOb, gson));
        }
        return messages;
    }


    public static SuperMessage getMessage(JsonObject jsonOb, Gson gson) {

        String type = jsonOb.get("type").getAsString();

        EnumMessageType enumType = null;

        // valueOf throws for any name that is not in the enum, which sends the message to the
        // fallback below.
        try {
            enumType = EnumMessageType.valueOf(type);

        } catch (Exception e) {
            e.printStackTrace();
            //当出现异常说明当前的消息版本已经不支持此类型了
            enumType = initErrorChatMessage(jsonOb);

        }

        SuperMessage message = MessageNotifyManager.INSTANCE.getMessage(enumType, jsonOb, gson);

        return message;
    }

    /**
     * 初始化异常状态下的数据对象
     */
    private static EnumMessageType initErrorChatMessage(JsonObject jsonOb) {

        EnumMessageType type;
        String typeValue = jsonOb.get("type").getAsString();

        // The checks run in this order: a friendname field makes it a private chat, a groupid with
        // AREA in the type makes it an area group chat, any other groupid makes it a group chat,
        // and anything else is UNKNOWN. Example: type "AREA_X" with a groupid gives
        // AREA_GROUP_CHAT.
        if (jsonOb.get("friendname") != null) {
            type = EnumMessageType.PRIVATE_CHAT;
        } else if (jsonOb.get("groupid") != null && typeValue.contains("AREA")) {
            type = EnumMessageType.AREA_GROUP_CHAT;
        } else if (jsonOb.get("groupid") != null) {
            type = EnumMessageType.GROUP_CHAT;
        } else {
            type = EnumMessageType.UNKNOWN;
        }
        // The JSON object passed in is modified, so later parsing of it sees the new type and the
        // placeholder in contend.
        jsonOb.addProperty("type", type.name());
        jsonOb.addProperty("contend", "[当前版本不支持，请更新最新版本]");

        return type;

    }
}
