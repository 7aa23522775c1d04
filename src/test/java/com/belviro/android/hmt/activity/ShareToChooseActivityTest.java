package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A text shared inside the app goes to a recent chat picked from the list, after confirming. */
@RunWith(RobolectricTestRunner.class)
public class ShareToChooseActivityTest {

    @Test
    public void sharedTextIsSentToTheChosenChat() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        NewestLocalMessageEntity recent = new NewestLocalMessageEntity();
        recent.setUserName("u1001");
        recent.setFriendName("u1002");
        recent.setMarkName("Ann");
        recent.setContent("hi");
        recent.setEnumNewestType(EnumNewestType.PRVIVATE.name());
        recent.setWhetherTop(false);
        recent.setTime("2026-12-14 09:00:00");
        recent.setCount(0);
        Dbutils.getInstance().getDM().save(recent);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareToChooseActivity.class)
                .putExtra("transferObj", new ShareTools.ShareUrlModel("Read this first", "text"));
        ShareToChooseActivity share = Robolectric.buildActivity(ShareToChooseActivity.class, intent).setup().get();

        ListView chats = share.findViewById(R.id.expandableListView);
        chats.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.share_to_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("inMessage", call.getMethodName());
        ChatMessage sent = (ChatMessage) call.getParams()[0];
        assertEquals("u1002", sent.getFriendname());
        assertEquals("Read this first", sent.getContend());
    }
}
