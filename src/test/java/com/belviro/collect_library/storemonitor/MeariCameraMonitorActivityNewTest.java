package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.adapter.PhotoAdapter;
import com.belviro.collect_library.db.MeariDeviceAlarmMsg;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.utils.HmCMeariAlarmMsgDbUtil;
import com.belviro.collect_library.utils.MeariCameraConstHelper;
import com.meari.sdk.bean.CameraInfo;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The live view of a Meari camera. The Meari SDK stand-in finds no camera, so what runs is
 * the screen, its player page and the camera's details from the collect host (the run's TestServer);
 * at a phone's size the live cover shows 标清, mute and full-screen with room in the player's card (and
 * 结束录制 while recording), and 标清 opens the quality list; back, the name and the portrait bar's
 * controls have room, and 云台控制 opens the pan pad with its four arrows on the screen. 相册 opens the
 * camera's photos under a bar of back and title, their delete keys on the screen below a screenful of photos;
 * in delete mode a picked photo shows its mark and the others none.
 */
@RunWith(RobolectricTestRunner.class)
public class MeariCameraMonitorActivityNewTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void opensTheLiveViewAndShowsTheCamerasName() throws Exception {
        // a subscriber without onError hands its failure here (on a phone: the app ends)
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        TestServer.start(java.util.Collections.singletonMap("/monitorcenter/device/getCameraById",
                "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariCameraMonitorActivityNew.class)
                .putExtra(MeariCameraMonitorActivityNew.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivityNew.KEY_MEARIID, "m7");

        MeariCameraMonitorActivityNew activity = Robolectric.buildActivity(MeariCameraMonitorActivityNew.class, intent).setup().get();
        RecordedRequest request = TestServer.request("/monitorcenter/device/getCameraById");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("/monitorcenter/device/getCameraById", request.getRequestUrl().encodedPath());
        assertEquals("c7", request.getRequestUrl().queryParameter("id"));
        assertEquals("门口摄像头", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // the player page's storage requests (from its initView and its later status) reach the system
        assertEquals("[]", thrown.toString());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // the live cover's quality, mute and full-screen controls have room, inside the video frame
        PhoneSize.assertOnScreenWithRoom(activity, R.id.tvQuality, R.id.ivMute, R.id.ivFullscreen);
        View cover = activity.findViewById(R.id.coverProtrait);
        TextView quality = cover.findViewById(R.id.tvQuality);
        assertEquals("标清", quality.getText().toString());
        // recording (as the camera's success reports it): 结束录制 joins them, all inside the player's card
        MeariCameraPlayBackFragment player = (MeariCameraPlayBackFragment) activity.getSupportFragmentManager().findFragmentById(R.id.video_play);
        MeariCameraConstHelper.INSTANCE.updateRecording(true);
        player.startRecordMP4UI(true);
        player.mDataBind.executePendingBindings();
        PhoneSize.layOut(activity);
        View frame = player.mDataBind.videoPlay;
        int[] frameAt = new int[2];
        frame.getLocationInWindow(frameAt);
        for (View control : new View[]{cover.findViewById(R.id.tvRecording), quality, cover.findViewById(R.id.ivMute), cover.findViewById(R.id.ivFullscreen)}) {
            PhoneSize.assertShownWithRoom(control);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(at[1] >= frameAt[1] && at[1] + control.getHeight() <= frameAt[1] + frame.getHeight()
                    && at[0] >= frameAt[0] && at[0] + control.getWidth() <= frameAt[0] + frame.getWidth());
        }
        MeariCameraConstHelper.INSTANCE.updateRecording(false);
        player.stopRecordMP4UI(false);
        // back, the name, more and the portrait bar (funcPort; the full-screen bar func holds the same ids, hidden)
        PhoneSize.assertOnScreenWithRoom(activity, R.id.ivBack, R.id.tvTitle, R.id.mTvRightFunc);
        View portrait = activity.findViewById(R.id.funcPort);
        for (int id : new int[]{R.id.llMoveDetect, R.id.llLocalRecords, R.id.llControl, R.id.llTalk, R.id.llScreenShot, R.id.llRecord, R.id.llAlbum, R.id.llOnOff}) {
            PhoneSize.assertShownWithRoom(portrait.findViewById(id));
        }
        // 标清 opens the list of qualities, each with room
        quality.performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.assertOnScreenWithRoom(activity, R.id.tvSuperQ, R.id.tvHighQ, R.id.tvStandardQ);

        // once the camera is online, 云台控制 opens the pan pad below the bar, its four arrows on the screen
        activity.setOnOffUI(true);
        portrait.findViewById(R.id.llControl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(activity);
        View pad = activity.findViewById(R.id.orientation);
        for (int id : new int[]{R.id.ivTop, R.id.ivBottom, R.id.ivLeft, R.id.ivRight}) {
            PhoneSize.assertShownWithRoom(pad.findViewById(id));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAlbumOpensUnderItsBarAndKeepsItsDeleteKeysOnTheScreen() throws Exception {
        CameraPhotoActivity album = openAlbum(40); // forty photos over ten days
        RecyclerView photos = album.findViewById(R.id.iv_rv);
        TestServer.until(() -> photos.getAdapter().getItemCount() > 40);

        // back, then 相册, in one bar; in delete mode 删除 and 全选 stay below the photos, on the screen
        PhoneSize.layOut(album);
        View back = album.findViewById(R.id.iv_back), title = album.findViewById(R.id.tv_title);
        assertTrue(!PhoneSize.above(back, title) && !PhoneSize.above(title, back) && back.getRight() <= title.getLeft());
        PhoneSize.tap(album, album.findViewById(R.id.iv_delete));
        PhoneSize.assertOnScreenWithRoom(album, R.id.iv_rv, R.id.iv_delete_bottom, R.id.iv_all);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoShowsItsMark() throws Exception {
        CameraPhotoActivity album = openAlbum(3);
        RecyclerView photos = album.findViewById(R.id.iv_rv);
        TestServer.until(() -> photos.getAdapter().getItemCount() > 3);
        PhoneSize.layOut(album);
        PhoneSize.tap(album, album.findViewById(R.id.iv_delete));
        List<View> shown = new java.util.ArrayList<>(); // the photos' tiles, between the days' title rows
        for (int i = 0; i < photos.getChildCount(); i++) {
            View tile = photos.getChildAt(i);
            if (photos.getAdapter().getItemViewType(photos.getChildAdapterPosition(tile)) == PhotoAdapter.TYPE_ITEM) shown.add(tile);
        }
        assertEquals(3, shown.size());
        View picked = shown.get(0), other = shown.get(1);
        PhoneSize.assertShownWithRoom(picked.findViewById(R.id.iv_img));
        PhoneSize.tap(album, picked);
        PhoneSize.layOut(album);
        View mark = picked.findViewById(R.id.iv_select);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        assertFalse(other.findViewById(R.id.iv_select).isShown());
    }


    /** 本地录像 while the camera cannot be reached: the SD card query fails, the dialog says so and closing it closes the screen. */
    @Test
    public void anSdCardQueryThatFailsSaysSoAndCloses() {
        MeariDialogActivity host = Robolectric.buildActivity(MeariDialogActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MeariDialogActivity.class).putExtra(MeariDialogActivity.KEY_MEARI_CAMERA, new CameraInfo())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
        assertEquals("device not connected", ((TextView) shown.findViewById(R.id.dialog_tv_content)).getText().toString());
        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }

    /** The motion alarms of today: one that came without a picture is listed with its time. */
    @Test
    public void anAlarmWithoutAPictureIsListed() throws Exception {
        String today = DateUtils.getTodayAgoString(0);
        MeariDeviceAlarmMsg alarm = new MeariDeviceAlarmMsg();
        alarm.setDeviceID("7");
        alarm.setDateStr(today);
        alarm.setCreateDate(today + " 10:00:00");
        alarm.setImgUrl("");
        HmCMeariAlarmMsgDbUtil.INSTANCE.save(java.util.Collections.singletonList(alarm));
        MoveDetectListActivity screen = Robolectric.buildActivity(MoveDetectListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MoveDetectListActivity.class).putExtra(MoveDetectListActivity.KEY_MEARIID, "7")).setup().get();
        TextView time = null;
        for (int i = 0; i < 100 && time == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            PhoneSize.layOut(screen);
            time = screen.findViewById(R.id.tvDate);
        }
        assertEquals("10:00:00", time.getText().toString());
    }

    /** The camera's photos (taken a quarter day apart), opened by tapping 相册 on the live view. */
    private static CameraPhotoActivity openAlbum(int count) throws Exception {
        TestServer.start(java.util.Collections.singletonMap("/monitorcenter/device/getCameraById",
                "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        File media = RuntimeEnvironment.getApplication().getExternalFilesDir("CollectSDK/media");
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpg);
        for (long i = 0, at = 1700000000000L; i < count; i++, at += 21600000L) {
            File photo = new File(media, at + ".jpg");
            Files.write(photo.toPath(), jpg.toByteArray());
            assertTrue(photo.setLastModified(at));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MeariCameraMonitorActivityNew camera = Robolectric.buildActivity(MeariCameraMonitorActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                MeariCameraMonitorActivityNew.class).putExtra(MeariCameraMonitorActivityNew.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivityNew.KEY_MEARIID, "m7"))
                .setup().get();
        PhoneSize.layOut(camera);
        PhoneSize.tap(camera, camera.findViewById(R.id.funcPort).findViewById(R.id.llAlbum));
        return Robolectric.buildActivity(CameraPhotoActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
    }
}
