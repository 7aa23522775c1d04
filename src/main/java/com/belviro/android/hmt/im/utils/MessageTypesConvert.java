/*
 * Maps a local message type to a Chinese display label and to a mipmap icon resource ID. The two
 * switches cover the same nine enum constants, so keeping labels and icons in step means editing
 * both.
 */
package com.belviro.android.hmt.im.utils;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.EnumLocalMessageType;

public class MessageTypesConvert {

    /**
     * Enum constants without a case return an empty string. A null argument throws
     * NullPointerException at the switch, because a switch on an enum reads its ordinal.
     */
    public static String getMessageTypeName(EnumLocalMessageType messageTypes) {
        String typeName = "";
        switch (messageTypes) {
            case PIC:
                typeName = "图片";
                break;
            case VIDEO:
                typeName = "视频";
                break;
            case FILE:
                typeName = "文件";
                break;
            case MAP:
                typeName = "位置";
                break;
            case OPEN_CAMER:
                typeName="拍照";
                break;

            case VIDEO_CALL:
                typeName = "视频通话";
                break;
            case REDPACKETS:
                typeName = "红包";
                break;
            case SEND_TRANSFER_ACCOUNt:
                typeName = "转账";
                break;
            case SELF_CARD:
                typeName = "名片";
                break;



        }
        return typeName;
    }

    public static int getMessageTypeResId(EnumLocalMessageType messageTypes) {
        // -1 marks an unmapped type and is not a valid resource ID, so callers must check for it
        // before passing the value to any resource lookup.
        int resId = -1;
        switch (messageTypes) {
            case PIC:
                resId = R.mipmap.chat_bottom_img;
                break;
            case VIDEO:
                resId = R.mipmap.chat_bottom_video;
                break;
            case FILE:
                resId = R.mipmap.chat_bottom_file;
                break;
            case MAP:
                resId = R.mipmap.chat_bottom_location;
                break;
            case OPEN_CAMER:
                resId=R.mipmap.chat_bottom_camera;
                break;
            case VIDEO_CALL:
                resId = R.mipmap.icon_chat_video_call;
                break;
            case REDPACKETS:
                resId = R.mipmap.chat_bottom_red_pakeage;
                break;
            case SEND_TRANSFER_ACCOUNt:
                resId = R.mipmap.chat_bottom_transfer;
                break;
            case SELF_CARD:
                resId = R.mipmap.chat_bottom_self_card;
                break;
        }
        return resId;
    }

}
