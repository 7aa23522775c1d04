package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ATEntity;
import com.belviro.android.hmt.entity.DraftEntity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat drafts of the logged-in user: the unsent text of a private or group chat, and the people
 * "@"-mentioned in a group draft. Database errors are printed and swallowed.
 */
public class DraftDBUtils {
    private static final String TYPE_GROUP = "group";

    private final DbManager dm = Dbutils.getInstance().getDM();

    private String userId() {
        return NewApplication.instance.getHmtUserId();
    }

    /** The draft of the private chat with friendId, or null. */
    public DraftEntity getPrivateDraftFromDB(String friendId) {
        try {
            return dm.selector(DraftEntity.class)
                    .where("username", "=", userId())
                    .and("friend", "=", friendId)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The draft of the group chat groupId, or null. */
    public DraftEntity getGroupDraftFromDB(String groupId) {
        try {
            return dm.selector(DraftEntity.class)
                    .where("username", "=", userId())
                    .and("groupId", "=", groupId)
                    .and("type", "=", TYPE_GROUP)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The mentions kept with the draft of group groupId, or null. */
    public List<ATEntity> getGroupAtListFromDB(String groupId) {
        try {
            return dm.selector(ATEntity.class)
                    .where("userId", "=", userId())
                    .and("groupId", "=", groupId)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void savePrivateDraft(DraftEntity draftEntity) {
        try {
            dm.saveOrUpdate(draftEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveGroupDraft(DraftEntity draftEntity) {
        try {
            dm.saveOrUpdate(draftEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void delDraft(DraftEntity draftEntity) {
        try {
            dm.delete(draftEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored mentions of the list's group by the list.
     */
    public void saveAtList(List<ATEntity> atList) {
        if (atList == null || atList.isEmpty()) return;
        try {
            dm.delete(ATEntity.class, WhereBuilder.b("userId", "=", userId()).and("groupId", "=", atList.get(0).getGroupId()));
            dm.save(atList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the stored mentions of the list's group.
     */
    public void delAtList(List<ATEntity> atList) {
        if (atList == null || atList.isEmpty()) return;
        try {
            dm.delete(ATEntity.class, WhereBuilder.b("userId", "=", userId()).and("groupId", "=", atList.get(0).getGroupId()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The mentions whose "@nickname" is still in the text; the others were deleted by the user.
     */
    public List<ATEntity> cleanNone(List<ATEntity> atList, String content) {
        List<ATEntity> result = new ArrayList<>();
        if (atList == null || content == null) return result;
        for (ATEntity atEntity : atList) {
            if (content.contains("@" + atEntity.getAtNickName())) {
                result.add(atEntity);
            }
        }
        return result;
    }

    /** The user names of the mentions, as sent with the message. */
    public List<String> getAtList(List<ATEntity> atList) {
        List<String> names = new ArrayList<>();
        if (atList == null) return names;
        for (ATEntity atEntity : atList) {
            if (!names.contains(atEntity.getAtUserName())) {
                names.add(atEntity.getAtUserName());
            }
        }
        return names;
    }
}
