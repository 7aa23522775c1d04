/*
 * Stores friend-group rows in the shared xUtils database, scoped to the logged-in user: lookups
 * and deletes filter on userName equal to the current user's id plus groupId. A FriendGroup from
 * the domain layer is merged into the matching row or copied into a new one before saving.
 * Database errors are printed and swallowed, so callers get null or no effect instead of an
 * exception.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.hmt.domain.FriendGroup;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ContactPersonFriendGroupUtils {
    /**
     * One DbManager is taken when the class loads and is reused by every method.
     */
    private static DbManager dm = Dbutils.getInstance().getDM();

    public static void saveOrUpdate(ContactPersonFriendGroup entity) {
        try {
            dm.saveOrUpdate(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The lookup goes through get(), so only a row of the current user matches; a new row takes
     * its userName from the FriendGroup itself.
     */
    public static void saveOrUpdate(FriendGroup friend) {

        ContactPersonFriendGroup friendChild = get(friend.getId());
        if (friendChild == null) {
            friendChild = new ContactPersonFriendGroup();
            friendChild.setGroupId(friend.getId());
            friendChild.setUserName(friend.getUsername());
            friendChild.setSort(friend.getSort());
            friendChild.setGroupName(friend.getName());
            // A new row needs a non-null status, since name() is called on it directly.
            friendChild.setStatus(friend.getStatus().name());
        } else {
            // On an existing row, only non-null incoming name, sort and status replace the stored
            // values; null fields keep what is stored.
            if (friend.getName() != null )
                friendChild.setGroupName(friend.getName());
            if (friend.getSort() != null)
                friendChild.setSort(friend.getSort());
            if (friend.getStatus() != null)
                friendChild.setStatus(friend.getStatus().name());
        }
        try {
            dm.saveOrUpdate(friendChild);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns null when no row matches or the query fails.
     */
    public static ContactPersonFriendGroup get(Integer groupId) {
        ContactPersonFriendGroup t = null;
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("groupId", "=", groupId);
            t = dm.selector(ContactPersonFriendGroup.class).where(where).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static void delete(Integer groupId) {
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("groupId", "=", groupId);
            dm.delete(ContactPersonFriendGroup.class, where);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
