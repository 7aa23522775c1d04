/*
 * Looks up praise entries in a list of PraiseCircleEntity. Two helpers compare each entry's praise
 * user name with the login user name from NewApplication.instance, and one compares entries by
 * circlePraiseNetId.
 */
package com.belviro.android.circle.utils;

import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.common.activity.NewApplication;

import java.util.List;

public class PraiseUtils {
    /**
     * Returns the first entry whose praise user name equals the login user name, or null if none
     * does. The loop stops at the first match, so any later duplicates are never seen.
     */
    public static PraiseCircleEntity getMyPraise(List<PraiseCircleEntity> userList) {
        PraiseCircleEntity praiseCircleEntity = null;
        for (int i = 0; i < userList.size(); i++) {
            PraiseCircleEntity item = userList.get(i);
            if (item.getCirclePraiseUserName().equals(NewApplication.instance.getLoginUserName())) {
                praiseCircleEntity = item;
                break;
            }
        }
        return praiseCircleEntity;
    }

    /**
     * Applies the same user-name test as getMyPraise but returns a boolean, and a null list counts
     * as not praised.
     */
    public static boolean whetherPraises(List<PraiseCircleEntity> userList) {
        if (userList == null) return false;
        for (int i = 0; i < userList.size(); i++) {
            PraiseCircleEntity item = userList.get(i);
            if (item.getCirclePraiseUserName().equals(NewApplication.instance.getLoginUserName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on circlePraiseNetId instead of user name: returns true when any entry shares item's
     * id, and false for a null list.
     */
    public static boolean isPraises(List<PraiseCircleEntity> userList, PraiseCircleEntity item) {
        if (userList == null) return false;
        for (PraiseCircleEntity praiseCircleEntity : userList) {
            if (praiseCircleEntity.getCirclePraiseNetId().equals(item.getCirclePraiseNetId())) {
                return true;
            }
        }
        return false;
    }
}
