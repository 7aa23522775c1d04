package com.belviro.processor;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A processor instance and its invoke methods by key (built by AnnoManageUtil).
 */
public class ExecutorBean {

	private Object object;

	private Map<String, Method> methodMap = new HashMap<String, Method>();

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public Map<String, Method> getMethodMap() {
		return methodMap;
	}
}
