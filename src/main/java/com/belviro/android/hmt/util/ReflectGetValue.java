/*
 * Copies values between objects by reflection, walking each class's declared fields up to, but not
 * including, Object. pareGetName and pareSetName turn field names into accessor names.
 * setFieldValue then writes values through public setters, taking them either from a String map
 * (converted by field type) or from the same-named fields of another object.
 * getFiledStringValueMap goes the other way, reading instance fields through their getters into a
 * String map. Static fields are skipped everywhere values are read or written.
 */
package com.belviro.android.hmt.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 利用反射将一个对象中的数据，设置到另外一个对象中
 */
public class ReflectGetValue{

	private Object bean;

	/**
	 * @param map
	 *            需要将map中的值填充到fields中
	 * @param fields
	 *            被装配的对象
	 * @throws Exception
	 */
	public static void setFieldValue(Map<String, String> map, Object fields) throws Exception {
		Class<?> classZ = fields.getClass();
		String methodName = null;
		String value = null;
		String typeName = null;
		String fieldName = null;
		Method method = null;
		Field[] listField = getDeclaredField(fields);
		for (Field field : listField) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			typeName = field.getType().getSimpleName();// 字段类型
			fieldName = field.getName();// 字段名
			methodName = pareSetName(fieldName);
			value = map.get(fieldName);
			// The setter is looked up before the value is checked. Any instance field without a
			// public setter taking exactly its type therefore makes getMethod throw
			// NoSuchMethodException, even when the map has no entry for that field.
			method = classZ.getMethod(methodName, field.getType());
			if (value != null) {
				// Only String, Double and Integer fields are filled; fields of any other type are
				// left unchanged. Example: a Double field price with map value "12.5" becomes
				// setPrice(12.5). A value that is not a number throws NumberFormatException to the
				// caller.
				if ("String".equals(typeName)) {
					method.invoke(fields, value);
				} else if ("Double".equals(typeName)) {
					method.invoke(fields, Double.parseDouble(value));
				} else if ("Integer".equals(typeName)) {
					method.invoke(fields, Integer.valueOf(value));
				}
			}
		}
	}

	public static Map<String, String> getFiledStringValueMap(Object bean) {
		List<Field> arrayList = ReflectGetValue.getDeclaredFieldList(bean);
		Map<String, String> map = new HashMap<>();
		for (Field f : arrayList) {
			if (Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			try {
				// String.valueOf turns a null getter result into the text "null". A field whose
				// getter is missing or throws is logged and left out of the map.
				map.put(f.getName(), String.valueOf(getValue(bean, f)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	public static void setFieldValue(Object bean, Object fields) throws Exception {
		Class classZ = fields.getClass();
		String methodName = null;
		Object value = null;
		Field[] listField = getDeclaredField(fields);
		String fieldName = null;

		// Source fields are keyed by name. If a superclass declares the same name as a subclass,
		// the superclass field wins, because it is visited later.
		Map<String, Field> declaredFieldNameMap = ReflectGetValue.getDeclaredFieldNameMap(bean);

		for (Field field : listField) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}

			Field thisField = declaredFieldNameMap.get(field.getName());// 被复制字段对象

			if (thisField != null) {

				thisField.setAccessible(true);
				// The source field is read directly, bypassing any getter, while the target is
				// written through its setter.
				value = thisField.get(bean);
				fieldName = field.getName();// 字段名
				methodName = pareSetName(fieldName);
				Method method = classZ.getMethod(methodName, field.getType());
				// Null source values are skipped, so they never overwrite the target. A value the
				// setter cannot accept makes invoke throw.
				if (value != null) {
					method.invoke(fields, value);
				}
			}
		}
	}

	private static Object getValue(Object bean, Field field) throws Exception {
		Class<?> classZ = bean.getClass();
		Method method = classZ.getMethod(pareGetName(field.getName()));
		return method.invoke(bean);
	}

	public static Field[] getDeclaredField(Object bean) {
		List<Field> declaredFieldList = getDeclaredFieldList(bean);
		return declaredFieldList.toArray(new Field[declaredFieldList.size()]);
	}

	public static List<Field> getDeclaredFieldList(Object bean) {
		List<Field> arrayList = new ArrayList<>();
		// Subclass fields come first, then each superclass in turn.
		for (Class<?> classZ = bean.getClass(); classZ != Object.class; classZ = classZ.getSuperclass()) {
			Field[] declaredFields = classZ.getDeclaredFields();
			arrayList.addAll(Arrays.asList(declaredFields));
		}
		return arrayList;
	}

	public static List<String> getDeclaredFieldNameList(Object bean) {
		List<String> arrayList = new ArrayList<>();
		for (Class<?> classZ = bean.getClass(); classZ != Object.class; classZ = classZ.getSuperclass()) {
			Field[] declaredFields = classZ.getDeclaredFields();
			for (Field field : declaredFields) {
				arrayList.add(field.getName());
			}
		}
		return arrayList;
	}

	public static Map<String, Field> getDeclaredFieldNameMap(Object bean) {
		Map<String, Field> map = new HashMap<>();
		for (Class<?> classZ = bean.getClass(); classZ != Object.class; classZ = classZ.getSuperclass()) {
			Field[] declaredFields = classZ.getDeclaredFields();
			for (Field field : declaredFields) {
				map.put(field.getName(), field);
			}
		}
		return map;
	}

	/**
	 * 解析get方法名
	 */
	public static String pareGetName(String fldname) {
		String methodName = null;
		if (fldname == null || "".equals(fldname)) {
			return null;
		} else {
			// A boolean-style name such as isActive is returned as its own getter name. island has
			// a lowercase third letter, so it becomes getIsland. Any other name gets its first
			// letter capitalised after get, so name gives getName.
			if (fldname.startsWith("is") && fldname.length() > 2 && Character.isUpperCase(fldname.charAt(2))) {
				return fldname;
			} else {
				fldname = fldname.substring(0, 1).toUpperCase() + fldname.substring(1);
				methodName = "get" + fldname;
			}
		}
		return methodName;
	}

	/**
	 * 解析set方法名
	 */
	public static String pareSetName(String fldname) {
		if (fldname == null || "".equals(fldname)) {
			return null;
		}
		// The is prefix is dropped before the setter name is built, so isActive gives setActive
		// while pareGetName returns isActive.
		if (fldname.startsWith("is") && fldname.length() > 2 && Character.isUpperCase(fldname.charAt(2))) {
			fldname = fldname.substring(2);
		}

		return "set" + fldname.substring(0, 1).toUpperCase() + fldname.substring(1);
	}

	/**
	 * 检查在methods中是否有met名称的方法返回boolean值
	 */
	public static boolean checkMethod(Method[] methods, String met) {
		// Names must match exactly, including case. A null array returns false, but a null met
		// throws as soon as the array has an element.
		if (methods != null) {
			for (Method method : methods) {
				if (met.equals(method.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 格式化日期
	 */
	public static String fmlDate(Date datec) {
		String time = null;
		if (datec != null) {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
			// Locale.US keeps the digits ASCII.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			time = sdf.format(datec);
		}
		return time;
	}

}
