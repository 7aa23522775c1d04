/*
 * Stores chat system background records through one xUtils DbManager, held by an enum singleton
 * and fetched once when INSTANCE is first initialised. The readers query by download state, by id
 * or by realUrl, or list every row; each one catches a DbException, prints it and returns null.
 * saveOrUpdate merges a list from the server into the table: it inserts ids it does not know and
 * resets the download fields of records whose realUrl changed. update writes a deselected copy of
 * one record.
 */
package com.belviro.android.hmt.util;

import android.text.TextUtils;

import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum HmtChatSystemBgsDtoInstance {
    INSTANCE;
    private DbManager dm;

    HmtChatSystemBgsDtoInstance() {
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * 获取所有未下载的系统背景
     */
    public List<HmtChatSystemBgsDto> getAllUnloadedSystemBgs() {
        try {
            // State 0 selects the records that are not yet downloaded; a DbException gives null
            // rather than an empty list.
            WhereBuilder builder = WhereBuilder.b("state", "=", 0);
            return dm.selector(HmtChatSystemBgsDto.class).where(builder).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据id获取系统背景
     */
    public HmtChatSystemBgsDto getChatSystemBgById(int id) {
        try {
            // A failed lookup also returns null, so callers cannot tell a missing row from a
            // database error; saveOrUpdate treats both as a new record.
            WhereBuilder builder = WhereBuilder.b("id", "=", id);
            return dm.selector(HmtChatSystemBgsDto.class).where(builder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据url获取
     */
    public HmtChatSystemBgsDto getChatSystemBgByUrl(String onlineUrl) {
        try {
            // Matches on the stored realUrl column only; if several rows share a URL, findFirst
            // returns just one of them.
            WhereBuilder builder = WhereBuilder.b("realUrl", "=", onlineUrl);
            return dm.selector(HmtChatSystemBgsDto.class).where(builder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取数据库中所有系统背景
     */
    public List<HmtChatSystemBgsDto> getAllSystemChatBg() {
        try {
            return dm.selector(HmtChatSystemBgsDto.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 更新系统背景的选择状态
     */
    public void update(HmtChatSystemBgsDto systemBgsDto) {
        try {

            // The object passed in is not changed here; the one returned by ParcelHelper.copy has
            // its selected flag cleared and is the one written, so the stored row always ends up
            // unselected.
            HmtChatSystemBgsDto bgsDto = (HmtChatSystemBgsDto) ParcelHelper.copy(systemBgsDto);
            bgsDto.setIfSelected(false);
            dm.update(bgsDto);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存或者更新systemBg
     */

    public void saveOrUpdate(List<HmtChatSystemBgsDto> systemBgsDtos) {
        try {
            List<HmtChatSystemBgsDto> systemBgs_save = new ArrayList<>();
            List<HmtChatSystemBgsDto> systemBgs_update = new ArrayList<>();
            // Rows are sorted into two batches so that all inserts and all updates are issued
            // once, after the loop. Example: stored id 3 has realUrl A; an incoming id 3 with A is
            // skipped, while one with B is queued for update with localUrl emptied, state
            // UNDOWNLOAD, progress 0 and deselected; an incoming id 9 that is not stored is queued
            // for insert.
            for (int i = 0; i < systemBgsDtos.size(); i++) {
                HmtChatSystemBgsDto systemBgsDto = systemBgsDtos.get(i);
                //查询数据库中是否存在
                HmtChatSystemBgsDto chatSystemBgDto = getChatSystemBgById(systemBgsDto.getId());
                if (chatSystemBgDto == null) {
                    //说明有新的图片返回，直接保存
                    systemBgs_save.add(systemBgsDto);
                } else {
                    String realUrl = chatSystemBgDto.getRealUrl();
                    //如果更新数据库里的realUrl就认为是更新
                    boolean real = !TextUtils.equals(systemBgsDto.getRealUrl(), realUrl);
                    if (!real) {
                        //未改变realUrl，跳过
                        continue;
                    } else {
                        //realUrl改变，更新url并重置状态
                        chatSystemBgDto.setRealUrl(systemBgsDto.getRealUrl());
                        chatSystemBgDto.setThumbUrl(systemBgsDto.getThumbUrl());
                        chatSystemBgDto.setLocalUrl("");
                        chatSystemBgDto.setState(HmtChatSystemBgsDto.UNDOWNLOAD);
                        chatSystemBgDto.setProgress(0);
                        chatSystemBgDto.setIfSelected(false);
                        systemBgs_update.add(chatSystemBgDto);
                    }
                }
            }
            //保存
            dm.save(systemBgs_save);
            //更新
            dm.update(systemBgs_update);
        } catch (DbException e) {
            // An exception from the insert batch stops the method before the update batch runs; in
            // both cases the exception is only printed.
            e.printStackTrace();
        }
    }
}
