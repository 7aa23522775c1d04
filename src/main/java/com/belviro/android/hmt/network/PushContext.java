/*
 * Singleton registry that routes remote push payloads to handlers by push id. On first use, the
 * enum constructor gets instances of RemotePush-annotated classes from AnnotationInvokeUtils,
 * keeps those that implement RemotePushProcessor, and maps each one under its annotation's pushId.
 * invoke looks up the id and passes the raw JSON string to the handler it finds.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.annotation.RemotePush;

import java.util.HashMap;
import java.util.Map;

public enum PushContext {

	INSTANCE;

	private Map<String, RemotePushProcessor> pushProcessorMap = new HashMap<>();

	PushContext() {
		// An exception during the scan is printed and ends registration, so the map keeps only the
		// handlers added before it.
		try {

			RemotePushProcessor remotePushProcessor = null;
			for (Object aClass : AnnotationInvokeUtils.getClassInstanceWithAnnotation(RemotePush.class)) {
				if (aClass instanceof RemotePushProcessor) {
					remotePushProcessor = (RemotePushProcessor) aClass;
					add(remotePushProcessor);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void add(RemotePushProcessor remotePushProcessor) {
		RemotePush remotePush = remotePushProcessor.getClass().getAnnotation(RemotePush.class);
		// If two processors share a pushId, the one added later replaces the earlier one.
		pushProcessorMap.put(remotePush.pushId(), remotePushProcessor);
	}

	public void invoke(String pushId, String pushJsonObj) {
		RemotePushProcessor remotePushProcessor = pushProcessorMap.get(pushId);
		// Unknown push ids are ignored without any error.
		if (null == remotePushProcessor) {
			return;
		}
		remotePushProcessor.invoke(pushJsonObj);
	}

}
