package com.belviro.android.common.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputFilterUtilTest {

    @Test
    public void nameFieldKeepsLettersDigitsAndHanziUpToItsLength() {
        EditText name = new EditText(RuntimeEnvironment.getApplication());
        name.setFilters(InputFilterUtil.INSTANCE.getFilters(4, false));

        name.setText("ab1中文");
        assertEquals("ab1中", name.getText().toString());

        name.setText("a!b");
        assertEquals("", name.getText().toString());
    }
}
