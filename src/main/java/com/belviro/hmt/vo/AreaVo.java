package com.belviro.hmt.vo;

import java.io.Serializable;

/**
 * 区域
 */
public class AreaVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private String name;
    private String layer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }
}
