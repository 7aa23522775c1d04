package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.widget.HmCValueText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The empty 添加主体 form, opened as the base-info page opens it. At a phone's size (1080x1920)
 * each row says its key and each empty value says what to type or pick.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AddSubjectActivityTest {

    @Test
    public void emptyFormShowsKeysAndHints() throws Exception {
        TestServer.start(Map.of());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSubjectActivity.class)
                .putExtra("areaLayer", "bbbbbbbb").putExtra("collectType", "baseInfo").putExtra("name", "")
                .putExtra("kqName", "鼓楼区").putExtra("baseInfo", true);
        AddSubjectActivity page = Robolectric.buildActivity(AddSubjectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(page);

        PhoneSize.assertShownWithRoom(page.findViewById(R.id.mSName));
        assertKeyAndHint(page, R.id.mSName, "主体名称", "请输入主体名称");
        assertKeyAndHint(page, R.id.mSCode, "统一信用代码", "请输入统一信用代码");
        assertKeyAndHint(page, R.id.mIndustry, "行业类型", "请选择行业类型");
        assertKeyAndHint(page, R.id.enterpriseType, "主体类型", "请选择主体类型");
        assertKeyAndHint(page, R.id.mSLegal, "法定代表人", "请输入法定代表人");
        assertKeyAndHint(page, R.id.mSPhone, "联系电话", "请输入联系电话");
        assertKeyAndHint(page, R.id.mSPabode, "住所", "请输入住所");
        assertKeyAndHint(page, R.id.authority, "登记机关", "请输入登记机关");
        assertKeyAndHint(page, R.id.mSArea, "注册地区", "请选择注册地区");
    }

    private static void assertKeyAndHint(AddSubjectActivity page, int valueId, String key, String hint) {
        HmCValueText value = page.findViewById(valueId);
        View row = (View) value.getParent();
        TextView keyView = row.findViewById(R.id.hmc_tv_key);
        assertEquals(key, keyView.getText().toString());
        assertEquals(hint, value.getTextView().getHint().toString());
        assertTrue(key + " shown with its value", keyView.isShown() && keyView.getWidth() > 0 && value.getWidth() > 0);
    }
}
