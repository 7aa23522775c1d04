package com.belviro.collect_library.base_info.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.view.RegionDialogActivity;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;
import com.belviro.collect_library.comm.entity.HmCFrVo;
import com.belviro.collect_library.comm.entity.HmCSubjectVo;
import com.belviro.collect_library.widget.HmCValueText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Map;

/**
 * The subject submit page, opened with a subject whose two business licences are already uploaded. At a phone's
 * size (1080x1920) its title and 提交 stay on the screen, each value shows on its key's line, and the form between them
 * scrolls to the region row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SubmitBaseInfoActivityTest {

    @Test
    public void withTwoLicencesEachValueBesideItsKeyAndSubmitReachable() throws Exception {
        TestServer.start(Map.of());
        HmCSubjectVo subject = new HmCSubjectVo();
        subject.setName("宁波江北甬兰茶叶店");
        subject.setUnifiedCreditCode("92330205MA2H4QXX1K");
        subject.setLegalPerson("陈兰");
        subject.setPhone("13805741234");
        subject.setTradeName("零售业");
        subject.setAreaName("鼓楼区");
        subject.setBusinessImageList(Arrays.asList(new HmCAdImageVo("", "https://img.test/licence1.jpg", false),
                new HmCAdImageVo("", "https://img.test/licence2.jpg", false)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitBaseInfoActivity.class)
                .putExtra(SubmitBaseInfoActivity.KEY_TYPE, subject);
        SubmitBaseInfoActivity page = Robolectric.buildActivity(SubmitBaseInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rvLicence)).getAdapter().getItemCount());
        assertEquals("提交", ((TextView) page.findViewById(R.id.mBaseSubmit)).getText().toString());
        PhoneSize.assertOnScreenWithRoom(page, R.id.mBaseIvBack, R.id.mAppCompatTvTitle, R.id.mBaseSubmit);
        assertBesideKey(page, R.id.mSName, "主体名称", "宁波江北甬兰茶叶店");
        assertBesideKey(page, R.id.mSCode, "统一信用代码", "92330205MA2H4QXX1K");
        assertBesideKey(page, R.id.mSLegal, "法定代表人", "陈兰");
        assertBesideKey(page, R.id.mSPhone, "联系电话", "13805741234");
        assertBesideKey(page, R.id.mIndustry, "行业类型", "零售业");

        // a person scrolls the form down to the region row: it then lies between the title bar and 提交
        View region = page.findViewById(R.id.mRegionName);
        View form = region;
        while (!(form instanceof NestedScrollView)) {
            form = (View) form.getParent();
        }
        ((NestedScrollView) form).fullScroll(View.FOCUS_DOWN);
        PhoneSize.assertOnScreenWithRoom(page, R.id.mAppCompatTvTitle, R.id.mRegionName, R.id.mBaseSubmit);
        int[] regionAt = new int[2];
        int[] submitAt = new int[2];
        region.getLocationInWindow(regionAt);
        page.findViewById(R.id.mBaseSubmit).getLocationInWindow(submitAt);
        assertTrue("the region row lies above 提交", regionAt[1] + region.getHeight() <= submitAt[1]);
        assertBesideKey(page, R.id.mRegionName, "所属区域", "鼓楼区");
    }

    /** The region dialog opened with no region yet and confirmed before choosing one just closes. */
    @Test
    public void regionDialogConfirmedBeforeChoosingCloses() throws Exception {
        TestServer.start(Map.of());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionDialogActivity.class)
                .putExtra("HmCFrVo", new HmCFrVo());
        RegionDialogActivity dialog = Robolectric.buildActivity(RegionDialogActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.mDetermine).performClick();
        assertTrue(dialog.isFinishing());
    }

    /** The value reads its text and sits in its key's row, right of the key, on the key's line. */
    private static void assertBesideKey(SubmitBaseInfoActivity page, int valueId, String key, String text) {
        HmCValueText value = page.findViewById(valueId);
        TextView keyView = ((View) value.getParent()).findViewById(R.id.hmc_tv_key);
        assertEquals(key, keyView.getText().toString());
        assertEquals(text, value.getText());
        int[] keyAt = new int[2];
        int[] valueAt = new int[2];
        keyView.getLocationInWindow(keyAt);
        value.getLocationInWindow(valueAt);
        assertTrue(key + " left of its value", keyAt[0] + keyView.getWidth() <= valueAt[0]);
        assertTrue(key + " on its value's line", keyAt[1] >= valueAt[1] && keyAt[1] < valueAt[1] + value.getHeight());
    }
}
