/*
 * Routes binding of diary circle items to DiaryCircleVoInterface handlers. When the enum is
 * created, it gathers the DiaryCircleVoInvoke-marked instances implementing that interface and
 * registers each under the hash code of every EnumLocalCircleVoType name in its
 * CircleVoAnnotation. convert picks the handler by the entity's item type, while loadType lets
 * every handler register its layouts and events with the adapter.
 */
package com.belviro.android.circle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.annotation.DiaryCircleVoInvoke;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

//实现DiaryCircleVoInterface的类通过CircleVoAnnotation注解标记对应的type
public enum DiaryCircleVoContext {
    INSTANCE;

    Map<Integer, DiaryCircleVoInterface> processers = new ConcurrentHashMap<>();

    {
        // Objects not implementing DiaryCircleVoInterface are skipped, and a later handler naming
        // the same type replaces the earlier one.
        List<Object> annoObjects = AnnotationInvokeUtils.getClassInstanceWithAnnotation(DiaryCircleVoInvoke.class);
        for (Object o : annoObjects) {
            if (o instanceof DiaryCircleVoInterface) {
                CircleVoAnnotation annotation = o.getClass().getAnnotation(CircleVoAnnotation.class);
                DiaryCircleVoInterface dcvi = (DiaryCircleVoInterface) o;
                for (EnumLocalCircleVoType type : annotation.circleType()) {
                    processers.put(type.name().hashCode(), dcvi);
                }
            }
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
        Integer key = getKey(entity);
        DiaryCircleVoInterface dcvi = processers.get(key);
        // Entities whose type has no handler are left unbound.
        if (dcvi == null) {
            return;
        }
        dcvi.convert(context, adapter,helper, entity);
    }


    /**
     * 加载对应item的业务类型的事件绑定
     *
     * @param myBaseMultiItemQuickAdapter
     */
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter, Context context) {
        // Runs once per registered key, so a handler listed for several types is called several
        // times.
        for (DiaryCircleVoInterface dcvi : processers.values()) {
            dcvi.loadType(myBaseMultiItemQuickAdapter, context);
        }
    }


    /**
     * 获取item的类型
     *
     * @param circleEntity
     * @return
     */
    private Integer getKey(CircleEntity circleEntity) {
        // Matches a handler only when the item type equals the hash code of the registered type
        // name.
        return circleEntity.getItemType();
    }

}
