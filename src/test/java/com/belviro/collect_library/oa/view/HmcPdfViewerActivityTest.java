package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The PDF preview downloads its file behind the loading popup. */
@RunWith(RobolectricTestRunner.class)
public class HmcPdfViewerActivityTest {

    /** A file the server does not have (404): the popup goes and the failure is told. */
    @Test
    public void aFailedDownloadHidesTheLoadingPopup() throws Exception {
        String server = TestServer.start(Collections.emptyMap());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HmcPdfViewerActivity.class)
                .putExtra("URL", server + "files/missing.pdf").putExtra("title", "制度");
        Robolectric.buildActivity(HmcPdfViewerActivity.class, open).setup();
        // the loading popup, shown as the download starts (it may already have ended)
        Dialog loading = ShadowDialog.getLatestDialog();

        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null
                && !"加载失败请重新尝试加载".equals(message(loading)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        assertEquals("加载失败请重新尝试加载",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
