package com.belviro.android.news.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.Date;

/**
 * A news classify the user picked on the search screen: its channel and its second-level sort.
 * One row per sort (cateId); two picks are equal when their sorts are.
 */
@Table(name = "SearchClassfyHistory")
public class SearchClassfyHistory {

    @Column(name = "cateId", isId = true, autoGen = false)
    private String cateId;

    @Column(name = "cateName")
    private String cateName;

    @Column(name = "chanelId")
    private String chanelId;

    @Column(name = "chanelName")
    private String chanelName;

    @Column(name = "title")
    private String title;

    @Column(name = "date")
    private Date date;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getChanelId() {
        return chanelId;
    }

    public void setChanelId(String chanelId) {
        this.chanelId = chanelId;
    }

    public String getChanelName() {
        return chanelName;
    }

    public void setChanelName(String chanelName) {
        this.chanelName = chanelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchClassfyHistory)) return false;
        String other = ((SearchClassfyHistory) o).cateId;
        return cateId == null ? other == null : cateId.equals(other);
    }

    @Override
    public int hashCode() {
        return cateId == null ? 0 : cateId.hashCode();
    }
}
