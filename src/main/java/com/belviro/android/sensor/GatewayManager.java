/*
 * Maps a gateway alert mode to its string resource: 0 gives short, 1 long, 2 silent, and any other
 * value -1.
 */
package com.belviro.android.sensor;

import com.example.com.belviro.R;

public class GatewayManager {

    /**
     * 设置声音
     * @param mode 0-短音,1-长音,2-无声
     */
    public static int setVoiceMode(int mode){
        if(mode==0){
        	return R.string.short_alert;
        }
        if(mode==1){
        	return R.string.long_alert;
        }
        if(mode==2){
        	return R.string.selience_alert;
        }
        return -1;
    }
    
}
