package com.belviro.android.hmt.fragment

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentFaceBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.FaceEvent
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.opencv.android.CameraBridgeViewBase
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat

/**
 *  description :快速注册的人脸采集：前置摄像头在圆框内预览，点确定后进度环走满 3 秒，取下一帧存成图片，
 *  由 FaceEvent.ImagePathEvent 交给 QuickRegistActivity 上传；摄像头没有画面则显示识别失败，点它回到上传身份证
 */
class FaceFragment : BaseDataBingFragment<FragmentFaceBinding>(), CameraBridgeViewBase.CvCameraViewListener2 {

    // 摄像头已出画面
    @Volatile
    private var mStarted = false

    // 取下一帧
    @Volatile
    private var mTake = false
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_face
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
        mDataBind.ivFail.setOnClickListener {
            EventBusManager.INSTNNCE.post(FaceEvent.FaceFailEvent())
        }
        mDataBind.fdActivitySurfaceView.setCameraIndex(CameraBridgeViewBase.CAMERA_ID_FRONT)
        mDataBind.fdActivitySurfaceView.setCvCameraViewListener(this)
        HmCRxPermissionUtil.request(mActivity, HmCRxPermissionUtil.OnRequestPermissionListener2 { isGrant: Boolean ->
            if (isGrant) {
                mDataBind.fdActivitySurfaceView.setCameraPermissionGranted()
            }
        }, Manifest.permission.CAMERA)
    }

    override fun lazyInit() {
    }

    override fun onResume() {
        super.onResume()
        // OpenCV must be loaded before onCameraFrame makes any Mat. The preview runs only while
        // ivFragment is shown, since the surface exists only then.
        if (OpenCVLoader.initDebug()) {
            mDataBind.fdActivitySurfaceView.enableView()
        }
    }

    override fun onPause() {
        super.onPause()
        mDataBind.fdActivitySurfaceView.disableView()
    }

    override fun onDestroyView() {
        mDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {
            R.id.iv_confirm -> startFace()
        }
    }

    /**
     * 30 ticks of 100 ms fill the ring; then the next frame is taken, or the step fails when the
     * camera has shown nothing.
     */
    private fun startFace() {
        mDataBind.ivFail.visibility = View.GONE
        mDataBind.ivStateImg.visibility = View.GONE
        mDataBind.ivShowImg.visibility = View.GONE
        mDataBind.ivTip.text = "请保持不动"
        mDataBind.progressBar.maxProgress = 30
        mDataBind.progressBar.progress = 0
        mDisposable?.dispose()
        Observable.interval(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .take(30)
            .doOnSubscribe { mDisposable = it }
            .subscribe({
                mDataBind.progressBar.progress = it.toInt() + 1
            }, {
                it.printStackTrace()
            }, {
                if (mStarted) {
                    mTake = true
                } else {
                    mDataBind.ivStateImg.setImageResource(R.mipmap.hm_result_fail)
                    mDataBind.ivStateImg.visibility = View.VISIBLE
                    mDataBind.ivFail.visibility = View.VISIBLE
                    mDataBind.ivTip.text = "请将面部置于圆框内，点击确定开始采集"
                }
            })
    }

    override fun onCameraViewStarted(width: Int, height: Int) {
        mStarted = true
    }

    override fun onCameraViewStopped() {
        mStarted = false
    }

    /**
     * Runs on the camera's thread: the taken frame is saved there, and the activity shows 识别中...
     * meanwhile.
     */
    override fun onCameraFrame(inputFrame: CameraBridgeViewBase.CvCameraViewFrame): Mat {
        val rgba = inputFrame.rgba()
        if (mTake) {
            mTake = false
            EventBusManager.INSTNNCE.post(FaceEvent.StartFaceEvent(true))
            val bitmap = Bitmap.createBitmap(rgba.cols(), rgba.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(rgba, bitmap)
            val path = BitmapUtils.saveBitmap(bitmap, NewApplication.instance.getYSLocalPath("realname/face"), false)
            EventBusManager.INSTNNCE.post(FaceEvent.StartFaceEvent(false))
            mActivity.runOnUiThread {
                mDataBind.ivShowImg.setImageBitmap(bitmap)
                mDataBind.ivShowImg.visibility = View.VISIBLE
                mDataBind.ivStateImg.setImageResource(R.mipmap.hm_result_success)
                mDataBind.ivStateImg.visibility = View.VISIBLE
                mDataBind.ivTip.text = "采集成功"
            }
            EventBusManager.INSTNNCE.post(FaceEvent.ImagePathEvent(path))
        }
        return rgba
    }
}
