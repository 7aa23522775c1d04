package com.belviro.paylibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.TlsHosts;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.data.bean.HmPayParameter;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.widget.HmPayPwdEditText;
import com.belviro.paylibrary.widget.PayPasswordDialog;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

/**
 * An order paid from the balance: the pay screen reads the account and the card list from
 * the fixed paygate hosts (through TlsHosts), creates the order, seals the pay password with the
 * key the gate hands out, and returns the paid order to its caller. A card list that does not come
 * offers a retry line that asks again. A first card bound from the screen becomes its bank payment.
 */
@RunWith(RobolectricTestRunner.class)
public class HmPaymentChoiceActivityTest {

    private final TlsHosts gate = new TlsHosts();

    @After
    public void stop() throws Exception {
        gate.stop();
    }

    @Test
    public void balancePaymentSealsThePasswordAndReturnsThePaidOrder() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        gate.start();
        gate.reply("/pay/getPayInfo.do", "{\"state\":0,\"resInfo\":{\"balance\":100,\"isBandPhone\":true,\"isHavePayPassword\":true}}");
        gate.reply("/pay/trans/checkMobile", "{\"state\":0}");
        gate.reply("/pay/protocol/cardList", "{\"state\":0,\"resInfo\":[]}");
        gate.reply("/pay/trans/mustPayTypes", "{\"state\":0,\"resInfo\":\"2,9\"}");
        gate.reply("/reapal/order/create", "{\"state\":0,\"resInfo\":{\"orderNo\":501,\"merchantOrderNo\":\"M501\"}}");
        gate.reply("/passPkm", "publicKey:" + publicKey);
        gate.reply("/passPkmService", "{\"state\":0}");
        HmPayParameter order = new HmPayParameter();
        order.setTicketKey("T-1");
        order.setItemUnique(3013);
        order.setMoney(12.5);
        order.setOrderCodes("A1,A2");

