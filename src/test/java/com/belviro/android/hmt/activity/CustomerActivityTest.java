package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.view.ChatActivityNew;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The online customer service is listed from the IM host under its title, and a tap opens a chat with it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappedServiceOpensAChat() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"onlineServices\":"
                + "[{\"userName\":\"svc01\",\"nickName\":\"Help desk\",\"headPic\":\"/h/svc01.png\"}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        NewApplication.instance.setLogin(true);

        CustomerActivity screen = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        RecyclerView list = screen.findViewById(R.id.rv_customer);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        PhoneSize.layOut(screen); // 在线客服 stands at the top, under the back (at the start) and above the list
        TextView title = screen.findViewById(R.id.tv_title_cloud);
        assertEquals("在线客服", title.getText().toString());
        assertTrue(PhoneSize.above(screen.findViewById(R.id.iv_back_cloud), title) && PhoneSize.above(title, list));
        assertTrue("the back stands at the start", screen.findViewById(R.id.iv_back_cloud).getRight() <= 1080 / 4);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.ll_view_customer).performClick();

        assertEquals("/im/getOnlineService.do", request.getPath());
        assertEquals("Help desk", ((TextView) row.itemView.findViewById(R.id.tv_name_customer)).getText().toString());
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivityNew.class.getName(), chat.getComponent().getClassName());
        assertEquals("svc01", ((ContactPersonFriend) chat.getSerializableExtra("contactPerson")).getFriendName());
    }
}
