/*
 * Tells whether a User holds a given identity by comparing each UserIdentifys entry's identify
 * with equals; a null or empty list returns false.
 */
package com.belviro.android.common.util;

import com.belviro.android.common.entity.User;
import com.belviro.android.common.entity.UserIdentifys;

import java.util.List;

public class UserUtils {

    public static boolean isIdentify(User user,String identify){

        List<UserIdentifys> userIdentifysList = user.getUserIdentifys();

        if (userIdentifysList!=null&&!userIdentifysList.isEmpty()){
            for (UserIdentifys userIdentifys:userIdentifysList){

                if (userIdentifys.getIdentify().equals(identify)){
                    return true;
                }
            }

            return false;
        }
        return false;
    }

}
