/*
 * Keeps the logged-in user's local store of circle posts and hands type-specific work to processor
 * objects. When the singleton is first created, it gathers the CircleAnotationInvoke-marked
 * instances that implement CircleMessageProcesserInterface. It registers each one under the hash
 * code of every EnumLocalCircleType name listed in its CircleMessageProcesserAnnotation. Reads,
 * saves, updates and deletes run through the xUtils DbManager on CircleEntity rows filtered by
 * loginUser, then go to the processor chosen by the entity's item type, which stores or loads the
 * type-specific part. Lists read back pass through getSonCircleEnttiy and can then get day, month
 * and year separators from initTimeTypeAction.
 */
package com.belviro.android.circle;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.ReflectGetValue;
import com.belviro.annotation.CircleAnotationInvoke;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The single INSTANCE owns the shared DbManager and processor map, and the instance initializer
 * below fills that map once, when the enum constant is created.
 */
public enum CircleProcesserContext {
    INSTANCE;

    /**
     * Fetched once when the enum is initialised and reused by every query and write below.
     */
    private DbManager dbManager = Dbutils.getInstance().getDM();
    /**
     * Key is the hash code of a type name, value is its processor; one processor can sit under
     * several keys when its annotation lists several types.
     */
    Map<Integer, CircleMessageProcesserInterface> processers = new ConcurrentHashMap<>();

    {
        // Objects that do not implement CircleMessageProcesserInterface are skipped, and a later
        // object naming the same type replaces the earlier one in the map.
        List<Object> annoObjects = AnnotationInvokeUtils.getClassInstanceWithAnnotation(CircleAnotationInvoke.class);
        for (Object o : annoObjects) {
            if (o instanceof CircleMessageProcesserInterface) {
                CircleMessageProcesserAnnotation annotation = o.getClass().getAnnotation(CircleMessageProcesserAnnotation.class);
                CircleMessageProcesserInterface cmpi = (CircleMessageProcesserInterface) o;
                for (EnumLocalCircleType type : annotation.circleType()) {
                    processers.put(type.name().hashCode(), cmpi);
                }
            }
        }
    }


