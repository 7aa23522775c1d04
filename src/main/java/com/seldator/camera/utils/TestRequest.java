/*
 * Carries one test request's ContextInfo, token and three counters. Values are set only in the
 * constructor, and isEmpty is true only when index, count and total are all zero.
 */
package com.seldator.camera.utils;

import com.seldator.camera.api.ContextInfo;

public class TestRequest {

    ContextInfo contextInfo;
    private String token;
    private int index = 0;
    private int count = 0;
    private int total = 0;

    /**
     * The arguments come in the order count, index, total, which differs from the field order
     * above.
     */
    public TestRequest(ContextInfo info, int count, int index, int total, String token) {
        contextInfo = info;
        this.count = count;
        this.index = index;
        this.total = total;
        this.token = token;
    }

    public int getCount() {
        return count;
    }

    public ContextInfo getContext() {
        return contextInfo;
    }

    public String getToken() {
        return token;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEmpty() {
        return index == 0 && count == 0 && total == 0;
    }

    public int getTotal() {
        return total;
    }

}
