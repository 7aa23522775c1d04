/*
 * Routes each circle notice to a handler chosen by the notice's item type. The single enum
 * instance fills a map once, when it is constructed. It finds instances of classes annotated with
 * CircleNoticeAnotationInvoke, keeps those that implement CircleNoticeProceeserInterface, and keys
 * them by the type in their CircleNoticeRunAnnotation. The public methods take the key from
 * getItemType and delegate to that handler: parsing network JSON, registering adapter item types,
 * building and enriching local entities, removal, existence checks and row binding. Most of them
 * skip or pass through when no handler exists for the type; initLocalCircleNotice does not check.
 */
package com.belviro.android.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.annotation.CircleNoticeAnotationInvoke;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum CircleNoticeProcesserContext {
    //使用枚举类  实现线程安全的单例
    INSTANCE;

    //按注解中的类型保存各通知处理器
    Map<Integer, CircleNoticeProceeserInterface> processers = new ConcurrentHashMap<>();

    /**
     * Each handler class must also carry CircleNoticeRunAnnotation, because csra is read without a
     * null check. If two handlers declare the same type, put keeps the later one in the scanned
     * list.
     */
    CircleNoticeProcesserContext() {
        List<Object> objects = AnnotationInvokeUtils.getClassInstanceWithAnnotation(CircleNoticeAnotationInvoke.class);
        for (Object obj : objects) {
            if (obj instanceof CircleNoticeProceeserInterface) {
                CircleNoticeRunAnnotation csra =
                        obj.getClass().getAnnotation(CircleNoticeRunAnnotation.class);
                CircleNoticeProceeserInterface csp = (CircleNoticeProceeserInterface) obj;
                int status = csra.type();
                processers.put(status, csp);
            }
        }
    }

    /**
     * 获取注解中某类直接初始化对象
     */
    public Object getTypeObj(Integer type,JsonObject jsonObject){
        // The JSON becomes an instance of the type's processer's netTypeObjClass; a type without a
        // processer gives null.
        CircleNoticeProceeserInterface processer = processers.get(type);
        if (processer == null) {
            return null;
        }
        // The annotation is read again from the handler's class; its netTypeObjClass is the class
        // Gson fills from the JSON.
        CircleNoticeRunAnnotation csra =processer.getClass().getAnnotation(CircleNoticeRunAnnotation.class);
        return GsonUtils.getBasicGson().fromJson(jsonObject, csra.netTypeObjClass());
    }



    /**
     * 加载各类的类型
     */
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter){
        // Each handler registers its own item layout on the adapter. ConcurrentHashMap gives no
        // ordering, so the handlers are not called in type order.
        Collection<CircleNoticeProceeserInterface> contexts = processers.values();
        for(CircleNoticeProceeserInterface ma : contexts){
            ma.loadType(mAdapter);
        }
    }


    /**
     * Looks up the handler without a null check, so the entity's item type must have one. The
     * method sets typeObj from local data by noticeTypeNetId, links the local circle by
     * circleNetId, swaps in a non-empty mark name for the nickname, and refreshes the avatar when
     * a stored user is found.
     */
    public void initLocalCircleNotice(NoticeCircleEntity noticeCircleEntity){
            Integer key = getKey(noticeCircleEntity);
            noticeCircleEntity.setTypeObj(processers.get(key).getLocalTypeObj(noticeCircleEntity.getNoticeTypeNetId()));
        //关联本地圈子实体
        noticeCircleEntity.setCircleEntity(CircleEntityUtils.getInstance().getDataByNetId(noticeCircleEntity.getCircleNetId()));
        //优先给与备注名
        String markName = ContactPersonFriendUtils.getMarkName(noticeCircleEntity.getNoticeUserName());
        if(!TextUtils.isEmpty(markName)){
            noticeCircleEntity.setNoticeNickName(markName);
        }
        //重新获取最新的头像
        UserEntity userByName = UserEntityUtils.get(noticeCircleEntity.getNoticeUserName());
        if(userByName!=null){
            noticeCircleEntity.setNoticePic(userByName.getHeadpic());
        }
    }


    /**
     * 由网络通知获取本地通知实体
     */
    public NoticeCircleEntity getLocalByNetFCNotice(FCNotice fcNotice) {
        // The key comes from the entity that getLocal builds, so getLocal must already have set
        // the item type, or no handler fills typeObj.
        NoticeCircleEntity noticeCircleEntity = fcNotice.getLocal();
        Integer key = getKey(noticeCircleEntity);
        CircleNoticeProceeserInterface processer = processers.get(key);
        if (processer != null) {
            processer.initLocalByNet(noticeCircleEntity,fcNotice.getTypeObj());
        }

        //强行和圈子绑定
        FCSubjectAbsract fcSubjectAbsract = fcNotice.getFcSubjectAbsract();
        // A circle sent with the notice overrides the local link. The circle is saved locally
        // first, and circleNetId is set from the network id even when getLocal returns null.
        if (fcSubjectAbsract != null) {
            Log.e("fcSubjectAbsract", fcSubjectAbsract + "");
            //保存本地圈子数据
            CircleEntity circleEntity = fcSubjectAbsract.getLocal();
            if (circleEntity != null) {
                CircleProcesserContext.INSTANCE.onlySaveLocal(circleEntity);
                noticeCircleEntity.setCircleEntity(circleEntity);
            }
            noticeCircleEntity.setCircleNetId(fcSubjectAbsract.getId());
        }
        return noticeCircleEntity;
    }

    /**
     * 移除local 带 typeObj  的网络数据
     */
    public NoticeCircleEntity removeLocalTypeObJByNet(NoticeCircleEntity noticeCircleEntity){
        // With no handler for the type the entity comes back unchanged and nothing is removed.
        Integer key = getKey(noticeCircleEntity);
        CircleNoticeProceeserInterface processer = processers.get(key);
        if (processer != null) {
            processer.remove(noticeCircleEntity);
        }
        return noticeCircleEntity;
    }


    public NoticeCircleEntity getDataExsitsCircleEntity(NoticeCircleEntity noticeCircleEntity){
        Integer key = getKey(noticeCircleEntity);
        CircleNoticeProceeserInterface processer = processers.get(key);
        // A type without a processer counts as existing, so a notice no row can show is not saved.
        if (processer == null) {
            return noticeCircleEntity;
        }
        // The handler decides what counts as existing and returns its result.
        return processer.getDataNotice(noticeCircleEntity);
    }


    public void convert(Context context,BaseQuickAdapter adapter, BaseViewHolder helper, NoticeCircleEntity noticeCircleEntity){
            Integer key = getKey(noticeCircleEntity);
            CircleNoticeProceeserInterface circleNoticeProceeserInterface = processers.get(key);
            // An unknown type leaves the row's views unbound.
            if(circleNoticeProceeserInterface==null){
                return;
            }
            circleNoticeProceeserInterface.convert(context,adapter,helper,noticeCircleEntity);
    }



    /**
     * The key is the item type boxed to Integer. Item types and annotation types must use the same
     * numbering, or every lookup misses.
     */
    private Integer getKey(NoticeCircleEntity item) {
            return item.getItemType();
        }

}
