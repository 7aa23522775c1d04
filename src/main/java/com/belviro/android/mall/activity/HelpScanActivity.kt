/*
 * Submits a help-scan request for a goods barcode that is either read by the camera scanner or
 * typed into a manual entry card. Both paths show a loading popup and call
 * RequestViewModel.helpScan with the id and user type taken from the launching intent. The two
 * LiveData observers registered in initData close that popup. On success the returned WdGoodVo is
 * posted on the event bus and the screen finishes; on error the message shows in a tip bar for
 * three seconds. start asks for camera and storage permissions before launching the screen.
 */
package com.belviro.android.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.belviro.android.common.view.ScanDefinedView
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.HmCBaseScanActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 扫描或手动输入商品条形码，提交帮扫请求
 */
class HelpScanActivity : HmCBaseScanActivity() {
    //view
    private var mScanDefinedView: ScanDefinedView? = null
    private var mRlContent: CardView? = null
    private var mDetermine: TextView? = null
    private var mEtCode: EditText? = null
    private var mClTip: ConstraintLayout? = null
    private var mTvTip: TextView? = null
    private var mIvClose: ImageView? = null
    private var mTvManual: TextView? = null

    //vm
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    //data
    private var mWdId: String = ""
    /**
     * Falls back to 3, the same default used when the intent extra is read.
     */
    private var mUserType: Int = 3

    override fun getLayoutId(): Int = R.layout.activity_help_scan

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getStringExtra yields null when the extra is missing, and toString() then turns it into
        // the text "null" rather than an empty id.
        mWdId = intent.getStringExtra(KEY_ID).toString()
        mUserType = intent.getIntExtra(KEY_USER_TYPE, 3)

        mScanDefinedView = findViewById(R.id.mScanDefinedView)
        mScanDefinedView!!.mTextHint = "请扫描商品条形码"
        mRlContent = findViewById(R.id.mRlContent)
        mDetermine = findViewById(R.id.mDetermine)
        mEtCode = findViewById(R.id.mEtCode)
        mClTip = findViewById(R.id.mClTip)
        mTvTip = findViewById(R.id.mTvTip)
        mIvClose = findViewById(R.id.mIvClose)
        mTvManual = findViewById(R.id.mTvManual)

        onClick(View.OnClickListener {
            when (it) {
                mDetermine -> {
                    // Trimmed, so input made only of spaces counts as empty and sends nothing.
                    val code = mEtCode!!.text.toString().trim()
                    if (code.isEmpty()) return@OnClickListener

                    // The popup stays up until one of the observers in initData hides it. The card
                    // then collapses back to the manual-entry link, and the field is cleared so
                    // the next manual entry starts empty.
                    showLoadingPop("")
                    mRequestViewModel.helpScan(mWdId, mUserType, code)

                    mTvManual?.visibility = View.VISIBLE
                    mRlContent?.visibility = View.GONE
                    hideSoftInputView()
                    mEtCode?.setText("")
                }

                mTvManual -> {
                    mTvManual?.visibility = View.GONE
                    mRlContent?.visibility = View.VISIBLE
                    // Places the card 80dp above the top of the scan frame. For example, a frame
                    // top of 600px at density 3 gives y = 600 - 240 = 360. The frame's mRect must
                    // already be set, or the !! throws.
                    mRlContent!!.y = mScanDefinedView!!.mRect!!.top.toFloat() - SizeUtils.dp2px(80f)
                    showSoftInput(mEtCode!!)
                }

                mIvClose -> {
                    mClTip?.visibility = View.GONE
                }
            }
        }, mIvClose!!, mTvManual!!, mDetermine!!)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each error starts its own three-second timer in the lifecycle's coroutine scope, and
        // that scope is cancelled when the activity is destroyed.
        mRequestViewModel.mHelpScanError.observe(this, Observer<ApiException> {
            hideLoadingPop()
            mTvTip?.text = it.errorMessage
            mClTip?.visibility = View.VISIBLE
            // 3 秒后自动隐藏错误提示
            lifecycle.coroutineScope.launch {
                delay(3000)
                mClTip?.visibility = View.GONE
            }
        })

        mRequestViewModel.mHelpScanSuccess.observe(this, Observer<WdGoodVo> {
            hideLoadingPop()
            // Hands the result to any screen subscribed to WdGoodVo on the event bus before
            // closing this one.
            EventBusManager.INSTNNCE.post(it)
            finish()
        })
    }

    /**
     * 处理扫码结果回调
     */
    override fun scanResult(result: String) {
        hideSoftInputView()
        // An empty scan result sends nothing; any other result takes the same request path as
        // manual entry.
        if (result.isEmpty()) return

        showLoadingPop("")
        mRequestViewModel.helpScan(mWdId, mUserType, result)
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_USER_TYPE = "userType"

        fun start(activity: Activity, taskId: String, userType: Int) {
            HmCRxPermissionUtil.request(activity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(granted: Boolean) {
                    // When the callback reports granted as false, no screen is started.
                    if (granted) {
                        val intent = Intent(activity, HelpScanActivity::class.java)
                        intent.putExtra(KEY_ID, taskId)
                        intent.putExtra(KEY_USER_TYPE, userType)
                        activity.startActivity(intent)
                    }
                }
            }, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}
