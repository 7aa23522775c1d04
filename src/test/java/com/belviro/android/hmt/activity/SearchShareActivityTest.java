package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.SearchVo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Search inside sharing lists what the server found, also when no choose screen is open behind it. */
@RunWith(RobolectricTestRunner.class)
public class SearchShareActivityTest {

    @Test
    public void resultsAreListedWithoutAChooseScreenBehind() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        ShareToChooseActivity.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchShareActivity.class)
                .putExtra("transferObj", new ShareTools.ShareUrlModel("Read this first", "text"));
        SearchShareActivity search = Robolectric.buildActivity(SearchShareActivity.class, intent).setup().get();
        SearchVo ann = new SearchVo();
        ann.setId("u1002");
        ann.setName("Ann");
        ann.setTitle("Ann");
        ann.setType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        List<SearchVo> found = new ArrayList<>();
        found.add(ann);

        search.update(found);
        shadowOf(Looper.getMainLooper()).idle();

        ListView results = search.findViewById(R.id.result_listView);
        assertEquals(1, results.getAdapter().getCount());
    }
}
