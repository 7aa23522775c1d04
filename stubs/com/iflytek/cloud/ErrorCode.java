// Stand-in for iFlytek MSC's ErrorCode (cloud speech SDK with a native engine, not available here).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech engine could not be started: it is not part of this build. */
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
}
