package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 增量更新提示
 */
public class IncrementUpdateTips implements Serializable {

    public static final long serialVersionUID = 1L;
    public static final Integer STATUS_OF_INSERT = 1;
    public static final Integer STATUS_OF_UPDATE = 2;
    public static final Integer STATUS_OF_DELETE = 3;
    public static final Integer TYPE_OF_FRIEND = 1;
    public static final Integer TYPE_OF_FRIENDGROUP = 2;
    public static final Integer TYPE_OF_MESSAGE_SESSION = 3;
    public static final Integer TYPE_OF_VALIDATE = 4;
    public static final Integer TYPE_OF_CUSTOM_EXPRESSION = 5;
    public static final Integer TYPE_OF_DYNAMIC_EXPRESSION = 6;

    private Integer id;
    private String userName;
    private Integer type;
    private Integer status;
    private Long version;
    private Integer relationId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getRelationId() {
        return relationId;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
    }
}
