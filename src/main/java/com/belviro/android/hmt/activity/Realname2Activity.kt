/*
 * Records a short front-camera video for real-name verification, uploads it, and reports the
 * result. The static start method opens the screen only after camera and storage permissions are
 * granted. The first preview frame starts a MediaRecorder on that camera, and a 100 ms ticker
 * advances a progress bar for about three seconds. When the ticker completes, the recorder is
 * released and the file is handed to TaskViewModel. The observers set up in initDatas then carry
 * each upload or verification outcome to finishing the activity.
 */
package com.belviro.android.hmt.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.media.MediaRecorder
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.LoginUtil
import com.belviro.android.common.util.DesensitizationUtil
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.EbHmtEvent
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.hmt.view.CameraProgressBar
import com.belviro.android.hmt.view.CircleCameraPreview
import com.belviro.android.oa.vm.TaskViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.paylibrary.HMPaySDK
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class Realname2Activity : BaseActivity<IPresenter>() {

    private var circleCameraPreview: CircleCameraPreview? = null
    /**
     * True means recording has not started yet; it is flipped to false once, so later preview
     * frames and queued startRecord calls do nothing.
     */
    private var isRecording = true
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Temp file that receives the recording; onDestroy deletes it whether or not the upload ran.
     */
    var mVideoFile:File? = null
    private var taskViewModel:TaskViewModel? = null

    /**
     * Holds the progress ticker subscription so onDestroy can dispose it if the screen closes
     * mid-recording.
     */
    private var mDisposable: Disposable? = null

    private var parameter:RealNameParameter? = null


    override fun initViews() {
        // May be null; the upload-success observer later dereferences it with !!, so launching
        // without this extra throws at that point.
        parameter = intent.getSerializableExtra(KEY_PARAMETER) as RealNameParameter?

        circleCameraPreview = this.findViewById(R.id.surface_view)
        circleCameraPreview?.setOnPreview(object : Camera.PreviewCallback{
            override fun onPreviewFrame(data: ByteArray, camera: Camera) {
                // Several frames can arrive before the posted startRecord runs; startRecord checks
                // the flag again, so only the first call records.
                if (!isRecording) return
                Log.i("MainActivity", "得到了相机预览图片.... ")
                showLoadingPop("摄像头准备中...")
                Thread(Runnable {
                    runOnUiThread { startRecord(camera) }
                }).start()

            }
        })

        circleCameraPreview?.setOnClickListener {

        }

        onClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                when(v?.id){
                    R.id.iv_close->{
                        finish()
                    }
                }
            }
        }, this.findViewById<ImageView>(R.id.iv_close))
    }

    /**
     * Runs on the UI thread. Any RuntimeException or IOException during setup shows a toast and
     * closes the screen.
     */
    fun startRecord(camera: Camera){
        if (isRecording) {
            if (mediaRecorder == null) {
                mediaRecorder = MediaRecorder()
            }else{
                mediaRecorder!!.reset()
            }
            // Cleared before setup, so a failed setup is not retried by later frames; the activity
            // finishes instead.
            isRecording = !isRecording

            try {
                // Step 1: Unlock and set camera to MediaRecorder
                camera.unlock()
                // The camera must be unlocked first, or MediaRecorder cannot take it over.
                mediaRecorder!!.setCamera(camera)

                // 旋转270度
                mediaRecorder!!.setOrientationHint(270)
                // Step 2: Set sources
                mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
                // Step 3: Set output format, encoder and quality
                mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                mediaRecorder!!.setVideoSize(640, 480)
                // 8*1024*1024 requests 8,388,608 bits per second.
                mediaRecorder!!.setVideoEncodingBitRate(8*1024*1024)
                mediaRecorder!!.setVideoFrameRate(30)
                // Step 4: Set the preview output
                mediaRecorder!!.setPreviewDisplay(circleCameraPreview?.holder?.surface)
                // Step 5: Set the output file
                mVideoFile =File.createTempFile("Video", ".mp4", File(getVideoPath()))
                mediaRecorder?.setOutputFile(mVideoFile?.absolutePath)
                // Step 6: Prepare configured MediaRecorder
                mediaRecorder?.prepare()
                mediaRecorder?.start() // Recording is now started

                hindLoadingPop()
                // 100 ms ticks limited to 3000/100 = 30 items, so about 3 seconds of recording,
                // then the completion action runs.
                Observable.interval(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take((3000 / 100).toLong())
                    .doOnSubscribe { mDisposable = it }
                    .subscribe(
                        Consumer{
                            Log.e("RealName2", it.toString())
                            // Each tick adds 1, so the bar rises by 30 in total.
                            findViewById<CameraProgressBar>(R.id.progressBar).progress = findViewById<CameraProgressBar>(R.id.progressBar).progress + 1
                        },
                        Consumer<Throwable> {
                            it.printStackTrace()
                        },
                        Action {
                            findViewById<CameraProgressBar>(R.id.progressBar).visibility = View.GONE
                            // The recorder is nulled after release, so onDestroy does not stop or
                            // release it a second time.
                            mediaRecorder!!.stop()
                            mediaRecorder!!.reset()
                            mediaRecorder!!.release() // Now the object cannot be reused
                            mediaRecorder = null
                            showLoadingPop("")
                            // Starts the upload; the upFaceFileSuccess and upFileError observers
                            // in initDatas handle the outcome.
                            taskViewModel?.rnUpImage(0, true, mVideoFile!!.absolutePath)
                            Log.e("RealName2", "录制完成")
                        }
                    )

            }catch (e: RuntimeException){
                e.printStackTrace()
                ToastUtils.showShort("相机异常，请重试")
                finish()
            }catch (e: IOException){
                e.printStackTrace()
                ToastUtils.showShort("相机异常，请重试")
                finish()
            }

        }
    }

    private fun getVideoPath():String{
        // Folder that receives the temp video file.
        return NewApplication.instance.getYSLocalPath("realname/video")
    }

    override fun initDatas() {
        // Observers are bound to this activity's lifecycle and drive every step after the upload.
        taskViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        taskViewModel?.upFaceFileSuccess?.observe(this, Observer {
            parameter?.apply {
                faceRecognitionUrl = it.fullPath
            }

            // The second step after a successful upload; its result arrives through rnSuccess or
            // rnError.
            taskViewModel?.addActionAndLogin(parameter!!)
        })

        taskViewModel?.upFileError?.observe(this, Observer {
            hindLoadingPop()
            finish()
        })

        taskViewModel?.rnSuccess?.observe(this, Observer {
            hindLoadingPop()
            parameter?.let {info->
                HMPaySDK.certificationResult(DesensitizationUtil.around(info.identityCard,1,1), DesensitizationUtil.left(info.name,1))
                LoginUtil.getInstance().loginByUP(info.userName,info.password)
            }

            // Tells other screens that verification succeeded before this one closes.
            EventBusUtils.getInstance().post(EbHmtEvent.OnRNSuccessEvent())
            finish()
        })

        taskViewModel?.rnError?.observe(this, Observer {
            hindLoadingPop()
            finish()
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_realname2

    override fun onDestroy() {
        mDisposable?.let {
            if (!it.isDisposed){
                it.dispose()
            }
        }
        mediaRecorder?.let {
            try {
                // MediaRecorder.stop throws RuntimeException if stopped before valid data was
                // recorded; it is caught so release still runs.
                it.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            it.release()
        }
        mediaRecorder = null
        mVideoFile?.delete()
        super.onDestroy()
    }

    companion object{
        const val KEY_PARAMETER = "parameter"

        @JvmStatic
        fun start(context: Context,parameter: RealNameParameter?){
            HmCRxPermissionUtil.request(context as Activity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(granted: Boolean) {
                    // The screen opens only when all requested permissions are granted; otherwise
                    // a toast is shown.
                    if (granted) {
                        val intent = Intent(context, Realname2Activity::class.java)
                        intent.putExtra(KEY_PARAMETER,parameter)
                        context.startActivity(intent)
                    } else {
                        ToastUtils.showShort("不开启摄像头权限无法使用！请开启！")
                    }
                }
            }, *arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }
}
