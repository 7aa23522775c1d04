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

import androidx.viewpager.widget.ViewPager;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A red packet in a private chat is paid with the pay password and sent to the IM server. */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {

    @Test
    public void normalPacketIsSentWithThePayPassword() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class)
                .putExtra("pageType", "SELF_SEND").putExtra("friendName", "u1002").putExtra("friendMarkName", "Ann");
        SendRedPacketActivity screen = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = screen.findViewById(R.id.vp_tl_send_red);
        View page = pager.getChildAt(0);
        // a private packet asks for the amount and a message, without a count or a phrase
        assertTrue(page.findViewById(R.id.et_money).isShown() && page.findViewById(R.id.et_mark).isShown());
        assertFalse(page.findViewById(R.id.et_count).isShown() || page.findViewById(R.id.et_command_mark).isShown());
        ((EditText) page.findViewById(R.id.et_money)).setText("8.80");
        page.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PayPwdEditText password = find(pop.getContentView(), PayPwdEditText.class);
        find(password, EditText.class).setText("123456");
        shadowOf(Looper.getMainLooper()).idle();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("redPacketsAction", call.getClassName());
        assertEquals("sendPackets", call.getMethodName());
        assertEquals("123456", call.getParams()[1]);
        RedPackets packet = (RedPackets) call.getParams()[0];
        assertEquals("u1002", packet.getFriendname());
        assertEquals(8.8, packet.getMoney(), 0.001);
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
