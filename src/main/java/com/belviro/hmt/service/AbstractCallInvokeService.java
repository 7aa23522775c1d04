/*
 * Dispatches client calls to action objects by reflection, running each one on a shared thread
 * pool and printing any exception it throws. Both invoke entry points drop a call that lacks a
 * class or method name or has no matching action object. Unless isPrepearConnect exempts the call,
 * checkIsLogin must also accept the client's ticket key. Legacy Call objects carry ready Java
 * values, while NewCall objects carry a JSON array that the inherited getObject decodes for each
 * target parameter. Both paths insert the NIOClient as the target method's first argument.
 */
package com.belviro.hmt.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.hmt.server.NIOClient;
import com.belviro.tools.ArrayUtils;
import com.belviro.tools.StringUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractCallInvokeService extends AbsractMessageDeserializer implements CallInvokeService {

	/**
	 * A cached pool creates threads on demand and reuses idle ones, so concurrent calls, even from
	 * the same client, may run in parallel and finish in any order.
	 */
	protected ExecutorService exec = Executors.newCachedThreadPool();

	@Override
	public void invoke(final NIOClient nioClient, final Call call) {

		String className = call.getClassName();
		String methodName = call.getMethodName();

		if (className == null || methodName == null) {
			return;
		}

		className = StringUtils.lowerCaseFirst(className);
		// The action object is looked up by the name after StringUtils.lowerCaseFirst, while the
		// login exemption below checks the class name exactly as sent.
		final Object actionObject = getActionObject(className);
		if (actionObject == null) {
			return;
		}
		// The exemption match is exact and case-sensitive: loginAction.login runs without a
		// ticket, and HeartBeatAction is exempt for every method.
		if (!isPrepearConnect(call.getClassName(), call.getMethodName())) {//不是准备连接的请求
			// On this legacy path an unauthenticated call is dropped silently; the NewCall
			// overload also reports it through returnNoLogin.
			if (!checkIsLogin(nioClient.getTicketKey())) {//未登录
				return;
			}
		}
		nioClient.setVersion(call.getVersion());
		exec.execute(new Runnable() {
			@Override
			public void run() {
				try {
					invoke(call, actionObject, nioClient);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void invoke(final NIOClient nioClient, final NewCall call) {

		String className = call.getClassName();
		String methodName = call.getMethodName();

		if (className == null || methodName == null) {
			return;
		}

		className = StringUtils.lowerCaseFirst(className);
		final Object actionObject = getActionObject(className);
		if (actionObject == null) {
			return;
		}

		if(!isPrepearConnect(call)){//不是准备连接的请求
			if(!checkIsLogin(nioClient.getTicketKey())){//未登录
				returnNoLogin(nioClient, call);
				return ;//如果没有登录 什么也不用做
			}
		}
		
		exec.execute(new Runnable() {
			@Override
			public void run() {
				try {
					newInvoke(call, actionObject, nioClient);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * 请求是否登录
	 *
	 * @param call
	 * @return true的情况下是不校验是否登录，direct的请求
	 */
	private boolean isPrepearConnect(NewCall call) {
		return isPrepearConnect(call.getClassName(), call.getMethodName());
	}

	private boolean isPrepearConnect(String className, String methodName) {
		boolean isPrepear = className == null || methodName == null
                || "HeartBeatAction".equals(className)
                || "loginAction".equals(className) && "login".equals(methodName)
                || "loginAction".equals(className) && "loginByTickKey".equals(methodName)
                || "loginAction".equals(className) && "loginByThirdParty".equals(methodName)
                || "loginAction".equals(className) && "reconnect".equals(methodName)
                || "loginAction".equals(className) && "logout".equals(methodName)
                || "loginAction".equals(className) && "loginByWebSocket".equals(methodName);

		return isPrepear;
	}

	/**
	 * 判断是否登录
	 * 
	 * @param ticketKey
	 * @return
	 */
	protected abstract boolean checkIsLogin(String ticketKey);

	/**
	 * 通道未登录 返回错误
	 * 
	 * @param nioClient
	 * @param call
	 */
	protected abstract boolean returnNoLogin(NIOClient nioClient, NewCall call);

	/**
	 * 获取Action要执行的worker
	 *
	 * @param workerName
	 * @return
	 */
	protected abstract Object getActionObject(String workerName);

	/**
	 * 以前的老请求模式 Call
	 * @param call
	 * @param actionObject
	 * @param nioClient
	 * @throws Exception
	 */
	public static void invoke(Call call, Object actionObject, NIOClient nioClient) throws Exception {
		String methodName = call.getMethodName();
		Object[] params = call.getParams();
		Class<?>[] paramTypes = call.getParamTypes();
		// 对参数做相应的处理
		processorParams(params, paramTypes);

		// NIOClient is prepended to both the types and the values, so getMethod looks for a public
		// method whose first parameter is NIOClient, followed by exactly the call's declared
		// types.
		paramTypes = ArrayUtils.add(paramTypes, 0, NIOClient.class);
		params = ArrayUtils.add(params, 0, nioClient);
		Method method = actionObject.getClass().getMethod(methodName, paramTypes);
		if (actionObject != null) {
			method.invoke(actionObject, params);
		}
	}

	/**
	 * 新的请求模式 有异步的请求 NewCall
	 *
	 * @param call
	 * @param actionObject
	 * @param nioClient
	 * @throws Exception
	 */
	public void newInvoke(NewCall call, Object actionObject, NIOClient nioClient) throws Exception {
		String methodName = call.getMethodName();
		JsonArray params = call.getParamsJsonArray();
		Class<?>[] paramTypes = call.getParamTypes();
		//在第一个下标插入 索引为0
		Class<?>[] methodParamTypes = ArrayUtils.add(paramTypes, 0, NIOClient.class);
		// The lookup uses the declared Class types, while the generic types read back from the
		// found Method keep details that Class objects lose, such as List<Long>.
		Method method = actionObject.getClass().getMethod(methodName, methodParamTypes);
		Object[] targetParam;
		if(params != null){
			Type[] genericParameterTypes = method.getGenericParameterTypes();
			targetParam = new Object[paramTypes.length];
			// 第一个参数是NIOClient，所以泛型类型下标偏移1
			for (int i = 0; i < params.size(); ++i) {
				JsonElement paramElement = params.get(i);
				targetParam[i] = getObject(paramElement, genericParameterTypes[i + 1]);
			}
		} else {
			// Without a JSON array the method is invoked with the client as its only argument.
			targetParam = new Object[0];
		}
		targetParam = ArrayUtils.add(targetParam, 0, nioClient);
		method.invoke(actionObject, targetParam);
	}

	// 将Integer类型的参数转换为Long参数
	private static void processorParams(Object[] params, Class<?>[] paramTypes) {

		if (paramTypes == null) {
			return;
		}

		for (int i = 0; i < paramTypes.length; i++) {

			Class<?> paramType = paramTypes[i];
			Object param = params[i];

			// Long参数
			if (paramType == Long.class) {
				// A legacy param 5 boxed as Integer with declared type Long becomes 5L, because
				// Method.invoke does not convert Integer to Long; params must have at least as
				// many entries as paramTypes.
				if (param instanceof Integer) {
					params[i] = ((Integer) param).longValue();
				}
			}

		}

	}
}
