/*
 * Holds one page of news items, made of paging info and a list of InfoItemObj1, and converts it
 * into an AdminListEntity whose list is made of HotNewsSearchVo rows.
 */
package com.belviro.android.news.entity;

import com.belviro.hmt.vo.Page;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewAdminListEntity {
    private Page page;
    private List<InfoItemObj1> infoList;
    public Page getPage() {
        return page;
    }
    public void setPage(Page page) {
        this.page = page;
    }
    public List<InfoItemObj1> getInfoList() {
        return infoList;
    }
    public void setInfoList(List<InfoItemObj1> infoList) {
        this.infoList = infoList;
    }


    /**
     * Builds a fresh AdminListEntity on each call, so later changes to this object do not reach
     * earlier results.
     */
    public AdminListEntity changeToAdminListEntity(){
        AdminListEntity adminListEntity = new AdminListEntity();
        // A null page is read as no next page.
        if (page!=null){
            adminListEntity.setIsHaveNextPage(page.isHasNext());
        }else{
            adminListEntity.setIsHaveNextPage(false);
        }
        List<HotNewsSearchVo> hotNewsSearchVos = new ArrayList<>();
        // A null or empty infoList yields an empty list rather than null.
        if (infoList!=null&&!infoList.isEmpty()){
            for (InfoItemObj1 entity:infoList){
                HotNewsSearchVo hotNewsSearchVo = new HotNewsSearchVo();
                hotNewsSearchVo.setTitle(entity.getTitle());
                hotNewsSearchVo.setInforId(entity.getId());
                // The numeric type is turned into its decimal string, so 2 becomes "2".
                hotNewsSearchVo.setNewsType(entity.getType()+"");
                hotNewsSearchVo.setFromType(entity.getFromType());
                // pubDate is wrapped in a Date and formatted by TimeUtils.getAllDateTime for
                // createTime.
                hotNewsSearchVo.setCreateTime(TimeUtils.getAllDateTime(new Date(entity.getPubDate())));
                hotNewsSearchVos.add(hotNewsSearchVo);
            }
        }
        adminListEntity.setList(hotNewsSearchVos);
        return adminListEntity;
    }
}
