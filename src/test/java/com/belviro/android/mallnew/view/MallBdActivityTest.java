package com.belviro.android.mallnew.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.mall.activity.HelpScanActivity;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holding the help button calls for help and counts down, in one row under what it waits for, the ten
 * minutes volunteers have; a helper
 * who cannot scan a product types its barcode on the scanner, and it goes to the task.
 */
@RunWith(RobolectricTestRunner.class)
public class MallBdActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void holdingHelpStartsTheTenMinuteWait() throws Exception {
        MallBdActivity help = Robolectric.buildActivity(MallBdActivity.class).setup().get();

        help.findViewById(R.id.iv_request_help).performLongClick();
        PopupWindow waiting = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View board = waiting.getContentView();
        TextView minute1 = board.findViewById(R.id.tv_minute_1);
        for (int i = 0; i < 100 && minute1.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(waiting.isShowing());
        assertEquals("10:00", minute1.getText() + "" + ((TextView) board.findViewById(R.id.tv_minute_2)).getText() + ":"
                + ((TextView) board.findViewById(R.id.tv_second_1)).getText()
                + ((TextView) board.findViewById(R.id.tv_second_2)).getText());
        board.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 1080, 1920);
        assertEquals(List.of("正在呼叫附近的志愿者，请等待志愿者响应", "1", "0", ":", "0", "0"), PhoneSize.wordsShown(board));
        int[] minutes = new int[2], seconds = new int[2];
        minute1.getLocationInWindow(minutes);
        board.findViewById(R.id.tv_second_2).getLocationInWindow(seconds);
        assertTrue("mm:ss in one row", minutes[1] == seconds[1] && minutes[0] < seconds[0]);

        MockWebServer server = LocalHost.server();
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HelpScanActivity.Companion.start(help, "t3", 3);
        HelpScanActivity scan = Robolectric.buildActivity(HelpScanActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        scan.findViewById(R.id.mTvManual).performClick();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.mRlContent).getVisibility());
        ((EditText) scan.findViewById(R.id.mEtCode)).setText("6901234");
        scan.findViewById(R.id.mDetermine).performClick();
        RecordedRequest goods = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(goods.getPath(), goods.getPath().startsWith("/hmcsHelpCupboard/inner/task/goodsScan?taskId=t3&userType=3")
                && goods.getPath().contains("goodBarCode=6901234"));
    }
}
