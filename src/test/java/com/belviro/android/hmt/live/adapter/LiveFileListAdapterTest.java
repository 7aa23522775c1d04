package com.belviro.android.hmt.live.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belviro.android.hmt.live.bean.LiveRoomFileListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live room's file list shows each file's size. */
@RunWith(RobolectricTestRunner.class)
public class LiveFileListAdapterTest {

    @Test
    public void aRowBoundAgainKeepsItsSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomFileListBean file = new LiveRoomFileListBean();
        file.setFileName("plan.pdf");
        file.setFileFormat("pdf");
        file.setFileSize("2048");
        List<LiveRoomFileListBean> files = new ArrayList<>();
        files.add(file);
        LiveFileListAdapter adapter = new LiveFileListAdapter(files);
        FrameLayout parent = new FrameLayout(activity);
        BaseViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(0));

        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 0);

        assertEquals("2KB", ((TextView) row.getView(R.id.fileSize)).getText().toString());
    }
}
