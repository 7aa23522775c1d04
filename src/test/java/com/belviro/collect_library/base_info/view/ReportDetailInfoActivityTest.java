package com.belviro.collect_library.base_info.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.HmCSubjectVo;
import com.belviro.collect_library.utils.HmCImageShowManager;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** The report details of a subject with no annual report yet. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailInfoActivityTest {

    @Test
    public void anAnnualReportNotYetUploadedHoldsTheSubmit() throws Exception {
        TestServer.start(Map.of());
        HmCSubjectVo subject = new HmCSubjectVo();
        subject.setName("宁波江北甬兰茶叶店");
        subject.setOperateScope("茶叶零售");
        subject.setRegisterCapitalUnit("10万元");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitBaseInfoActivity.class)
                .putExtra(SubmitBaseInfoActivity.KEY_TYPE, subject);
        SubmitBaseInfoActivity submitPage = Robolectric.buildActivity(SubmitBaseInfoActivity.class, intent).setup().get();
        View edit = submitPage.findViewById(R.id.editTv);
        assertTrue(edit.isShown());
        edit.performClick();
        ReportDetailInfoActivity details = Robolectric.buildActivity(ReportDetailInfoActivity.class,
                shadowOf(submitPage).getNextStartedActivity()).setup().get();
        ViewGroup lastYear = details.findViewById(R.id.rvLastYear);
        TestServer.until(() -> TestServer.laidOut(lastYear, 1));

        lastYear.getChildAt(0).performClick(); // the add picture
        File report = new File(details.getCacheDir(), "report.jpg");
        try (FileOutputStream out = new FileOutputStream(report)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picked = new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Collections.singletonList(Uri.fromFile(report))));
        shadowOf(details).callOnActivityResult(HmCImageShowManager.SELECT_PICTURE, Activity.RESULT_OK, picked);
        View submit = details.findViewById(R.id.rightSubmit);
        assertTrue(submit.isShown() && submit.isEnabled());
        submit.performClick(); // while the report is still uploading

        assertFalse(details.isFinishing());
    }
}
