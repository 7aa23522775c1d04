package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.HostInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company welfare page loads the OA page with the user's ticket under its title. */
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
}
