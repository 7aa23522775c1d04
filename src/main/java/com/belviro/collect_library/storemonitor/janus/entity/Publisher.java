package com.belviro.collect_library.storemonitor.janus.entity;

import java.math.BigInteger;

/**
 * A feed published in a Janus video room: its feed id, display name, and the handle this client
 * attached to subscribe to it (null until attached).
 */
public class Publisher {
    private BigInteger id;
    private String display;
    private BigInteger handleId;

    public Publisher(BigInteger id, String display) {
        this.id = id;
        this.display = display;
    }

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public BigInteger getHandleId() {
        return handleId;
    }

    public void setHandleId(BigInteger handleId) {
        this.handleId = handleId;
    }
}
