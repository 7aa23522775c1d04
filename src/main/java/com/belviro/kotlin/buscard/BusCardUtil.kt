/*
 * Builds QR code bitmaps with QRCodeTools, either for a fixed page link or for one self card's
 * detail address, made by joining the application host, the share path and the card id. The
 * default size is 70 dp converted to pixels.
 */
package com.belviro.kotlin.buscard

import android.graphics.Bitmap
import com.blankj.utilcode.util.SizeUtils
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.tool.QRCodeTools

object BusCardUtil {

    const val shareUrl = "/self_card/detail.do?cardId="

    const val createUrl = "http://card.example/#/pages/home/home?codeIdentify="

    fun createQrCode(): Bitmap {
        val dp2px = SizeUtils.dp2px(70f)
        return QRCodeTools.createQRImage(
            createUrl,
            dp2px,
            dp2px
        )
    }

    fun createMyQRCode(selfCardId: String): Bitmap {
        return createMyQRCode(selfCardId, SizeUtils.dp2px(70f))
    }

    /**
     * The same size is used for width and height, so the image is square.
     */
    fun createMyQRCode(selfCardId: String, size: Int): Bitmap {
        return QRCodeTools.createQRImage(
            MyApplication.HMT_HOST + shareUrl + selfCardId,
            size,
            size
        )
    }


}
