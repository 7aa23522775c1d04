package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The album of the pictures the camera screens saved: a day header over each day's pictures, newest first. */
@RunWith(RobolectricTestRunner.class)
public class CameraPhotoActivityTest {

    @Test
    public void theLoadingClosesOnceThePicturesShow() throws Exception {
        pictures(1);
        CameraPhotoActivity activity = Robolectric.buildActivity(CameraPhotoActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("数据查询中...", ((TextView) loading.findViewById(android.R.id.message)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.iv_rv);
        TestServer.until(() -> grid.getAdapter().getItemCount() == 4); // the day's header row, then the picture

        assertFalse(loading.isShowing());
    }

    /** A picture tapped while the album lists its files again, after a delete, is the one shown there. */
    @Test
    public void aPictureTappedWhileTheAlbumReloadsIsTheOneShown() throws Exception {
        File[] files = pictures(3);
        CameraPhotoActivity activity = Robolectric.buildActivity(CameraPhotoActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.iv_rv);
        TestServer.until(() -> grid.getAdapter().getItemCount() == 6);
        View newest = StoreMonitorTestBase.row(grid, 3);
        View oldest = StoreMonitorTestBase.row(grid, 5);
        activity.findViewById(R.id.iv_delete).performClick();
        newest.performClick();
        activity.findViewById(R.id.iv_delete_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        Thread.sleep(500); // the files are listed again meanwhile

        oldest.performClick();
        assertEquals(View.VISIBLE, oldest.findViewById(R.id.iv_select).getVisibility());
        TestServer.until(() -> grid.getAdapter().getItemCount() == 5);
        assertFalse(files[2].exists());
        assertTrue(files[0].exists());
    }

    /** The album's folder holding this many pictures of one day, oldest first, with no callback screen open. */
    private static File[] pictures(int count) throws Exception {
        CameraPhotoActivity.mErCallBack = null;
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("CollectSDK/media");
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            long time = 1700000000000L + i * 1000L;
            files[i] = new File(dir, time + ".jpg");
            files[i].createNewFile();
            files[i].setLastModified(time);
        }
        return files;
    }
}
