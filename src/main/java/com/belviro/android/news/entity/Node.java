package com.belviro.android.news.entity;

import java.util.List;

/**
 * A news sort: first-level sorts carry their second-level ones in secondMenuList. pId is the
 * parent sort's id, secondId the chosen second-level id (-1: the whole sort). picStatus 0 means
 * the sort takes no picture; null lets the user add one.
 */
public class Node implements java.io.Serializable {

    private int id;
    private String name;
    private int pId;
    private int secondId;
    private Integer picStatus;
    private List<Node> secondMenuList;

    public Node() {
    }

    public Node(int id, String name, int pId, int secondId, List<Node> secondMenuList) {
        this.id = id;
        this.name = name;
        this.pId = pId;
        this.secondId = secondId;
        this.secondMenuList = secondMenuList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getpId() {
        return pId;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public Integer getPicStatus() {
        return picStatus;
    }

    public List<Node> getSecondMenuList() {
        return secondMenuList;
    }
}
