package com.belviro.android.hmt.notify;

import static org.junit.Assert.assertEquals;

import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored group text from a sender without a mark name (the group's admin) previews as the live one does. */
@RunWith(RobolectricTestRunner.class)
public class GroupTextMessageNotifyProcessorTest {

    @Test
    public void storedTextWithoutMarkNamePreviewsTheAdmin() {
        GroupChatText text = new GroupChatText();
        text.setContent("meeting at noon");
        text.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());

        assertEquals("管理员:meeting at noon", new GroupTextMessageNotifyProcessor().getNewestContend(text));
    }
}
