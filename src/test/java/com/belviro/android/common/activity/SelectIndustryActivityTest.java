package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.event.IndustryEvent;
import com.example.com.belviro.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The industry picker walks from a top industry to its children and hands back the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class SelectIndustryActivityTest {

    private final Backend backend = new Backend();
    private final String[] urls = {Constants.industry_Url, Constants.industry_child_Url};

    @Before
    public void startServer() throws Exception {
        backend.start();
        Constants.industry_Url = backend.server.url("/mall/productCategory/listFirstCategory").toString();
        Constants.industry_child_Url = backend.server.url("/mall/productCategory/listCategory").toString();
    }

    @After
    public void stopServer() throws Exception {
        Constants.industry_Url = urls[0];
        Constants.industry_child_Url = urls[1];
        backend.stop();
    }

    @Test
    public void pickedChildIndustryIsHandedBack() {
        backend.reply("/mall/productCategory/listFirstCategory", "{\"state\":0,\"resInfo\":[{\"text\":\"餐饮\",\"layer\":\"01\",\"path\":\"餐饮\"}]}")
                .reply("/mall/productCategory/listCategory", "{\"state\":0,\"resInfo\":[{\"text\":\"中餐\",\"layer\":\"0101\",\"path\":\"餐饮-中餐\"}]}");
        SelectIndustryActivity screen = Robolectric.buildActivity(SelectIndustryActivity.class).setup().get();
        RecyclerView children = screen.findViewById(R.id.rv_selected_child_industries);
        backend.sent("/mall/productCategory/listFirstCategory");
        Backend.waitFor(() -> children.getAdapter().getItemCount() == 1 && children.findViewHolderForAdapterPosition(0) != null);

        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("cateLayer=01", backend.sent("/mall/productCategory/listCategory"));
        Backend.waitFor(() -> screen.findViewById(R.id.tv_confirm).isEnabled());
        assertTrue(screen.findViewById(R.id.tv_confirm).isEnabled());
        screen.findViewById(R.id.tv_confirm).performClick();
        Backend.waitFor(screen::isFinishing); // and ButterKnife's click guard opens again

        IndustryEvent.OnChangeIndustryEvent picked = EventBus.getDefault().removeStickyEvent(IndustryEvent.OnChangeIndustryEvent.class);
        assertEquals("0101", picked.getIndustryChildBean().getLayer());
        assertEquals("中餐", picked.getIndustryChildBean().getText());
        assertTrue(screen.isFinishing());
    }
}
