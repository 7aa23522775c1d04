/*
 * Exposes custom expression results under the names in its annotations: create success, create
 * failure, list retrieval and removal, each taking the result payload as its argument.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.CustomExpressions;

import java.util.List;

import org.xutils.DbManager;

@Processor("CustomExpressionProcessor")
public class CustomExpressionProcessor {
	private String path;
	private LocalCustomExpressions firstLocal;
	private DbManager dm;
	private Integer id;
	private String userName;
	private String time;
	private String netUrl;
	private LocalCustomExpressions local;


	@InvokeMethod("customSucess")
	public void customSucess(CustomExpressions binding){
		
	}
	
	@InvokeMethod("customFailure")
	public void customFailure(String msg){
		
	}
	
	@InvokeMethod("getSucess")
	public void getSucess(List<CustomExpressions> customExpressions){
		
	}

	@InvokeMethod("removeSucess")
	public void removeSucess(List<Integer> i){
		
	}

}
