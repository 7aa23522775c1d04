package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.entity.SelfCard;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The card style page shows the card's face as the card reads, and its style presets and choices. */
@RunWith(RobolectricTestRunner.class)
public class CardStyleActivityTest {

    private final ServedHosts hosts = new ServedHosts();
    private String areaHost;

    @Before
    public void serve() throws Exception {
        hosts.start();
        areaHost = HdApiConstants.INSTANCE.getAREA_HOST();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        HdApiConstants.INSTANCE.setAREA_HOST(areaHost);
        hosts.stop();
    }

    /** At a phone's size (1080x1920) the face shows the card's name, company and address, each with room. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFaceShowsTheCardsNameAndCompany() {
        SelfCard mine = new Gson().fromJson("{\"id\":12,\"realName\":\"王宁\",\"company\":\"老街茶铺\","
                + "\"companyPosition\":\"店长\",\"mobilePhone\":\"13800000000\","
                + "\"address\":\"南京市\",\"addressDetail\":\"新街口1号\",\"frontCoverType\":0}", SelfCard.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardStyleActivity.class)
                .putExtra(CardStyleActivity.KEY_PARAM, mine);
        CardStyleActivity style = Robolectric.buildActivity(CardStyleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("王宁", ((TextView) style.findViewById(R.id.mLeftName)).getText().toString());
        assertEquals("老街茶铺", ((TextView) style.findViewById(R.id.mLeftCompany)).getText().toString());
        PhoneSize.assertOnScreenWithRoom(style, R.id.mLeftName, R.id.mLeftCompany, R.id.mLeftAddress);
    }

    /** At a phone's size the style presets show their pictures from the server, and with the card's preset picked its corner and colour choices stay on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePresetsShowTheirPicturesAndThePickedOneKeepsTheColourChoices() throws Exception {
        int green = Color.rgb(0x2e, 0x9e, 0x5b);
        int blue = Color.rgb(0x2f, 0x6f, 0xd6);
        Dispatcher replies = hosts.server.getDispatcher();
        hosts.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = ServedHosts.url(request).encodedPath();
                return path.startsWith("/styles/") ? PhoneSize.picture(path.endsWith("green.png") ? green : blue) : replies.dispatch(request);
            }
        });
        hosts.reply("/hmcsSelfCard/v1/getHeadStyleBgUrls", "{\"code\":0,\"result\":["
                + "{\"url\":\"http://cards.test/styles/green.png\",\"bgCoverUrl\":\"http://cards.test/styles/green-cover.png\"},"
                + "{\"url\":\"http://cards.test/styles/blue.png\",\"bgCoverUrl\":\"http://cards.test/styles/blue-cover.png\"}]}");
        SelfCard mine = new Gson().fromJson("{\"id\":12,\"realName\":\"王宁\",\"company\":\"老街茶铺\",\"frontCoverType\":1,"
                + "\"headStyleUrl\":\"http://cards.test/styles/green.png\",\"bgCoverUrl\":\"http://cards.test/styles/green-cover.png\"}", SelfCard.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardStyleActivity.class)
                .putExtra(CardStyleActivity.KEY_PARAM, mine);
        CardStyleActivity style = Robolectric.buildActivity(CardStyleActivity.class, intent).setup().get();
        RecyclerView presets = style.findViewById(R.id.mRecyclerView2);
        for (int i = 0; i < 500 && !(shown(presets, 0) != null && shown(presets, 1) != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            PhoneSize.layOut(style);
            Thread.sleep(10);
        }

        assertEquals(green, centre(shown(presets, 0)));
        assertEquals(blue, centre(shown(presets, 1)));
        assertEquals(View.VISIBLE, presets.getChildAt(0).findViewById(R.id.mSelect).getVisibility());
        PhoneSize.assertOnScreenWithRoom(style, R.id.mRecyclerView2, R.id.mRecyclerView3, R.id.mRecyclerView4);
        RecyclerView colours = style.findViewById(R.id.mRecyclerView4);
        assertEquals(2, colours.getChildCount());
        for (int i = 0; i < 2; i++) {
            PhoneSize.assertShownWithRoom(presets.getChildAt(i).findViewById(R.id.mIcon));
            PhoneSize.assertShownWithRoom(colours.getChildAt(i).findViewById(R.id.mIcon));
        }
    }

    /** The picture the image loader put into a preset's row, or null while it has none. */
    private static Bitmap shown(RecyclerView presets, int position) {
        View row = presets.getChildAt(position);
        Drawable d = row == null ? null : ((ImageView) row.findViewById(R.id.mIcon)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
