package com.belviro.android.mall.entity;

import java.util.Date;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The area used before the current one, kept in the local database.
 */
@Table(name = "LastAreaEntity")
public class LastAreaEntity {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "lastLayer")
    private String lastLayer;
    @Column(name = "lastName")
    private String lastName;
    @Column(name = "type")
    private String type;
    @Column(name = "date")
    private Date date;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLastLayer() { return lastLayer; }
    public void setLastLayer(String lastLayer) { this.lastLayer = lastLayer; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
}
