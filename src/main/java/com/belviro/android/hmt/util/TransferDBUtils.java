package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.TransferLocalEntity;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The transfers not yet received by the logged-in user, kept so that the conversation list can
 * mark the chat. Database errors are printed and swallowed.
 */
public class TransferDBUtils {

    /** Records a transfer, once. */
    public static void saveTransfer(TransferLocalEntity transferLocalEntity) {
        try {
            TransferLocalEntity saved = Dbutils.getInstance().getDM().selector(TransferLocalEntity.class)
                    .where("userName", "=", transferLocalEntity.getUserName())
                    .and("transferId", "=", transferLocalEntity.getTransferId())
                    .findFirst();
            if (saved == null) {
                Dbutils.getInstance().getDM().save(transferLocalEntity);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Forgets a transfer once it is received or returned. */
    public static void DelTransfer(Integer transferId) {
        try {
            Dbutils.getInstance().getDM().delete(TransferLocalEntity.class,
                    WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUserId()).and("transferId", "=", transferId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Whether a transfer from this friend waits to be received. */
    public static boolean isHasTransfer(String friendName) {
        try {
            return Dbutils.getInstance().getDM().selector(TransferLocalEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUserId())
                    .and("friendName", "=", friendName)
                    .findFirst() != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
