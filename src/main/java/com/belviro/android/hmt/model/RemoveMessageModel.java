/*
 * Answers whether the current user has a removal record for a given message id and type, by
 * querying RemoveMessageEntity through the shared xUtils DbManager.
 */
package com.belviro.android.hmt.model;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.RemoveMessageEntity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 *消息删除表
 */
public enum RemoveMessageModel{
    /* enum singleton */
    INSTANCE;


    protected DbManager dm;

    RemoveMessageModel(){
        // Fetched once, when the enum is initialized.
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * 判断消息是否被删除
     * @param type
     * @param neId
     * @return
     */
    public boolean isMessageDelete(Integer type, Integer neId){
        boolean b = false;

        // Matches user, localNetMessageId and type together; a DbException is printed and reported
        // as not deleted.
        WhereBuilder b1 = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("localNetMessageId", "=", neId).and("type", "=", type);
        try {
            RemoveMessageEntity messageEntity = dm.selector(RemoveMessageEntity.class).where(b1).findFirst();
            if(messageEntity != null)
                b = true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return b;
    }

}
