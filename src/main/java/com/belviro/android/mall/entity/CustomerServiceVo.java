package com.belviro.android.mall.entity;

import java.util.List;
import java.io.Serializable;

public class CustomerServiceVo implements Serializable {
    private List<String> services;

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }
}
