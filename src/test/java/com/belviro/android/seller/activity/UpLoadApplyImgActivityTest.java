package com.belviro.android.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.seller.entity.ApplyShop.StoreAptitude;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A unit applying for a shop sees its stored certificate photos, the empty store slot and a picked photo each at their place's size; a first-time applicant's uploaded photos go on to the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpLoadApplyImgActivityTest {

    @Test
    public void everyPhotoTakesItsPlace() throws Exception {
        MockWebServer server = LocalHost.server();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return PhoneSize.picture(0xff3366cc);
            }
        });
        String stored = LocalHost.url(server) + "/aptitude/";
        AppSellerData data = new Gson().fromJson("{\"state\":0,\"resInfo\":{\"version\":1,\"storeAptitude\":{\"storeImage\":\"" + stored + "s.png\","
                + "\"businessImage\":\"" + stored + "b.png\",\"cardFrontImage\":\"" + stored + "f.png\",\"cardBackImage\":\"" + stored + "k.png\","
                + "\"cardSelfImage\":\"" + stored + "m.png\"}}}", AppSellerData.class);
        Activity screen = Robolectric.buildActivity(UpLoadApplyImgActivity.class, new Intent().putExtra("appSellerData", data)
                .putExtra("APPLY_OR_REFUSE", "APPLY").putExtra("CLIENT_OR_UNIT", "UNIT")).setup().get();
        RecyclerView slots = screen.findViewById(R.id.rv_uploadimg);
        for (int i = 0; i < 1000 && !(PhoneSize.shows(photo(slots, 1), 0xff3366cc) && PhoneSize.shows(photo(slots, 4), 0xff3366cc)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(screen);
        assertTrue(PhoneSize.shows(photo(slots, 1), 0xff3366cc));
        for (int i = 0; i < 5; i++) {
            assertEquals(540 + "x" + 300, photo(slots, i).getWidth() + "x" + photo(slots, i).getHeight());
        }

        // a photo picked and cropped for the empty store slot
        photo(slots, 0).performClick();
        File picked = new File(screen.getCacheDir(), "store.png");
        Bitmap green = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xff33aa33);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).callOnActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("crop_image", picked.getPath()));
        PhoneSize.layOut(screen);
        ImageView store = photo(slots, 0);
        assertTrue(PhoneSize.shows(store, 0xff33aa33));
        RectF drawn = new RectF(store.getDrawable().getBounds());
        store.getImageMatrix().mapRect(drawn);
        assertEquals(300, store.getHeight());
        assertEquals(300, drawn.height(), 1);
    }

    @Test
    public void aFirstApplicantsUploadedPhotosGoOnToTheForm() throws Exception {
        MockWebServer server = LocalHost.server();
        String host = LocalHost.url(server);
        AtomicInteger uploads = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/fileUpload/storeImageUpload")) {
                    String path = "/aptitude/" + uploads.incrementAndGet() + ".png";
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"imagePath\":\"" + path + "\",\"imageUrl\":\"" + host + path + "\"}}");
                }
                return PhoneSize.picture(0xff3366cc);
            }
        });
        MyApplication.MALL_HOST = host;
        AppSellerData data = new Gson().fromJson("{\"state\":0,\"resInfo\":{\"version\":2}}", AppSellerData.class);
        Activity screen = Robolectric.buildActivity(UpLoadApplyImgActivity.class, new Intent().putExtra("appSellerData", data)
                .putExtra("APPLY_OR_REFUSE", "APPLY").putExtra("CLIENT_OR_UNIT", "CLIENT")).setup().get();
        RecyclerView slots = screen.findViewById(R.id.rv_uploadimg);
        File picked = new File(screen.getCacheDir(), "card.png");
        Bitmap green = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xff33aa33);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // store, card front, card back, card in hand: each picked, cropped and uploaded
        for (int slot = 0; slot < 4; slot++) {
            PhoneSize.layOut(screen);
            photo(slots, slot).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.choose_fromcellphone).performClick(); // 从手机选择
            shadowOf(screen).callOnActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("crop_image", picked.getPath()));
            for (int i = 0; i < 300 && !PhoneSize.shows(photo(slots, slot), 0xff3366cc); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                PhoneSize.layOut(screen);
            }
        }
        assertEquals(4, uploads.get());
        assertTrue(screen.findViewById(R.id.id_button).isEnabled());
        screen.findViewById(R.id.id_button).performClick();

        StoreAptitude sent = ((AppSellerData) shadowOf(screen).getNextStartedActivity().getSerializableExtra("appSellerData"))
                .getResInfo().getStoreAptitude();
        assertEquals("/aptitude/1.png /aptitude/2.png /aptitude/3.png /aptitude/4.png", sent.getStoreImage() + " "
                + sent.getCardFrontImage() + " " + sent.getCardBackImage() + " " + sent.getCardSelfImage());
    }

    private static ImageView photo(RecyclerView slots, int position) {
        return slots.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_img);
    }
}
