package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.view.CollectFoodDruagActivity;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The report tab's service list starts the food-and-drug collection. */
@RunWith(RobolectricTestRunner.class)
public class ErActivityTest {

    @Test
    public void theFoodAndDrugServiceStartsItsCollection() {
        ErActivity report = Robolectric.buildActivity(ErActivity.class).setup().get();

        report.findViewById(R.id.mCES).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog services = ShadowDialog.getLatestDialog();
        assertTrue(services.isShowing());
        RecyclerView list = services.findViewById(com.belviro.collect_library.R.id.recyclerView);
        RecyclerView.ViewHolder foodDrug = list.findViewHolderForAdapterPosition(1);
        assertEquals("食品药品服务", findText(foodDrug.itemView));

        foodDrug.itemView.performClick();
        assertEquals("foodDrug", CollectSdk.INSTANCE.getMCollectType());
        assertEquals(CollectFoodDruagActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!services.isShowing());
    }

    private static String findText(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = findText(((android.view.ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) return text;
            }
        }
        return "";
    }
}
