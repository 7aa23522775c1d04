package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.Page;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Searching groups by name says so when the server finds none, and a found group opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchGroupActivityTest {

    @Test
    public void aSearchAnsweredWithoutAListSaysNothingWasFound() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        SearchGroupActivity search = Robolectric.buildActivity(SearchGroupActivity.class).setup().get();
        EditText name = search.findViewById(R.id.et_search);
        name.setText("Walkers");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Page page = new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);

        search.loadForPager(null, page);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("无搜索结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAFoundGroupOpensThatGroup() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        SearchGroupActivity search = Robolectric.buildActivity(SearchGroupActivity.class).setup().get();
        EditText name = search.findViewById(R.id.et_search);
        name.setText("Walkers");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Page page = new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);

        search.loadForPager(Arrays.asList(group(101, "Walkers"), group(102, "Walkers Club")), page);
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = search.findViewById(R.id.lv_search);
        shadowOf(found).performItemClick(found.getHeaderViewsCount());

        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(101, opened.getIntExtra("groupId", -1));
    }

    private static CustomGroup group(int id, String name) {
        CustomGroup group = new CustomGroup();
        group.setId(id);
        group.setName(name);
        group.setGrouphead("/head/" + id + ".png");
        return group;
    }
}
