package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.Date;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * An area the user chose, kept as history in the local database (newest by date).
 */
@Table(name = "ChangeAddresssEntity")
public class ChangeAddresssEntity implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "layer")
    private String layer;
    @Column(name = "text")
    private String text;
    @Column(name = "domain")
    private String domain;
    @Column(name = "level")
    private int level;
    @Column(name = "path")
    private String path;
    @Column(name = "detailFatherName")
    private String detailFatherName;
    @Column(name = "detailName")
    private String detailName;
    @Column(name = "isLast")
    private boolean isLast;
    @Column(name = "type")
    private String type;
    @Column(name = "date")
    private Date date;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLayer() { return layer; }
    public void setLayer(String layer) { this.layer = layer; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getDetailFatherName() { return detailFatherName; }
    public void setDetailFatherName(String detailFatherName) { this.detailFatherName = detailFatherName; }
    public String getDetailName() { return detailName; }
    public void setDetailName(String detailName) { this.detailName = detailName; }
    public boolean isLast() { return isLast; }
    public void setIsLast(boolean isLast) { this.isLast = isLast; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
}
