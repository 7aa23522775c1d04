/*
 * Carries one remote method invocation: the target class and method names, the argument types and
 * values as live Class and Object arrays, a slot for the result, and the client, app, ticket and
 * version context. An instance comes from one of several constructors, from the fluent Builder, or
 * by copying a NewCall. Copying a NewCall turns its string-named parameter types and JSON
 * arguments back into classes and objects. Every field is a plain mutable property; no setter or
 * constructor checks its input.
 */
package com.belviro.domain;

import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;

import java.io.Serializable;
import java.util.List;

/**
 * 执行方法的参数
 *
 */
public class Call implements Serializable {

	private static final long serialVersionUID = -512310912876446282L;
	
	private String className;
	private String methodName;// 调用的方法
	private Class[] paramTypes;// 参数类型
	private Object[] params;// 参数
	/**
	 * Filled only through setResult; no constructor or the Builder sets it.
	 */
	private Object result;

	private EnumApp enumApp;
	private EnumClient enumClient;
	// 登录票据
	private String ticketKey;
	private boolean isFinish;
	private String identifyCMD;
	
	private String version;
	
	/**
	 * Leaves every field null or false, so callers must fill the call through setters.
	 */
	public Call(){}
	
	//建造者模式
	public Call(Builder builder){
		// Copies every Builder field; result, identifyCMD and listsParams keep their defaults
		// because the Builder has no such fields.
		this.className = builder.className;
		this.methodName = builder.methodName;
		this.paramTypes = builder.paramTypes;
		this.params = builder.params;
		this.enumClient = builder.enumClient;
		this.ticketKey = builder.ticketKey;
		this.isFinish = builder.isFinish;
		this.enumApp = builder.enumApp;
		this.version =builder.version;
	}

	/**
	 * Sets only the client; every other field stays null or false.
	 */
	public Call(EnumClient enumClient) {
		this.enumClient = enumClient;
	}

	public Call( EnumClient enumClient,
			String className, String methodName, Class[] paramTypes,
			Object[] params, String ticketKey) {
		this.enumClient = enumClient;
		this.className = className;
		this.methodName = methodName;
		this.paramTypes = paramTypes;
		this.params = params;
		this.ticketKey = ticketKey;
	}
	
	public Call(EnumApp enumApp,EnumClient enumClient,
			String className, String methodName, Class[] paramTypes,
			Object[] params, String ticketKey) {
		this.enumApp = enumApp;
		this.enumClient = enumClient;
		this.className = className;
		this.methodName = methodName;
		this.paramTypes = paramTypes;
		this.params = params;
		this.ticketKey = ticketKey;
	}
	
	/**
	 * Leaves the client, app, ticket and version null; those come from setters if needed.
	 */
	public Call( String className, String methodName,
			Class[] paramTypes, Object[] params) {
		this.className = className;
		this.methodName = methodName;
		this.paramTypes = paramTypes;
		this.params = params;
	}
	
	/**
	 * Copies the same nine fields the Builder carries; result, identifyCMD and listsParams are not
	 * taken over.
	 */
	public Call(NewCall oldCall){
		this.className = oldCall.getClassName();
		this.methodName = oldCall.getMethodName();
		// NewCall resolves its stored type names here and throws IllegalStateException when one
		// cannot be loaded.
		this.paramTypes = oldCall.getParamTypes(); 
		// When the NewCall holds only JSON arguments, this triggers reflective lookup and
		// deserialization, which can also throw IllegalStateException.
		this.params = oldCall.getParams();
		this.enumApp = oldCall.getEnumApp();
		this.enumClient = oldCall.getEnumClient(); 
		this.ticketKey = oldCall.getTicketKey();
		this.isFinish = oldCall.isFinish();
		this.version =oldCall.getVersion();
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
	 * Returns the stored array itself, so writing into it changes this call.
	 */
	public Class[] getParamTypes() {
		return paramTypes;
	}

	public void setParamTypes(Class[] paramTypes) {
		this.paramTypes = paramTypes;
	}

	public Object[] getParams() {
		return params;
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

	@Override
	public String toString() {
		// Includes only the class and method names; argument values never appear in logs built
		// from this.
		return "className:" + className + "_methodName:" + methodName;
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

	/**
	 * Not set by any constructor or the Builder, and not copied from a NewCall.
	 */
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

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	/**
	 * 构建Call
	 */
	public static class Builder{
		/**
		 * Each setter below returns this for chaining; fields never set stay null or false in the
		 * built Call.
		 */
		private String className;
		private String methodName;// 调用的方法
		private Class[] paramTypes;// 参数类型
		private Object[] params;// 参数
		private EnumApp enumApp;
		private EnumClient enumClient;
		private String ticketKey;
		private boolean isFinish;
		private String version;
		
		public Builder className(String className){
			this.className = className;
			return this;
		}
		
		public Builder methodName(String methodName){
			this.methodName = methodName;
			return this;
		}
		
		public Builder paramTypes(Class[] paramTypes){
			this.paramTypes = paramTypes;
			return this;
		}
		
		public Builder params(Object[] params){
			this.params = params;
			return this;
		}
		
		public Builder enumClient(EnumClient enumClient){
			this.enumClient = enumClient;
			return this;		
		}
		
		public Builder enumApp(EnumApp enumApp){
			this.enumApp = enumApp;
			return this;			
		}
		
		public Builder isFinish(boolean isFinish){
			this.isFinish = isFinish;
			return this;				
		}
		
		public Builder ticketKey(String ticketKey){
			this.ticketKey =ticketKey;
			return this;				
		}
		
		public Builder version(String version){
			this.version =version;
			return this;				
		}
		
	
		/**
		 * Each call creates a new Call, but the arrays are shared, so two Calls built from one
		 * Builder see the same paramTypes and params arrays.
		 */
		public Call build(){
			return new Call(this);
		}

	}

}
