/*
 * Enum singleton that, on first use, gets instances of every @Service-annotated class from
 * AnnotationInvokeUtils. It keeps those that are MessageNotifyProcessors and indexes each under
 * every type string from getTypes. Lookups fall back to a DefaultMessageNotifyProcessor when
 * nothing matches.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.annotation.Service;
import com.belviro.enums.EnumNewestType;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 最新一条消息构造器工厂类
 */
public enum MessageNotifyProcessorFactory {

    INSTANCE;

    /**
     * Concurrent map, so lookups from any thread see the processors registered during
     * construction.
     */
    private Map<String,MessageNotifyProcessor> mapProcessor = new ConcurrentHashMap<String,MessageNotifyProcessor>();
    private MessageNotifyProcessor mDefaultProcessor = new DefaultMessageNotifyProcessor();

    MessageNotifyProcessorFactory(){
        //扫描所有用@Service修饰的类
        try {
            // A scan failure is only printed; processors registered before it stay, and the rest
            // resolve to the default.
            for(Object object : AnnotationInvokeUtils.getClassInstanceWithAnnotation(Service.class)){
                if(object instanceof MessageNotifyProcessor){
                    addMessageNotifyProcessor((MessageNotifyProcessor)object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MessageNotifyProcessor getMessageProcessor(String type){
        return mapProcessor.get(type)==null?mDefaultProcessor:mapProcessor.get(type);
    }

    //特殊的AI处理器
    public MessageNotifyProcessor getMessageProcessor4AI(){
        String type = EnumNewestType.HMCS_AI_ER.name();
        return mapProcessor.get(type)==null?mDefaultProcessor:mapProcessor.get(type);
    }

    /**
     * Matches on each processor's getNewestType rather than the map key, in the map's iteration
     * order. If several processors report the same newest type, whichever is met first wins.
     */
    public MessageNotifyProcessor getMessageProcessor(EnumNewestType enumNewestType){
        Set<Map.Entry<String, MessageNotifyProcessor>> entries = mapProcessor.entrySet();
        for (Map.Entry<String, MessageNotifyProcessor> next : entries) {
            MessageNotifyProcessor messageNotifyProcessor = next.getValue();
            if(enumNewestType.name().equals(messageNotifyProcessor.getNewestType())){
                return messageNotifyProcessor;
            }
        }
        return mDefaultProcessor;
    }

    /**
     * 做一个兼容处理,如果存在两个模块值都为一个,则后来者居上
     * @param messageNotifyProcessor
     */
    private void addMessageNotifyProcessor(MessageNotifyProcessor messageNotifyProcessor) {
        for(String type : messageNotifyProcessor.getTypes()){
            mapProcessor.put(type,messageNotifyProcessor);
        }
    }
}
