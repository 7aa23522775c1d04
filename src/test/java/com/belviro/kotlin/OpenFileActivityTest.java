package com.belviro.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** A local file opens in the reader screen; with no reader core here, it goes to the apps that open it. */
@RunWith(RobolectricTestRunner.class)
public class OpenFileActivityTest {

    @Test
    public void withoutAReaderCoreTheFileGoesToOtherApps() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(caller.getCacheDir(), "报价单.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        OpenFileActivity.start(caller, file.getPath());

        OpenFileActivity screen = Robolectric.buildActivity(OpenFileActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.llInitFail).getVisibility());
        assertTrue("用其他应用打开 in the failure notice", screen.findViewById(R.id.tvUseOther).isShown());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("报价单.pdf"));
    }
}
