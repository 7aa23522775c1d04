package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My pay QR code carries my id, and once an amount is set, the amount too. */
@RunWith(RobolectricTestRunner.class)
public class PayQcCodeActivityTest {

    @Test
    public void setAmountGoesIntoTheCode() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        ActivityController<PayQcCodeActivity> controller = Robolectric.buildActivity(PayQcCodeActivity.class).setup();
        PayQcCodeActivity code = controller.get();

        code.findViewById(R.id.tv_set_money).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(code).getNextStartedActivityForResult().intent;
        SetPayQcMoneyActivity amount = Robolectric.buildActivity(SetPayQcMoneyActivity.class, next).setup().get();
        ((EditText) amount.findViewById(R.id.et_qc_money)).setText("25");
        amount.findViewById(R.id.btn_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(code).receiveResult(next, shadowOf(amount).getResultCode(), shadowOf(amount).getResultIntent());

        assertEquals("25", ((TextView) code.findViewById(R.id.tv_qc_money)).getText().toString());
        String content = decode(((ImageView) code.findViewById(R.id.iv_pay_code)));
        String prefix = MyApplication.HMT_HOST + "/hmQRCodePay/";
        assertTrue(content.startsWith(prefix));
        String json = new String(Base64.decode(content.substring(prefix.length()), Base64.DEFAULT));
        assertTrue(json, json.contains("\"u1001\"") && json.contains("25"));
    }

    @Test
    public void refusingStorageForTheSaveSaysTheImageCannotBeSaved() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        PayQcCodeActivity code = Robolectric.buildActivity(PayQcCodeActivity.class).setup().get();

        code.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("不开启权限将无法保存图片！", toast.getText().toString());
    }

    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
