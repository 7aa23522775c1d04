package com.belviro.android.seller.entity;

import java.io.Serializable;

public class CommentResInfo implements Serializable {
    private String commentStatistics;
    private String product;

    public String getCommentStatistics() {
        return commentStatistics;
    }

    public void setCommentStatistics(String commentStatistics) {
        this.commentStatistics = commentStatistics;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
