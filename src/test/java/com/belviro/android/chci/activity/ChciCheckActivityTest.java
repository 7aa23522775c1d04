package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.ServedHosts;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.GoToOlderLisner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P08.1: the terminal check asks the terminal server for my status and routes an opened terminal. */
@RunWith(RobolectricTestRunner.class)
public class ChciCheckActivityTest {

    private final ServedHosts hosts = new ServedHosts();
    private final StringBuilder routed = new StringBuilder();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void anOpenedTerminalIsRoutedOn() throws Exception {
        hosts.reply("/app/v2/chciStatus.vhtm", "{\"state\":0,\"resInfo\":{\"status\":1,\"endDate\":\"2027-01-01\"}}");
        ChciReqParam param = new ChciReqParam();
        param.setReqCode(ChciReqParam.Mall_IS_CHCI);
        param.setGoToOlderLisenter(new GoToOlderLisner() {
            @Override
            public void olderTrue() {
                routed.append("opened");
            }

            @Override
            public void aolderFalse() {
                routed.append("not opened");
            }
        });
        ChciReqParamHelper.INSTANCE.setMChciReqParam(param);

        ChciCheckActivity check = Robolectric.buildActivity(ChciCheckActivity.class).setup().get();
        for (int i = 0; i < 300 && routed.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("m.admin.service.example", ServedHosts.url(hosts.take("/app/v2/chciStatus.vhtm")).host());
        assertEquals("opened", routed.toString());
        assertTrue(check.isFinishing());
    }
}
