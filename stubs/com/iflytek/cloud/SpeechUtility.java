// Stand-in for iFlytek MSC's SpeechUtility (cloud speech SDK, not available here): there is no
// engine to set up, so createUtility gives none (null), as the SDK does when it cannot start.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return null;
    }
}
