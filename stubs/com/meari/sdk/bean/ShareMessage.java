// Stand-in for the Meari camera SDK's ShareMessage (a device share message; plain data).
package com.meari.sdk.bean;

public class ShareMessage {
    private String msgID;
    private String state;

    public String getMsgID() {
        return msgID;
    }

    public String getState() {
        return state;
    }
}
