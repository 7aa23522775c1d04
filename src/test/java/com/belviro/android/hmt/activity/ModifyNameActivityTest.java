package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.network.UserProcessor;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A new nickname goes to the IM server; its confirmation stores it and returns it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyNameActivityTest {

    @Test
    public void newNicknameIsSentAndKept() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        me.setNickname("Bo");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity.class).putExtra("name", "Bo");
        ModifyNameActivity screen = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.edittext)).setText("Bobby");
        screen.findViewById(R.id.tv_complete).performClick();
        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("update", call.getMethodName());
        assertEquals("Bobby", ((UserInfo) call.getParams()[0]).getNickname());

        Thread socket = new Thread(() -> new UserProcessor().updateSuccess());
        socket.start();
        socket.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bobby", NewApplication.instance.getHmtUser().getNickname());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Bobby", shadowOf(screen).getResultIntent().getStringExtra("name"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void opensWithNoLoggedInUser() {
        NewApplication.instance.setHmtUser(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity.class).putExtra("name", "Bo");
        ModifyNameActivity screen = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();

        assertEquals("Bo", ((EditText) screen.findViewById(R.id.edittext)).getText().toString());
    }
}
