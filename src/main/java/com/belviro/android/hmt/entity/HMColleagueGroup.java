package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "HMColleagueGroup")
public class HMColleagueGroup implements Serializable {

    @Column(name = "layer")
    private String layer;
    @Column(name = "name")
    private String name;

    @Column(name = "id", isId = true)
    private int id;

    public HMColleagueGroup() {
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
