/*
 * Shows a camera preview under a 4:3 crop frame, takes a photo with Camera2Helper and lets the
 * user confirm or retake it. Camera2Helper hands the captured Image to saveImage, which crops and
 * saves it on a new thread using mRectView's crop bounds. An ImageEvent received on the main
 * thread then supplies the saved path and switches the screen into preview mode. On confirm, type
 * 0 uploads the file and shows the returned URL in PicDialog; any other type posts the path as a
 * FaceEvent and closes. A PicCardVo event deletes the saved file and finishes.
 */
package com.belviro.kotlin.buscard.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.Image
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.hmt.entity.FaceEvent
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.belviro.kotlin.buscard.presenter.SaveListener
import com.belviro.kotlin.buscard.view.Camera2Helper
import com.belviro.kotlin.buscard.view.ImageSaver
import com.belviro.kotlin.buscard.view.RectView
import com.belviro.kotlin.buscard.vo.ImageEvent
import com.belviro.kotlin.buscard.vo.PicCardVo
import java.io.File
import kotlinx.android.synthetic.main.activity_camera.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 摄像机界面
 * */
class CameraActivity : BaseActivity<IPresenter>(), SaveListener {
    /**
     * Read from the KEY_TYPE extra with default 0; 0 selects the upload path on confirm, and any
     * other value returns the path through EventBus.
     */
    var type = 0
    /**
     * Set by upDate and cleared by retake, so a non-null value means a photo is waiting for
     * confirmation.
     */
    private var filePath: String? = null
    lateinit var imageUrl: String
    private lateinit var camera2Helper: Camera2Helper
    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun initViews() {
        type = intent.getIntExtra(KEY_TYPE, 0)
        picDialog = PicDialog(this)
        // Confirm stays disabled until upDate receives a saved image.
        mIvOk.isEnabled = false
        mRectView.setTopOffset(0)
        mRectView.setRatioAndPercentOfScreen(4, 3, 0.8f)
        // The preview image gets the same 4:3, 80% box as the crop overlay.
        setRatioAndPercentOfScreen(mImageView, 4, 3, 0.8f)
        camera2Helper = Camera2Helper(this, textureView)
        camera2Helper.setSaveListener(this)
        mTakePhoto.setOnClickListener(this)
        mIvClose.setOnClickListener(this)
        mIvOk.setOnClickListener(this)
        mTvAgain.setOnClickListener(this)
    }

    /**
     * Fits the view to a w:h box at percent of the screen. For example, a 1080px-wide screen at
     * 4:3 and 0.8 gives a width of 864 and a height of 864*3/4 = 648. Portrait ratios take their
     * size from screen height minus 100dp instead.
     */
    fun setRatioAndPercentOfScreen(view: View, w: Int, h: Int, percent: Float) {
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        if (w >= h) {
            layoutParams.width = (ScreenUtils.getScreenWidth() * percent).toInt()
            // Integer arithmetic truncates, so the height can come out one pixel short of the
            // exact ratio.
            layoutParams.height = layoutParams.width * h / w
        } else {
            layoutParams.height = ((ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100f)) * percent).toInt()
            layoutParams.width = layoutParams.height * w / h
        }
        view.layoutParams = layoutParams
    }

    override fun initDatas() {}
    override fun onClick(v: View) {
        super.onClick(v)
        // Returns early when RxViewUtils flags a repeat click on the same id within 500.
        if (RxViewUtils.isFastDoubleClick(v.id, 500)) return
        when (v.id) {
            R.id.mIvClose -> finish()
            R.id.mTakePhoto -> camera2Helper.takePic()
            // Retake: restores the capture state by disabling confirm, re-enabling the shutter,
            // dropping the path and hiding the preview.
            R.id.mTvAgain -> {
                mIvOk.setImageResource(R.mipmap.icon_camera_no)
                mIvOk.isEnabled = false
                mTakePhoto.isEnabled = true
                filePath = null
                mRoot.visibility = View.GONE
            }
            R.id.mIvOk -> {
                if (type == 0) {
                    upPic()
                } else {
                    EventBusManager.INSTNNCE.post(FaceEvent.ImagePathEvent(filePath!!))
                    finish()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(picCardVo: PicCardVo) {
        val file = File(filePath)
        file.delete()
        finish()
    }

    /**
     * Enters preview mode: confirm is enabled and the shutter disabled, so no second capture can
     * start until retake.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(imageEvent: ImageEvent) {
        mIvOk.setImageResource(R.mipmap.icon_camera_ok)
        mIvOk.isEnabled = true
        mTakePhoto.isEnabled = false
        filePath = imageEvent.imagePath
        GlideImageUtils.loadRoundImage(this, filePath, 6, mImageView)
        mRoot.visibility = View.VISIBLE
    }

    override fun useEventBus(): Boolean {
        return true
    }

    lateinit var picDialog: PicDialog
    /**
     * The crop bounds are read at capture time and the save runs on its own thread, so writing the
     * image stays off the camera callback's thread.
     */
    override fun saveImage(image: Image) {
        val runnable = ImageSaver(image, mRectView.getCropLeft(), mRectView.getCropTop(), mRectView.getCropWidth(), mRectView.getCropHeight())
        Thread(runnable).start()
    }

    /**
     * Does nothing when no path is set. On success it shows the dialog only for a non-null result,
     * using an empty URL if fullPath is null. On failure it only hides the loading popup.
     */
    private fun upPic() {
        if (null != filePath) {
            UpFileUtil.upFile(false, filePath!!, 105, "bbbbbbbb", false, { }, object : BeanResponseListener<HmCUpFileVo>() {
                override fun onSuccess(result: HmCUpFileVo?) {
                    super.onSuccess(result)
                    hindLoadingPop()
                    if (null != result) {
                        imageUrl = result.fullPath ?: ""
                        picDialog.showDialog(imageUrl)
                    }
                }

                override fun onFail(`object`: Any?) {
                    super.onFail(`object`)
                    hindLoadingPop()
                }
            })
        }
    }

    /**
     * Releases the camera after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        camera2Helper.releaseCamera()
    }

    companion object {
        const val KEY_TYPE = "type"
        @JvmStatic
        fun start(context: Context) {
            // The camera and storage permissions are requested first, and the activity launches
            // only if they are granted. The context must be an Activity because of the cast, and
            // with no type extra the screen opens in upload mode.
            HmCRxPermissionUtil.request(context as Activity, HmCRxPermissionUtil.OnRequestPermissionListener2 { isGrant: Boolean ->
                if (isGrant) {
                    val intent = Intent(context, CameraActivity::class.java)
                    context.startActivity(intent)
                }
            }, true, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        @JvmStatic
        fun start(context: Context, type: Int) {
            HmCRxPermissionUtil.request(context as Activity, HmCRxPermissionUtil.OnRequestPermissionListener2 { isGrant: Boolean ->
                if (isGrant) {
                    val intent = Intent(context, CameraActivity::class.java)
                    intent.putExtra(KEY_TYPE, type)
                    context.startActivity(intent)
                }
            }, true, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
