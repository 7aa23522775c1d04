// Stand-in for iFlytek MSC's SpeechRecognizer (cloud speech recognition with a native engine, not
// available here): initialisation reports an engine error and listening ends in onError.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    private static final String NO_ENGINE = "speech engine not available";

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ErrorCode.ERROR_ENGINE_INIT_FAIL);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** No engine: the listener gets onError and the call returns the error code. */
    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, NO_ENGINE));
        }
        return ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
