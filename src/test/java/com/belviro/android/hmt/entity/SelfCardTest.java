package com.belviro.android.hmt.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelfCardTest {

    @Test
    public void aPlaceholderCardIsComparedWithoutThrowing() {
        // the recommended list is padded with placeholder cards that have no id
        SelfCard placeholder = new SelfCard(true);
        List<SelfCard> cards = new ArrayList<>();
        cards.add(new SelfCard(7));

        assertFalse(placeholder.equals(new SelfCard(7)));
        assertEquals(-1, cards.indexOf(placeholder));
    }
}
