package com.belviro.android.news.entity;

import java.util.List;

/**
 * Posted when the user saved a new app list for the My Center grid.
 */
public class UserHomeEvent {

    private List<UserHomeSetting> userHomeSettingList;

    public UserHomeEvent(List<UserHomeSetting> userHomeSettingList) {
        this.userHomeSettingList = userHomeSettingList;
    }

    public List<UserHomeSetting> getUserHomeSettingList() {
        return userHomeSettingList;
    }
}
