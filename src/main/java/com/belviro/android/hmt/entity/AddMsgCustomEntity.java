package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.CustomExpressions;
import java.io.Serializable;

public class AddMsgCustomEntity implements Serializable {

    private ResInfo resInfo;

    public AddMsgCustomEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * The custom expression the server stored.
     */
    public static class ResInfo implements Serializable {
        private CustomExpressions ex;

        public CustomExpressions getEx() {
            return ex;
        }
    }

}
