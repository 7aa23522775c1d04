package com.belviro.android.hmt.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.ContactPersonFriendGroupUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.UserInfo;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The friend increments from the IM host are stored with their newest versions. */
@RunWith(RobolectricTestRunner.class)
public class FriendNetProcessorTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void groupChangesWithoutFriendChangesAreStored() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"listGs\":[{\"incrementUpdate\":{\"status\":1,"
                + "\"version\":5,\"relationId\":9},\"friendGroup\":{\"id\":9,\"name\":\"同事\",\"sort\":1,\"status\":\"DISDELETEBLE\",\"username\":\"u1001\"}}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();

        new FriendNetProcessor().run();
        assertEquals("/im/getFriendIncrement.do", server.takeRequest(5, TimeUnit.SECONDS).getPath().replaceAll("\\?.*", ""));
        for (int i = 0; i < 100 && IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIENDGROUP) == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals(5, IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIENDGROUP));
        assertEquals("同事", ContactPersonFriendGroupUtils.get(9).getGroupName());
    }
}
