/*
 * Shows an incoming-call prompt for the P2PMeetingBean passed to start, and loops the raw
 * living_call sound until the prompt resolves. The bean's type picks the dialog: "0" builds a
 * LiveChanegDialog, and any other value builds a LiveAudioDialog with the caller's head image. The
 * right button asks RequestViewModel.informationRoom to join, and the answer comes back through
 * the two LiveData observers in initData into getData, which either opens ShuTongActivity or shows
 * an error toast. The left button reports isConfirm = false through LiveChange and closes. The
 * ring stops on the left button, in getData or on ShuTongAgreeToLianmaiEvent, and the player is
 * released in onDestroy.
 */
package com.belviro.android.hmt.live

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityShuTongDialogBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.P2PMeetingBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.utils.LiveAudioDialog
import com.belviro.android.hmt.live.utils.LiveChanegDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShuTongDialogActivity : BaseDataBindActivity<ActivityShuTongDialogBinding>() {

    var mAudioDialog: LiveAudioDialog? = null
    var mVideoDialog: LiveChanegDialog? = null
    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }//请求-VM
    var liveDeatil = LiveDetailDto()
    /**
     * Replaced in initView by the intent extra, so the default instance only exists until then.
     */
    var mP2PMeetingBean= P2PMeetingBean()


    companion object {
        const val KEY_ID = "KEY_ID"
        fun start(context: Context, mP2PMeetingBean: P2PMeetingBean) {
            val intent = Intent(context, ShuTongDialogActivity::class.java)
            // Lets callers pass a non-Activity context, such as the application, which cannot
            // start an activity outside a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_ID, mP2PMeetingBean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_shu_tong_dialog

    override fun initView(savedInstanceState: Bundle?) {
        // audioSound is lateinit, so it must be assigned here before soundRing, stopRing or
        // onDestroy touch it.
        audioSound = MediaPlayer()
        soundRing()

        // Precondition: the activity is launched through start, because a missing or wrongly typed
        // extra makes this cast throw.
        mP2PMeetingBean = intent.getSerializableExtra(KEY_ID) as P2PMeetingBean
        var userName = mP2PMeetingBean.fromUserName ?: ""
        if (mP2PMeetingBean.type == "0") {
            mVideoDialog =
                LiveChanegDialog.Builder(this@ShuTongDialogActivity).setName(userName)
                    .setRightClick(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Joins with no password and leaves the ring playing; it stops only
                            // when getData receives the result from the observers set up in
                            // initData.
                            mRequstVm.informationRoom("${mP2PMeetingBean.liveId}", "1", null)
                            mVideoDialog?.let {
                                it.dismiss()
                            }
                        }
                    }).setLeftClick(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        // Stops the ring, reports the refusal with isConfirm = false and closes
                        // without waiting for any reply to LiveChange.
                        stopRing()

                        val liveChangeConfirmDto = LiveChangeConfirmDto()
                        liveChangeConfirmDto.userName = mP2PMeetingBean.fromUserName
                        liveChangeConfirmDto.isConfirm = false
                        liveChangeConfirmDto.pcOrAppUuid = mP2PMeetingBean.appId
                        liveChangeConfirmDto.uuid = mP2PMeetingBean.uuId
                        liveChangeConfirmDto.liveId = "${mP2PMeetingBean.liveId}"

                        mRequstVm.LiveChange(liveChangeConfirmDto)
                        mVideoDialog?.let {
                            it.dismiss()
                        }
                        finish()
                    }

                }).creat()
            mVideoDialog?.show()

        } else {
            mAudioDialog =
                LiveAudioDialog.Builder(
                    this@ShuTongDialogActivity, mP2PMeetingBean.fromUserHead
                ).setName(userName).setRightClick(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mRequstVm.informationRoom("${mP2PMeetingBean.liveId}", "1", null)
                        mAudioDialog?.let {
                            it.dismiss()
                        }
                    }
                }).setLeftClick(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        stopRing()
                        // liveDeatil is a non-null field that this file never sets to anything
                        // else, so this block always runs.
                        liveDeatil?.let {
                            val liveChangeConfirmDto = LiveChangeConfirmDto()
                            liveChangeConfirmDto.userName = mP2PMeetingBean.fromUserName
                            liveChangeConfirmDto.isConfirm = false
                            liveChangeConfirmDto.pcOrAppUuid = mP2PMeetingBean.appId
                            liveChangeConfirmDto.uuid = mP2PMeetingBean.uuId
                            // As in the video branch, this liveId comes from mP2PMeetingBean.
                            liveChangeConfirmDto.liveId = "${mP2PMeetingBean.liveId}"

                            mRequstVm.LiveChange(liveChangeConfirmDto)
                        }
                        mAudioDialog?.let {
                            it.dismiss()
                        }
                        finish()
                    }
                }).creat()
            mAudioDialog?.show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequstVm.mInformationRoomSuccess.observe(this, {
            // it!! throws if the success LiveData ever carries null.
            getData(0, it!!)
        })
        mRequstVm.mInformationRoomError.observe(this, {
            // Errors pass their errorCode with an empty LiveDetailDto, since only code 0 reads the
            // body.
            getData(it.errorCode, LiveDetailDto())
        })
    }

    private lateinit var audioSound: MediaPlayer
    //收日视通呼叫铃声
    private fun soundRing() {
        try {
            // reset returns the player to its idle state so setDataSource can be called again; any
            // failure in this sequence is only logged, and the prompt then shows without sound.
            audioSound.reset()
            //Uri：统一资源标识符类
            val uri = Uri.parse("android.resource://" + NewApplication.instance.packageName + "/" + R.raw.living_call)
            //设置播放音频文件的音频数据
            audioSound.setDataSource(NewApplication.instance, uri)
            //设置是否在到达流的末尾时重新开始播放该音频
            audioSound.isLooping = true
            //准备音频播放器的初始化工作
            audioSound.prepare()
            //让音频播放器开始播放音频
            audioSound.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun stopRing() {
        try {
            // stop and release happen only while the player is playing, so a player that never
            // started is left for onDestroy to release.
            if (audioSound.isPlaying) {
                audioSound.stop()
                audioSound.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun useEventbus() = true

    /**
     * Delivered on the main thread, so it can stop the player and call finish directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnect(mEvent: SendMessageEvent.ShuTongAgreeToLianmaiEvent) {
        stopRing()
        finish()
    }

    override fun onDestroy() {
        try {
            // Any exception here, including one from an uninitialized audioSound, is only logged
            // so that super.onDestroy still runs.
            audioSound.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Every path stops the ring and finishes. Code 0 copies appId, uuId and type from the bean
     * onto the room detail, using "" for null, marks it connected and opens ShuTongActivity. Codes
     * 1, 2, 3 and 6 show a toast first, and any other code closes without a message.
     */
    private fun getData(code:Int, body:LiveDetailDto){
        stopRing()
        when (code) {
            0 -> {
                body.isConnect = true
                body.appId = mP2PMeetingBean.appId ?: ""
                body.uuId = mP2PMeetingBean.uuId ?: ""
                body.type = mP2PMeetingBean.type ?: ""

                ShuTongActivity.start(this, body)
                finish()
            }
            1 -> {
                ToastUtils.showShort("${"该"}${"会议"}${"不存在"}")
            }
            2 -> {
                ToastUtils.showShort("${"会议"}${"已结束！"}")
            }
            3 -> {
                ToastUtils.showShort("${"会议"}${"处于封禁状态中"}")
            }
            6 -> {
                ToastUtils.showShort("${"您被踢出"}${"会议"}，${"不可在进入"}")
            }
        }
        finish()
    }

}
