/*
 * Routes the binding of circle list items to CircleVoInterface handlers. When the enum is created,
 * it gathers the CircleVoInvoke-marked instances that implement the interface and registers each
 * under the hash code of every EnumLocalCircleVoType name in its CircleVoAnnotation. convert and
 * updateMarkName pick a handler by the item's itemType and do nothing when none is registered.
 */
package com.belviro.android.circle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.annotation.CircleVoInvoke;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

//实现CircleVoInterface的类通过注解标记对应的type
public enum CircleVoContext {
    INSTANCE;

    /**
     * Key is the hash code of a type name; a handler listed for several types appears under
     * several keys.
     */
    Map<Integer, CircleVoInterface> processers = new ConcurrentHashMap<>();

    {
        List<Object> annoObjects = AnnotationInvokeUtils.getClassInstanceWithAnnotation(CircleVoInvoke.class);
        // 主要初始化对应type的处理类
        for (Object o : annoObjects) {
            if (o instanceof CircleVoInterface) {
                CircleVoAnnotation annotation = o.getClass().getAnnotation(CircleVoAnnotation.class);
                CircleVoInterface dcvi = (CircleVoInterface) o;
                for (EnumLocalCircleVoType type : annotation.circleType()) {
                    processers.put(type.name().hashCode(), dcvi);
                }
            }
        }
    }

    /**
     * 加载类型
     *
     * @param myBaseMultiItemQuickAdapter
     */
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter, Context context) {
        // Called once per registered key, so a handler registered under several types runs
        // loadType several times.
        for (CircleVoInterface cvi : processers.values()) {
            cvi.loadType(myBaseMultiItemQuickAdapter, context);
        }
    }

    /**
     * 进行数据绑定
     * 对item的绑定
     *
     * @param context
     * @param adapter
     * @param helper
     * @param entity
     */
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo entity) {
        Integer key = getKey(entity);
        CircleVoInterface cvi = processers.get(key);
        // Items whose type has no handler are left unbound.
        if (cvi == null) {
            return;
        }
        cvi.convert(context, adapter, helper, entity);
    }


    public void updateMarkName(SuperCircleVo entity, String fromUserName, String remarkName) {
        //防止偶然性空指针
        CircleVoInterface cvi = get(entity);
        if (cvi == null) {
            return;
        }
        cvi.updateMarkName(entity, fromUserName, remarkName);
    }

    //判断此接口的对象是否属于继承于圈子的实体类
    public boolean isCircleEntity(SuperCircleVo needToAddDataCircleVo) {
        // True only for instances of CircleEntity or its subclasses; null gives false.
        if (needToAddDataCircleVo instanceof CircleEntity) {
            return true;
        }
        return false;
    }

    /**
     * 根据itemType获取对应的处理类
     *
     * @param entity
     * @return
     */
    private CircleVoInterface get(SuperCircleVo entity) {
        Integer key = getKey(entity);
        return processers.get(key);
    }


    /**
     * Lookups succeed only when the item type equals the hash code of the type name used at
     * registration.
     */
    private Integer getKey(SuperCircleVo circleEntity) {
        return circleEntity.getItemType();
    }

    public Integer getVoIndex(List<SuperCircleVo> currentVoList, SuperCircleVo innerCircleVo) {

        // Uses equals on the list elements and returns -1 when the item is absent.
        return currentVoList.indexOf(innerCircleVo);
    }
}