    /**
     * 加载类型
     *
     * @param adapter
     */
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // values() yields one entry per registered key, so a processor mapped to three types has
        // loadType called three times.
        for (CircleMessageProcesserInterface cmpi : processers.values()) {
            cmpi.loadType(adapter);
        }
    }

    /**
     * 进行数据绑定
     *
     * @param context
     * @param adapter
     * @param helper
     * @param entity
     */
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity entity) {
        // An entity whose item type has no registered processor is left unbound rather than
        // failing.
        Integer key = getKey(entity);
        CircleMessageProcesserInterface cmpi = processers.get(key);
        if (cmpi == null) {
            return;
        }
        cmpi.convert(context, adapter, helper, entity);
    }


    /**
     * 根据网络圈子ID删除本地保存的圈子
     *
     * @param id
     * @return
     */
    public CircleEntity removeLocal(Integer id) {
        WhereBuilder whereBuilder;
        try {
            // Matches on the network id for the current user only; only the first matching row is
            // deleted.
            whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("circleNetId", "=", id);
            CircleEntity circleEntity = dbManager
                    .selector(CircleEntity.class).where(whereBuilder).findFirst();
            if (circleEntity == null) {
                // Returns the raw database row, not the processor's type-specific entity, and null
                // when nothing matched or any exception was caught.
                return circleEntity;
            }
            doDelteCircle(circleEntity);
            return circleEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除所有状态已经发送的圈
     */
    public void removeAllReleased() {
        WhereBuilder whereBuilder;
        try {
            // Deletes every row of the current user whose states column equals 2; the processors
            // are not told, so their type-specific data stays.
            whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                    .and("states", "=", 2);
            dbManager.delete(CircleEntity.class, whereBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除不是好友的动态
     */
    public void removeNoFriendReleased() {
        List<ContactPersonFriend> list = ContactPersonFriendUtils.getAllFriends();
        // With no friends loaded, nothing is deleted at all.
        if (list != null && !list.isEmpty()) {
            WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                    .and("states", "=", 2);
            for (ContactPersonFriend friend : list) {
                // Each friend adds another ANDed inequality, so with friends a and b only state-2
                // rows whose author is neither a, b nor the login user are deleted.
                whereBuilder.and("circleUserName", "!=", friend.getFriendName());
            }

            //自己也列在外面
            whereBuilder.and("circleUserName", "!=", NewApplication.instance.getLoginUserName());
            try {
                dbManager.delete(CircleEntity.class, whereBuilder);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把所有的点改为不放于圈子的首页
     *
     * @param relationType
     */
    public void updateAllToNoIndex(Integer relationType) {
        // Clears isIndex on the current user's index rows of the given relation type, the same set
        // that getCircleAll reads.
        WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("isIndex", "=", true).and("relationType", "=", relationType);

        whereBuilder.and("circleNetId", "!=", null);
        try {
            KeyValue keyValue = new KeyValue("isIndex", false);
            dbManager.update(CircleEntity.class, whereBuilder, keyValue);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据自身删除对应主键的圈子
     *
     * @param id
     * @return
     */
    public CircleEntity removeLocalById(Integer id) {
        WhereBuilder whereBuilder;
        try {
            // Same flow as removeLocal, but matching the local primary key instead of the network
            // id.
            whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("id", "=", id);
            CircleEntity dataCircleEntity = dbManager
                    .selector(CircleEntity.class).where(whereBuilder).findFirst();

            if (dataCircleEntity == null) {
                return dataCircleEntity;
            }
            doDelteCircle(dataCircleEntity);
            return dataCircleEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void doDelteCircle(CircleEntity dataCircleEntity) throws DbException {
        // The row is deleted before the processor's remove runs; a DbException from either step
        // reaches the caller, whose catch returns null.
        dbManager.delete(dataCircleEntity);
        Integer key = getKey(dataCircleEntity);
        CircleMessageProcesserInterface cmpi = processers.get(key);
        if (cmpi == null) {
            return;
        }
        cmpi.remove(dataCircleEntity);
    }


    /**
     * 更新圈子
     *
     * @param circleEntity
     */
    public void update(CircleEntity circleEntity) {
        try {
            // Without a local id the update would not address a stored row, so the id is resolved
            // through the network id; if no row is found it stays null.
            if (circleEntity.getId() == null) {
                CircleEntity temp = getByNetId(circleEntity.getCircleNetId());
                if (temp != null) {
                    circleEntity.setId(temp.getId());
                }
            }
            CircleEntity circleEntity1 = new CircleEntity();
            // Fields are copied into a fresh CircleEntity, and that copy rather than the argument
            // is written to the database.
            ReflectGetValue.setFieldValue(circleEntity, circleEntity1);
            dbManager.update(circleEntity1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The processor's update still runs when the database update failed, since the catch above
        // only logs.
        Integer key = getKey(circleEntity);
        CircleMessageProcesserInterface cmpi = processers.get(key);
        if (cmpi == null) {
            return;
        }
        cmpi.update(circleEntity);
    }


    /**
     * 保存到本地
     *
     * @param circleEntity
     */
    public void saveLocal(CircleEntity circleEntity) {
        // Praise and comment rows are replaced first and then the post itself is saved, so they
        // are written even when no processor handles the type.
        saveCommentAndLike(circleEntity);
        onlySaveLocal(circleEntity);
    }

    private void saveCommentAndLike(CircleEntity circleEntity) {
        // Deleting by network id before saving makes this a full replacement of that post's
        // praises and comments, not a merge.
        PraiseCircleEntityUtils.getInstance().deleteByCircleNetId(circleEntity.getCircleNetId());
        PraiseCircleEntityUtils.getInstance().saveData(circleEntity.getPraiseCircleEntities());
        CommentUtils.getInstance().deleteByCircleNetId(circleEntity.getCircleNetId());
        CommentUtils.getInstance().saveData(circleEntity.getCommentCircleEntities());
    }

    /**
     * 仅仅保存到本地，不保存对应业务数据
     *
     * @param circleEntity
     */
    public void onlySaveLocal(CircleEntity circleEntity) {
        // Without a processor for the item type nothing is written, not even the base row.
        Integer key = getKey(circleEntity);
        CircleMessageProcesserInterface cmpi = processers.get(key);
        if (cmpi == null) {
            return;
        }

        try {
            CircleEntity circleEntity1 = new CircleEntity();
            ReflectGetValue.setFieldValue(circleEntity, circleEntity1);
            //无主键的时候，反转自增ID
            synchronized (this) {
                if (circleEntity.getCircleNetId() != null) {
                    // getByNetId returns the processor's entity with the row's id, isIndex and
                    // source fields copied on, so temp reflects the stored row.
                    CircleEntity temp = getByNetId(circleEntity.getCircleNetId());
                    if (temp != null) {
                        circleEntity.setId(temp.getId());
                        String sourceName = temp.getSourceName();
                        // A changed source name rewrites isIndex and sourceName on every row of
                        // this network id for the user, then stores the new source id and name on
                        // temp.
                        if (sourceName != null && !sourceName.equals(circleEntity.getSourceName())) {
                            WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("circleNetId", "=", circleEntity.getCircleNetId());
                            dbManager.update(CircleEntity.class, whereBuilder, new KeyValue("isIndex", circleEntity.isIndex()), new KeyValue("sourceName", circleEntity.getSourceName()));
                            temp.setSourceId(circleEntity.getSourceId());
                            temp.setSourceName(circleEntity.getSourceName());
                            dbManager.update(temp);
                            return;
                        } else {
                            //处理首页的变更
                            if (!temp.isIndex() && circleEntity.isIndex()) {
                                temp.setIndex(circleEntity.isIndex());
                                WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("circleNetId", "=", circleEntity.getCircleNetId());
                                dbManager.update(CircleEntity.class, whereBuilder, new KeyValue("isIndex", circleEntity.isIndex()), new KeyValue("sourceName", circleEntity.getSourceName()));
                                dbManager.update(temp);
                            }
                        }
                        // An already stored post is never inserted again and the processor's save
                        // is skipped, whichever branch ran.
                        return;
                    }
                }
                // saveBindingId puts the generated key on the copy, and that key becomes the
                // fatherId the processor sees when saving its own data.
                dbManager.saveBindingId(circleEntity1);
                circleEntity.setFatherId(circleEntity1.getId());
                cmpi.save(circleEntity);
                // The argument receives its local id only after the processor's save has run.
                circleEntity.setId(circleEntity1.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过网络圈子ID获取对应的圈子
     *
     * @param id
     * @return
     */
    public CircleEntity getByNetId(Integer id) {
        // Returns the processor's type-specific entity built from the first matching row; null
        // when no row, no processor, or a DbException.
        WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("circleNetId", "=", id);
        try {
            CircleEntity circleEntity = dbManager.selector(CircleEntity.class).where(whereBuilder).findFirst();
            if (circleEntity == null) {
                return null;
            }
            return getSonCircleEnttiy(circleEntity);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据自身主键查找对应圈子
     *
     * @param id
     * @return
     */
    public CircleEntity getById(Integer id) {
        // Same as getByNetId, but looked up by the local primary key.
        WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("id", "=", id);
        try {
            CircleEntity circleEntity = dbManager.selector(CircleEntity.class).where(whereBuilder).findFirst();
            if (circleEntity == null) {
                return null;
            }
            return getSonCircleEnttiy(circleEntity);

        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据状态查询
     *
     * @param statu
     * @return
     */
    public List<CircleEntity> getByStatus(Integer statu) {
        WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("states", "=", statu);
        List<CircleEntity> list = null;
        try {
            // findAll may give null; doGetCircle turns that into an empty list and drops rows
            // whose processor is missing or returns null.
            list = dbManager.selector(CircleEntity.class).where(whereBuilder).findAll();
            List<CircleEntity> list1 = doGetCircle(list);
            return list1;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns null when no processor matches, so callers drop the row; otherwise the processor's
     * entity is decorated with current contact data and the row's own fields.
     */
    private CircleEntity getSonCircleEnttiy(CircleEntity circleEntity) {
        Integer key = getKey(circleEntity);
        CircleMessageProcesserInterface cmpi = processers.get(key);
        if (cmpi == null) {
            return null;
        }
        CircleEntity cmpiCircleEntity = cmpi.get(circleEntity);

        // 在通讯录里面先更新备注
        if (cmpiCircleEntity != null) {
            // A non-empty contact remark replaces the stored nickname, and a known UserEntity
            // supplies the current head picture.
            String temp = ContactPersonFriendUtils.getMarkName(circleEntity.getCircleUserName());
            if (!TextUtils.isEmpty(temp)) {
                cmpiCircleEntity.setCircleNickname(temp);
            }
            UserEntity userEntity = UserEntityUtils
                    .get(circleEntity.getCircleUserName());
            if (userEntity != null)
                cmpiCircleEntity.setCircleUserPic(userEntity
                        .getHeadpic());
            //把主键的ID赋值给对应自身类
            cmpiCircleEntity.setId(circleEntity.getId());
            cmpiCircleEntity.setIndex(circleEntity.isIndex());
            cmpiCircleEntity.setSourceType(circleEntity.getSourceType());
            cmpiCircleEntity.setSourceName(circleEntity.getSourceName());
            cmpiCircleEntity.setSourceId(circleEntity.getSourceId());
        }
        return cmpiCircleEntity;
    }

    public FCSubjectAbsract getRemote(EnumLocalCircleType enumLocalCircleType, JsonObject jsonOb) {
        // The processor registered for the type supplies, through its annotation's netClass, the
        // class that Gson parses the JSON into; the result is cast to FCSubjectAbsract.
        CircleMessageProcesserAnnotation cmpa = processers.get(enumLocalCircleType.name().hashCode()).getClass().getAnnotation(CircleMessageProcesserAnnotation.class);
        Class c = cmpa.netClass();
        return (FCSubjectAbsract) GsonUtils.getBasicGson().fromJson(jsonOb, c);
    }

    /**
     * The item type is the map key, so a lookup only finds a processor when this value equals the
     * hash code of the type name used at registration.
     */
    private Integer getKey(CircleEntity circleEntity) {
        return circleEntity.getItemType();
    }

    /**
     * 获取全部圈子
     *
     * @return
     */
    public List<CircleEntity> getCircleAll(Integer relationType) {
        List<CircleEntity> list = null;
        try {
            // Only home-page rows of one relation type for the current user, ordered by circleTime
            // with the descending flag set and capped at 30; no time separators are added here.
            WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                    .and("isIndex", "=", true).and("relationType", "=", relationType);

            list = dbManager.selector(CircleEntity.class).where(whereBuilder).orderBy("circleTime", true).limit(30).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        return doGetCircle(list);
    }


    /**
     * 获取某个人的圈子
     *
     * @param circleUserName
     * @return
     */
    public List<CircleEntity> getCirclByUserName(String circleUserName, Integer relationType) {

        List<CircleEntity> list = null;
        // One author's rows of the relation type, not limited to home-page rows, capped at 30 and
        // then given day and year separators.
        WhereBuilder whereBuilder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("circleUserName", "=", circleUserName).and("relationType", "=", relationType);
        try {
            list = dbManager.selector(CircleEntity.class).where(whereBuilder).orderBy("circleTime", true).limit(30).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (list == null) {
            return new ArrayList<>();
        }
        list = doGetCircle(list);
        initTimeType(list);
        return list;
    }

    /**
     * Builds a new list, leaving the argument untouched; rows that getSonCircleEnttiy cannot
     * resolve are dropped.
     */
    private List<CircleEntity> doGetCircle(List<CircleEntity> list) {
        if (list == null)
            return new ArrayList<>();
        List<CircleEntity> list1 = new ArrayList<>();
        for (CircleEntity circleEntity : list) {
            CircleEntity cm = getSonCircleEnttiy(circleEntity);
            if (cm != null)
                list1.add(cm);
        }
        return list1;
    }


    //--------------------以下是圈子VO的显示的处理
    public void initTimeType(List<CircleEntity> list) {
        // With no previous time, the first dated entry always gets day or month labels.
        initTimeTypeAction(list, null);
    }

    /**
     * maxTime is the timestamp of the item shown just before this list, letting an appended page
     * continue labelling; the list must be mutable because year separators are added to it.
     */
    public void initTimeTypeAction(List<CircleEntity> list, Long maxTime) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator<CircleEntity> iterator = list.iterator();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Natural ascending order, so separators are inserted front to back in the loop after the
        // scan.
        Map<Integer, CircleEntity> map = new TreeMap<Integer, CircleEntity>(
                new Comparator<Integer>() {
                    @Override
                    public int compare(Integer integer, Integer o2) {
                        return integer.compareTo(o2);
                    }
                });
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int dayNow = now.get(Calendar.DAY_OF_YEAR);
        int year = now.get(Calendar.YEAR);
        // 前面一个数据的时间，时间戳
        Long timeLong = maxTime;
        // count is the entry's position in the original list, including entries without a time.
        int count = 0;
        while (iterator.hasNext()) {
            CircleEntity circleEntity = iterator.next();
            Long temp = circleEntity.getCircleTime();
            // Entries without a time keep their position but neither get labels nor become the
            // previous time.
            if (temp == null) {
                count++;
                continue;
            }
            calendar1.setTimeInMillis(temp);
            int dayTemp = calendar1.get(Calendar.DAY_OF_YEAR);
            int yearTemp = calendar1.get(Calendar.YEAR);
            if (timeLong == null) {
                // 初始化
                initDayMonthAddress(dayNow, dayTemp, calendar1, circleEntity);
                if (year != yearTemp) {
                    // A year separator is placed before the first entry whose year differs from
                    // the current year.
                    map.put(count, getYearItem(yearTemp));
                }
            } else {
                calendar2.setTimeInMillis(timeLong);
                // 日期改变
                if (calendar2.get(Calendar.DAY_OF_YEAR) != dayTemp
                        || calendar2.get(Calendar.YEAR) != yearTemp) {
                    initDayMonthAddress(dayNow, dayTemp, calendar1,
                            circleEntity);
                }
                // 年份改变
                if (calendar2.get(Calendar.YEAR) != yearTemp) {
                    map.put(count, getYearItem(yearTemp));
                }
            }
            // 插入的次数会改变索引所在的位置
            count++;
            timeLong = temp;
        }
        // Insertion is deferred until the scan ends, so the iterator above never sees the list
        // change.
        Iterator<Map.Entry<Integer, CircleEntity>> iterator1 = map
                .entrySet().iterator();
        int mapValueCount = 0;
        while (iterator1.hasNext()) {
            Map.Entry<Integer, CircleEntity> entry = iterator1.next();
            // Each earlier insert shifts later positions by one; separators at original positions
            // 3 and 7 land at 3 and 8.
            list.add(entry.getKey() + mapValueCount, entry.getValue());
            mapValueCount++;
        }
    }


    // 显示的时间中，今天跟昨天显示特别
    private void initDayMonthAddress(int dayNow, int dayTemp,
                                     Calendar calendar1, CircleEntity circleEntity) {
        // 初始化地址
        if (!TextUtils.isEmpty(circleEntity.getCircleAddress())) {
            // The first entry of each day carries its address as firstAddress when it is
            // non-empty.
            circleEntity.setFirstAddress(circleEntity.getCircleAddress());
        }
        // Today and yesterday are recognised only within the current year, because day-of-year
        // numbers repeat across years.
        boolean sameYear = calendar1.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        // 同一天
        if (sameYear && dayNow == dayTemp) {
            circleEntity.setTimeType(0);
            circleEntity.setDay("今天");
        }
        // 不同天
        else {
            // Across a year boundary, a post from December 31 seen on January 1 is not same-year,
            // so it falls through to the numeric date.
            if (sameYear && dayNow - dayTemp == 1) {
                circleEntity.setTimeType(0);
                circleEntity.setDay("昨天");
            } else {
                circleEntity.setTimeType(1);
                String day = String.format("%02d", calendar1.get(Calendar.DATE));
                // Calendar.MONTH starts at 0, so March 5 yields day "05" and month "03".
                int month = calendar1.get(Calendar.MONTH) + 1;
                String mo = String.format("%02d", month);
                circleEntity.setDay(day);
                circleEntity.setMonth(mo);
            }
        }
    }

    private CircleEntity getYearItem(int year) {
        // A synthetic, unsaved separator entity identified by timeType 2 and the YEAR vo type,
        // carrying only the year text.
        CircleEntity circleEntity = new CircleEntity();
        circleEntity.setTimeType(2);
        circleEntity.setCircleType(EnumLocalCircleVoType.YEAR.name());
        circleEntity.setYear(String.valueOf(year));
        return circleEntity;
    }

}
