package com.belviro.base_library.http;

/**
 * A failed request as the screens see it: the server's message and code, and its resInfo text
 * when it sent one. Code 0 means the server reported success but returned no data; -1 stands for
 * a failure that has no server code (network, parsing).
 */
public class ApiException extends RuntimeException {

    private final String errorMessage;
    private final int errorCode;
    private final String resInfo;
    // The card a failed card request was sending, and which of a pair of calls sharing one error
    // LiveData failed (doLike true, cancelLike false).
    private Object card;
    private boolean isTrue;

    public ApiException(String errorMessage) {
        this(errorMessage, -1, "");
    }

    public ApiException(String errorMessage, int errorCode, String resInfo) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.resInfo = resInfo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The raw resInfo of the reply (JSON text), or "" when there was none.
     */
    public String getResInfo() {
        return resInfo;
    }

    /**
     * Same as getErrorCode, for callers that read it as code.
     */
    public int getCode() {
        return errorCode;
    }

    /**
     * Same as getErrorMessage, for callers that read it as msg.
     */
    public String getMsg() {
        return errorMessage;
    }

    public Object getCard() {
        return card;
    }

    public void setCard(Object card) {
        this.card = card;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }
}
