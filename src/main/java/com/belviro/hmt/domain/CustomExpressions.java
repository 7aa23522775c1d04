package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 自定义表情
 */
public class CustomExpressions implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer id;
    private String username;
    private String url;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
