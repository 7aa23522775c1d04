package com.belviro.android.mallnew.vo;

import java.io.Serializable;

/**
 * Reply of a store cover upload: the path of the image on the server.
 */
public class StoreCoverVo implements Serializable {
    private String realPath;

    public String getRealPath() {
        return realPath;
    }
}
