package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.network.CustomGroupProcessor;
import com.belviro.android.hmt.util.CustomGroupEntivityUtils;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A new group is asked of the IM server; its answer stores the group and closes the form. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {

    @Test
    public void createdGroupIsStoredAndTheFormCloses() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        CreateGroupActivity form = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.ed_group_name)).setText("Hikers");
        ((EditText) form.findViewById(R.id.ed_group_summary)).setText("Weekend walks");
        form.findViewById(R.id.bt_submit).performClick();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("creatGroup", call.getMethodName());
        CustomGroup asked = (CustomGroup) call.getParams()[0];
        assertEquals("Hikers", asked.getName());
        assertEquals("Weekend walks", asked.getBrief());

        asked.setId(55);
        Thread socket = new Thread(() -> new CustomGroupProcessor().creatSuccess(asked));
        socket.start();
        socket.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(form.isFinishing());
        assertEquals("Hikers", CustomGroupEntivityUtils.get(55).getGroupName());
    }
}
