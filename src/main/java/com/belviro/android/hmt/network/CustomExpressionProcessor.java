package com.belviro.android.hmt.network;

import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.hmt.domain.CustomExpressions;

import java.util.List;

import org.xutils.DbManager;

public class CustomExpressionProcessor {
	private String path;
	private LocalCustomExpressions firstLocal;
	private DbManager dm;
	private Integer id;
	private String userName;
	private String time;
	private String netUrl;
	private LocalCustomExpressions local;


	/**
	 * Each callback accepts its result and returns without acting on it.
	 */
	public void customSucess(CustomExpressions binding){
		
	}
	
	public void customFailure(String msg){
		
	}
	
	public void getSucess(List<CustomExpressions> customExpressions){
		
	}

	public void removeSucess(List<Integer> i){
		
	}

}
