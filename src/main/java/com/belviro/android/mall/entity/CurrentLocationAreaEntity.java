package com.belviro.android.mall.entity;

import java.util.Date;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The area in use now: ChangeAllArea keeps one row, with how it was chosen (EnumLocationStatus name).
 */
@Table(name = "CurrentLocationAreaEntity")
public class CurrentLocationAreaEntity {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "currentLayer")
    private String currentLayer;
    @Column(name = "currentName")
    private String currentName;
    @Column(name = "type")
    private String type;
    @Column(name = "date")
    private Date date;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCurrentLayer() { return currentLayer; }
    public void setCurrentLayer(String currentLayer) { this.currentLayer = currentLayer; }
    public String getCurrentName() { return currentName; }
    public void setCurrentName(String currentName) { this.currentName = currentName; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
}
