package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.news.entity.CardSelectLabelBean;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Editing my card and saving it sends the changed card to the area server. */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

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

    @Test
    public void savesTheEditedCard() throws Exception {
        SelfCard mine = new Gson().fromJson("{\"id\":12,\"cardPicUrl\":\"http://img.example/a.jpg\",\"realName\":\"王宁\","
                + "\"company\":\"老街茶铺\",\"industryName\":\"零售\",\"industryLayer\":\"bx\",\"mobilePhone\":\"13800000000\","
                + "\"materialType\":0}", SelfCard.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardActivity.class).putExtra("selfCard", mine);

        CardActivity card = Robolectric.buildActivity(CardActivity.class, intent).setup().get();
        ((TextView) card.findViewById(R.id.company_card_info)).setText("新街口茶铺");
        card.findViewById(R.id.edit_card_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String sent = hosts.take("/hmcsSelfCard/v1/updateCanAttrRequestBody").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"id\":12") && sent.contains("\"company\":\"新街口茶铺\"")
                && sent.contains("\"realName\":\"王宁\""));
    }

    /** On a new card, 添加手机号 shows the second number row (its field and delete), and the delete hides it again. */
    @Test
    public void addsAndRemovesASecondPhoneRow() {
        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
        View row = card.findViewById(R.id.one_phone);
        assertEquals(View.GONE, row.getVisibility());

        card.findViewById(R.id.ll_add_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.getVisibility());
        assertSame(row, card.findViewById(R.id.phone_card_info2).getParent());

        card.findViewById(R.id.one_delete_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.getVisibility());
    }

    /**
     * At a phone's size (1080x1920) a new card's rows to pick labels, a smart copy and the location show what to pick,
     * each with room once the form is scrolled to it; 选择我的标签 and 选择推荐标签 open the label picker for their own labels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewCardShowsWhatEachPickRowPicks() {
        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
        int[] rows = {R.id.mRecommendLabelSelect, R.id.mLabelSelect, R.id.mBiList, R.id.mTvLocation};
        String[] hints = {"选择推荐标签", "选择我的标签", "从智慧文案中选择简介", "选择定位地址"};
        ScrollView form = card.findViewById(R.id.mScrollView);
        for (int i = 0; i < rows.length; i++) {
            TextView row = card.findViewById(rows[i]);
            assertEquals(hints[i], row.getHint().toString());
            PhoneSize.layOut(card);
            form.scrollTo(0, ((View) row.getParent()).getTop() + row.getTop());
            PhoneSize.assertOnScreenWithRoom(card, rows[i]);
        }

        card.findViewById(R.id.mLabelSelect).performClick();
        Intent mine = shadowOf(card).getNextStartedActivity();
        assertEquals(CardLabelActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("0", ((CardSelectLabelBean) mine.getSerializableExtra(CardLabelActivity.KEY_DATA_LIST)).getType());
        card.findViewById(R.id.mRecommendLabelSelect).performClick();
        Intent recommended = shadowOf(card).getNextStartedActivity();
        assertEquals("1", ((CardSelectLabelBean) recommended.getSerializableExtra(CardLabelActivity.KEY_DATA_LIST)).getType());
    }
}
