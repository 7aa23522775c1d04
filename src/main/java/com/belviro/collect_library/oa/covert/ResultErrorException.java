package com.belviro.collect_library.oa.covert;

import java.io.IOException;

/**
 * Thrown by the response converters when the server's state is not 0 or the payload is empty:
 * errorCode is the state, stateInfo the server's message (also the exception message), resInfo the
 * raw payload text that came with the failure.
 */
public class ResultErrorException extends IOException {

    private final int errorCode;
    private final String stateInfo;
    private final String resInfo;

    public ResultErrorException(int errorCode, String stateInfo, String resInfo) {
        super(stateInfo);
        this.errorCode = errorCode;
        this.stateInfo = stateInfo;
        this.resInfo = resInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public String getResInfo() {
        return resInfo;
    }
}