        HmPaymentChoiceActivity screen = Robolectric.buildActivity(HmPaymentChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HmPaymentChoiceActivity.class).putExtra("HmPayParameter", order)).setup().get();
        HttpUrl account = TlsHosts.address(gate.take("/pay/getPayInfo.do"));
        gate.take("/pay/trans/mustPayTypes");
        waitFor(() -> false, 30); // the account and must-pay replies are handled
        assertEquals("https://account.paygate.example/pay/getPayInfo.do?SSOID=T-1", account.toString());
        assertEquals("12.5元", ((TextView) screen.findViewById(R.id.hm_tv_price)).getText().toString());
        assertEquals("余额支付12.5元", ((TextView) screen.findViewById(R.id.hm_btn)).getText().toString());

        screen.findViewById(R.id.hm_btn).performClick();
        HttpUrl created = TlsHosts.form(gate.take("/reapal/order/create"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog && ShadowDialog.getLatestDialog().isShowing(), 100);
        Dialog password = ShadowDialog.getLatestDialog();
        HmPayPwdEditText boxes = password.findViewById(R.id.hm_et_pass);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText("135790");
            }
        }
        HttpUrl keyAsked = TlsHosts.address(gate.take("/passPkm"));
        HttpUrl verify = TlsHosts.address(gate.take("/passPkmService"));
        waitFor(screen::isFinishing, 100);

        assertEquals("T-1|A1,A2|9|3013|mobile", created.queryParameter("SSOID") + "|" + created.queryParameter("orderCodes") + "|"
                + created.queryParameter("payType") + "|" + created.queryParameter("itemUnique") + "|" + created.queryParameter("terminalType"));
        assertNull(created.queryParameter("protocolId"));
        assertEquals("api.paygate.example T-1", keyAsked.host() + " " + keyAsked.queryParameter("SSOID"));
        assertTrue(keyAsked.queryParameter("sign") != null);
        assertEquals(publicKey, verify.queryParameter("aksParamsP"));
        JSONObject sealed = new JSONObject(unseal(keys, verify.queryParameter("aksParamsU")));
        assertEquals("135790 A1,A2", sealed.getString("password") + " " + sealed.getString("orderIds"));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(7, result.getIntExtra("code", 0));
        assertEquals("{orderType:3013,orderId:A1,A2,orderNo:A1,A2,totalFee:12.5}", result.getStringExtra("resInfo"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnansweredCardListOffersARetry() throws Exception {
        gate.start();
        gate.reply("/pay/getPayInfo.do", "{\"state\":0,\"resInfo\":{\"balance\":100,\"isBandPhone\":true,\"isHavePayPassword\":true}}");
        gate.reply("/pay/trans/checkMobile", "{\"state\":0}");
        HmPayParameter order = new HmPayParameter();
        order.setTicketKey("T-1");
        order.setMoney(12.5);
        HmPaymentChoiceActivity screen = Robolectric.buildActivity(HmPaymentChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HmPaymentChoiceActivity.class).putExtra("HmPayParameter", order)).setup().get();
        gate.take("/pay/protocol/cardList");
        TextView retry = screen.findViewById(R.id.hm_tv_net);
        waitFor(retry::isShown, 100);

        PhoneSize.assertOnScreenWithRoom(screen, R.id.hm_tv_net);
        assertEquals("网络连接失败，点击重试", retry.getText().toString());
        retry.performClick();
        gate.take("/pay/protocol/cardList");
    }

    /** A user without a saved card binds one from the new-card row: the card becomes the bank payment. */
    @Test
    public void aFirstCardBoundBecomesTheBankPayment() throws Exception {
        HmPaymentChoiceActivity screen = withoutACard();
        gate.reply("/pay/protocol/cardList", "{\"state\":0,\"resInfo\":[{\"bankName\":\"建设银行\",\"bankCode\":\"CCB\","
                + "\"cardNo\":\"6789\",\"cardType\":\"0\",\"protocolId\":77,\"state\":2}]}");
        bindACard(screen);
        gate.take("/pay/protocol/cardList");
        waitFor(() -> screen.findViewById(R.id.hm_pay_bank).isShown(), 100);

        assertEquals("建设银行 储蓄卡(6789)", ((TextView) screen.findViewById(R.id.hm_tv_bank)).getText() + " "
                + ((TextView) screen.findViewById(R.id.hm_tv_balance_bank)).getText());
        assertEquals("银行卡支付12.5元", ((TextView) screen.findViewById(R.id.hm_btn)).getText().toString());
    }

    /** The card list refused right after a card is bound: the pay button, now on bank payment, has no card to pay with. */
    @Test
    public void payingBeforeTheBoundCardIsListedStaysOnTheScreen() throws Exception {
        HmPaymentChoiceActivity screen = withoutACard();
        gate.reply("/pay/protocol/cardList", "{\"state\":1,\"stateInfo\":\"系统繁忙\"}");
        bindACard(screen);
        gate.take("/pay/protocol/cardList");
        waitFor(() -> false, 30);

        screen.findViewById(R.id.hm_btn).performClick();
        assertFalse(screen.isFinishing());
    }

    /** The pay screen for 12.5 with no saved card, the balance allowed. */
    private HmPaymentChoiceActivity withoutACard() throws Exception {
        gate.start();
        gate.reply("/pay/getPayInfo.do", "{\"state\":0,\"resInfo\":{\"balance\":100,\"isBandPhone\":true,\"isHavePayPassword\":true}}");
        gate.reply("/pay/trans/checkMobile", "{\"state\":0}");
        gate.reply("/pay/protocol/cardList", "{\"state\":0,\"resInfo\":[]}");
        gate.reply("/pay/trans/mustPayTypes", "{\"state\":0,\"resInfo\":\"2,9\"}");
        HmPayParameter order = new HmPayParameter();
        order.setTicketKey("T-1");
        order.setMoney(12.5);
        order.setOrderCodes("A1");
        HmPaymentChoiceActivity screen = Robolectric.buildActivity(HmPaymentChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HmPaymentChoiceActivity.class).putExtra("HmPayParameter", order)).setup().get();
        gate.take("/pay/protocol/cardList");
        gate.take("/pay/trans/mustPayTypes");
        waitFor(() -> false, 30);
        return screen;
    }

    /** The new-card row and the pay button open the add-card screen, which reports the card bound. */
    private static void bindACard(HmPaymentChoiceActivity screen) {
        screen.findViewById(R.id.hm_new_bank).performClick();
        screen.findViewById(R.id.hm_btn).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HmAddBankCardActivity add = Robolectric.buildActivity(HmAddBankCardActivity.class, started).setup().get();
        add.onBound(new BankCardVo(), "绑卡成功");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the app sealed with the gate's key, one 1024-bit block after another. */
    private static String unseal(KeyPair keys, String field) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] sealed = Base64.getMimeDecoder().decode(field);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int i = 0; i < sealed.length; i += 128) {
            plain.write(rsa.doFinal(sealed, i, 128));
        }
        return plain.toString("UTF-8");
    }

    private static void waitFor(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
