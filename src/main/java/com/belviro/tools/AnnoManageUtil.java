/*
 * Maps processor classes to named executors by reflection. A static cache lists the known classes
 * for each package name. getPackageProcessor copies one package's list and keeps only the classes
 * carrying a given annotation. getInvokeMethod turns each @Processor class into an ExecutorBean
 * keyed by the annotation value or the class's simple name; the bean holds a new instance and that
 * class's @InvokeMethod methods, keyed the same way. A duplicate key at either level throws
 * RuntimeException.
 */
package com.belviro.tools;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.processor.ExecutorBean;
import com.belviro.processor.LoginProcessor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnnoManageUtil {

	/**
	 * 包下面的类注解缓存
	 */
	public static Map<String, List<Class<?>>> packageClassMap = new HashMap<String, List<Class<?>>>();
	
	static {
		// Only this one package is registered, and its one class is LoginProcessor.
		List<Class<?>> classes = new ArrayList<Class<?>>();
		classes.add(LoginProcessor.class);
		packageClassMap.put("com.belviro.processor", classes);
	}

	public static List<Class<?>> getPackageProcessor(String packageName, Class<? extends Annotation> filter){
		// Copying lets the loop remove entries without changing the cached list. An unregistered
		// package makes get return null, and the ArrayList constructor then throws
		// NullPointerException.
		List<Class<?>> classes = new ArrayList<Class<?>>(packageClassMap.get(packageName));
		for (Iterator<Class<?>> iterator = classes.iterator(); iterator.hasNext();) {
			Class<?> clazz = iterator.next();
			if(!clazz.isAnnotationPresent(filter))
				iterator.remove();
		}
		return classes;
	}
	
	public static Map<String, ExecutorBean> getInvokeMethod(String packageName){
		List<Class<?>> classes = getPackageProcessor(packageName, Processor.class);
		Map<String, ExecutorBean> map = new HashMap<String, ExecutorBean>();
		for (Iterator<Class<?>> iterator = classes.iterator(); iterator.hasNext();) {
			Class<?> clazz = iterator.next();
			Processor jp = clazz.getAnnotation(Processor.class);
			String key = jp.value();
			if(StringUtils.isEmpty(key)){
				key = clazz.getSimpleName();
			}
			ExecutorBean executorBean = map.get(key);
			if(executorBean != null)
				throw new RuntimeException("存在多个processor:" + key);
			map.put(key, getExecutorBean(clazz));
		}
		return map;
	}
	
	private static ExecutorBean getExecutorBean(Class clazz){
		ExecutorBean executorBean = new ExecutorBean();
		try {
			// newInstance needs an accessible no-argument constructor. Its checked exceptions are
			// rethrown wrapped in RuntimeException.
			executorBean.setObject(clazz.newInstance());
			// getDeclaredMethods sees only methods declared on this class, so inherited
			// @InvokeMethod methods are not registered.
			for(Method method : clazz.getDeclaredMethods()){
				if(method.isAnnotationPresent(InvokeMethod.class)){
					InvokeMethod im = method.getAnnotation(InvokeMethod.class);
					Map<String, Method> methodMap = executorBean.getMethodMap();
					String key = im.value();
					if(StringUtils.isEmpty(key))
						key = method.getName();
					Method methodBook = methodMap.get(key);
					if(methodBook != null)
						throw new RuntimeException("同一个类中存在多个invoke方法:" + key);
					methodMap.put(key, method);
				}
			}
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return executorBean;
	}
	
	
}
