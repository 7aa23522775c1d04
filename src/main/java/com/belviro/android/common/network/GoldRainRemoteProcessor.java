/*
 * Handles remote pushes tagged with the id goldRain by passing the raw payload string to
 * TreasureActivity.start.
 */
package com.belviro.android.common.network;

import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.android.storemonitor.view.TreasureActivity;
import com.belviro.annotation.RemotePush;

@RemotePush(pushId = "goldRain")
public class GoldRainRemoteProcessor implements  RemotePushProcessor{


    @Override
    public void invoke(String data) {
        TreasureActivity.start(data);
    }
}
