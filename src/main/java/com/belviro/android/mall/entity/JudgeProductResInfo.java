package com.belviro.android.mall.entity;

import java.io.Serializable;

public class JudgeProductResInfo implements Serializable {
    private int score;
    private String content;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
