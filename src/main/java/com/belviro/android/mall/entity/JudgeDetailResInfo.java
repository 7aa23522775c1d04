package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class JudgeDetailResInfo implements Serializable {
    private String comment;
    private List<Object> list;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
