// Stand-in for the Meari camera SDK's IPlaybackDaysCallback (the SDK is not available here): days
// with recordings.
package com.meari.sdk.callback;

import java.util.ArrayList;

public interface IPlaybackDaysCallback {
    void onSuccess(ArrayList<Integer> playbackDays);

    void onFailed(String errorMsg);
}
