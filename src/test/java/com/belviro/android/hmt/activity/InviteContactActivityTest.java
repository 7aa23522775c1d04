package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.collect_library.permission.PermissionUtilActivity;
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

/** Phone contacts not yet on the app are matched on the IM host and invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class InviteContactActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void unmatchedContactIsOffered() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resultInfo\":{\"friends\":[],\"notFriends\":[]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);

        // The permission screen ignores a start within 800 ms of the last one (any earlier screen's).
        Thread.sleep(900);
        InviteContactActivity invite = Robolectric.buildActivity(InviteContactActivity.class).setup().get();
        Robolectric.buildActivity(PermissionUtilActivity.class, shadowOf(invite).getNextStartedActivity()).setup();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        ListView list = invite.findViewById(R.id.list_view);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getBody().readUtf8().contains("13900000001"));
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name);
        assertEquals("Zhou Mei", name.getText().toString());

        // Choosing all in the header and tapping the screen's invite button writes the SMS to them.
        invite.findViewById(R.id.rl_check_state).performClick();
        invite.findViewById(R.id.rl_check_all).performClick();
        invite.findViewById(R.id.bt_invent).performClick();
        assertEquals("smsto:13900000001", shadowOf(invite).getNextStartedActivity().getData().toString());
    }

    /** The phone's contact list: one contact with one number. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
            cursor.addRow(new Object[]{"Zhou Mei", "13900000001"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
