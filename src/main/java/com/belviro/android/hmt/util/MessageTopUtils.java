/*
 * Keeps the login user's pinned conversation records in the local database, through an enum
 * singleton that holds one DbManager. Every query and delete is limited to NewApplication's login
 * user name, and a row is identified by friend name, group id and message type. Group rows are
 * found by group id with type GROUP, and private rows by friend name with type PRVIVATE. saveList
 * replaces the user's whole set, while saveOrUpdate touches one row.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.db.MessageTop;
import com.belviro.enums.EnumNewestType;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum MessageTopUtils {
    INSTANCE;
    private final DbManager dbManager;

    MessageTopUtils() {
        dbManager = Dbutils.getInstance().getDM();
    }

    public void saveList(List<MessageTop> messageTopList) {
        try {
            // The user's existing rows are deleted first, so a null or empty list leaves the user
            // with no rows instead of keeping the old ones.
            removeList();
            if (messageTopList == null || messageTopList.isEmpty()) {
                return;
            }
            // The items are saved as given and userName is not set here, so they must already
            // carry it to be found by later queries.
            dbManager.save(messageTopList);
        } catch (DbException e) {
            e.printStackTrace();
        }

 		
	}
	
	public void removeList(){
		WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName());
		try {
			dbManager.delete(MessageTop.class,builder);
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}
	
	
	public void delete(MessageTop messageTop){
		// Deletes only the rows that match all four key columns of the given record for the login
		// user.
		WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName())
				.and("friendName", "=", messageTop.getFriendName())
				.and("groupId", "=", messageTop.getGroupId())
				.and("messageType", "=", messageTop.getMessageType());
		try {
			dbManager.delete(MessageTop.class,builder);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	public MessageTop getGroup(String groupId){
		MessageTop top = null;
		WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName())
				.and("groupId", "=", groupId)
				.and("messageType", "=", EnumNewestType.GROUP.name());
		try {
			top = dbManager.selector(MessageTop.class).where(builder).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return top;
	}
	
	public MessageTop getPrivate(String friendName){
		MessageTop top = null;
		WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName())
				.and("friendName", "=", friendName)
				.and("messageType", "=", EnumNewestType.PRVIVATE.name());
		try {
			top = dbManager.selector(MessageTop.class).where(builder).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return top;
	}


	/**
	 * Synchronized so that the lookup and the insert for the same key cannot interleave between
	 * threads. For an existing row only the operation time is copied over and the other fields
	 * stay as they are; otherwise the given object is inserted as it is.
	 */
	public synchronized void saveOrUpdate(MessageTop messageTop){
		WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getLoginUserName())
				.and("friendName", "=", messageTop.getFriendName())
				.and("groupId", "=", messageTop.getGroupId())
				.and("messageType", "=", messageTop.getMessageType());
		try {
			MessageTop top = dbManager.selector(MessageTop.class).where(builder).findFirst();
			if (top != null) {
                top.setOperationTime(messageTop.getOperationTime());
                dbManager.saveOrUpdate(top);
            } else {
                dbManager.save(messageTop);
            }
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}
}
