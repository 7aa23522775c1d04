/*
 * Holds a search result: the hits as InfoEntity items, a total count and inner paging info. It
 * converts the hits into an InformationEntity whose infoList holds InfoItemObj1 objects.
 * toInfomationEntity copies each hit field by field and sets only the info list on the result.
 */
package com.belviro.android.news.entity.searchEntity;

import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InformationEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchInfoEntity {
    private List<InfoEntity> listResult;
    private int total;
    private Page page;

    public List<InfoEntity> getListResult() {
        return listResult;
    }

    public void setListResult(List<InfoEntity> listResult) {
        this.listResult = listResult;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Non-static inner paging info, separate from com.belviro.hmt.vo.Page.
     */
    public class Page{
        /**
         * Page is a non-static inner class, so creating one outside this class needs an enclosing
         * SearchInfoEntity instance.
         */
        private int currentPage;
        private boolean hasNext;
        private int nextPage;

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }
    }


    /**
     * listResult must be non-null, since the loop reads it directly. An empty list gives an empty
     * infoList. The total and page are not carried over to the result.
     */
    public InformationEntity toInfomationEntity(){
        InformationEntity informationEntity = new InformationEntity();
        List<InfoItemObj1> infoItemObj1s = new ArrayList<>();
        for (InfoEntity entity:listResult){
            InfoItemObj1 infoItemObj1 = new InfoItemObj1();
            // infoId arrives as a string and must parse as an int; a value like "abc" or one
            // beyond int range throws NumberFormatException and stops the whole conversion.
            infoItemObj1.setInfoId(Integer.parseInt(entity.getInfoId()));
            infoItemObj1.setTitle(entity.getInfoTitle());
            infoItemObj1.setContent(entity.getInfoContent());
            infoItemObj1.setViewType(entity.getViewType());
            infoItemObj1.setVidloSrc(entity.getVidloSrc());
            infoItemObj1.setVidloImgSrc(entity.getVidloImgSrc());
            // The cover is the first picture, or an empty string when the list is null or empty.
            // For example, pictures [a, b] give imageLink a, while listSrc below receives the
            // whole list.
            infoItemObj1.setImageLink((entity.getInfoPic()==null||entity.getInfoPic().isEmpty())?"":entity.getInfoPic().get(0));
            infoItemObj1.setAreaName(entity.getMediaSource());
            // pubDate is passed as is to fromToday, with no date formatting here.
            infoItemObj1.setFromToday(entity.getPubDate());
            infoItemObj1.setChanelId(entity.getCateId());
            infoItemObj1.setListSrc(entity.getInfoPic());
            infoItemObj1.setXiaoClassName(entity.getSecondName());
            infoItemObj1.setThreeClass(entity.getCateName());
            infoItemObj1s.add(infoItemObj1);
        }
        informationEntity.setInfoList(infoItemObj1s);
        return informationEntity;
    }
}
