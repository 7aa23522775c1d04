/*
 * Stores circle notices for the logged-in user in the local xUtils database and reads them back.
 * Every select filters by loginUser, and each row it loads passes through
 * CircleNoticeProcesserContext.initLocalCircleNotice before being returned. saveByNet turns a
 * network FCNotice into a local entity, handles delete operations and skips duplicates. get
 * combines the unread count kept by CircleRedEntityUtils with the newest stored notice's picture
 * to build a badge event. Database errors are printed and become null or no-ops.
 */
package com.belviro.android.circle.utils;

import com.belviro.android.circle.CircleNoticeProcesserContext;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.network.entity.IncrementUpdateTips;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 提醒通知模块保存在数据库工具类
 *
 */
public enum NoticeCircleEntityUtils {
	INSTANCE;

	/**
	 * Fetched once, when the enum constant is first initialised, and shared by every call.
	 */
	private DbManager dbManager = Dbutils.getInstance().getDM();

	/**
	 * Adds the counts of relation types 1 and 2; get returns a zero event rather than null when
	 * nothing is pending.
	 */
	public int getAllNoticeCount() {
		int count = 0;
		CircleNoticeCountEvent CircleNoticeCountEvent = get(1);
		if (CircleNoticeCountEvent != null) {
			count = CircleNoticeCountEvent.getCount();
		}

		CircleNoticeCountEvent noticeCircleCountEvent = get(2);
		if (noticeCircleCountEvent != null) {
			count += noticeCircleCountEvent.getCount();
		}
		return count;

	}

	/**
	 * 图片头像需通过限制1条记录获取
	 * 
	 * @return
	 */
	public CircleNoticeCountEvent get(Integer relationType) {
		CircleRedEntity circleRedEntity = CircleRedEntityUtils.INSATTNCE.get(relationType);
		// A missing red-dot record or a zero count gives a zero event without querying the notice
		// table.
		if (circleRedEntity == null || circleRedEntity.getNoticeCount() == 0) {
			return new CircleNoticeCountEvent(0, relationType);
		}

		CircleNoticeCountEvent circleNoticeCountEvent = new CircleNoticeCountEvent();
		circleNoticeCountEvent.setCount(circleRedEntity.getNoticeCount());
		circleNoticeCountEvent.setRelationType(circleRedEntity.getRelationType());
		// Reads only the newest notice (offset 0, limit 1) to supply the head picture.
		List<NoticeCircleEntity> selectByOffSet = selectByOffSet(0, 1, relationType);
		if (selectByOffSet != null && !selectByOffSet.isEmpty()) {
			circleNoticeCountEvent.setHeadPic(selectByOffSet.get(0).getNoticePic());

			return circleNoticeCountEvent;
		}

		// If the count is positive but no stored notice exists, or the query failed and returned
		// null, the event reports zero.
		return new CircleNoticeCountEvent(0, relationType);

	}

