package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class JudgeDetailResInfo implements Serializable {
    private CommentScore comment;
    private List<JudgeGoodsEntity> list;

    public CommentScore getComment() {
        return comment;
    }

    public void setComment(CommentScore comment) {
        this.comment = comment;
    }

    public List<JudgeGoodsEntity> getList() {
        return list;
    }

    public void setList(List<JudgeGoodsEntity> list) {
        this.list = list;
    }
}
