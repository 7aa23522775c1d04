package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.hmt.card.AppointAnchorActivity;
import com.belviro.android.hmt.entity.CardAnchorItemData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A card's visitor page shows how many have visited it in all and today; the anchor picker lists the anchors. */
@RunWith(RobolectricTestRunner.class)
public class CardVisitorActivityTest {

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
    public void showsTheVisitCountsOfTheCard() throws Exception {
        hosts.reply("/hmcsSelfCard/visit/selfCardAccessList",
                "{\"code\":0,\"result\":{\"total\":12,\"todayVisitTotal\":3,\"visitList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardVisitorActivity.class)
                .putExtra(CardVisitorActivity.KEY_POSITION, "55");

        CardVisitorActivity screen = Robolectric.buildActivity(CardVisitorActivity.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.mTotalCont);
        for (int i = 0; i < 300 && !"12".contentEquals(total.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("55", ServedHosts.url(hosts.take("/hmcsSelfCard/visit/selfCardAccessList")).queryParameter("selfCardId"));
        assertEquals("12", total.getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.mVisits)).getText().toString());
    }

    @Test
    public void theAnchorPickerListsTheServersAnchors() throws Exception {
        hosts.reply("/hmcsVirtualAnchor/selfCardAppointHistory/toSelfCardList", "{\"code\":0,\"result\":{\"total\":2,"
                + "\"list\":[{\"id\":\"a1\",\"type\":1,\"name\":\"小美\"},{\"id\":\"a2\",\"type\":1,\"name\":\"小帅\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppointAnchorActivity.start(caller, 1);
        AppointAnchorActivity picker = Robolectric.buildActivity(AppointAnchorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView anchors = picker.findViewById(R.id.mCardRv);
        for (int i = 0; i < 300 && anchors.getAdapter().getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("1", ServedHosts.url(hosts.take("/hmcsVirtualAnchor/selfCardAppointHistory/toSelfCardList")).queryParameter("type"));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) anchors.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("小帅", ((CardAnchorItemData.ItemBean) adapter.getData().get(1)).getName());
    }
}
