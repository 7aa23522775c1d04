package com.belviro.android.hmt.network;

/**
 * Handles one kind of remote push (the pushId of its RemotePush annotation); PushContext hands it
 * the push's JSON object.
 */
public interface RemotePushProcessor {

	void invoke(String pushJsonObj);
}
