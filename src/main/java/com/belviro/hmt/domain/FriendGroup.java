package com.belviro.hmt.domain;

import com.belviro.enums.EnumGroupStatus;
import java.io.Serializable;

/**
 * 好友分组
 */
public class FriendGroup implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer id;
    private String name;
    private Integer sort;
    private EnumGroupStatus status;
    private String username;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public EnumGroupStatus getStatus() {
        return status;
    }

    public void setStatus(EnumGroupStatus status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
