package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the replies to the user's topics and comments.
 */
public class MessageReplyReturn extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<MessageReplyVo> listReply;

        public List<MessageReplyVo> getListReply() {
            return listReply;
        }
    }
}
