package com.belviro.android.oa.entity;

/**
 * Reply of opening the OA system: state 0 is success, stateInfo the server's message.
 */
public class OpenResultEntity {

    private int state;
    private String stateInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }
}
