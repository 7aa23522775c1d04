package com.belviro.android.tradecircle.entity.circle;

import java.io.Serializable;

/**
 * Who may see a trade circle: type ALL or MEMBER (EnumCirclePermission).
 */
public class CircleVisitAuthority implements Serializable {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
