/*
 * Checks whether the current user's identity list contains a given identity type.
 */
package com.belviro.android.news.tool;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserIdentifys;

import java.util.List;

public class UserTypeTool {

    public static boolean isChci(String type) {
        List<UserIdentifys> userIdentifys = NewApplication.instance.getCurrentUser().getUserIdentifys();
        if (userIdentifys != null) {
            for (UserIdentifys userIdentifys1 : userIdentifys) {
                // type must be non-null; a null identity list gives false.
                if (type.equals(userIdentifys1.getIdentify())) {
                    return true;
                }
            }
        }
        return false;
    }
}
