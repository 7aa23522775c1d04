package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anExpiredTerminalShowsOnlyItsOwnState() throws Exception {
        hosts.reply("/app/v2/chciStatus.vhtm", "{\"state\":0,\"resInfo\":{\"status\":2,\"endDate\":\"2026-01-01\"}}");
        ChciReqParam param = new ChciReqParam();
        param.setReqCode(ChciReqParam.REQ_HOME);
        ChciReqParamHelper.INSTANCE.setMChciReqParam(param);

        ChciCheckActivity check = Robolectric.buildActivity(ChciCheckActivity.class).setup().get();
        hosts.take("/app/v2/chciStatus.vhtm");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !shown.contains("已到期"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            PhoneSize.layOut(check);
            shown.clear();
            collectShown(check.getWindow().getDecorView(), shown);
        }

        // Status 2 stays open on the expired state: its line once, its renewal, none of the buttons of statuses 3 and 4.
        assertTrue(shown.toString(), !check.isFinishing() && shown.contains("已到期") && shown.contains("立即续费"));
        assertEquals(shown.toString(), 1, shown.stream().filter(t -> t.startsWith("您的云终端已到期")).count());
        assertTrue(shown.toString(), Collections.disjoint(shown, List.of("确认", "联系客服", "取消", "联系服务商")));
    }

    private static void collectShown(View v, List<String> shown) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            shown.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectShown(((ViewGroup) v).getChildAt(i), shown);
            }
        }
    }
}
