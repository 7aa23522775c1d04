/*
 * Holds the current radar scan results in a static list and refreshes RadarActivity after each
 * change. A full result list replaces the stored list. A single result is appended only if no
 * entry with the same user id exists. remove drops the first entry whose user id matches.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.activity.RadarActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.vo.RadarResultVo;

import java.util.List;

@Processor("RadarProcessor")
public class RadarProcessor {

    /**
     * Shared by all instances. It stays null until a full list arrives while the activity is open,
     * and single results are dropped until then.
     */
    public static List<RadarResultVo> radarResultVos;

    @InvokeMethod("scanResult")
    public void scanResult(List<RadarResultVo> resultVos){
        if(RadarActivity.radarActivity!=null) {
            radarResultVos=resultVos;
            RadarActivity.radarActivity.dealData(radarResultVos);
        }
    }
    @InvokeMethod("scanResult")
    public void scanResult(RadarResultVo radarResultVo){
        if(RadarActivity.radarActivity!=null) {
        // Single results are merged only into a list that a full scan has already set.
        if(radarResultVos!=null) {
            boolean isAddUser=true;
            for(RadarResultVo res:radarResultVos) {
                try {
                    if(res.getUserInfo().getUserid().equals(radarResultVo.getUserInfo().getUserid())) {
                        isAddUser=false;
                        break;
                    }
                }catch (Exception e) {
                    // Any exception while comparing ids, such as missing user info, is treated as
                    // a duplicate, so the new entry is skipped.
                    isAddUser=false;
                    break;
                }

            }
            if(isAddUser) {
                radarResultVos.add(radarResultVo);
                RadarActivity.radarActivity.dealData(radarResultVos);
            }
        }
        }
    }

    @InvokeMethod("remove")
    public void remove(String userName){
        if(radarResultVos!=null) {
            for (RadarResultVo res : radarResultVos) {
                // The userName argument is compared against user ids. The break right after the
                // remove ends the loop over the list that was just modified.
                if(res.getUserInfo().getUserid().equals(userName)) {
                    radarResultVos.remove(res);
                    break;
                }
            }
            // The activity is refreshed even when no entry matched.
            RadarActivity activity = RadarActivity.radarActivity;
            if(activity!=null) {
                activity.dealData(radarResultVos);
            }
        }
    }
}
