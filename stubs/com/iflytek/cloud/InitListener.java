// Stand-in for iFlytek MSC's InitListener (cloud speech SDK, not available here).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
