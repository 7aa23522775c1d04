package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.hmt.domain.CustomExpressions;
import com.google.gson.Gson;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * The user's own (collected) expressions as the server keeps them, mirrored into the local table
 * the expression screens read. Database errors are printed and swallowed.
 */
public class CustomNetDBUtils {

    /**
     * Adds each expression of the server's list that is not stored yet (matched by its id); the
     * items may come as parsed maps, so each is read as CustomExpressions through gson.
     */
    public static void saveNetCustomList(List<?> list, Gson gson) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DbManager dm = Dbutils.getInstance().getDM();
        String userId = NewApplication.instance.getHmtUserId();
        for (Object item : list) {
            CustomExpressions expression = item instanceof CustomExpressions
                    ? (CustomExpressions) item
                    : gson.fromJson(gson.toJson(item), CustomExpressions.class);
            if (expression == null || expression.getId() == null) {
                continue;
            }
            try {
                LocalCustomExpressions saved = dm.selector(LocalCustomExpressions.class)
                        .where("userName", "=", userId)
                        .and("netId", "=", expression.getId())
                        .findFirst();
                if (saved == null) {
                    LocalCustomExpressions local = new LocalCustomExpressions();
                    local.setUserName(userId);
                    local.setNetId(expression.getId());
                    local.setNetUrl(expression.getUrl());
                    dm.save(local);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }
}
