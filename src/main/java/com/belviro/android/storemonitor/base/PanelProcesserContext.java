/*
 * An enum singleton that, on first use, creates all classes marked with SMPanelAnotationInvoke and
 * keeps those implementing PanelItemProcesserInterface. It registers each one under the hashCode
 * of a string built from its PanelItemProcesserAnnotation. The convert method builds the same kind
 * of string from an item and hands it to the matching processor. loadType passes the adapter to
 * every registered entry.
 */
package com.belviro.android.storemonitor.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.android.storemonitor.adapter.StoreControlPanelAdapterNew;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.annotation.SMPanelAnotationInvoke;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum  PanelProcesserContext {
    INSTANCE;
    /**
     * A later registration with the same key replaces the earlier processor.
     */
    Map<Integer,PanelItemProcesserInterface> processers=new ConcurrentHashMap<>();
    PanelProcesserContext(){
        List<Object> classInstanceWithAnnotation = AnnotationInvokeUtils.getClassInstanceWithAnnotation(SMPanelAnotationInvoke.class);
        for(Object o:classInstanceWithAnnotation){
            if(o instanceof PanelItemProcesserInterface){
                // Since the annotation is @Inherited, a subclass of an annotated processor is
                // registered with its parent's values.
                PanelItemProcesserAnnotation annotation = o.getClass().getAnnotation(PanelItemProcesserAnnotation.class);
                 PanelItemProcesserInterface pipi=(PanelItemProcesserInterface) o;
                String[] ss = annotation.detailType();
                if(ss!=null&&ss.length!=0){
                    for (String s:ss) {
                        // The key is itemType, then superType only when it is 0 or more, then the
                        // detail string. For example, itemType 1, superType 2 and detail "203"
                        // give "12203".
                        StringBuilder sb=new StringBuilder(annotation.itemType()+"");
                        int i=annotation.superType();
                        if(i>-1){
                            sb.append(i);
                        }
                        sb.append(s);
                        processers.put(sb.toString().hashCode(), pipi);
                    }
                }else {
                    // With no detail types, the key is just itemType, which getKey produces for
                    // items without hardware or with unlisted device types.
                    StringBuilder sb=new StringBuilder(annotation.itemType()+"");
                    processers.put(sb.toString().hashCode(), pipi);
                }
            }
        }
    }
    public void loadType(BaseQuickAdapter adapter){
        // A processor registered under n keys appears n times among the values, so its loadType
        // runs n times.
        for(PanelItemProcesserInterface pi:processers.values()){
            pi.loadType(adapter);
        }
    }
    public void convert(Context context, StoreControlPanelAdapterNew adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        Integer key = getKey(item);
        // When no processor has this key, the item is silently left unbound.
        PanelItemProcesserInterface handler = processers.get(key);
       if(handler!=null){
           // With no adapter or view holder, binding is skipped.
           if(adapter==null||helper==null||item==null){
               return;
           }
           handler.convertParent(context,adapter,helper,item);
       }
    }
    private Integer getKey(QuickAddInstructParam item) {
        // Mirrors the registration scheme. For super type 2, a listed type appends super type and
        // type, so itemType 1 with type 203 gives "12203". Type 502 also appends the device
        // version, and any other type keeps the item type alone. Super type 4 appends super type
        // and control type, and every other super type uses the item type alone.
        StringBuilder sb=new StringBuilder(item.getItemType()+"");
        SMDeviceDto smDeviceDto = item.getHardwareVO();
        if(smDeviceDto!=null){
            switch (smDeviceDto.getSuperType()){
                case 2:{
                  int type= smDeviceDto.getType();
                    // device types whose key includes super type and type
                    boolean needGroup=(type>=202&&type<=209)||
                            type==301||
                            type==302||
                            type==401||
                            type==402||
                            type==403||
                            type==423||
                            type==424||
                            type==426||
                            type==503||
                            type==504||
                            type==505||
                            type==507||
                            type==511||
                            type==521||
                            type==531||
                            type==541||
                            type==601||
                            type==602||
                            type==603||
                            type==701||
                            type==702;
                    if(needGroup){
                        sb.append(smDeviceDto.getSuperType());
                        sb.append(smDeviceDto.getType());
                    }else if(type==502){
                        sb.append(smDeviceDto.getSuperType());
                        sb.append(smDeviceDto.getType());
                        sb.append(smDeviceDto.getDeviceVersion());
                    }
                }break;
                case 4:{
                    sb.append(smDeviceDto.getSuperType());
                    sb.append(smDeviceDto.getControlType());
                }break;
            }
        }
        // Hashing the string the same way the constructor did makes the two keys comparable.
        int do_sb = sb.toString().hashCode();
        return do_sb;
    }
}
