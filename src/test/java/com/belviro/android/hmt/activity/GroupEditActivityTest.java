package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group text editor keeps its text when the soft keyboard's done key is pressed. */
@RunWith(RobolectricTestRunner.class)
public class GroupEditActivityTest {

    @Test
    public void keyboardDoneKeepsTheText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupEditActivity.class)
                .putExtra("groupId", 7).putExtra("content", "Team");
        GroupEditActivity screen = Robolectric.buildActivity(GroupEditActivity.class, intent).setup().get();
        EditText field = screen.findViewById(R.id.et_content);

        field.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertEquals("Team", field.getText().toString());
    }
}
