/*
 * Collects the server endpoints used by the business-circle screens as string constants, each
 * formed by appending a fixed path to MyApplication.EXHIBATION_HOST. Callers read these fields
 * directly, so every URL here shares that host prefix and changing it moves all of them together.
 */
package com.belviro.android.bigbusinesscircle;

import com.belviro.android.common.activity.MyApplication;

/**
 * Each constant is a complete URL; all paths sit under /bc/ except the picture upload, which uses
 * /fc/upload/pic.do on the same host.
 */
public class  BigConstants {
	/**
	 * 绑定大商圈 我的信息
	 */
	public final static String MINE_INFO = MyApplication.EXHIBATION_HOST
			+ "/bc/user/userIndex.do";
	/**
	 * 绑定大商圈 我的被创建商圈
	 */
	public final static String MINE_CREATED_CIRCLE = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/getCreate.do";


	/**
	 * 绑定大商圈 我的加入商圈
	 */
	public final static String MINE_CIRCLE = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/indexMore.do";

	/**
	 * 商圈搜索
	 */
	public final static String CIRCLE_SEARCH = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/search.do";

	/**
	 * 是否已加入商圈
	 */
	public final static String USER_IF_JOIN = MyApplication.EXHIBATION_HOST
			+ "/bc/member/ifJoin.do";

	/**
	 * 商圈图片上传
	 */
	public final static String CIRCLE_CREATE_UPLOAD_IMAGE = MyApplication.EXHIBATION_HOST
			+ "/fc/upload/pic.do";
	/**
	 * 商圈添加
	 */
	public final static String CIRCLE_CREATE = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/create.do";
	/**
	 * 商圈更新
	 */
	public final static String CIRCLE_UPDATE = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/update.do";
	/**
	 * 商圈标记数量
	 */
	public final static String CIRCLE_MARKERS_COUNT = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/getCircleMarkCount.do";
	/**
	 * 根据商圈id获取标记
	 */
	public final static String CIRCLE_MARKERS_BY_CIRCLEID = MyApplication.EXHIBATION_HOST
			+ "/bc/circle/getCircleMarkByCircleId.do";
	/**
	 * 商圈成员列表
	 */
	public final static String CIRCLE_MEMBER_LIST = MyApplication.EXHIBATION_HOST
			+ "/bc/member/getList.do";
	/**
	 * 移除商圈成员
	 */
	public final static String CIRCLE_MEMBER_REMOVE_LIST = MyApplication.EXHIBATION_HOST
			+ "/bc/member/removeList.do";
}
