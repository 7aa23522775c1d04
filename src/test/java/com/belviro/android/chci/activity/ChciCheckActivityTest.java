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
import com.belviro.android.common.network.HdApiConstants;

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

/** The terminal check asks the terminal server for my status, routes an opened terminal and shows the state of any other. */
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
    public void anExpiredTerminalShowsItsCard() throws Exception {
        List<String> shown = check(2, "已到期");

        // Status 2 shows its card: the state, its end date and the renewal, none of the buttons of statuses 3 and 4.
        assertTrue(shown.toString(), shown.containsAll(List.of("您的云终端", "已到期", "到期时间：2026-01-01", "立即续费")));
        assertTrue(shown.toString(), Collections.disjoint(shown, List.of("确认", "联系客服", "取消", "联系服务商")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aClosedTerminalAndANonUserShowOnlyTheirReason() throws Exception {
        List<String> closed = check(3, "您的云终端已被关闭");
        List<String> notUser = check(4, "您不是云终端用户，请联系当地服务商");

        // Neither shows the expired card (renewal, end date); each shows its reason once, with its own buttons.
        for (List<String> shown : List.of(closed, notUser)) {
            assertTrue(shown.toString(), !shown.contains("立即续费") && shown.stream().noneMatch(t -> t.startsWith("到期时间")));
            assertEquals(shown.toString(), 1, shown.stream().filter(t -> t.startsWith("您")).count());
        }
        assertTrue(closed.toString(), !closed.contains("取消") && !closed.contains("联系服务商"));
        assertTrue(notUser.toString(), notUser.containsAll(List.of("取消", "联系服务商")) && !notUser.contains("联系客服"));
    }

    /** Opens the check for the expiry (reqCode 9) of a terminal in the given status and lays it out at 1080x1920 until a line starting with `word` shows. */
    private List<String> check(int status, String word) throws Exception {
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
        hosts.reply("/v2/isExpire", "{\"code\":0,\"result\":{\"status\":" + status + ",\"endDate\":\"2026-01-01\"}}");
        ChciReqParam param = new ChciReqParam();
        param.setReqCode(9);
        ChciReqParamHelper.INSTANCE.setMChciReqParam(param);

        ChciCheckActivity check = Robolectric.buildActivity(ChciCheckActivity.class).setup().get();
        hosts.take("/v2/isExpire");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && shown.stream().noneMatch(t -> t.startsWith(word)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            PhoneSize.layOut(check);
            shown.clear();
            collectShown(check.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), !check.isFinishing() && shown.stream().anyMatch(t -> t.startsWith(word)));
        return shown;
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
