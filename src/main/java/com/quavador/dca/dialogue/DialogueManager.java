package com.quavador.dca.dialogue;

import com.quavador.dca.DcaListener;
import com.quavador.dca.DcaRequests;
import com.quavador.dui.account.AccountManager;

/**
 * Dialogue records of the voice box.
 */
public class DialogueManager {

    /**
     * Pages backwards from lastId (empty for the newest), size records a page.
     */
    public okhttp3.Call queryDialogRecord(String deviceId, String productId, String lastId, int size, DcaListener listener) {
        return DcaRequests.get("/dcas/v1/dialogRecord?userId=" + AccountManager.getInstance().getUserId()
                + "&deviceId=" + deviceId + "&productId=" + productId + "&lastId=" + lastId + "&size=" + size, listener);
    }
}
