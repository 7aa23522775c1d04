package com.belviro.hmt.service;

import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.hmt.server.NIOClient;

/**
 * Invokes the worker method a received call names.
 */
public interface CallInvokeService {

	void invoke(NIOClient nioClient, Call call);

	void invoke(NIOClient nioClient, NewCall call);
}
