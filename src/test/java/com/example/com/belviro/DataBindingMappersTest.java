package com.example.com.belviro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belviro.android.hmt.entity.WorkNoticeDetail;
import com.belviro.collect_library.databinding.HmCActivityDetailDialogBinding;
import com.belviro.collect_library.oa_system.entity.DetailDialogVo;
import com.example.com.belviro.databinding.ActivityWorkNoticeDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMappersTest {

    @Test
    public void appAndCollectLayoutsBindThroughTheMappers() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        ActivityWorkNoticeDetailBinding notice =
                DataBindingUtil.inflate(inflater, R.layout.activity_work_notice_detail, null, false);
        notice.setNoticeDetail(new WorkNoticeDetail(1, 2, "", "content", "2024-05-01", 3, "Ops", 0, 0, "Fire drill", ""));
        notice.executePendingBindings();
        assertEquals("Fire drill", notice.tvTaskTitle.getText().toString());

        HmCActivityDetailDialogBinding dialog = DataBindingUtil.inflate(inflater,
                com.belviro.collect_library.R.layout.hm_c_activity_detail_dialog, null, false);
        DetailDialogVo vo = new DetailDialogVo();
        vo.setType(3);
        dialog.setDetailDialogVo(vo);
        dialog.executePendingBindings();
        assertEquals("您是否要暂停该任务？", dialog.mTvTitle.getText().toString());
    }
}
