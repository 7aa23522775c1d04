package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class GetCustomNetEntity implements Serializable {

    private ResInfo resInfo;

    public GetCustomNetEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /** The user's collected expressions as the server keeps them (read as CustomExpressions). */
    public static class ResInfo implements Serializable {

        private List<Object> listCustomExpression;

        public List<Object> getListCustomExpression() {
            return listCustomExpression;
        }
    }
}
