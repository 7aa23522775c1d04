package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.hmt.entity.SelfCard;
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

/** P12.2: the card style page shows the card's face as the card reads. */
@RunWith(RobolectricTestRunner.class)
public class CardStyleActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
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
}
