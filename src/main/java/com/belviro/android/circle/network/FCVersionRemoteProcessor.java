/*
 * Handles the fcVersion push by parsing its JSON into a type and a version and storing that
 * version for that type, with no event posted.
 */
package com.belviro.android.circle.network;

import com.belviro.android.circle.network.entity.IncreateVersionVo;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.annotation.RemotePush;

/**
 * 朋友圈版本号- 远端推送逻辑处理类
 */
@RemotePush(pushId = "fcVersion")
public class FCVersionRemoteProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        IncreateVersionVo version = GsonUtils.getBasicGson().fromJson(objectJson, IncreateVersionVo.class);
        IncreateVersionUtils.saveOrUpadate(version.getType(), version.getVersion());
    }

}
