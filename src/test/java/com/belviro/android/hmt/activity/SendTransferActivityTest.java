package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.TlsHosts;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.TransferAccount;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A transfer to a friend checks the balance with the fixed pay host (through TlsHosts), asks
 * the pay password in a popup that fits on the screen, checks it with the SSO host, and then goes
 * to the IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTransferActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final TlsHosts payHost = new TlsHosts();

    @After
    public void stop() throws Exception {
        server.shutdown();
        payHost.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void checkedPasswordSendsTheTransfer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"correct\":true}}"));
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        payHost.start().reply("/pay/getPayInfo.do", "{\"state\":0,\"resInfo\":{\"balance\":100}}");
        NewApplication.instance.setTicketKey("T-1");
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        friend.setImgUrl("/head/u1002.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendTransferActivity.class)
                .putExtra("contactFriend", friend);
        SendTransferActivity screen = Robolectric.buildActivity(SendTransferActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_count)).setText("12.34");

        screen.findViewById(R.id.btn_transfer).performClick();
        RecordedRequest balance = payHost.take("/pay/getPayInfo.do");
        PopupWindow pop = null;
        for (int i = 0; i < 100 && pop == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertEquals("https://sso.example/pay/getPayInfo.do?SSOID=T-1", TlsHosts.address(balance).toString());
        // at a phone's size the popup says what it is, then 向Ann转账, the amount and six boxes, each no taller than wide
        View sheet = pop.getContentView();
        PayPwdEditText boxes = find(sheet, PayPwdEditText.class);
        sheet.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.getRootView().layout(0, 0, 1080, sheet.getRootView().getMeasuredHeight());
        TextView title = sheet.findViewById(R.id.tv_pop_title);
        TextView words = sheet.findViewById(R.id.tv_pop_content);
        TextView amount = sheet.findViewById(R.id.tv_money);
        assertEquals("向Ann转账 12.34", words.getText() + " " + amount.getText());
        PhoneSize.assertShownWithRoom(boxes);
        assertTrue("each box no taller than wide", boxes.getHeight() <= boxes.getWidth() / 6);
        assertTrue(title.getText().length() > 0 && top(title) < top(words) && top(words) < top(amount) && top(amount) < top(boxes));
        find(boxes, EditText.class).setText("123456");
        RecordedRequest check = server.takeRequest(5, TimeUnit.SECONDS);
        List<Call> calls = null;
        for (int i = 0; i < 500 && (calls == null || calls.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            calls = ClientCache.INSTANCE.popAll();
        }

        assertEquals("/sso/paypassword/validate.do", check.getPath().replaceAll("\\?.*", ""));
        Call call = calls.get(calls.size() - 1);
        assertEquals("transferAccountAction", call.getClassName());
        TransferAccount transfer = (TransferAccount) call.getParams()[0];
        assertEquals("u1002", transfer.getFriendname());
        assertEquals(1234, transfer.getMoney().intValue());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefusedPasswordCheckLetsThePasswordBeTypedAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":1,\"stateInfo\":\"try later\"}"));
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        payHost.start().reply("/pay/getPayInfo.do", "{\"state\":0,\"resInfo\":{\"balance\":100}}");
        NewApplication.instance.setTicketKey("T-1");
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        friend.setImgUrl("/head/u1002.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendTransferActivity.class)
                .putExtra("contactFriend", friend);
        SendTransferActivity screen = Robolectric.buildActivity(SendTransferActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_count)).setText("12.34");
        screen.findViewById(R.id.btn_transfer).performClick();
        payHost.take("/pay/getPayInfo.do");
        PopupWindow pop = null;
        for (int i = 0; i < 100 && pop == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        EditText digits = find(find(pop.getContentView(), PayPwdEditText.class), EditText.class);

        digits.setText("123456");
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && digits.length() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("", digits.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEmptyFormSaysWhatToTypeAndShowsNoClearIcon() {
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        friend.setImgUrl("/head/u1002.png");
        SendTransferActivity screen = Robolectric.buildActivity(SendTransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendTransferActivity.class)
                        .putExtra("contactFriend", friend)).setup().get();
        EditText amount = screen.findViewById(R.id.et_count);
        EditText remark = screen.findViewById(R.id.et_marks);

        PhoneSize.assertOnScreenWithRoom(screen, R.id.et_count, R.id.et_marks, R.id.btn_transfer);
        assertTrue(amount.getHint().toString().contains("转账金额"));
        assertTrue(remark.getHint().toString().contains("转账说明"));
        assertFalse(screen.findViewById(R.id.iv_money_delete).isShown());
        assertFalse(screen.findViewById(R.id.iv_mark_delete).isShown());

        amount.setText("8");
        PhoneSize.assertOnScreenWithRoom(screen, R.id.iv_money_delete);
        View clear = screen.findViewById(R.id.iv_money_delete);
        assertTrue("the clear icon sits beside the amount", clear.getLeft() >= amount.getRight()
                && clear.getParent() == amount.getParent());
        assertFalse(screen.findViewById(R.id.iv_mark_delete).isShown());
        clear.performClick();
        assertEquals("", amount.getText().toString());
        assertFalse(clear.isShown());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
