package com.belviro.android.tradecircle.entity.myArea;

import java.io.Serializable;

/**
 * A trade circle as lists show it: id, name, head picture, who may see it (visittype ALL /
 * MEMBER) and whether the login user has joined.
 */
public class Circle implements Serializable {

    private int circleid;

    private String name;

    private String headpic;

    private String visittype;

    private boolean ifJoin;

    public int getCircleid() {
        return circleid;
    }

    public void setCircleid(int circleid) {
        this.circleid = circleid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getVisittype() {
        return visittype;
    }

    public void setVisittype(String visittype) {
        this.visittype = visittype;
    }

    public boolean isIfJoin() {
        return ifJoin;
    }

    public void setIfJoin(boolean ifJoin) {
        this.ifJoin = ifJoin;
    }
}
