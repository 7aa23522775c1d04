/*
 * Stores custom group rows per user in the shared database and searches them. Existence checks and
 * the pinyin refresh filter on the login user name, search filters on the user id, and deleteGroup
 * uses the name it is given. setPinyin fills the pinyin and initials of the group name and their
 * lengths, which search matches and sorts on. Errors are printed and give false, no effect or an
 * empty list.
 */
package com.belviro.android.hmt.util;

import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.CustomGroupEntivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CustomGroupDBUtils {
    private static DbManager dm = Dbutils.getInstance().getDM();

    public static void deleteGroup(String userName, Integer groupId) {
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", userName).and("groupId", "=", groupId);
            dm.delete(CustomGroupEntivity.class, where);
            // After the row delete, the group's online member-version record is removed, keyed by
            // the group id as a string; if the delete throws, this step is skipped.
            GroupMemberIncrementUtils.deleteGroupMemberVersionOnline("" + groupId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static boolean isGroupExists(Integer groupId) {
        // Returns false on a query error as well as when no row matches.
        CustomGroupEntivity group = null;
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName())
                    .and("groupId", "=", groupId);
            group = dm.selector(CustomGroupEntivity.class).where(where).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        if (group == null) {
            return false;
        }
        return true;
    }

    public static void saveOrUpdateGroup() {
    }

    /**
     * Recomputes pinyin for all of the login user's groups and saves them in one batch; without a
     * logged-in user nothing happens.
     */
    public static void insertPinyin() {
        try {
            if (NewApplication.instance.getHmtUser() != null) {
                WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName());
                List<CustomGroupEntivity> all = dm.selector(CustomGroupEntivity.class).where(where).findAll();
                if (all != null) {
                    for (CustomGroupEntivity groupChild : all) {
                        setPinyin(groupChild);
                    }
                    dm.saveOrUpdate(all);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置全拼相关
     */
    public static void setPinyin(CustomGroupEntivity groupChild) {
        // The group name is the source; an empty name leaves the row's pinyin fields as they are.
        String markName = groupChild.getGroupName();
        if (TextUtils.isEmpty(markName))
            return;
        String marknamePingYin = ChinesePinyinUtil.getPingYin(markName);
        groupChild.setMarknamePingYin(marknamePingYin);
        groupChild.setMarknamePingYinLength(marknamePingYin.length());
        String marknameFirstLetter = ChinesePinyinUtil.getPinYinHeadChar(markName);
        groupChild.setMarknameFirstLetter(marknameFirstLetter);
        groupChild.setMarknameFirstLetterLength(marknameFirstLetter.length());
    }

    /**
     * The key is matched as a substring of group name, group id, initials or pinyin. Rows sort by
     * initials length, then pinyin length, ascending, then group name descending and group id
     * ascending, where the second orderBy argument marks descending. The offset comes from
     * PageTools.getPageStart. Any failure returns an empty list.
     */
    public static List<CustomGroupEntivity> searchByKey(String searchKey, int pageNumber, int pageSize) {
        try {
            int start = PageTools.getPageStart(pageNumber, pageSize);
            return dm.selector(CustomGroupEntivity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and(
                            WhereBuilder.b("groupName", "like", "%" + searchKey + "%")
                                    .or("groupId", "like", "%" + searchKey + "%")
                                    .or("marknameFirstLetter", "like", "%" + searchKey + "%")
                                    .or("marknamePingYin", "like", "%" + searchKey + "%"))
                    .orderBy("marknameFirstLetterLength", false).orderBy("marknamePingYinLength", false)
                    .orderBy("groupName", true).orderBy("groupId", false).offset(start).limit(pageSize).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
