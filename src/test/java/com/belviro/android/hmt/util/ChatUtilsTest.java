package com.belviro.android.hmt.util;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Emoji tokens in chat text and received pictures with an https url. */
@RunWith(RobolectricTestRunner.class)
public class ChatUtilsTest {

    @Test
    public void eachEmojiSpanCoversItsWholeToken() {
        String text = "hi #[hmt_expression_3]# and #[hmt_expression_5]#!";
        SpannableStringBuilder shown = ChatUtils.handleTextEmotion(text, RuntimeEnvironment.getApplication());

        ImageSpan[] spans = shown.getSpans(0, shown.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        assertEquals(text.indexOf("#[hmt_expression_3]#"), shown.getSpanStart(spans[0]));
        assertEquals(text.indexOf(" and"), shown.getSpanEnd(spans[0]));
        assertEquals(text.indexOf("#[hmt_expression_5]#"), shown.getSpanStart(spans[1]));
        assertEquals(text.indexOf("!"), shown.getSpanEnd(spans[1]));
    }

    @Test
    public void receivedHttpsPictureKeepsItsUrl() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        PicUploadMessage message = new PicUploadMessage();
        message.setUuid("p-1");
        message.setId(42);
        message.setUsername("u1002");
        message.setFriendname("u1001");
        message.setTime("2026-12-14 10:00:00");
        message.setUrl("https://img.example/picVisit/a.jpg");

        PrivateChatPic pic = ChatUtils.savePrivateChatPic(message);

        assertEquals("https://img.example/picVisit/a.jpg", pic.getREAL_PICTURE_PATH());
    }
}
