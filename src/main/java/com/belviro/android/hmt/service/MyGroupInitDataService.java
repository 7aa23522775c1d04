/*
 * Reads the current user's custom groups from the local database with three queries by role value
 * and posts them together as one EBMyGroupEvent. MyGroupSynDataService starts it after rewriting
 * the table, and it can also be started on its own.
 */
package com.belviro.android.hmt.service;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMyGroupEvent;
import com.belviro.android.hmt.entity.CustomGroupEntivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;

public class MyGroupInitDataService extends IntentServiceCompatO {


    private DbManager dm;

    public MyGroupInitDataService() {
        super("MyGroupInitDataService");
        dm = Dbutils.getInstance().getDM();
    }

    public static void startService() {
        Context context = NewApplication.instance;
        Intent intent = new Intent(context, MyGroupInitDataService.class);
        // Starts with the application instance as the context, so it can be called from anywhere.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        readDataBase();
    }

    /**
     * Synchronized on the service instance so overlapping calls do not interleave. Any exception
     * while querying is printed, and no event is posted.
     */
    public synchronized void readDataBase() {
        try {
            List<CustomGroupEntivity> listCreate = new ArrayList<CustomGroupEntivity>();
            List<CustomGroupEntivity> listManage = new ArrayList<CustomGroupEntivity>();
            List<CustomGroupEntivity> listJoin = new ArrayList<CustomGroupEntivity>();

            // The three filters differ only in userLimits, matching the strings that
            // MyGroupSynDataService.dealData writes.
            WhereBuilder b1 = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).
                    and("userLimits", "=", "create");
            WhereBuilder b2 = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).
                    and("userLimits", "=", "manager");
            WhereBuilder b3 = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).
                    and("userLimits", "=", "join");

            List<CustomGroupEntivity> list1 = dm.selector(CustomGroupEntivity.class).where(b1).findAll();

            List<CustomGroupEntivity> list2 = dm.selector(CustomGroupEntivity.class).where(b2).findAll();

            List<CustomGroupEntivity> list3 = dm.selector(CustomGroupEntivity.class).where(b3).findAll();

            if (list1 != null) {
                listCreate.addAll(list1);
            }
            if (list1 != null) {
                listManage.addAll(list2);
            }
            if (list1 != null) {
                listJoin.addAll(list3);
            }

            // Arguments are in create, manage, join order; lists are never null, only possibly
            // empty.
            EBMyGroupEvent msgEvent = new EBMyGroupEvent(
                    listCreate,listManage, listJoin);
            EventBusUtils.getInstance().post(msgEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }


}
