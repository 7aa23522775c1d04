package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.network.AreaCrowProcessor;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.pojo.AreaCrowDetailVo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** An area group's detail comes from the IM server and shows its name, members and join button. */
@RunWith(RobolectricTestRunner.class)
public class RegionGroupDetailsActivityTest {

    @Test
    public void showsTheAreaGroupDetail() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionGroupDetailsActivity.class)
                .putExtra("groupid", "320100");
        RegionGroupDetailsActivity screen = Robolectric.buildActivity(RegionGroupDetailsActivity.class, intent).setup().get();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("groupDetail", call.getMethodName());
        assertEquals("320100", call.getParams()[0]);

        AreaCrowDetailVo detail = new AreaCrowDetailVo();
        detail.setGroupName("Nanjing");
        detail.setMemberCount(120);
        detail.setIfJoin(false);
        detail.setIfTop(false);
        detail.setIfShield(false);
        detail.setAreaGroupCrowds(new ArrayList<>());
        Thread socket = new Thread(() -> new AreaCrowProcessor().groupDetail(detail));
        socket.start();
        socket.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Nanjing", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("120名成员", ((TextView) screen.findViewById(R.id.region_tv_member)).getText().toString());
        assertEquals("加入群", ((TextView) screen.findViewById(R.id.region_tv_button)).getText().toString());
    }
}
