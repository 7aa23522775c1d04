package com.belviro.android.hmt.tool;

import com.belviro.android.hmt.entity.UserInfoWithType;

import java.util.Comparator;

/**
 * Orders the invite list by index letter; "#" (names that start with no letter) goes last.
 */
public class PinyinComparator implements Comparator<UserInfoWithType> {

    @Override
    public int compare(UserInfoWithType o1, UserInfoWithType o2) {
        if ("#".equals(o1.getLetter()) && !"#".equals(o2.getLetter())) {
            return 1;
        } else if (!"#".equals(o1.getLetter()) && "#".equals(o2.getLetter())) {
            return -1;
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
