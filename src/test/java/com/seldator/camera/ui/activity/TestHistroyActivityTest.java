package com.seldator.camera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.example.com.belviro.R;
import com.seldator.camera.history.HistoryEntity;
import com.seldator.camera.utils.CommonUtil;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** At a phone's size: the test-strip history keeps its bar and product switch over a long list. */
@RunWith(RobolectricTestRunner.class)
public class TestHistroyActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void twentyRecordsKeepBackAndTheProductSwitchAndScrollToTheLast() {
        // 20 strips read on this phone, as the reader stores them: 16 CRP and 4 尿常规
        AbstractDao<HistoryEntity, Long> records = (AbstractDao<HistoryEntity, Long>) (AbstractDao<?, ?>)
                CommonUtil.getDaoSession(RuntimeEnvironment.getApplication()).getHistoryEntityDao();
        for (int i = 0; i < 20; i++) {
            records.insert(new HistoryEntity(null, i < 16 ? "CRP" : "尿常规", "{}", "结果" + i, false, 1700000000000L + i));
        }

        TestHistroyActivity history = Robolectric.buildActivity(TestHistroyActivity.class).setup().get();
        PhoneSize.assertOnScreenWithRoom(history, R.id.seldator_iv_toolbar_back, R.id.seldator_tv_toolbar_title,
                R.id.seldator_rv_test_product);
        RecyclerView products = history.findViewById(R.id.seldator_rv_test_product);
        assertEquals(2, products.getAdapter().getItemCount());
        TextView second = products.getChildAt(1).findViewById(R.id.seldator_tv_product);
        PhoneSize.assertShownWithRoom(second);
        assertEquals("尿常规", second.getText().toString());

        RecyclerView rows = history.findViewById(R.id.seldator_rv_test_histroy);
        assertEquals(16, rows.getAdapter().getItemCount());
        assertTrue("the list runs past the screen and scrolls", rows.canScrollVertically(1));
        rows.scrollToPosition(15);
        PhoneSize.layOut(history);
        TextView last = rows.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.seldator_tv_test_conclusion);
        PhoneSize.assertShownWithRoom(last);
        assertEquals("结果0", last.getText().toString());
        PhoneSize.assertOnScreenWithRoom(history, R.id.seldator_iv_toolbar_back, R.id.seldator_rv_test_product);
    }
}
