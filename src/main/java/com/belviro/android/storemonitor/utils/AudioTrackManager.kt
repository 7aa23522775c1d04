/*
 * Encodes a Wi-Fi name and password into 16-bit mono PCM with SoundAuthentication and plays it
 * through an AudioTrack on a worker thread. setData must run before startPlay, because it stores
 * the samples in pcmData, which recordRunnable reads. startPlay stops any current playback, then
 * starts a thread that creates the shared mAudioTrack and writes the samples in chunks. When it
 * finishes, that thread releases the track and posts WavePlayEnd. stopPlay can run on any thread,
 * and the worker compares mAudioTrack with its own reference to notice that its track was released
 * or replaced.
 */
package com.belviro.android.storemonitor.utils

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.net.wifi.WifiManager
import com.aw.SoundAuthentication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import java.io.UnsupportedEncodingException

object AudioTrackManager {

    private var mStreamType = AudioManager.STREAM_MUSIC//使用音乐播放音量，流类型
    private var mChannelConfig = AudioFormat.CHANNEL_OUT_MONO//单声道
    private const val mSampleRate = 16000//采样率
    private var mAudioFormat = AudioFormat.ENCODING_PCM_16BIT//PCM_16位
    private var mMode = AudioTrack.MODE_STREAM//流模式

    private val mSoundAuthentication: SoundAuthentication by lazy { SoundAuthentication() }

    /**
     * These five constants go to setEnDecoderParameters along with mSampleRate, which also drives
     * the AudioTrack, so the samples play at the rate they were encoded for.
     */
    private const val mFreqType = 0
    private const val mErrorCorrect = 1
    private const val mMaxStrLen = 128
    private const val mErrorCorrectNum = 4
    private const val mGroupSymbolNum = 10


    /**
     * Holds the last encoding. It is null until setData runs, and while it is null the runnable
     * plays nothing.
     */
    private var pcmData: ShortArray? = null

    private val utf8 = Charsets.UTF_8

    /**
     * Runs on first access to the object, so the lazy encoder is built right away with debug on.
     */
    init {
        mSoundAuthentication.setDebugFlag(true)
    }


    private var isStart = false
    private var mRecordThread: Thread? = null

    /**
     * Volatile because the playing thread reads it while stopPlay, on another thread, can null it.
     */
    @Volatile
    private var mAudioTrack: AudioTrack? = null

    var recordRunnable: Runnable = Runnable {
        var track: AudioTrack? = null
        try {
            val pcm = pcmData
            if (pcm != null) {
                // 设置线程的优先级
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO)
                // 创建AudioTrack对象
                val minBufferSize =
                    AudioTrack.getMinBufferSize(mSampleRate, mChannelConfig, mAudioFormat)
                if (mAudioTrack == null) {
                    mAudioTrack = AudioTrack(
                        mStreamType, mSampleRate, mChannelConfig,
                        mAudioFormat, minBufferSize, mMode
                    )

                }
                // minBufferSize counts bytes and each 16-bit sample takes two, so this is samples
                // per write. For example, 1280 bytes gives 640, and 1500 samples are written as
                // 640, 640, then 220.
                val playLen = minBufferSize / 2
                track = mAudioTrack
                track!!.play()
                var i = 0
                // Ends when all samples are written or when another thread has cleared or swapped
                // mAudioTrack.
                while (i * playLen < pcm.size && mAudioTrack === track) {
                    if (mAudioTrack != null) {
                        // The final chunk is shorter when the remaining samples don't fill
                        // playLen.
                        if (pcm.size - i * playLen >= playLen) {
                            track.write(pcm, i * playLen, playLen)
                        } else {
                            track.write(
                                pcm,
                                i * playLen,
                                pcm.size - i * playLen
                            )
                        }
                        i++
                    }
                }
                // Once every chunk is written it releases the track, then tells subscribers the
                // wave has finished; a track already stopped elsewhere is left alone.
                if (mAudioTrack === track) {
                    stopPlay()
                    EventBusUtils.getInstance().post(SMEventMsg.WavePlayEnd())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed track is released, but no end is posted: the screen replays on that event,
            // so a track that keeps failing would be rebuilt without pause.
            if (mAudioTrack === track) {
                stopPlay()
            }
        }
    }

    /**
     * Only clears the flag and the thread reference, and interrupts only a RUNNABLE thread. It
     * never waits, so the old worker stops through the track identity check instead.
     */
    private fun destroyThread() {
        try {
            isStart = false
            if (null != mRecordThread && Thread.State.RUNNABLE == mRecordThread?.state) {
                try {
                    mRecordThread?.interrupt()
                } catch (e: Exception) {
                    mRecordThread = null
                }

            }
            mRecordThread = null
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mRecordThread = null
        }

    }

    private fun startThread() {
        // Stops any previous playback first, so each startPlay plays the data on a new
        // thread.
        stopPlay()
        isStart = true
        // stopPlay has just cleared mRecordThread, so this check passes and a new thread is built.
        if (mRecordThread == null) {
            mRecordThread = Thread(recordRunnable)
            mRecordThread!!.start()
        }
    }


    fun startPlay() {
        try {
            startThread()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Joins name and password with "::div::", so "cafe" and "1234" give "cafe::div::1234". An
     * empty name is replaced with the connected network's SSID. The encoded samples are both
     * stored and returned.
     */
    fun setData(name: String, pwd: String): ShortArray? {

        var ssid: String? = null
        var password: String? = null

        try {
            ssid = String(name.toByteArray(Charsets.UTF_8), utf8)
            password = String(pwd.toByteArray(Charsets.UTF_8), utf8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        ssid = if (ssid == "") getSSIDname() + "::div::" + password else ssid + "::div::" + password

        // Parameters are set again before every encode, so each call uses the same settings.
        mSoundAuthentication.setEnDecoderParameters(
            mMaxStrLen,
            mSampleRate,
            mFreqType,
            mErrorCorrect,
            mErrorCorrectNum,
            mGroupSymbolNum
        )
        pcmData = mSoundAuthentication.nativeEncodeStrToPcm(ssid)

        return pcmData
    }

    /**
     * 获取当前连接 WiFi 的 SSID（去掉两侧引号）
     */
    private fun getSSIDname(): String? {
        var ssidname: String? = null
        val wifiManager =
            NewApplication.instance.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The SSID is read from the current connection, so its value depends on what the device is
        // connected to.
        val info = wifiManager.connectionInfo
        // Drops the surrounding quotes when present, so
        // "\"home\"" becomes home.
        val ssid = info.ssid.removeSurrounding("\"")
        try {
            ssidname = String(ssid.toByteArray(Charsets.UTF_8), utf8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ssidname
    }


    /**
     * Stops the track only when it is initialized, but always releases it and nulls the field. A
     * running loop then sees a different mAudioTrack and exits. Any exception is printed and
     * swallowed.
     */
    fun stopPlay() {
        try {
            destroyThread()
            if (mAudioTrack != null) {
                if (mAudioTrack!!.state == AudioTrack.STATE_INITIALIZED) {
                    mAudioTrack!!.stop()
                }
                if (mAudioTrack != null) {
                    mAudioTrack!!.release()
                    mAudioTrack = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
