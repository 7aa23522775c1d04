package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.CustomGroupEntivity;

import java.util.List;

/**
 * The user's groups for the my-groups page: created, managed and joined.
 */
public class EBMyGroupEvent {

    private List<CustomGroupEntivity> listCreate;
    private List<CustomGroupEntivity> listManage;
    private List<CustomGroupEntivity> listJoin;

    public EBMyGroupEvent(List<CustomGroupEntivity> listCreate, List<CustomGroupEntivity> listManage,
                          List<CustomGroupEntivity> listJoin) {
        this.listCreate = listCreate;
        this.listManage = listManage;
        this.listJoin = listJoin;
    }

    public List<CustomGroupEntivity> getListCreate() {
        return listCreate;
    }

    public List<CustomGroupEntivity> getListManage() {
        return listManage;
    }

    public List<CustomGroupEntivity> getListJoin() {
        return listJoin;
    }
}
