/*
 * Turns a Wi-Fi SSID and password into an audio signal. It builds a text payload of
 * length-prefixed fields, a fixed marker and a one-byte checksum, has SoundAuthentication encode
 * it into 16-bit PCM samples at 32000 Hz, saves those samples to the app cache as a raw
 * little-endian file, and then plays them through a mono AudioTrack. Playback blocks the calling
 * thread until all samples are written.
 */
package com.belviro.android.storemonitor.view;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.aw.SoundAuthentication;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PlaySoundDemo {

    private Integer mSampleRate = 32000;

    /**
     * 声波
     * @Param ssid
     * @Param password
     * 声波产生和播放
     *
     */
    public void generateAndPlaySound(String ssid,String password) {
        Integer hexLenStr = 0x0;
        // 1、拼接wifi账号和密码
        StringBuilder soundStr = new StringBuilder();
        // wifi账号的16进制长度
        hexLenStr = ssid.getBytes().length;
        // Each field gets its byte length as a prefix of at least two lowercase hex digits, so
        // ssid "home" adds "04home"; lengths are byte counts in the platform charset, so
        // multi-byte characters count more than once.
        soundStr.append(String.format("%02x", hexLenStr)).append(ssid);
        // wifi密码的16进制长度
        hexLenStr = password.getBytes().length;
        soundStr.append(String.format("%02x", hexLenStr)).append(password);
        // heard
        soundStr.append("064AFPhY");
        // checkSum
        byte checksum = checkSum8(soundStr.toString().getBytes(), soundStr.toString().getBytes().length);
        // The checksum covers every byte appended so far, including the marker, and is written as
        // two hex digits; a byte sum of 0x30 gives 0xCF, printed "cf" because Formatter treats a
        // negative byte as unsigned.
        soundStr.append(String.format("%02x", checksum));

        // 生成字符串
        StringBuilder sb2 = new StringBuilder();
        for (byte b : soundStr.toString().getBytes()) {
            sb2.append(String.format("%02x ", b));
        }
        SoundAuthentication soundAuthentication = new SoundAuthentication();
        soundAuthentication.setDebugFlag(true);
        // The second argument is mSampleRate, which matches the 32000 Hz used by playPcmData, so
        // the samples play at the rate they were encoded for.
        soundAuthentication.setEnDecoderParameters(128, mSampleRate, 1, 0, 0, 10);
        // 将字符串流转换为pcm
        short[] shortPcm = soundAuthentication.nativeEncodeStrToPcm(soundStr.toString());
        LogUtils.e("soundpcm_1",shortPcm);
        // Saves a copy of the samples as soundwave.pcm in the cache directory, overwriting any
        // earlier copy, before playback starts.
        saveFile(Utils.getApp().getCacheDir() + "/soundwave.pcm",Shorts2Bytes(shortPcm));
        // 播放声波
        playPcmData(shortPcm);
    }

    private void playPcmData(short[] shortPcm){
        int mfrequency= 32000;
        int mAudioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        //用于指定音频流的类型
        int streamType = AudioManager.STREAM_MUSIC;
        int mode = AudioTrack.MODE_STREAM;
        //按最小缓冲区大小创建audioTrack对象
        int mBufferSizeInBytes = AudioTrack.getMinBufferSize(mfrequency, channelConfig, mAudioEncoding);
        // Streaming mode with the minimum buffer, so samples are fed in through write rather than
        // loaded up front.
        AudioTrack audioTrack = new AudioTrack(streamType, mfrequency, channelConfig, mAudioEncoding, mBufferSizeInBytes, mode);
        //开始播放
        audioTrack.play();
        //数据写入audioTrack，开始播放
        audioTrack.write(shortPcm, 0, shortPcm.length);
        // write is a blocking call, so stop and release run only after every sample has been
        // handed to the track.
        audioTrack.stop();
        audioTrack.release();
    }

    private void saveFile(String filePath, byte[] bytes){
        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            out =new FileOutputStream(file);
            out.write(bytes);
            // Success is shown as a toast and logged; failures are only printed, so the caller
            // goes on to playback either way.
            ToastUtils.showShort("保存");

            LogUtils.e("filePath",filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(out !=null) {
                try {
                    out.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts samples to little-endian bytes, low byte first: 0x1234 becomes 0x34, 0x12, and -2
     * (0xFFFE) becomes 0xFE, 0xFF. The output is twice the input length.
     */
    private byte[] Shorts2Bytes (short[] s){
        byte [] b = new byte[s.length*2];
        int iLoop1=0;
        for(int iLoop=0;iLoop<s.length;iLoop++){
            b[iLoop1++]=(byte)(s[iLoop]&0xff);
            b[iLoop1++]=(byte)((s[iLoop]&0xff00)>>8);
        }
        return b;
    }

    /**
     * 生成checkSum
     * @param bytes
     * @param len
     * @return
     */
    private byte checkSum8(byte[] bytes, int len) {
        byte checkSum = 0;
        int i = 0;
        while (i < len) {
            // Byte addition wraps modulo 256, so the sum stays one byte whatever the payload size.
            checkSum += bytes[i];
            i++;
        }
        // 0xFF minus the wrapped sum is its bitwise complement, so adding the checksum to the sum
        // gives 0xFF (-1 as a byte).
        return (byte) (0xFF - checkSum);
    }
}