	/**
	 * 仅仅只保存本地
	 * 
	 * @param noticeCircleEntity
	 */
	public synchronized void save(NoticeCircleEntity noticeCircleEntity) {
		try {
			// Stamps the current user so the per-user queries find this row; saveBindingId writes
			// the row and sets the generated id on the entity.
			noticeCircleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
			dbManager.saveBindingId(noticeCircleEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 本地不存在时保存网络提醒
	 * 
	 * @param fcNotice
	 * @return 新保存的提醒，已存在或自己发的则为null
	 */
	public synchronized NoticeCircleEntity saveByNet(FCNotice fcNotice) {
		//过滤自己发自己的
		if(NewApplication.instance.getLoginUserName().equals(fcNotice.getUserName())) {
			return null;
		}
		NoticeCircleEntity noticeCircleEntity = CircleNoticeProcesserContext.INSTANCE.getLocalByNetFCNotice(fcNotice);

		// For a delete operation the local object is removed, but the method still goes on to the
		// existence check and may save the notice itself.
		if (IncrementUpdateTips.STATUS_OF_DELETE.equals(fcNotice.getOperation())) { //如果是删除类型，则移除本地对应数据
			CircleNoticeProcesserContext.INSTANCE.removeLocalTypeObJByNet(noticeCircleEntity);
		}

		// The duplicate lookup is done by the processor context; any existing row means nothing is
		// saved and null is returned.
		NoticeCircleEntity noticeCircleEntitySave = CircleNoticeProcesserContext.INSTANCE
				.getDataExsitsCircleEntity(noticeCircleEntity);
		if (noticeCircleEntitySave != null) {
			return null;
		}

		// save synchronizes on the same instance this thread already holds, so the nested call
		// does not block.
		INSTANCE.save(noticeCircleEntity);

		return noticeCircleEntity;
	}

	/**
	 * 根据页数和关系类型加载数据,按提醒时间从大到小
	 * 
	 * @param offSet
	 * @param limit
	 * @param relationType
	 * @return
	 */
	public synchronized List<NoticeCircleEntity> selectByOffSet(Integer offSet, Integer limit, Integer relationType) {
		try {
			WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
			// relationType is compared as its string form.
			b.and("relationType", "=", "" + relationType);
			List<NoticeCircleEntity> listNoticeCircleEntity = dbManager.selector(NoticeCircleEntity.class).where(b)
					.orderBy("noticeTime", true).offset(offSet).limit(limit).findAll();
			// A null from findAll becomes an empty list, but a DbException ends in null, so
			// callers must handle both.
			if (listNoticeCircleEntity == null) {
				return new ArrayList<NoticeCircleEntity>();
			}
			// 处理通知状态
			for (NoticeCircleEntity noticeCircleEntity : listNoticeCircleEntity) {
				initNoticeCircleEntity(noticeCircleEntity);
			}
			return listNoticeCircleEntity;
		} catch (DbException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 上下文处理这个bean
	 * 
	 * @param noticeCircleEntity
	 */
	private void initNoticeCircleEntity(NoticeCircleEntity noticeCircleEntity) {
		// 调用处理上下文工具类
		CircleNoticeProcesserContext.INSTANCE.initLocalCircleNotice(noticeCircleEntity);

	}

	/**
	 * 根据提醒类型的网络ID获取提醒
	 * 
	 * @param sourceNoticeCircleEntity
	 * @return
	 */
	public NoticeCircleEntity selectByNoticeTypeNetId(NoticeCircleEntity sourceNoticeCircleEntity) {
		// The three lookups share the user, notice type and notice user filters and differ only in
		// the id column; each returns the first match, or null when none is found or on error.
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circleNoticeType", "=", sourceNoticeCircleEntity.getCircleNoticeType());
		b.and("noticeUserName", "=", sourceNoticeCircleEntity.getNoticeUserName());
		b.and("noticeTypeNetId", "=", sourceNoticeCircleEntity.getNoticeTypeNetId());
		try {
			NoticeCircleEntity findFirst = dbManager.selector(NoticeCircleEntity.class).where(b).findFirst();
			if (findFirst != null) {
				initNoticeCircleEntity(findFirst);
			}
			return findFirst;
		} catch (DbException e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * 根据提醒的网络ID获取提醒
	 * 
	 * @param sourceNoticeCircleEntity
	 * @return
	 */
	public NoticeCircleEntity selectByCircleNoticeNetId(NoticeCircleEntity sourceNoticeCircleEntity) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circleNoticeType", "=", sourceNoticeCircleEntity.getCircleNoticeType());
		b.and("noticeUserName", "=", sourceNoticeCircleEntity.getNoticeUserName());
		b.and("circleNoticeNetId", "=", sourceNoticeCircleEntity.getCircleNoticeNetId());
		try {
			NoticeCircleEntity findFirst = dbManager.selector(NoticeCircleEntity.class).where(b).findFirst();
			if (findFirst != null) {
				initNoticeCircleEntity(findFirst);
			}
			return findFirst;
		} catch (DbException e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * 根据图文的网络ID获取提醒
	 * 
	 * @param sourceNoticeCircleEntity
	 * @return
	 */
	public NoticeCircleEntity selectByCircleNetId(NoticeCircleEntity sourceNoticeCircleEntity) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circleNoticeType", "=", sourceNoticeCircleEntity.getCircleNoticeType());
		b.and("noticeUserName", "=", sourceNoticeCircleEntity.getNoticeUserName());
		b.and("circleNetId", "=", sourceNoticeCircleEntity.getCircleNetId());
		try {
			NoticeCircleEntity findFirst = dbManager.selector(NoticeCircleEntity.class).where(b).findFirst();
			if (findFirst != null) {
				initNoticeCircleEntity(findFirst);
			}
			return findFirst;
		} catch (DbException e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * 删除提醒
	 * 
	 * @param noticeCircleEntity
	 */
	public void delete(NoticeCircleEntity noticeCircleEntity) {
		try {
			// Deletion goes by the entity itself, not by a loginUser filter; failures are only
			// printed.
			dbManager.delete(noticeCircleEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

}
