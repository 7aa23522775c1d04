package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.adapter.PhoneBookAdapter;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** The phone book sends the phone's contacts to the server and lists what it answers below back, its title 手机通讯录, 备份 and the search field, each row's picture above its words. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fortyContactsKeepBackBackupAndSearchOnTheScreen() throws Exception {
        StringBuilder invitable = new StringBuilder();
        for (int i = 10; i < 50; i++) {
            invitable.append(i == 10 ? "" : ",").append("{\"mobilePhone\":\"139000000").append(i).append("\",\"markName\":\"联系人").append(i).append("\"}");
        }
        HdApiConstants.INSTANCE.setHMT_IM_HOST(TestServer.start(Map.of("matchingMailUserAndSave.do",
                "{\"result\":true,\"resultInfo\":{\"noUsers\":[" + invitable + "],\"noFriends\":[{\"mobilePhone\":\"13900000050\","
                        + "\"markName\":\"王宁\",\"userName\":\"u9\",\"headPic\":\"/head/u9.png\"}]}}")));
        int green = Color.rgb(0x2e, 0x9e, 0x5b);
        MockWebServer heads = new MockWebServer();
        heads.enqueue(PhoneSize.picture(green));
        MyApplication.LOGIN_HOST = heads.url("").toString().replaceAll("/$", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(FortyContacts.class, ContactsContract.AUTHORITY);

        PhoneBookActivity book = Robolectric.buildActivity(PhoneBookActivity.class).setup().get();
        assertTrue(TestServer.request("matchingMailUserAndSave.do").getBody().readUtf8().contains("13900000049"));
        RecyclerView rows = book.findViewById(R.id.rv);
        TestServer.until(() -> rows.getAdapter().getItemCount() == 43);
        PhoneSize.frame(book);
        // a person to add (row 1) with the served head, then 可邀请's title and the invitable, each with the default head
        ImageView head = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivHeadpic);
        TestServer.until(() -> PhoneSize.shows(head, green));
        assertTrue("the served head", PhoneSize.shows(head, green));
        for (int position : new int[]{1, 3}) {
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            ImageView picture = row.findViewById(R.id.ivHeadpic);
            assertTrue("a head above its name", picture.getDrawable() != null && picture.getBottom() <= row.findViewById(R.id.tvName).getTop());
        }
        PhoneSize.assertShownWithRoom(rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvName));
        heads.shutdown();

        // the 40 contacts and their title run past the screen's bottom inside the list, below its controls and the screen's title
        assertTrue(rows.canScrollVertically(1));
        PhoneSize.assertOnScreenWithRoom(book, R.id.ivBack, R.id.tvTitle, R.id.tvRight, R.id.etInput, R.id.rv);

        // a touch on the search field shows 取消 with room, and 取消 leaves the search
        PhoneSize.tap(book, book.findViewById(R.id.etInput));
        PhoneSize.assertOnScreenWithRoom(book, R.id.tvCancel);
        TextView cancel = book.findViewById(R.id.tvCancel);
        assertEquals("取消", cancel.getText().toString());
        PhoneSize.tap(book, cancel);
        assertFalse(cancel.isShown());
    }

    @Test
    public void aSearchWithAPlusIsHighlightedAsText() {
        SpannableStringBuilder phone = new SpannableStringBuilder("+8613900000050");
        new PhoneBookAdapter().getSpan(phone, phone.toString(), "+86");

        ForegroundColorSpan[] spans = phone.getSpans(0, phone.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("0-3", phone.getSpanStart(spans[0]) + "-" + phone.getSpanEnd(spans[0]));
    }

    /** The phone's contacts: 40 people with a number each. */
    public static class FortyContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
            for (int i = 10; i < 50; i++) {
                cursor.addRow(new Object[]{"联系人" + i, "139000000" + i});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
