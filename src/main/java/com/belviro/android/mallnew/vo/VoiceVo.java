package com.belviro.android.mallnew.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A speech recognizer JSON result: "ws" holds the recognized words, each with its candidates
 * "cw", whose text is "w".
 */
public class VoiceVo implements Serializable {
    @SerializedName("ws")
    private List<WsBean> words;

    public List<WsBean> getWords() {
        return words;
    }

    public void setWords(List<WsBean> words) {
        this.words = words;
    }

    public static class WsBean implements Serializable {
        @SerializedName("cw")
        private List<CwBean> chineseWord;

        public List<CwBean> getChineseWord() {
            return chineseWord;
        }

        public static class CwBean implements Serializable {
            @SerializedName("w")
            private String word;

            public String getWord() {
                return word;
            }
        }
    }
}
