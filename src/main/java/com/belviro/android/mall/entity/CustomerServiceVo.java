package com.belviro.android.mall.entity;

import java.io.Serializable;

public class CustomerServiceVo implements Serializable {
    private String services;

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }
}
