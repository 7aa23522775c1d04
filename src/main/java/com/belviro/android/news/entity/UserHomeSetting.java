package com.belviro.android.news.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * An app of the My Center grid, as the server (getHomeSetting.do) sends it and as it is stored
 * per user. itemTypes is the app's code; two settings are equal when their codes are.
 */
@Table(name = "UserHomeSetting")
public class UserHomeSetting extends OperationVo {

    @Column(isId = true, name = "id")
    private int id;

    @Column(name = "userName")
    private String userName;

    @Column(name = "name")
    private String name;

    @Column(name = "itemTypes")
    private int itemTypes;

    @Column(name = "isAdd")
    private boolean isAdd;

    public UserHomeSetting() {
    }

    public UserHomeSetting(String name, int itemTypes) {
        this.name = name;
        this.itemTypes = itemTypes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getSpanSize() {
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserHomeSetting)) return false;
        return itemTypes == ((UserHomeSetting) o).itemTypes;
    }

    @Override
    public int hashCode() {
        return itemTypes;
    }
}
