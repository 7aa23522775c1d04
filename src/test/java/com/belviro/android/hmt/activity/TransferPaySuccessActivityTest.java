package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The receipt of a sent transfer. */
@RunWith(RobolectricTestRunner.class)
public class TransferPaySuccessActivityTest {

    /** At a phone's size (1080x1920) the receipt shows its success picture and 转账成功 over the payee and amount. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReceiptSaysTheTransferSucceeded() {
        // the extras SendTransferActivity sends once the IM server has taken the transfer
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferPaySuccessActivity.class)
                .putExtra("money", "12.34").putExtra("friend", "Ann");
        TransferPaySuccessActivity receipt = Robolectric.buildActivity(TransferPaySuccessActivity.class, intent).setup().get();

        PhoneSize.assertOnScreenWithRoom(receipt, R.id.iv_success_pay, R.id.tv_success_pay, R.id.tv_friend_name,
                R.id.tv_money, R.id.btn_finish);
        assertNotNull(((ImageView) receipt.findViewById(R.id.iv_success_pay)).getDrawable());
        assertEquals("转账成功", ((TextView) receipt.findViewById(R.id.tv_success_pay)).getText().toString());
    }
}
