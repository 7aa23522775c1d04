package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.circle.widgets.ExpandTextView;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.news.activity.ShareCardActivity;
import com.example.com.belviro.R;
import com.example.com.belviro.databinding.ActivityShareCardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Another user's card is loaded by its id and shows its introduction and keywords, and at a phone's size its five actions with words;
 * shared, its front face above 云说/微信/短信/取消; a refused collect is told. */
@RunWith(RobolectricTestRunner.class)
public class NewSelfCardDetailActivitiyTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    /** Lays the screen out at a phone's size (1080x1920), as ScreensLayoutRun does: each view is shown with room, on screen or in a scroll view. */
    private static boolean haveRoom(Activity screen, int... ids) {
        PhoneSize.layOut(screen);
        for (int id : ids) {
            View v = screen.findViewById(id);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            boolean scrolled = false;
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) scrolled |= p instanceof android.widget.ScrollView;
            if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || (!scrolled && at[1] + v.getHeight() > 1920)) return false;
        }
        return true;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheCard() throws Exception {
        hosts.reply("/hmcsSelfCard/v1/getOther", "{\"state\":0,\"resInfo\":{\"selfCard\":{\"id\":12,\"userName\":\"hd0002\","
                + "\"realName\":\"王宁\",\"introduction\":\"专注茶叶二十年\",\"keyWords\":\"绿茶\",\"address\":\"杭州市西湖区\",\"materialType\":0,\"ifBeCollect\":false,"
                + "\"localMaterials\":[]},\"selfCardStatus\":{\"publicStatus\":1,\"hidePhoneNumber\":0}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSelfCardDetailActivitiy.class)
                .putExtra(NewSelfCardDetailActivitiy.KEY_SELFCARDID, 12);

        NewSelfCardDetailActivitiy card = Robolectric.buildActivity(NewSelfCardDetailActivitiy.class, intent).setup().get();
        ExpandTextView introduction = card.findViewById(R.id.mBiValue);
        for (int i = 0; i < 300 && (introduction.getText() == null || introduction.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("id=12", hosts.take("/hmcsSelfCard/v1/getOther").getBody().readUtf8());
        assertEquals("专注茶叶二十年", introduction.getText().toString());
        assertEquals("绿茶", ((ExpandTextView) card.findViewById(R.id.mKwValue)).getText().toString());
        assertTrue(haveRoom(card, R.id.tvCall, R.id.tvYunChat, R.id.tvSendSms, R.id.tvSaveBook, R.id.tvShare));
        assertEquals("打电话", ((TextView) card.findViewById(R.id.tvCall)).getText().toString());
        // the address's map pin has room and opens the address on a map
        assertTrue(haveRoom(card, R.id.mNv));
        card.findViewById(R.id.mNv).performClick();
        assertEquals(ShowLocationActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        // shared, the card shows its front face only
        card.findViewById(R.id.tvShare).performClick();
        ShareCardActivity share = Robolectric.buildActivity(ShareCardActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        TextView front = share.findViewById(R.id.mLeftName);
        assertEquals("王宁", front.getText().toString());
        assertTrue(front.isShown());
        assertFalse(share.findViewById(R.id.mRightName).isShown());
        assertTrue(haveRoom(share, R.id.bottom_wx_pop, R.id.bottom_cloud_pop, R.id.bottom_sm_pop, R.id.ivCancel));
        // a card without a style picture: its face is a plain colour that the white words read on
        assertTrue(haveRoom(share, R.id.mLeftBg));
        assertEquals(share.getColor(R.color.c3c66e6), ((ColorDrawable) share.findViewById(R.id.mLeftBg).getBackground()).getColor());

        // collecting it, refused: the server's reason is shown and the card stays open
        hosts.reply("/hmcsSelfCard/v1/saveCollection", "{\"state\":7,\"stateInfo\":\"名片已收藏\"}");
        card.findViewById(R.id.ivRight).performClick();
        RecordedRequest collect = hosts.take("/hmcsSelfCard/v1/saveCollection");
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("selfCardId=12", collect.getBody().readUtf8());
        assertEquals("名片已收藏", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(card.isFinishing());
    }

    /** The share sheet's bottom bar and its 云说, 微信 and 短信 buttons are the views its binding names for them. */
    @Test
    public void theShareSheetBindsItsButtons() {
        SelfCard card = new SelfCard(12);
        card.setRealName("王宁");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCardActivity.class).putExtra(ShareCardActivity.KEY_PARAM, card);

        ShareCardActivity share = Robolectric.buildActivity(ShareCardActivity.class, intent).setup().get();
        ActivityShareCardBinding binding = share.mDataBind;

        assertSame(share.findViewById(R.id.ll_bottom), binding.llBottom);
        assertSame(share.findViewById(R.id.bottom_wx_pop), binding.bottomWxPop);
        assertSame(share.findViewById(R.id.bottom_cloud_pop), binding.bottomCloudPop);
        assertSame(share.findViewById(R.id.bottom_sm_pop), binding.bottomSmPop);
    }
}
