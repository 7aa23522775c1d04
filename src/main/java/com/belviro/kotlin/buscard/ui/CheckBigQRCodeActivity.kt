/*
 * Shows a QR code generated from a self-card id full screen, sized to the screen width minus 30dp.
 * Tapping anywhere on the root closes it, and the bitmap is recycled when the activity is
 * destroyed.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityShowbigBitmapLayoutBinding
import com.belviro.android.common.util.ScreenUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.kotlin.buscard.BusCardUtil

/**
 * 查看二维码的大图
 */
class CheckBigQRCodeActivity : BaseDataBindActivity<ActivityShowbigBitmapLayoutBinding>() {
    private var mSelfCardId = 0
    private var mQRCode: Bitmap? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_showbig_bitmap_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSelfCardId = intent.getIntExtra(KEY_SELFCARDID, 0)
        // A missing id reads as 0 and leaves the screen blank, with no close handler attached.
        if (mSelfCardId == 0) return

        //根据屏幕宽度自适应二维码图片
        val codeWidth = ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(30f)
        mQRCode = BusCardUtil.createMyQRCode(mSelfCardId.toString(), codeWidth)
        // The code bitmap is shown only when creation returned one.
        if (mQRCode != null) {
            mDataBind.pv.setImageBitmap(mQRCode)
        }
        onClick(View.OnClickListener { v: View ->
            if (v.id == mDataBind.clRoot.id) {
                //点击任意区域关闭界面
                finish()
            }
        }, mDataBind.clRoot)
    }

    override fun onDestroy() {
        // Recycles the bitmap before the base teardown and drops the reference so it is not
        // reused.
        if (mQRCode != null && !mQRCode!!.isRecycled) {
            mQRCode!!.recycle()
        }
        mQRCode = null
        super.onDestroy()
    }

    companion object {
        const val KEY_SELFCARDID = "selfCardId"
        @JvmStatic
        fun start(context: Context, selfCardId: Int?) {
            val intent = Intent(context, CheckBigQRCodeActivity::class.java)
            // A null selfCardId is stored as a null extra, which getIntExtra reads back as 0, so
            // the screen shows nothing.
            intent.putExtra(KEY_SELFCARDID, selfCardId)
            context.startActivity(intent)
        }
    }
}
