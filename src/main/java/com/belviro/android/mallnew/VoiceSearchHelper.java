/*
 * Shows a full-screen "listening" popup, runs an iFlytek cloud Mandarin dictation session and
 * passes the recognized text to a CallBack. The constructor configures the recognizer first and
 * then builds the popup. showListening() sets the background, asks for RECORD_AUDIO and starts a
 * countdown. The tick with value 10 shows the popup and starts listening, and completion of the
 * countdown closes it. Recognizer callbacks collect words into builder and mirror them into the
 * popup text; the final result closes the popup and delivers the text. Every close reports
 * onPopDismiss unless release() has cleared the callback first.
 */
package com.belviro.android.mallnew;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.vo.VoiceVo;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class VoiceSearchHelper {
    /**
     * Created once in the constructor and stays null if the activity was already gone at that
     * point.
     */
    private SpeechRecognizer mIat;
    /**
     * A weak reference keeps the helper from holding the activity alive, so each entry point
     * checks get() first.
     */
    private WeakReference<Activity> mActivity;
    private PopupWindow mPopupWindow;
    private TextView mMTvContent;
    /**
     * The current countdown subscription; showPop() disposes the old one before replacing it, and
     * release() disposes it.
     */
    private Disposable mDisposable;
    private RelativeLayout mRlContainter;
    /**
     * Collects the words of one utterance; it is recreated when speech begins and after its text
     * is delivered.
     */
    private StringBuilder builder;
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Order matters: the recognizer and then the popup; both steps do nothing if the activity is
     * already gone.
     */
    public VoiceSearchHelper(Activity context){
        mActivity = new WeakReference<>(context);
        initVoiceParams();
        initPop();
    }

    private void initPop() {
        if(mActivity.get() == null){
            return;
        }
        View contentView = View.inflate(mActivity.get(), R.layout.voice_search_dialog_layout, null);
        mMTvContent = contentView.findViewById(R.id.tv_lisentening);
        mRlContainter = contentView.findViewById(R.id.rl_containter);

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the running session before hiding, so the close button stops recognition
                // and not just the view.
                mIat.cancel();
                dismiss();
            }
        });
        // initPop() runs only from the constructor, so the popup is built once and reused for
        // every session.
        if(mPopupWindow == null){
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // Every close path, whether the button, the end of speech, an error or the end of the
        // countdown, lands here.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mCallBack == null){
                    return;
                }
                mCallBack.onPopDismiss();
            }
        });
    }

    private void updateBg(boolean hasStroke) {
        mRlContainter.setBackgroundResource(hasStroke ? R.drawable.shape_round_trans_black_stroke : R.drawable.shape_round_trans_black);
    }


    /**
     * 显示语音聆听弹窗
     */
    public void showListening(final View v) {
        updateBg(false);
        showPop(v);
    }

    /**
     * 显示语音聆听弹窗，可选带描边的背景
     */
    public void showListening(final View v, boolean hasStroke) {
        updateBg(hasStroke);
        showPop(v);
    }

    private void showPop(final View v) {
        if(mActivity.get() == null){
            return;
        }
        HmCRxPermissionUtil.request(mActivity.get(), new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isGranted) {
                if (!isGranted) {
                    return;
                }
                // Disposing the previous timer keeps repeated taps from running two countdowns and
                // two listening sessions.
                if(mDisposable != null && !mDisposable.isDisposed()){
                    mDisposable.dispose();
                }
                mDisposable = RxViewUtils.countDown(10, new Consumer<Long>() {
                    @Override
                    public void accept(Long ala) throws Exception {
                        // Only the tick whose value is 10 acts: it shows the popup and starts
                        // listening, and every other tick is ignored.
                        if (ala != 10) {
                            return;
                        }
                        if(mMTvContent != null){
                            // Resetting the prompt clears the text left over from the previous
                            // session.
                            mMTvContent.setText("正在聆听中...");
                        }
                        mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        voiceListen();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // When the countdown finishes, the popup is closed even if no result has
                        // arrived.
                        VoiceSearchHelper.this.dismiss();
                        Log.e("result", "listening countDown");
                    }
                });

            }
        }, new String[]{Manifest.permission.RECORD_AUDIO});


    }

    /**
     * 初始化语音识别参数
     */
    private void initVoiceParams() {
        if(mActivity.get() == null){
            return;
        }
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(mActivity.get(), new InitListener() {
            //------实现初始化的回调接口 - InitListener完成SpeechRecognizer的初始化
            @Override
            public void onInit(int code) {
                Log.d("SpeechRecognizer", "SpeechRecognizer init() code = " + code);
                // A nonzero code is only logged; later calls still use the same recognizer.
                if (code != ErrorCode.SUCCESS) {
                    Log.d("SpeechRecognizer", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                }
            }
        });
        //-------清空听写语法ID
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        //-------设置听写结果的格式为JSON
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        //-------清空业务类型
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        //-------设置引擎类型
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        //-------设置听写的语种
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        //设置口音
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        //-------设置前端点超时
        mIat.setParameter(SpeechConstant.VAD_BOS, "10000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");     //设置静音多长时间则返回结果
        mIat.setParameter("speech_timeout", "10000");//没有说话超时
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");  //关闭听写结果中的标点符号
    }

    /**
     * 开始听写并处理识别回调
     */
    private void voiceListen() {
        mIat.startListening(new RecognizerListener() {       // 开始听写
            /**
             * 音量变化
             */
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {
            }

            /**
             * 开始说话事件
             */
            @Override
            public void onBeginOfSpeech() {
                Log.e("result", "onBeginOfSpeech");
                // onResult appends to this builder, so any text from an earlier utterance is
                // dropped here.
                builder = new StringBuilder();
            }

            /**
             * 结束说话事件
             */
            @Override
            public void onEndOfSpeech() {
                Log.e("result", "onEndOfSpeech");
                // This only hides the popup; the final onResult can still arrive afterwards and
                // calls dismiss() again, which is harmless because dismiss() checks isShowing().
                dismiss();
            }

            /**
             * 返回结果集
             */
            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                Log.e("result", results.getResultString());
                // Each partial result is a JSON chunk, parsed into word groups that each hold
                // candidate words.
                VoiceVo voice = new Gson().fromJson(results.getResultString(), VoiceVo.class);

                for (VoiceVo.WsBean w : voice.getWords()) {
                    for (VoiceVo.WsBean.CwBean scoreCw : w.getChineseWord()) {
                        String text = scoreCw.getWord().trim();
                        if (TextUtils.isEmpty(text)) {
                            // An empty trimmed candidate stops the scan of the rest of that group.
                            break;
                        }

                        builder.append(text);
                        // Removes the prompt so that the first word replaces it: "正在聆听中..." plus
                        // "你好" displays as "你好", and a later "吗" makes it "你好吗".
                        String cacheContent = mMTvContent.getText().toString().replace("正在聆听中...", "");

                        mMTvContent.setText(cacheContent + text);
                    }
                }
                // Only the final chunk triggers delivery; earlier chunks only extend the text.
                if (isLast) {
                    finishToSearch();
                }
            }

            @Override
            public void onError(SpeechError error) {
                int errorCode = error.getErrorCode();
                // For code 20001 the description is shown and the popup stays open; any other code
                // is logged and the popup closes.
                if (errorCode == 20001) {
                    ToastTools.show(error.getErrorDescription());
                } else {
                    Log.e("onError", "onError:" + errorCode);
                    dismiss();
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    private void finishToSearch(){
        dismiss();
        // Empty text closes the popup without calling onResult.
        if(TextUtils.isEmpty(builder.toString())){
            return;
        }
        if(mCallBack != null){
            mCallBack.onResult(builder.toString());
        }
        // Cleared after delivery, so the next session starts with empty text.
        builder = new StringBuilder();
    }

    private void dismiss(){
        // The guard makes repeated calls from several callbacks do nothing once the popup is
        // already hidden.
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    /**
     * Cancels and destroys the recognizer, disposes the countdown and dismisses the popup without
     * calling back into the closing screen.
     */
    public void release(){
        if(mIat != null){
            mIat.cancel();
            mIat.destroy();
        }
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        // Clearing the callback before dismiss() means onPopDismiss is not delivered to a screen
        // that is closing.
        mCallBack = null;
        dismiss();
    }

    /**
     * onResult gets the full recognized text and onPopDismiss fires on every close.
     */
    public interface CallBack{
        void onResult(String result);
        void onPopDismiss();
    }
}
