package com.belviro.android.mallnew.vo;

import java.io.Serializable;

public class VoiceVo implements Serializable {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
