package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** My dividends, the total and the records, from the login server; the redeem page opens with my ticket. */
@RunWith(RobolectricTestRunner.class)
public class ProfitActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void startServer() throws Exception {
        backend.start();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void totalRecordsAndAnEmptyMonthAreShown() {
        backend.reply("/login/getUserDividendFee.do", "{\"state\":0,\"resInfo\":{\"userFee\":12.5}}")
                .reply("/login/getUserDividends.do", "{\"state\":0,\"resInfo\":{\"fsShareDetailDtos\":["
                        + "{\"shareMoney\":2.5,\"note\":\"分红\",\"shareDate\":1700000000000},"
                        + "{\"shareMoney\":10,\"note\":\"分红\",\"shareDate\":1690000000000}]}}");

        ProfitActivity screen = Robolectric.buildActivity(ProfitActivity.class).setup().get();

        assertEquals("pageSize=15&currentPage=1", backend.sent("/login/getUserDividends.do"));
        RecyclerView records = screen.findViewById(R.id.rv_profit);
        Backend.waitFor(() -> records.getAdapter() != null);
        assertEquals(2, records.getAdapter().getItemCount());
        // Both records are laid out in the list's height, not one per screen.
        Backend.waitFor(() -> records.getChildCount() == 2);
        assertEquals(2, records.getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_emptyview).getVisibility());
        // Both records are of 2023: the year heads the first row only, above its amount.
        View first = records.getLayoutManager().findViewByPosition(0);
        assertEquals(R.id.rl_year, ((ViewGroup) first).getChildAt(0).getId());
        assertTrue(first.findViewById(R.id.tv_year).isShown());
        assertEquals("2023年", ((TextView) first.findViewById(R.id.tv_year)).getText().toString());
        assertFalse(records.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_year).isShown());
        backend.sent("/login/getUserDividendFee.do");
        Backend.waitFor(() -> "12.50".contentEquals(((TextView) screen.findViewById(R.id.tv_total_profit)).getText()));
        assertEquals("12.50", ((TextView) screen.findViewById(R.id.tv_total_profit)).getText().toString());

        // A month with no records (this month, the picker's first choice) says so instead of the list.
        backend.reply("/login/getUserDividends.do", "{\"state\":0,\"resInfo\":{\"fsShareDetailDtos\":[]}}");
        screen.findViewById(R.id.iv_calendar).performClick();
        screen.findViewById(R.id.tv_ok).performClick();
        View empty = screen.findViewById(R.id.rl_emptyview);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(backend.seen.toString(), backend.seen.stream().anyMatch(s -> s.contains("month=")));
        PhoneSize.assertOnScreenWithRoom(screen, R.id.rl_emptyview);
        TextView says = (TextView) ((ViewGroup) empty).getChildAt(0);
        assertEquals("暂无分红记录", says.getText().toString());
        assertTrue(says.isShown() && says.getWidth() > 0 && says.getHeight() > 0);
        assertFalse(records.isShown());
    }

    @Test
    public void redeemPageCarriesMyTicket() {
        NewApplication.instance.setTicketKey("T-3");
        NewApplication.instance.setLogin(true);

        Activity screen = Robolectric.buildActivity(ExchangeActivity.class).setup().get();

        String url = shadowOf((WebView) screen.findViewById(R.id.news_detail_webView)).getLastLoadedUrl();
        assertEquals(MyApplication.SSO_HOST + "/applyExchang.do?&SSOID=T-3&appType=hmapp", url);
    }
}
