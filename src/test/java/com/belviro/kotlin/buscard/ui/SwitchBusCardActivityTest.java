package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.TlsHosts;
import com.belviro.kotlin.buscard.adapter.SwitchBusCardAdapter;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The identity switch loads my cards from the card gateway (fixed https host, through TlsHosts): the default
 * card heads the screen and the others are listed; at a phone's size two listed cards show at once, each card's
 * served picture a head above its name, and a card made the default from its swipe button comes to the head, in view.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchBusCardActivityTest {

    private final TlsHosts gateway = new TlsHosts();
    /** The cards' pictures: one plain green picture for every card. */
    private final MockWebServer pictures = new MockWebServer();
    private static final int GREEN = Color.rgb(0x2e, 0x9e, 0x5b);

    @Before
    public void serve() throws Exception {
        gateway.start();
        pictures.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return PhoneSize.picture(GREEN);
            }
        });
        pictures.start();
    }

    @After
    public void stop() throws Exception {
        gateway.stop();
        pictures.shutdown();
    }

    private String cards(String... names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            int id = "张敏".equals(name) ? 1 : "李强".equals(name) ? 2 : 3;
            list.append(list.length() > 0 ? "," : "").append("{\"id\":").append(id).append(",\"realName\":\"").append(name)
                    .append("\",\"companyPosition\":\"经理\",\"company\":\"云杉贸易\",\"cardPicUrl\":\"")
                    .append(pictures.url("/card/" + id + ".png")).append("\"}");
        }
        return "{\"state\":0,\"resInfo\":{\"selfCards\":[" + list + "]}}";
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTwoListedCardsAndBringsTheChosenOneToTheHead() throws Exception {
        gateway.reply("/hmcsSelfCard/v1/getNewMy", cards("张敏", "李强", "王宁"));
        SwitchBusCardActivity screen = Robolectric.buildActivity(SwitchBusCardActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.pic);
        TextView head = screen.findViewById(R.id.iv_name);
        waitFor(() -> "张敏".contentEquals(head.getText()) && list.getAdapter().getItemCount() >= 2);
        assertEquals("gw.example", TlsHosts.address(gateway.take("/hmcsSelfCard/v1/getNewMy")).host());

        // both listed cards at once, each with its name on the screen
        PhoneSize.layOut(screen);
        assertEquals("张敏", head.getText().toString());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(1);
        assertEquals("李强", ((TextView) second.itemView.findViewById(R.id.ivName)).getText().toString());
        assertEquals("王宁", ((TextView) third.itemView.findViewById(R.id.ivName)).getText().toString());
        PhoneSize.assertShownWithRoom(second.itemView.findViewById(R.id.ivName));
        PhoneSize.assertShownWithRoom(third.itemView.findViewById(R.id.ivName));
        // each card's served picture (through ImageLoadUtil) a head above its name, the next card still on the screen
        ImageView picture = second.itemView.findViewById(R.id.ivUserIcon);
        waitFor(() -> PhoneSize.shows(picture, GREEN) && PhoneSize.shows(screen.findViewById(R.id.ivUserIcon), GREEN));
        PhoneSize.layOut(screen);
        assertTrue("the served picture", PhoneSize.shows(picture, GREEN));
        assertTrue("a head above its name", picture.getBottom() <= second.itemView.findViewById(R.id.ivName).getTop());
        PhoneSize.assertShownWithRoom(third.itemView.findViewById(R.id.ivName));
        PhoneSize.assertShownWithRoom(screen.findViewById(R.id.ivUserIcon));

        // swiped left, 王宁's row shows its set-default button; tapped, the card becomes the default
        int[] at = new int[2];
        third.itemView.getLocationInWindow(at);
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        float x = 900, y = at[1] - listAt[1] + third.itemView.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * step, MotionEvent.ACTION_MOVE, x - 60 * step, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x - 600, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(screen);
        View setDefault = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAdd);
        PhoneSize.assertShownWithRoom(setDefault);
        assertEquals("设为默认", ((TextView) setDefault).getText().toString());

        gateway.reply("/hmcsSelfCard/v1/setDefault", "{\"state\":0,\"resInfo\":\"\"}");
        gateway.reply("/hmcsSelfCard/v1/getNewMy", cards("王宁", "张敏", "李强"));
        setDefault.performClick();
        assertEquals("id=3", gateway.take("/hmcsSelfCard/v1/setDefault").getBody().readUtf8());
        waitFor(() -> "王宁".contentEquals(head.getText()));

        // the chosen card heads the screen, in view; the other two are listed below it
        PhoneSize.layOut(screen);
        assertEquals("王宁", head.getText().toString());
        PhoneSize.assertShownWithRoom(head);
        assertEquals("张敏", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivName)).getText().toString());
        PhoneSize.assertShownWithRoom(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivName));
    }

    @Test
    public void aReloadWithNoCardsLeavesNoneListed() throws Exception {
        gateway.reply("/hmcsSelfCard/v1/getNewMy", cards("张敏", "李强"));
        SwitchBusCardActivity screen = Robolectric.buildActivity(SwitchBusCardActivity.class).setup().get();
        SwitchBusCardAdapter listed = (SwitchBusCardAdapter) ((RecyclerView) screen.findViewById(R.id.pic)).getAdapter();
        waitFor(() -> listed.getData().size() == 1);
        gateway.take("/hmcsSelfCard/v1/getNewMy");

        // the cards are gone on the server: the reload shows none, neither at the head nor below it
        gateway.reply("/hmcsSelfCard/v1/getNewMy", "{\"state\":0,\"resInfo\":{\"selfCards\":[]}}");
        screen.getCardData();
        gateway.take("/hmcsSelfCard/v1/getNewMy");
        waitFor(() -> listed.getData().isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.ivLayout).getVisibility());
        assertEquals(0, listed.getData().size());
    }

}
