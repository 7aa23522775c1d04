package com.belviro.android.agricultural.common.data.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 扶贫资讯，一行一条
 */
public class InformationsBean extends AgriBaseVo {
    private String title;
    private String summary;
    private String infoUrl;
    private List<String> listSrc = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public List<String> getListSrc() {
        return listSrc;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
