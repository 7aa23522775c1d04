package com.belviro.android.push;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belviro.android.common.util.ShareprefrenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PushConsoleChooseTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void aXiaomiPhoneInTurkishChoosesXiaomiPush() {
        Locale.setDefault(new Locale("tr", "TR"));
        ShadowBuild.setManufacturer("Xiaomi");
        Context context = RuntimeEnvironment.getApplication();

        PushConsoleChoose.pushConsole(context);

        assertEquals("mi_push", ShareprefrenceUtils.get(context, PushConsoleChoose.titleKey, PushConsoleChoose.pushKey));
    }
}
