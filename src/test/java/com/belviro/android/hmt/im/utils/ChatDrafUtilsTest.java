package com.belviro.android.hmt.im.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.belviro.android.hmt.entity.ATEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A group chat's input drops a mention whole when one of its letters is deleted. */
@RunWith(RobolectricTestRunner.class)
public class ChatDrafUtilsTest {

    @Test
    public void deletingInAMentionKeepsTheTextAfterIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        ChatDrafUtils.INSTANCE.setInputLisenter(activity, false, input,
                EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name(), "7", null);
        input.setText("@Ann hi");
        ATEntity ann = new ATEntity();
        ann.setAtNickName("Ann");
        ChatDrafUtils.INSTANCE.atList = new ArrayList<>();
        ChatDrafUtils.INSTANCE.atList.add(ann);

        input.getText().delete(3, 4);

        assertEquals(" hi", input.getText().toString());
        assertEquals(3, input.getSelectionStart());
    }
}
