package com.belviro.android.hmt.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupChatSelfCardTest {

    @Test
    public void aCardSentToAGroupKeepsItsKeywordsAndAiCorner() {
        GroupChatSelfCard card = new GroupChatSelfCard.Builder()
                .cardId(12)
                .realName("王宁")
                .keyWords("外贸,箱包")
                .ifAICorner(1)
                .build();

        assertEquals("外贸,箱包", card.getKeyWords());
        assertEquals(Integer.valueOf(1), card.getIfAICorner());
    }
}
