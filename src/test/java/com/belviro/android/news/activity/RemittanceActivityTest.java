package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;
import com.zhihu.matisse.ui.MatisseActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The recharge page's 充值 opens the remittance form: the way and the time read beside their keys, under a worded submit; a picked voucher fills its place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemittanceActivityTest {

    @Test
    public void theFormReadsItsButtonsAndEachValueBesideItsKey() throws Exception {
        MockWebServer server = LocalHost.server();
        server.enqueue(new MockResponse().setBody("{\"bankaccount\":\"6222020000000000\",\"openbank\":\"工商银行\",\"alipay\":\"pay@shop.example\",\"tipUrl\":\"tip.html\"}"));
        MyApplication.MY_SCAN = LocalHost.url(server);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        recharge.findViewById(R.id.btn_recharge).performClick();
        Intent intent = shadowOf(recharge).getNextStartedActivity();
        RemittanceActivity form = Robolectric.buildActivity(RemittanceActivity.class, intent).setup().get();

        // each tap of the form waits for the one before it to be taken (taps close together count once)
        form.findViewById(R.id.ll_type_rte).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alpay_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.ll_time_rte).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> sure = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PhoneSize.layOut(form);
        assertEquals(List.of("选择类型", "支付宝"), PhoneSize.wordsShown(form.findViewById(R.id.ll_type_rte)));
        List<String> time = PhoneSize.wordsShown(form.findViewById(R.id.ll_time_rte));
        assertEquals(2, time.size());
        assertEquals("选择时间", time.get(0));
        assertTrue(time.get(1), time.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        TextView submit = form.findViewById(R.id.btn_submit_rte);
        assertEquals(List.of("提交"), PhoneSize.wordsShown(submit));
        assertTrue(submit.getHeight() >= submit.getLineHeight());

        // a voucher picked from the gallery is uploaded, then shown from the server at its place's size, not as a thumbnail
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"imagePath\":\"voucher/1.png\"}"));
        server.enqueue(PhoneSize.picture(0xff3366cc));
        MyApplication.IAMGE = LocalHost.url(server);
        new File(Environment.getExternalStorageDirectory(), ".hongmeng").mkdirs();
        File photo = new File(Environment.getExternalStorageDirectory(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).callOnActivityResult(form.CODE_GALLERY_REQUEST, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath()))));
        ImageView voucher = form.findViewById(R.id.iv_tickertape_rte);
        for (int i = 0; i < 300 && !PhoneSize.shows(voucher, 0xff3366cc); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(form);
        assertTrue(PhoneSize.shows(voucher, 0xff3366cc));
        RectF drawn = new RectF(voucher.getDrawable().getBounds());
        voucher.getImageMatrix().mapRect(drawn);
        assertEquals(300, voucher.getHeight());
        assertEquals(voucher.getHeight(), drawn.height(), 1);
    }
}
