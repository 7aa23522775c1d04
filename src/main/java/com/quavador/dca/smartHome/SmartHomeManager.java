package com.quavador.dca.smartHome;

import com.google.gson.Gson;
import com.quavador.dca.Callback;
import com.quavador.dca.DcaListener;
import com.quavador.dca.DcaRequests;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.smartHome.bean.ApplianceAliasSyncRequest;
import com.quavador.dca.smartHome.bean.SmartHomeSkillDetail;
import com.quavador.dca.smartHome.bean.SmartHomeTokenRequest;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Smart home skills linked to the voice box: the skill list, a skill's details, whether the
 * user's app account is bound to it, its tokens and the appliance aliases.
 */
public class SmartHomeManager {

    private static final String PREFIX = "/dcas/v1/smarthome";

    private String userId() {
        return AccountManager.getInstance().getUserId() + "";
    }

    public okhttp3.Call querySmartHomeSkill(DcaListener listener) {
        return DcaRequests.get(PREFIX + "/skills?userId=" + userId() + "&appId=" + DcaSdk.getDynamicAppId(), listener);
    }

    /**
     * The skill details come in the "result" of the answer; errors report the HTTP code or -1.
     */
    public okhttp3.Call querySmartHomeSkillDetail(String skillId, final Callback<SmartHomeSkillDetail> callback) {
        return DcaRequests.get(PREFIX + "/skill/detail?skillId=" + skillId, new DcaListener() {
            @Override
            public void onFailure(IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResult(int resultCode, String resultBody) {
                if (resultCode != 200) {
                    callback.onFailure(resultCode, resultBody);
                    return;
                }
                try {
                    JSONObject result = new JSONObject(resultBody).optJSONObject("result");
                    if (result == null) {
                        callback.onFailure(-1, resultBody);
                    } else {
                        callback.onSuccess(new Gson().fromJson(result.toString(), SmartHomeSkillDetail.class));
                    }
                } catch (JSONException e) {
                    callback.onFailure(-1, e.getMessage());
                }
            }
        });
    }

    public okhttp3.Call querySmartHomeAccountStatus(String skillId, String skillVersion, String productId, DcaListener listener) {
        return DcaRequests.get(PREFIX + "/account/status?userId=" + userId() + "&skillId=" + skillId
                + "&skillVersion=" + skillVersion + "&productId=" + productId, listener);
    }

    public okhttp3.Call updateSmartHomeTokenInfo(SmartHomeTokenRequest request, DcaListener listener) {
        return DcaRequests.postJson(PREFIX + "/token?userId=" + userId(), new Gson().toJson(request), listener);
    }

    public okhttp3.Call applianceAliasSync(ApplianceAliasSyncRequest request, DcaListener listener) {
        return DcaRequests.postJson(PREFIX + "/appliance/alias/sync?userId=" + userId(), new Gson().toJson(request), listener);
    }
}
