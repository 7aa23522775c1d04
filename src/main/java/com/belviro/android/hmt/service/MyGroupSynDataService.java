/*
 * Fetches the user's custom groups from the server and replaces the local copy. getDataFromServer
 * posts a multipart request carrying the ticket key, and on state 0 the callback hands the group
 * list to dealData. dealData deletes every stored group for the current user, converts entries
 * with status 0 or 2 into rows with a role string, and saves them. It then starts
 * MyGroupInitDataService so the posted event reflects the rewritten table.
 */
package com.belviro.android.hmt.service;

import android.content.Intent;

import com.google.gson.Gson;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.CustomGroup;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.CustomGroupVo;
import com.belviro.android.hmt.entity.IncrementUpdateGroup;
import com.belviro.android.hmt.util.CustomGroupDBUtils;
import com.belviro.hmt.domain.IncrementUpdateTips;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyGroupSynDataService extends IntentServiceCompatO {


    private static  final  String url = MyApplication.HMT_HOST+"/getGroup.do";

    private DbManager dm;


    public static void startService() {
        Intent intent = new Intent(NewApplication.instance,MyGroupSynDataService.class);
        startService(NewApplication.instance,intent);
    }

    public MyGroupSynDataService() {
        super("MyGroupSynDataService");

        dm = Dbutils.getInstance().getDM();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        getDataFromServer();
    }


    private void getDataFromServer(){
        RequestParams rp = new RequestParams(url);
        // 1000*60*10 = 600000 ms, a ten-minute connect timeout.
        rp.setConnectTimeout(1000*60*10);
        rp.setMultipart(true);
        rp.addQueryStringParameter("wd", "xUtils");
        rp.addBodyParameter("version", "1");
        // SSOID is sent only when a ticket key exists.
        if (NewApplication.instance.getTicketKey()!=null){
            rp.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // The post is asynchronous, so onHandleIntent returns before the reply arrives. Errors and
        // cancellation do nothing, leaving local data unchanged.
        x.http().post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CustomGroup customGroup = new Gson().fromJson(result,CustomGroup.class);
                // Any non-zero state leaves the local table untouched.
                if(customGroup.getState()==0){


                    List<IncrementUpdateGroup> result0 = customGroup.getResInfo().getListGroupVo();

                    dealData(result0);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     *
     * 功能描述:处理获得的自定义群组的数据
     *
     */
    private void dealData(List<IncrementUpdateGroup> result) {


        WhereBuilder b1 = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
        try {
            // Deletion runs before the result is checked, so a null or empty list leaves the user
            // with no stored groups, and the init service then posts empty lists.
            dm.delete(CustomGroupEntivity.class,b1);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if(result==null||result.size()==0){
            MyGroupInitDataService.startService();
            return;
        }


        List<CustomGroupEntivity> listCreate=new ArrayList<CustomGroupEntivity>();
        for (IncrementUpdateGroup incrementGroup : result) {
            IncrementUpdateTips incrementUpdate = incrementGroup.getIncrementUpdate();
            CustomGroupVo customGroupVo = incrementGroup.getCustomGroupVo();
            Integer state = incrementUpdate.getStatus();
            // Only status 0 or 2 produces a row; other status values are skipped.
            if(state==0||state==2) {
                CustomGroupEntivity customGroupEntivity=new CustomGroupEntivity();
                customGroupEntivity.setUserName(incrementUpdate.getUserName());
                customGroupEntivity.setGroupId(customGroupVo.getId());
                customGroupEntivity.setGroupName(customGroupVo.getName());
                customGroupEntivity.setGroupType(customGroupVo.getGrouptype());
                customGroupEntivity.setPicURL(customGroupVo.getGrouphead());
                customGroupEntivity.setBrief(customGroupVo.getBrief());
                // Role mapping: leader to "create", member to "join", administrator to "manager".
                // Any other value leaves userLimits unset, so the row matches none of
                // MyGroupInitDataService's three queries.
                switch (customGroupVo.getMemberType()) {

                    case GROUP_LEADE:
                        customGroupEntivity.setUserLimits("create");
                        break;
                    case GROUP_MEMBER:
                        customGroupEntivity.setUserLimits("join");
                        break;
                    case GROUP_ADMINISTRATOR:
                        customGroupEntivity.setUserLimits("manager");
                        break;
                }
                // The pinyin is filled before saving so the stored row carries it.
                CustomGroupDBUtils.setPinyin(customGroupEntivity);
                listCreate.add(customGroupEntivity);
            }
        }

        try {
            if(!listCreate.isEmpty()) {
                dm.save(listCreate);
            }

        } catch (DbException e) {
            // A failed save returns without starting MyGroupInitDataService, so no refreshed event
            // is posted.
            e.printStackTrace();
            return;
        }
        MyGroupInitDataService.startService();
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }
}
