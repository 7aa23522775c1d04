package com.belviro.android.mallnew.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One dictation result as the speech recognizer sends it in JSON: its words ("ws"), each with
 * candidate Chinese words ("cw") whose text is "w".
 */
public class VoiceVo implements Serializable {
    private List<WsBean> ws;

    public List<WsBean> getWords() {
        return ws;
    }

    public static class WsBean implements Serializable {
        private List<CwBean> cw;

        public List<CwBean> getChineseWord() {
            return cw;
        }

        public static class CwBean implements Serializable {
            private String w;

            public String getWord() {
                return w;
            }
        }
    }
}
