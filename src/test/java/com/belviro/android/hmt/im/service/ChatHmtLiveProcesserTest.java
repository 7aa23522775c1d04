package com.belviro.android.hmt.im.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.belviro.android.hmt.entity.PrivateLiveVo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shared live in a private chat shows its card. */
@RunWith(RobolectricTestRunner.class)
public class ChatHmtLiveProcesserTest {

    @Test
    public void aLiveWithAPasswordButNoCreatorShowsItsCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseViewHolder row = new BaseViewHolder(View.inflate(activity, R.layout.item_live_share_left, null));
        PrivateLiveVo live = new PrivateLiveVo();
        live.setLiveTitle("Weekly review");
        live.setLiveId("L7");
        live.setDetailJson("{\"liveType\":1,\"password\":\"123456\"}");

        ChatHmtLiveProcesser processer = new ChatHmtLiveProcesser();
        processer.msgInit(activity, null, row, live, true, false);
        processer.setChildView(activity, null, row, live, true, false);

        assertEquals("视频会议", row.<android.widget.TextView>getView(R.id.itemLiveType).getText().toString());
        assertEquals(View.GONE, row.getView(R.id.itemLivePwd).getVisibility());
    }
}
