/*
 * Carries one remote method invocation in a form that serializes without live Class objects:
 * parameter types are kept as class-name strings, and arguments either as the caller's Object
 * array (sending side) or as a Gson JsonArray (receiving side). On the receiving side getParams
 * rebuilds typed arguments. It resolves the target class name with help from the SingleClient
 * singleton's ServerBasicData or the client enum, finds the public method by its parameter types,
 * and deserializes each JSON element against that method's generic parameter type. The two
 * constructors that convert to and from Call map between this form and live arrays.
 */
package com.belviro.domain;

import com.google.gson.JsonArray;
import com.belviro.client.SingleClient;
import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;
import com.belviro.tools.BasicDataTypeTools;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;
import com.belviro.tools.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public class NewCall implements Serializable{
	/**
	 * A class name holding this character counts as already package-qualified in getParams.
	 */
	private static final String CLASS_SPLIT_PATH = ".";
	private static final long serialVersionUID = -512310912876446282L;
	
	private String className;
	private String methodName;// 调用的方法
	private Object[] params;// 参数,只在发送之前有效
	private Object result;

	/**
	 * Holds Class.getName values, for example "java.lang.String", "int" or "[Ljava.lang.String;".
	 */
	private String[] paramTypeStrs;
	/**
	 * Source of the arguments when params is null; getParams decodes it lazily.
	 */
	private JsonArray paramsJsonArray;
	
	private EnumApp enumApp;
	private EnumClient enumClient;
	// 登录票据
	private String ticketKey;
	private boolean isFinish;
	private String identifyCMD;
	private String version;


	public NewCall(){}
	
	public NewCall(EnumClient enumClient) {
		this.enumClient = enumClient;
	}

	public NewCall( EnumClient enumClient,
			String className, String methodName, Class[] paramTypes,
			Object[] params, String ticketKey) {
		this.enumClient = enumClient;
		this.className = className;
		this.methodName = methodName;
		// Converts the classes to names; a null array leaves paramTypeStrs null.
		setParamTypes(paramTypes);
		this.params = params;
		this.ticketKey = ticketKey;
	}
	
	public NewCall(EnumApp enumApp,EnumClient enumClient,
			String className, String methodName, Class[] paramTypes,
			Object[] params, String ticketKey) {
		this.enumApp = enumApp;
		this.enumClient = enumClient;
		this.className = className;
		this.methodName = methodName;
		this.setParamTypes(paramTypes);
		this.params = params;
		this.ticketKey = ticketKey;
	}
	
	public NewCall( String className, String methodName,
			Class[] paramTypes, Object[] params) {
		this.className = className;
		this.methodName = methodName;
		this.setParamTypes(paramTypes);
		this.params = params;
	}
	
	
	public NewCall(Call oldCall){
		this.className = oldCall.getClassName();
		this.methodName = oldCall.getMethodName();
		// Keeps only class names, so the Call's array is not shared.
		this.setParamTypes(oldCall.getParamTypes());
		
		this.params = oldCall.getParams();
		this.enumApp = oldCall.getEnumApp();
		this.enumClient = oldCall.getEnumClient(); 
		this.ticketKey = oldCall.getTicketKey();
		this.isFinish = oldCall.isFinish();
		this.version =oldCall.getVersion();
	}
	
	@Override
	public String toString() {
		return "className:" + className + "_methodName:" + methodName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	/**
	 * Rebuilds a fresh Class array on each call: null names give null, an empty array gives an
	 * empty array.
	 */
	public Class[] getParamTypes() {
		if(paramTypeStrs == null){
			return null;
		}
		
		if(paramTypeStrs.length ==0){
			return new Class[] {};
		}
		
		Class[] classes = new Class[paramTypeStrs.length];
		for (int i = 0; i < paramTypeStrs.length; i++) {
			// 单个类型加载失败时抛出异常
			try {
				// The helper is asked first; Class.forName throws for primitive names such as
				// "int", which setParamTypes records for int.class, so such names load only if the
				// helper returns a class.
				Class classByString = BasicDataTypeTools.getClassByString(paramTypeStrs[i]);
				if(classByString !=null){
					classes[i] = classByString; 
				}else {
					classes[i] = Class.forName(paramTypeStrs[i]);
				}
			} catch (ClassNotFoundException e) {
				// One unloadable name aborts the whole conversion rather than leaving a null slot.
				throw new IllegalStateException("param type not found: " + paramTypeStrs[i], e);
			}
		}
		return classes;
	}

	public void setParamTypes(Class[] paramTypes) {
		// A null argument keeps whatever names were stored before instead of clearing them.
		if(paramTypes == null){
			return;
		}
		
		paramTypeStrs = new String[paramTypes.length];
		for (int i = 0; i < paramTypes.length; i++) {
			paramTypeStrs[i] = paramTypes[i].getName();
		}
	}

	/**
	 * Caller-set params win; otherwise the JSON arguments are decoded on every call and not
	 * cached, so each call returns a new array.
	 */
	public Object[] getParams() {
		if(params != null){
			return params;
		}
		
		if(paramsJsonArray == null){
			return null;
		}
		
		// 确定被调用类的完整类名
		String classPath = null;
		// The prefixes below are joined directly with no separator, so they must end with a dot:
		// "com.app.api." plus "UserService" gives "com.app.api.UserService".
		if(className.indexOf(CLASS_SPLIT_PATH)>-1){
			classPath = className;
		}else if(SingleClient.INSTANCE.getServerBasicData() !=null && StringUtils.isNotEmpty(SingleClient.INSTANCE.getServerBasicData().getConInvokePackage())){
			classPath = SingleClient.INSTANCE.getServerBasicData().getConInvokePackage()+ className;
		}else if(enumClient != null){
			classPath = enumClient.getClientClassPath() + className;
		}else{
			// With no qualified name, no configured package and no client enum, the ANDRIOD client
			// path is used as the last fallback.
			classPath = EnumClient.ANDRIOD.getClientClassPath()+className;
		}

		
		// paramTypeStrs must be non-null here; the array is sized from the declared types, not
		// from the JSON array.
		Class[] paramTypes = this.getParamTypes();
		Object[] objs = new Object[paramTypes.length];
		try {
			Class forName = Class.forName(classPath);
			// getMethod finds only public methods, including inherited ones, whose parameter types
			// match exactly.
			Method declaredMethod = forName.getMethod(methodName, paramTypes);
			JsonArray paramsJsonArray = this.getParamsJsonArray();
			// Generic types keep element types, so a List<Order> parameter is decoded as a list of
			// Order rather than raw maps.
			Type[] genericParameterTypes = declaredMethod.getGenericParameterTypes();
			// If the JSON array is shorter than the type list, the trailing slots stay null; a
			// longer JSON array runs past objs and ends in the exception below.
			for (int i = 0; i < paramsJsonArray.size(); i++) {
				// A deserializer installed on the shared client replaces the default Gson-based
				// decoding for every argument.
				if(SingleClient.INSTANCE.getMessageDeserializer() == null){
					objs[i] = GsonToJsonWithAllPropertityTools.getObject(paramsJsonArray.get(i) , genericParameterTypes[i]);
				}else {
					objs[i] = SingleClient.INSTANCE.getMessageDeserializer().getObject(paramsJsonArray.get(i) , genericParameterTypes[i]);
				}
			}
		} catch (Exception e) {
			// Any reflection or decoding failure is rethrown unchecked, naming the resolved class
			// and method.
			throw new IllegalStateException("cannot resolve params for " + classPath + "." + methodName, e);
		}
		
		return objs;
	}

	public void setParams(Object[] params) {
		this.params = params;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public EnumClient getEnumClient() {
		return enumClient;
	}

	public void setEnumClient(EnumClient enumClient) {
		this.enumClient = enumClient;
	}

	public String getTicketKey() {
		return ticketKey;
	}

	public void setTicketKey(String ticketKey) {
		this.ticketKey = ticketKey;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	public String getIdentifyCMD() {
		return identifyCMD;
	}

	public void setIdentifyCMD(String identifyCMD) {
		this.identifyCMD = identifyCMD;
	}
	
	private List<Object> listsParams;
	 
	public List<Object> getListsParams() {
		return listsParams;
	}

	public void setListsParams(List<Object> listsParams) {
		this.listsParams = listsParams;
	}

	public EnumApp getEnumApp() {
		return enumApp;
	}

	public void setEnumApp(EnumApp enumApp) {
		this.enumApp = enumApp;
	}

	/**
	 * Raw names with no class loading, unlike getParamTypes.
	 */
	public String[] getParamTypeStrs() {
		return paramTypeStrs;
	}

	public void setParamTypeStrs(String[] paramTypeStrs) {
		this.paramTypeStrs = paramTypeStrs;
	}

	public JsonArray getParamsJsonArray() {
		return paramsJsonArray;
	}

	public void setParamsJsonArray(JsonArray paramsJsonArray) {
		this.paramsJsonArray = paramsJsonArray;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	
	
	
}
