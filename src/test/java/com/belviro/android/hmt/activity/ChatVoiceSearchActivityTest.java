package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.adapter.ChatVoiceSearchAdapter;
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

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** A search goes on to the server's searchUG and lists the people it finds. */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceSearchActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void netSearchListsTheUsersFound() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"users\":"
                + "[{\"userName\":\"u1002\",\"markName\":\"Ann Lee\",\"ifFriend\":false}],\"groups\":[]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatVoiceSearchActivity.class)
                .putExtra(ChatVoiceSearchActivity.KEY_TITLE, "搜索");
        ChatVoiceSearchActivity screen = Robolectric.buildActivity(ChatVoiceSearchActivity.class, intent).setup().get();
        EditText input = screen.findViewById(R.id.et_search_store);
        input.setText("ann");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(20);

        // What the local page's "search the network" row calls.
        screen.onSearchNet();
        idle(40);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);

        assertEquals("/im/searchUG/index.do", request.getPath().replaceAll("\\?.*", ""));
        assertTrue(request.getBody().readUtf8().contains("searchVal=ann"));
        RecyclerView list = laidOut(screen, 1);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_name_markname_userid)).getText().toString().contains("Ann Lee"));
    }

    @Test
    public void aKeyWithABracketIsMatchedAsText() {
        SpannableStringBuilder row = new ChatVoiceSearchAdapter().setSpecifiedText(false, "Ann[1]", "u1002", "ann[");

        assertEquals("Ann[1](u1002)", row.toString());
        ForegroundColorSpan[] spans = row.getSpans(0, 4, ForegroundColorSpan.class);
        assertEquals("0-4", row.getSpanStart(spans[0]) + "-" + row.getSpanEnd(spans[0]));
    }

    /** The result list of the search page at this depth, laid out so its rows exist. */
    private static RecyclerView laidOut(ChatVoiceSearchActivity screen, int page) {
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(page).getView()
                .findViewById(com.belviro.base_library.R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }
}
