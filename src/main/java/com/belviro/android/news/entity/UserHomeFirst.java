package com.belviro.android.news.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Per-user first-visit flags of My Center: the guide was dismissed (isFirst), the app list was
 * edited by the user (defaultData) and the app-management hint was seen (operationFirst).
 */
@Table(name = "UserHomeFirst")
public class UserHomeFirst {

    /**
     * Null until the row is read back from the database.
     */
    @Column(isId = true, name = "id")
    private Integer id;

    @Column(name = "userName")
    private String userName;

    @Column(name = "isFirst")
    private boolean isFirst;

    @Column(name = "defaultData")
    private boolean defaultData;

    @Column(name = "operationFirst")
    private boolean operationFirst;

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

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isDefaultData() {
        return defaultData;
    }

    public void setDefaultData(boolean defaultData) {
        this.defaultData = defaultData;
    }

    public boolean isOperationFirst() {
        return operationFirst;
    }

    public void setOperationFirst(boolean operationFirst) {
        this.operationFirst = operationFirst;
    }
}
