package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.oa.entity.TeamOrganizational;
import com.belviro.android.oa.utils.OaIncrementUtils;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.HostInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.DbManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The company welfare page loads the OA page with the user's ticket under its title; the stored
 * structure gives a department's upper layers up to the top.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {

    @Test
    public void welfarePageLoadsWithTheTicket() {
        CollectSdk.INSTANCE.setTicket("T1");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), CompanyInfoActivity.class)
                .putExtra("type", CompanyInfoActivity.WElFARE);
        CompanyInfoActivity info = Robolectric.buildActivity(CompanyInfoActivity.class, intent).setup().get();

        WebView web = info.findViewById(R.id.webview);
        assertEquals(HostInfo.OA_HOST + "/getWelfare.do?SSOID=T1", shadowOf(web).getLastLoadedUrl());
        assertEquals("福利", ((TextView) info.findViewById(R.id.tv_top)).getText().toString());
    }

    @Test
    public void theLayersAboveADepartmentAreItsFatherAndHisFather() throws Exception {
        OAUser me = new OAUser();
        me.setId(9);
        NewApplication.instance.setOaUser(me);
        DbManager db = Dbutils.getInstance().getDM();
        db.save(layer(1, 0, "公司"));
        db.save(layer(2, 1, "技术部"));
        db.save(layer(3, 2, "前端组"));

        // 前端组's father is 技术部 (id 2), whose father is 公司
        List<String> above = new ArrayList<>();
        for (TeamOrganizational layer : new OaIncrementUtils(db).getAboveLayer(5, 2)) {
            above.add(layer.getName());
        }
        assertEquals(Arrays.asList("技术部", "公司"), above);
    }

    private static TeamOrganizational layer(int id, int fatherId, String name) {
        TeamOrganizational layer = new TeamOrganizational();
        layer.setId(id);
        layer.setFatherId(fatherId);
        layer.setName(name);
        layer.setTeamId(5);
        layer.setLoginOaUserId(9);
        return layer;
    }
}
