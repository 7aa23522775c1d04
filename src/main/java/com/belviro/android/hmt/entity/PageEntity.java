package com.belviro.android.hmt.entity;

import android.view.View;

import java.util.List;

/**
 * A page of the emotion panel: its view, the face type it shows (0 the built-in faces, others a
 * favourite group) and, for favourite pages, the expressions on it.
 */
public class PageEntity {

    private View view;
    private int type;
    private List<LocalCustomExpressions> paths;

    public PageEntity(View view, int type) {
        this.view = view;
        this.type = type;
    }

    public PageEntity(View view, int type, List<LocalCustomExpressions> paths) {
        this.view = view;
        this.type = type;
        this.paths = paths;
    }

    public View getView() {
        return view;
    }

    public int getType() {
        return type;
    }

    public List<LocalCustomExpressions> getPaths() {
        return paths;
    }

    public void setPaths(List<LocalCustomExpressions> paths) {
        this.paths = paths;
    }
}
