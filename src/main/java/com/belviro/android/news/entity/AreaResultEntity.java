package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of the area lookups: status SON (the children of currentAera) or LATERAL (the areas beside it), the parent area, the current one and the child list.
 */
public class AreaResultEntity {

    private String status;
    private AreaEntity fatherAera;
    private AreaEntity currentAera;
    private List<AreaEntity> sonList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AreaEntity getFatherAera() {
        return fatherAera;
    }

    public void setFatherAera(AreaEntity fatherAera) {
        this.fatherAera = fatherAera;
    }

    public AreaEntity getCurrentAera() {
        return currentAera;
    }

    public void setCurrentAera(AreaEntity currentAera) {
        this.currentAera = currentAera;
    }

    public List<AreaEntity> getSonList() {
        return sonList;
    }

    public void setSonList(List<AreaEntity> sonList) {
        this.sonList = sonList;
    }
}
