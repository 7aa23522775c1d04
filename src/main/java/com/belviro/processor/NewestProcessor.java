/*
 * A handler for newest-data messages that PushService reaches by reflection; newestClient prints
 * the update list and initData prints the group name list.
 */
package com.belviro.processor;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.pojo.IncrementUpdateNewestVo;

import java.util.List;

@Processor("NewestProcessor")
public class NewestProcessor {

    @InvokeMethod("newestClient")
    public void newestClient(List<IncrementUpdateNewestVo> iduvList){
        System.out.println(iduvList);
    }

    @InvokeMethod("initData")
    public void initData(List< String > groupNameList, AreaGroupCrowd areaGroupCrowd){
        System.out.println(groupNameList);
    }

}
