package com.belviro.paylibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.TlsHosts;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.widget.HmPayPwdEditText;
import com.belviro.paylibrary.widget.PayPasswordDialog;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * A withdrawal to the enterprise card: the card comes from the fixed admin host, the
 * password check and the signed withdraw request go to the fixed pay hosts (through TlsHosts),
 * and the result screen asks for the withdrawal's status until it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class HmPutForwardActivityTest {

    private final TlsHosts hosts = new TlsHosts();

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void withdrawalReachesTheCardAndShowsItsStatus() throws Exception {
        hosts.start();
        hosts.reply("/enterpriseAptitudeNew/details.do", "{\"state\":0,\"resInfo\":[{\"id\":12,\"bankName\":\"ICBC\","
                + "\"dstCardNo\":\"6789\",\"bindId\":\"b12\",\"phone\":\"13812345678\",\"type\":1}]}");
        hosts.reply("/pay/getPayInfo.do", "{\"state\":0,\"resInfo\":{\"balance\":100,\"isHavePayPassword\":true}}");
        hosts.reply("/withdraw/action", "{\"code\":0,\"success\":true,\"result\":{\"merchantOrderNo\":\"W77\",\"amount\":5000}}");
        hosts.reply("/withdraw/checkNowStatus", "{\"code\":0,\"result\":{\"status\":2}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        HmPutForwardActivity screen = Robolectric.buildActivity(HmPutForwardActivity.class, new Intent(caller, HmPutForwardActivity.class)
                .putExtra("ticketKey", "T-1").putExtra("money", 100.0)).setup().get();
        HttpUrl cards = TlsHosts.address(hosts.take("/enterpriseAptitudeNew/details.do"));
        TextView bank = screen.findViewById(R.id.hm_tv_bank);
        waitFor(() -> "ICBC(6789)".contentEquals(bank.getText()));
        assertEquals("admin-portal.example T-1", cards.host() + " " + cards.queryParameter("SSOID"));
        assertEquals("可提现金额100.0元", ((TextView) screen.findViewById(R.id.hm_tv_brance)).getText().toString());
        assertEquals("ICBC(6789)", bank.getText().toString());

        ((EditText) screen.findViewById(R.id.hm_et_money)).setText("50");
        assertTrue(screen.findViewById(R.id.hm_tv_forward).isEnabled());
        screen.findViewById(R.id.hm_tv_forward).performClick();
        hosts.take("/pay/getPayInfo.do");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        HmPayPwdEditText boxes = ShadowDialog.getLatestDialog().findViewById(R.id.hm_et_pass);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText("246810");
            }
        }
        HttpUrl withdraw = TlsHosts.address(hosts.take("/withdraw/action"));
        waitFor(screen::isFinishing);

        assertEquals("finance.example T-1|50.0|246810|12", withdraw.host() + " " + withdraw.queryParameter("SSOID") + "|"
                + withdraw.queryParameter("fee") + "|" + withdraw.queryParameter("payPassword") + "|" + withdraw.queryParameter("protocolId"));
        assertTrue(withdraw.queryParameter("sign") != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(HmPutResultActivity.class.getName(), started.getComponent().getClassName());

        HmPutResultActivity result = Robolectric.buildActivity(HmPutResultActivity.class, started).setup().get();
        HttpUrl status = TlsHosts.address(hosts.take("/withdraw/checkNowStatus"));
        TextView shown = result.findViewById(R.id.ivResult);
        waitFor(() -> "提现成功".contentEquals(shown.getText()));
        assertEquals("finance.pay.example T-1 W77", status.host() + " " + status.queryParameter("SSOID") + " "
                + status.queryParameter("merchantOrderNo"));
        assertEquals("提现成功", shown.getText().toString());
    }

    @Test
    public void amountKeepsTwoDecimalsWhereverTheCursorIs() throws Exception {
        hosts.start();
        HmPutForwardActivity screen = Robolectric.buildActivity(HmPutForwardActivity.class, new Intent().putExtra("ticketKey", "T-1")).setup().get();
        EditText money = screen.findViewById(R.id.hm_et_money);
        money.setText("12.34");
        money.getText().insert(3, "5");
        assertEquals("12.34", money.getText().toString());
    }

    @Test
    public void withdrawalReplyThatIsNoJsonShowsAnError() throws Exception {
        hosts.start();
        hosts.reply("/enterpriseAptitudeNew/details.do", "{\"state\":0,\"resInfo\":[{\"id\":12,\"bankName\":\"ICBC\",\"dstCardNo\":\"6789\"}]}");
        hosts.reply("/withdraw/action", "<html>502 Bad Gateway</html>");
        HmPutForwardActivity screen = Robolectric.buildActivity(HmPutForwardActivity.class, new Intent().putExtra("ticketKey", "T-1")).setup().get();
        TextView bank = screen.findViewById(R.id.hm_tv_bank);
        waitFor(() -> "ICBC(6789)".contentEquals(bank.getText()));
        ((EditText) screen.findViewById(R.id.hm_et_money)).setText("50");
        screen.paySuccess("246810");
        hosts.take("/withdraw/action");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("服务异常，请稍后重试", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(screen.isFinishing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
