package com.belviro.android.hmt.network;

import static org.junit.Assert.assertEquals;

import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.RedPacketsMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group packet taken by someone comes without a mark name: the chat line names the taker. */
@RunWith(RobolectricTestRunner.class)
public class RedPacektsMessageProcessorTest {

    @Test
    public void receivedWithoutMarkNameNamesTheTaker() {
        RedPacketsMessage message = new RedPacketsMessage();
        message.setType(EnumMessageType.PACEKTS_OHTER_RECEIVE_SUCESS);
        message.setFriendname("u1002");
        MyChatMessage chatMessage = new MyChatMessage();

        RedPacektsMessageProcessor.setContent(message, chatMessage);

        assertEquals("u1002领取了你的", chatMessage.getContend());
    }
}
