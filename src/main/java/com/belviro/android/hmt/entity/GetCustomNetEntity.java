package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.CustomExpressions;

import java.io.Serializable;
import java.util.List;

public class GetCustomNetEntity implements Serializable {

    private ResInfo resInfo;

    public GetCustomNetEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * The custom expressions the user stored on the server.
     */
    public static class ResInfo implements Serializable {
        private List<CustomExpressions> listCustomExpression;

        public List<CustomExpressions> getListCustomExpression() {
            return listCustomExpression;
        }
    }

}
