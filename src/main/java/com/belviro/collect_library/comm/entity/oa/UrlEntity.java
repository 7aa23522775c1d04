package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * A named link attached to a work log: the name shown and the URL it opens. The log screens store
 * a log's links as "name::url;" pairs.
 */
public class UrlEntity implements Serializable {
    private String urlName;
    private String url;

    public UrlEntity(String urlName, String url) {
        this.urlName = urlName;
        this.url = url;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUrl() {
        return url;
    }
}
