package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.entity.ClockRecordBean;
import com.belviro.android.news.entity.PunchClockPt;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.utils.HmCImageShowManager;
import com.example.com.belviro.R;
import com.example.com.belviro.databinding.ActivityPatrolCheckBinding;
import com.zhihu.matisse.ui.MatisseActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** The patrol check-in screen fetches its point and shows the point's name and position; a patrol is submitted with 提交. */
@RunWith(RobolectricTestRunner.class)
public class PatrolCheckActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void patrolPointIsShownAndAPatrolIsSubmittedWith提交() throws Exception {
        repliesOnTheMainThread();
        TestServer.start(Map.of("hmcsRiverMonitor/patrolClock/detailPoint", "{\"code\":0,\"message\":\"ok\",\"result\":"
                        + "{\"id\":\"p1\",\"pointName\":\"东桥闸口\",\"location\":{\"lat\":32.1,\"lon\":118.8}}}",
                "hmfsMedia/v2/image/upload", "{\"state\":0,\"resInfo\":{\"fullPath\":\"http://img.test/proof.jpg\",\"path\":\"/proof.jpg\"}}"));
        com.belviro.hmt.domain.UserInfo patroller = new com.belviro.hmt.domain.UserInfo();
        patroller.setNickname("巡查员");
        com.belviro.android.common.activity.NewApplication.instance.setHmtUser(patroller);
        ClockRecordBean point = new ClockRecordBean();
        point.setId("p1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolCheckActivity.class)
                .putExtra("role", "1").putExtra("bean", point);
        PatrolCheckActivity check = Robolectric.buildActivity(PatrolCheckActivity.class, intent).setup().get();

        RecordedRequest sent = TestServer.request("hmcsRiverMonitor/patrolClock/detailPoint");
        assertTrue(sent.getPath(), sent.getPath().contains("pointId=p1"));
        TextView name = check.findViewById(R.id.mAppCompatTvName);
        TestServer.until(() -> "东桥闸口".contentEquals(name.getText()));
        assertEquals("东桥闸口", name.getText().toString());
        assertEquals("巡查员", ((TextView) check.findViewById(R.id.name)).getText().toString());
        assertEquals("32.100000,118.800000", ((TextView) check.findViewById(R.id.mAppLoLaName)).getText().toString());

        // At a phone's size back shows its arrow and 提交 its word, both with room.
        PhoneSize.assertOnScreenWithRoom(check, R.id.mAppCompatIvBack, R.id.mAcTvSubmit);
        assertNotNull(((ImageView) check.findViewById(R.id.mAppCompatIvBack)).getDrawable());
        TextView submit = check.findViewById(R.id.mAcTvSubmit);
        assertEquals("提交", submit.getText().toString());
        assertEquals("请输入巡查内容", ((EditText) check.findViewById(R.id.mAcEtContent)).getHint().toString());

        check.findViewById(R.id.mRbQualified).performClick();
        ((EditText) check.findViewById(R.id.mAcEtContent)).setText("闸口无漂浮物");
        File photo = new File(check.getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picked = new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
        shadowOf(check).callOnActivityResult(HmCImageShowManager.SELECT_PICTURE, Activity.RESULT_OK, picked);
        PunchClockPt patrol = ((ActivityPatrolCheckBinding) DataBindingUtil.findBinding(submit)).getPunchClockPt();
        TestServer.until(() -> !patrol.getProofUrl().isEmpty()); // the upload's reply is the proof
        submit.performClick();

        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(NewClockInActivity.class.getName(), next.getComponent().getClassName());
        PunchClockPt submitted = (PunchClockPt) next.getSerializableExtra("bean");
        assertEquals("p1", submitted.getTargetUid());
        assertEquals(1, submitted.isQualified());
        assertEquals("闸口无漂浮物", submitted.getIntroduce());
        assertTrue(submitted.getProofUrl(), submitted.getProofUrl().contains("proof.jpg"));
    }

    /** Retrofit hands the upload's reply to the main thread, as on a device (see AddVillagerActivityTest). */
    private static void repliesOnTheMainThread() throws Exception {
        java.lang.reflect.Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        java.lang.reflect.Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        TestServer.putStatic(platform, android.newInstance());
    }
}
