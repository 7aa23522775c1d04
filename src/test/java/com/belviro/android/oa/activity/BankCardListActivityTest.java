package com.belviro.android.oa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.TlsHosts;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.paylibrary.activity.HmAddBankCardActivity;
import com.belviro.paylibrary.uitl.QueryBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * The bank-card list asks the SSO host for the user's cards and shows them; adding a card
 * binds it with the fixed pay host (through TlsHosts) in two signed steps, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final TlsHosts payHost = new TlsHosts();

    @After
    public void stop() throws Exception {
        server.shutdown();
        payHost.stop();
    }

    @Test
    public void listsTheBoundCardsAndBindsANewOne() throws Exception {
        server.enqueue(new MockResponse().setBody(cards("{\"id\":3,\"bankType\":\"ICBC\",\"bankName\":\"ICBC\",\"bankCardNum\":\"**** 6789\",\"cardType\":1}")));
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        NewApplication.instance.setTicketKey("T-1");
        payHost.start();
        payHost.reply("/pay/protocol/cardPreAdd", "{\"state\":0,\"resInfo\":{\"protocolId\":\"77\"}}");
        payHost.reply("/pay/protocol/cardAdd", "{\"state\":0}");
        // The card URLs are built from SSO_HOST when the bank classes first load.
        assertTrue(com.belviro.android.oa.Constants.getBankcardListUrl.startsWith(MyApplication.SSO_HOST));

        BankCardListActivity screen = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        waitForCards(screen, 1);

        assertEquals("/sso/bankCard/moblie/list.do?SSOID=T-1", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("SSOID=T-1"));
        assertEquals("**** 6789", cardNumber(screen.mRecyclerView, 0));

        screen.findViewById(com.example.com.belviro.R.id.tv_add_bank_card).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HmAddBankCardActivity add = Robolectric.buildActivity(HmAddBankCardActivity.class, started).setup().get();
        ((TextView) find(add, "持卡人姓名")).setText("张三");
        ((TextView) find(add, "身份证号")).setText("110101199001011234");
        ((TextView) find(add, "银行卡号")).setText("6222 0202 0011 2233");
        ((TextView) find(add, "银行预留手机号")).setText("13812345678");
        find(add, "获取验证码").performClick();
        HttpUrl pre = ServedHosts.form(payHost.take("/pay/protocol/cardPreAdd"));
        waitFor(() -> "请输入收到的短信验证码".equals(toast()));

        assertEquals("T-1|张三|110101199001011234|6222020200112233|13812345678|0|0", pre.queryParameter("SSOID") + "|"
                + pre.queryParameter("owner") + "|" + pre.queryParameter("certNo") + "|" + pre.queryParameter("cardNo") + "|"
                + pre.queryParameter("phone") + "|" + pre.queryParameter("cardType") + "|" + pre.queryParameter("auth"));
        // signed with the app's key over every field but the sign itself and auth (put in after)
        Map<String, String> signed = new TreeMap<>();
        for (String name : pre.queryParameterNames()) {
            signed.put(name, pre.queryParameter(name));
        }
        String sign = signed.remove("sign");
        signed.remove("auth");
        Signature rsa = Signature.getInstance("SHA1withRSA");
        rsa.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(
                add.getString(com.belviro.paylibrary.R.string.hm_public_key)))));
        rsa.update(QueryBuilder.build(signed, "UTF-8").getBytes(StandardCharsets.UTF_8));
        assertTrue(rsa.verify(Base64.getDecoder().decode(sign)));

        server.enqueue(new MockResponse().setBody(cards("{\"id\":3,\"bankType\":\"ICBC\",\"bankName\":\"ICBC\",\"bankCardNum\":\"**** 6789\",\"cardType\":1},"
                + "{\"id\":77,\"bankType\":\"CCB\",\"bankName\":\"CCB\",\"bankCardNum\":\"**** 2233\",\"cardType\":1}")));
        ((TextView) find(add, "短信验证码")).setText("246810");
        find(add, "确认绑卡").performClick();
        HttpUrl confirm = ServedHosts.form(payHost.take("/pay/protocol/cardAdd"));
        waitFor(add::isFinishing);
        server.takeRequest(5, TimeUnit.SECONDS);
        waitForCards(screen, 2);

        assertEquals("T-1|77|246810", confirm.queryParameter("SSOID") + "|" + confirm.queryParameter("protocolId") + "|"
                + confirm.queryParameter("checkCode"));
        assertEquals("绑卡成功", toast());
        assertEquals("**** 2233", cardNumber(screen.mRecyclerView, 1));
        // A row is as tall as its card, not as the list: both cards show in one screen.
        screen.mRecyclerView.scrollToPosition(0);
        screen.mRecyclerView.measure(0, 0);
        screen.mRecyclerView.layout(0, 0, 1000, 2000);
        assertNotNull(screen.mRecyclerView.findViewHolderForAdapterPosition(1));
    }

    private static String cards(String cards) {
        return "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"bankCards\":[" + cards + "]}}";
    }

    private static void waitForCards(BankCardListActivity screen, int count) throws InterruptedException {
        waitFor(() -> ((BaseQuickAdapter<?, ?>) screen.mRecyclerView.getAdapter()).getData().size() == count);
    }

    private static String cardNumber(RecyclerView list, int row) {
        list.scrollToPosition(row);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(com.example.com.belviro.R.id.tv_bank_card_num)).getText().toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last toast's text: the app's ToastUtils shows it in a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The form's input with this hint, or its button with this text. */
    private static View find(HmAddBankCardActivity screen, String label) {
        return find(screen.getWindow().getDecorView(), label);
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && (label.contentEquals(((TextView) view).getText())
                || label.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
