/*
 * Maps a primitive type name, ignoring case, to its primitive Class object; for example, "Int"
 * gives int.class.
 */
package com.belviro.tools;

public class BasicDataTypeTools {
	
	/**
	 * 通过字符获取 class
	 * @param str
	 * @return
	 */
	public static Class getClassByString(String str) {
		if(StringUtils.isEmpty(str))
			return null;
		Class result = null;
		// Names outside the eight cases, such as "void" or "String", leave result null, the same
		// as empty input.
		switch (str.toLowerCase()) {
		case "int":
			result = int.class;
			break;
		case "short":
			result = short.class;
			break;
		case "char":
			result = char.class;
			break;
		case "long":
			result = long.class;
			break;
		case "float":
			result = float.class;
			break;
		case "double":
			result = double.class;
			break;
		case "byte":
			result = byte.class;
			break;
		case "boolean":
			result = boolean.class;
			break;
		}
		return result;
	}
	

}
