package com.belviro.android.advertisement.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.advertisement.DecimalBeforeAndRearInputFilter;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad page shows the balance, today's budget and the ad slots; a custom slot opens its list. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void showsTheBudgetAndOpensCustomPromotions() throws Exception {
        hosts.reply("/adPublish/adIndex", "{\"state\":0,\"resInfo\":{\"userFinance\":\"86.00\",\"todayTotalCost\":\"12.00\","
                + "\"infoList\":[{\"adId\":5,\"type\":1,\"status\":1},{\"adId\":6,\"type\":3,\"status\":0}]}}");

        AdvertisementActivity ads = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        TextView balance = ads.findViewById(R.id.tv_balance_money);
        for (int i = 0; i < 300 && balance.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("www.ads.example", ServedHosts.url(hosts.take("/adPublish/adIndex")).host());
        assertEquals("86.00", balance.getText().toString());
        assertEquals("总预算12.00 (今日)", ((TextView) ads.findViewById(R.id.tv_budget)).getText().toString());
        RecyclerView slots = ads.findViewById(com.belviro.base_library.R.id.recyclerView);
        assertEquals(2, slots.getAdapter().getItemCount());
        slots.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        slots.layout(0, 0, 1000, 2000);
        slots.getChildAt(1).performClick();
        assertEquals(PromotionCustomActivity.class.getName(),
                shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
    }

    /** A bid field takes one decimal point and at most six whole digits, so its value stays a number. */
    @Test
    public void aBidFieldTakesOnePointAndSixWholeDigits() {
        EditText bid = new EditText(RuntimeEnvironment.getApplication());
        bid.setFilters(new InputFilter[]{new DecimalBeforeAndRearInputFilter()});
        bid.getText().append("123456.5");
        bid.getText().append(".");
        bid.getText().insert(0, "7");
        assertEquals("123456.5", bid.getText().toString());
    }
}
