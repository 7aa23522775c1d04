package com.belviro.android.tradecircle.entity;

import com.belviro.android.data.bean.BaseResult;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of recommended articles (agriculture information).
 */
public class RecommendVo extends BaseResult {

    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    /**
     * An article: title, summary, its pictures and the page to open.
     */
    public static class InfoListBean implements Serializable, MultiItemEntity {
        private int itemType;
        private String vidloSrc;
        private String areaName;
        private String fromToday;
        private String title;
        private String summary;
        private List<String> listSrc;
        private String infoUrl;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getVidloSrc() {
            return vidloSrc;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getFromToday() {
            return fromToday;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getListSrc() {
            return listSrc;
        }

        public void setListSrc(List<String> listSrc) {
            this.listSrc = listSrc;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }
    }
}
