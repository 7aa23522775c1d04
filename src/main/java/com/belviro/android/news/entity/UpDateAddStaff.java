package com.belviro.android.news.entity;

/**
 * Posted after a staff member was added or changed; personType tells which list to refresh.
 */
public class UpDateAddStaff {

    private int personType;

    public UpDateAddStaff(int personType) {
        this.personType = personType;
    }

    public int getPersonType() {
        return personType;
    }
}
