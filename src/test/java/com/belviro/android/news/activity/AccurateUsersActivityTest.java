package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.news.entity.AccurateListBean;
import com.belviro.android.news.entity.AccurateListVo;
import com.belviro.kotlin.buscard.ui.ExtendCardActivity;
import com.example.com.belviro.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 名片推广 lists my cards as wide as the screen; the picked card is marked and 发送 shares a picture of it. */
@RunWith(RobolectricTestRunner.class)
public class AccurateUsersActivityTest {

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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCardRowIsScreenWideAndSendSharesItsWords() throws Exception {
        hosts.reply("/hmcsSelfCard/authority/check", "{\"code\":1,\"message\":\"no\"}");
        hosts.reply("/hmcsSelfCard/v1/getNewMy", "{\"state\":0,\"resInfo\":{\"selfCardStatus\":{\"hidePhoneNumber\":0},\"selfCards\":["
                + "{\"id\":12,\"realName\":\"王宁\",\"companyPosition\":\"店长\",\"mobilePhone\":\"13800000000\",\"company\":\"老街茶铺\"},"
                + "{\"id\":13,\"realName\":\"李强\",\"companyPosition\":\"经理\",\"mobilePhone\":\"13900000000\",\"company\":\"云杉贸易\"}]}}");
        hosts.reply("/hmcsSelfCard/v1/getCollection", "{\"state\":0,\"resInfo\":{\"collections\":["
                + "{\"id\":1,\"type\":2,\"realName\":\"张敏\"},{\"id\":2,\"type\":2,\"realName\":\"赵云\"}]}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccurateListBean users = new AccurateListBean();
        for (String phone : new String[]{"13700000001", "13700000002"}) {
            AccurateListVo user = new AccurateListVo();
            user.setPhone(phone);
            user.setUserName("用户" + phone.substring(10));
            users.getSelectList().add(user);
        }
        // as the accurate users list's 推广 opens it, with the two picked users
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccurateUsersActivity.class)
                .putExtra(AccurateUsersActivity.KEY_DATA, users);
        AccurateUsersActivity promotion = Robolectric.buildActivity(AccurateUsersActivity.class, intent).setup().get();
        PhoneSize.layOut(promotion);
        PhoneSize.tap(promotion, promotion.findViewById(R.id.cardTitle));

        ExtendCardActivity cards = Robolectric.buildActivity(ExtendCardActivity.class,
                shadowOf(promotion).getNextStartedActivity()).setup().get();
        RecyclerView groups = cards.findViewById(R.id.mRv);
        RecyclerView mine = null;
        for (int i = 0; i < 300 && (mine == null || mine.getAdapter().getItemCount() < 2 || mine.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            PhoneSize.layOut(cards);
            mine = groups.getChildCount() > 0 ? groups.getChildAt(0).findViewById(R.id.mRV) : null;
        }
        PhoneSize.frame(cards);
        View row = mine.getChildAt(0);
        assertEquals("王宁", ((TextView) row.findViewById(R.id.mLeftName)).getText().toString());
        assertTrue("the card row as wide as the screen: " + row.getWidth(), row.getWidth() >= 1000);
        for (int id : new int[]{R.id.mLeftName, R.id.mLeftPosition, R.id.mLeftPhone}) {
            assertTrue(row.findViewById(id).getWidth() > 0);
        }
        assertTrue("at rest no sticky group name", !cards.findViewById(R.id.stickyHeader).isShown());

        PhoneSize.tap(cards, row);
        PhoneSize.frame(cards);
        row = mine.getChildAt(0);
        PhoneSize.assertShownWithRoom(row.findViewById(R.id.ivSelect));
        View send = cards.findViewById(R.id.tvSend);
        PhoneSize.assertShownWithRoom(send);
        assertTrue(send.isEnabled());

        PhoneSize.tap(cards, send);
        Bitmap shared = BitmapFactory.decodeFile(new File(cards.getExternalCacheDir(), "card.jpg").getPath());
        assertTrue("the shared picture as wide as the card: " + shared.getWidth(), shared.getWidth() >= 1000);
        // the card's words drawn: many shades where the name stands
        View name = row.findViewById(R.id.mLeftName);
        int[] at = new int[2], card = new int[2];
        name.getLocationInWindow(at);
        row.findViewById(R.id.flSendView).getLocationInWindow(card);
        Set<Integer> shades = new HashSet<>();
        for (int x = 0; x < name.getWidth(); x++) {
            shades.add(shared.getPixel(at[0] - card[0] + x, at[1] - card[1] + name.getHeight() / 2));
        }
        assertTrue("the name's words in the shared picture: " + shades.size(), shades.size() > 3);
    }
}
