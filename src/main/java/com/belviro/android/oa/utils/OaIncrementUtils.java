/*
 * Keeps a local xUtils database of OA structure layers, member users and the company team in step
 * with incremental updates from the server, and builds the mixed layer-and-user list shown for one
 * level of the structure. Every query and write is scoped to the logged-in OA user's id through
 * the loginOaUserId column. toUpdateOa applies user, layer and team changes on a new thread,
 * records the highest versions seen, then calls the registered listener. getFatherAdapterEntity
 * fills the shared currentLeaders list before sortUsers reads it. Recursive helpers walk the layer
 * tree down by fatherId or up by netId.
 */
package com.belviro.android.oa.utils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.util.IncreateOAVersionUtils;
import com.belviro.android.oa.entity.CompanyTeamEntity;
import com.belviro.android.oa.entity.OaStructEntity;
import com.belviro.android.oa.entity.OaUserEntity;
import com.belviro.android.oa.entity.StructLayerEntity;
import com.belviro.android.oa.entity.StructReceiveEntity;
import com.belviro.android.oa.entity.StructUserEntity;
import com.belviro.android.oa.entity.TeamOrganizational;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * oa结构增量更新工具
 * 
 */
public class OaIncrementUtils {

	/**
	 * Database manager used by every query and write in this class; it is set once, in the
	 * constructor.
	 */
	private DbManager dm;
	private UpdateSuccess listener;
	// 当前的负责人
	private List<String> currentLeaders;

	public OaIncrementUtils(DbManager dm) {
		// In a new instance the field is still null, so the manager passed in is always stored.
		if (this.dm == null) {
			this.dm = dm;
		}
		// This one list is reused for the object's lifetime: getFatherAdapterEntity clears and
		// refills it, and getCurrentLeader hands out this same instance.
		currentLeaders = new ArrayList<String>();
	}

	/**
	 * Callback for the end of toUpdateOa; it runs on that method's background thread, not on the
	 * main thread.
	 */
	public interface UpdateSuccess {
		public void onUpdateComplete();
	}

	/**
	 * 获取组织结构集合
	 * 
	 * @param teamId
	 * @param fatherId
	 * @param teamOrgId
	 * @param isRemoveCur
	 * @return
	 */
	public List<OaStructEntity> getStructList(int teamId, int fatherId,
			int teamOrgId, boolean isRemoveCur) {
		// These stay empty if a query throws; a null from findAll is handled in
		// getFatherAdapterEntity.
		List<TeamOrganizational> teamOrganizationals = new ArrayList<TeamOrganizational>();

		List<OaUserEntity> oaUserEntities = new ArrayList<OaUserEntity>();
		WhereBuilder teamOrganizationalWhere = WhereBuilder
				.b("teamId", "=", teamId).and(
						"fatherId", "=", fatherId).and("loginOaUserId", "=", NewApplication.instance.getOaUser().getId());
		WhereBuilder oaUserWhere ;
		// With isRemoveCur true, the current HMT user's own row is dropped by username, so a user
		// does not see themselves in the list.
		if(isRemoveCur){
			oaUserWhere = WhereBuilder
					.b("teamId", "=", teamId)
					.and("teamOrgId", "=",teamOrgId)
					.and("loginOaUserId","=",NewApplication.instance.getOaUser().getId())
					.and("username","!=",NewApplication.instance.getHmtUser().getUserid());
		}else{
			oaUserWhere = WhereBuilder
					.b("teamId", "=", teamId)
					.and("loginOaUserId","=",NewApplication.instance.getOaUser().getId())
					.and("teamOrgId", "=",teamOrgId);
		}
		
		try {

			// Layers come back ordered by sort, but users are sorted only later, leaders first. If
			// the layer query throws, the user query is skipped and both lists stay empty.
			teamOrganizationals = dm.selector(TeamOrganizational.class)
					.where(teamOrganizationalWhere).orderBy("sort").findAll();
			oaUserEntities = dm.selector(OaUserEntity.class).where(oaUserWhere)
					.findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		// The layers must be processed first, because that step records the leaders that the user
		// sort reads.
		return getFatherAdapterEntity(teamOrganizationals, oaUserEntities);
	}

	/**
	 * 将架构和用户合并为OaStructEntity集合
	 * 
	 * @param list
	 * @param oaUserList
	 * @return
	 */
	public List<OaStructEntity> getFatherAdapterEntity(
			List<TeamOrganizational> list, List<OaUserEntity> oaUserList) {
		// Result order: every layer (type 2) first, then every user (type 1).
		List<OaStructEntity> structEntities = new ArrayList<OaStructEntity>();
		// Cleared on each call, so the leaders reflect only the level being built now.
		currentLeaders.clear();
		if (list != null) {

			for (TeamOrganizational teamOrganizational : list) {
				teamOrganizational.setType(2);
				structEntities.add(teamOrganizational);
				// Leader values are later compared with user names in sortUsers.
				currentLeaders.add(teamOrganizational.getLeader());
			}
		}

		if (oaUserList != null) {
			// sortUsers has to run after the layer loop, because it depends on currentLeaders
			// being filled.
			for (OaUserEntity oaUserEntity : sortUsers(oaUserList)) {
				// The head picture is always replaced by the one UserEntityUtils returns for this
				// username.
				oaUserEntity.setHeadPic(UserEntityUtils.getHeadPic(oaUserEntity
						.getUsername()));
				oaUserEntity.setType(1);
				structEntities.add(oaUserEntity);
			}
		}
		return structEntities;
	}

	/**
	 * 将领导放在最上面
	 * 
	 * @param oaUserList
	 * @return
	 */
	public List<OaUserEntity> sortUsers(List<OaUserEntity> oaUserList) {

		// Sorts the list in place and returns the same list. Collections.sort is stable, so users
		// keep their database order inside each group. Example: users [a, b, c] with leaders {c}
		// become [c, a, b].
		Collections.sort(oaUserList, new Comparator<OaUserEntity>() {

			@Override
			public int compare(OaUserEntity lhs, OaUserEntity rhs) {

				// Returns -1 when only lhs is a leader, 1 when only rhs is, and 0 otherwise.
				if (currentLeaders.contains(lhs.getUsername())
						&& !currentLeaders.contains(rhs.getUsername())) {
					return -1;
				} else if (!currentLeaders.contains(lhs.getUsername())
						&& currentLeaders.contains(rhs.getUsername())) {
					return 1;
				} else {
					return 0;
				}

			}
		});

		return oaUserList;
	}

	/**
	 * 获取当前的负责人
	 * 
	 * @return
	 */
	public List<String> getCurrentLeader() {
		// Returns the live list, not a copy, so a later getFatherAdapterEntity call changes what
		// the caller holds.
		return currentLeaders;
	}

	/**
	 * 处理由增量更新所获得的受到的消息
	 * 
	 * @param receiveEntity
	 */
	public void toUpdateOa(final StructReceiveEntity receiveEntity) {

		// Each call starts its own thread, and the class does not coordinate them.
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<StructLayerEntity> listLayerStruct = receiveEntity.getResInfo().getListOrgIs();
				List<StructUserEntity> listUserStruct = receiveEntity.getResInfo().getListOrgUserIs();
				CompanyTeamEntity companyTeamEntity = receiveEntity.getResInfo().getTeam();
				OaUserEntity originator = receiveEntity.getResInfo().getOriginator();
				
				//转让公司到新的领导者
				if(originator != null) {
					// The originator is looked up by username, teamId and login id. An existing
					// row is left unchanged; only a missing one is saved.
					originator.setLoginOaUserId(NewApplication.instance.getOaUser().getId());
					OaUserEntity oaUser = getOaUser(originator);
					//本地不存在时以顶层身份保存
					if(oaUser == null) {
						originator.setTeamOrgId(0);
						save(originator);
					}
				}
				// 更新用户
				updateOaUser(listUserStruct);
				// 更新架构
				updateLayer(listLayerStruct);
				// 更新团队
				updateTeam(companyTeamEntity);

				// 更新版本号
				updateVertion(receiveEntity);
				
				// This runs after users, layers, team and versions are written. DbExceptions are
				// caught inside the helpers, so they do not stop the run.
				if (listener != null) {
					listener.onUpdateComplete();
				}
			}
		}).start();

	}

	/**
	 * 更新版本
	 * 
	 * @param receiveEntity
	 */
	private void updateVertion(final StructReceiveEntity receiveEntity) {

		// A null entity returns without storing any version.
		if (receiveEntity == null) {
			return;
		}

		// Both maxima start at 1, so the saved version is never below 1. Example: layer versions
		// 3, 7 and 5 give 7, and an empty user list gives 1.
		long layerVertionLong = 1;
		long userVertionLong = 1;
		for (StructLayerEntity structLayerEntity : receiveEntity.getResInfo().getListOrgIs()) {

			if (structLayerEntity.getIncrementUpdate().getVersion() > layerVertionLong) {
				layerVertionLong = structLayerEntity.getIncrementUpdate().getVersion();
			}
		}

		for (StructUserEntity structUserEntity : receiveEntity.getResInfo().getListOrgUserIs()) {
			if (structUserEntity.getIncrementUpdate().getVersion() > userVertionLong) {
				userVertionLong = structUserEntity.getIncrementUpdate().getVersion();
			}
		}

		// The layer maximum is stored under key 10 and the user maximum under key 11.
		IncreateOAVersionUtils.saveOrUpadate(10,
				layerVertionLong);
		IncreateOAVersionUtils.saveOrUpadate(11,
				userVertionLong);
	}
	/**
	 * 更新曾发生变化的用户
	 * 
	 * @param listOrgUserIs
	 */
	public void updateOaUser(List<StructUserEntity> listOrgUserIs) {

		for (StructUserEntity structUserEntity : listOrgUserIs) {
			// Statuses 0 and 2 both save or update the user, and 1 deletes it. Any other status is
			// ignored.
			int status = structUserEntity.getIncrementUpdate().getStatus();
			switch (status) {
			case 0:
				saveOrUpdateOaUser(structUserEntity.getOaUser());
				break;
			case 1:
				delOaUser(structUserEntity.getOaUser());
				break;
			case 2:
				saveOrUpdateOaUser(structUserEntity.getOaUser());
				break;
			}

		}
	}

	/**
	 * Applies layer changes with the same status rules as updateOaUser: 0 and 2 save or update, 1
	 * deletes, and anything else is skipped.
	 */
	public void updateLayer(List<StructLayerEntity> listOrgIs) {

		for (StructLayerEntity structLayerEntity : listOrgIs) {
			int status = structLayerEntity.getIncrementUpdate().getStatus();
			// relationId is matched against the stored row's netId, both to find the row to update
			// and to find the one to delete.
			int relationId = structLayerEntity.getIncrementUpdate().getRelationId();
			switch (status) {
			case 0:
				saveOrUpdateLayer(structLayerEntity.getTeamOrganizational(),
						relationId);
				break;
			case 1:
				delLayer(structLayerEntity.getTeamOrganizational(), relationId);
				break;
			case 2:
				saveOrUpdateLayer(structLayerEntity.getTeamOrganizational(),
						relationId);
				break;
			}

		}
	}

	/**
	 * companyTeamEntity must be non-null; it is dereferenced at once.
	 */
	public void updateTeam(CompanyTeamEntity companyTeamEntity) {
		
		companyTeamEntity.setLoginOaUserId(NewApplication.instance.getOaUser().getId());
		
		// The stored team is found by netId equal to the incoming team id.
		WhereBuilder where = WhereBuilder
				.b("netId", "=", companyTeamEntity.getId())
				.and("loginOaUserId", "=", companyTeamEntity.getLoginOaUserId());

		try {
			CompanyTeamEntity oldDao = dm.selector(CompanyTeamEntity.class).where(where).findFirst();
			
			if(oldDao != null) {
				// Only location, creation time, name and originator fields are copied onto the
				// stored row. Without a stored row, the incoming object itself is saved.
				oldDao.setLocation(companyTeamEntity.getLocation());
				oldDao.setCreateTime(companyTeamEntity.getCreateTime());
				oldDao.setName(companyTeamEntity.getName());
				oldDao.setOriginator(companyTeamEntity.getOriginator());
				oldDao.setOriginatorName(companyTeamEntity.getOriginatorName());
				companyTeamEntity = oldDao;
			}
			dm.saveOrUpdate(companyTeamEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 插入oa用户表
	 * 
	 * @param oaUserEntity
	 */
	public void saveOrUpdateOaUser(OaUserEntity oaUserEntity) {
		
		// Stamps the login id so that both the lookup and the saved row are scoped to the current
		// OA user.
		oaUserEntity.setLoginOaUserId(NewApplication.instance.getOaUser().getId());
		
		OaUserEntity oldDao = getOaUser(oaUserEntity);

		if (oldDao != null) {
			// Only these fields come from the incoming user; all other columns keep their stored
			// values.
			oldDao.setHeadPic(oaUserEntity.getHeadPic());
			oldDao.setJoinday(oaUserEntity.getJoinday());
			oldDao.setMacaddress(oaUserEntity.getMacaddress());
			oldDao.setMobilephone(oaUserEntity.getMobilephone());
			oldDao.setNickName(oaUserEntity.getNickName());
			oldDao.setRealname(oaUserEntity.getRealname());
			oldDao.setTeamId(oaUserEntity.getTeamId());
			oldDao.setTeamOrgId(oaUserEntity.getTeamOrgId());
			oaUserEntity = oldDao;
		}
		//更新
		save(oaUserEntity);
	}
	/**
	 * 保存创建更新用户
	 * @param oaUserEntity
	 */
	public void save(OaUserEntity oaUserEntity) {
		try {
			// The shared user cache is updated by username, nickname and head picture before the
			// OA table is written.
			UserEntityUtils.saveOrUpdate(oaUserEntity.getUsername(), oaUserEntity.getNickName(), oaUserEntity.getHeadPic());
			dm
					.saveOrUpdate(oaUserEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public OaUserEntity getOaUser(OaUserEntity oaUserEntity) {
		
		// This also sets loginOaUserId on the argument itself.
		oaUserEntity.setLoginOaUserId(NewApplication.instance.getOaUser().getId());
		
		WhereBuilder whereBuilder = WhereBuilder
				.b("username", "=", oaUserEntity.getUsername())
				.and("teamId", "=", oaUserEntity.getTeamId())
				.and("loginOaUserId", "=", oaUserEntity.getLoginOaUserId());
		// Returns null when no row matches or when the query throws.
		OaUserEntity oldDao = null;
		try {

			oldDao = dm.selector(OaUserEntity.class).where(whereBuilder)
					.findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}

		return oldDao;
	}

	/**
	 * 删除oa用户表中用户信息
	 * 
	 * @param oaUserEntity
	 */
	public void delOaUser(OaUserEntity oaUserEntity) {
		// Deletes every row that matches username, teamId and the current login id. The argument
		// is not modified.
		WhereBuilder whereBuilder = WhereBuilder
				.b("username", "=", oaUserEntity.getUsername())
				.and("teamId", "=", oaUserEntity.getTeamId())
				.and("loginOaUserId", "=", NewApplication.instance.getOaUser().getId());
		try {
			dm.delete(OaUserEntity.class, whereBuilder);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存或者更新架构
	 * 
	 * @param teamOrganizational
	 * @param relationId
	 */
	public void saveOrUpdateLayer(TeamOrganizational teamOrganizational,
			int relationId) {
		
		// The local row is matched by netId equal to relationId, not by the entity's own id.
		teamOrganizational.setLoginOaUserId(NewApplication.instance.getOaUser().getId());
		
		WhereBuilder whereBuilder = WhereBuilder
				.b("teamId", "=",
						teamOrganizational.getTeamId())
				.and("netId", "=", relationId).and(
						"loginOaUserId", "=", teamOrganizational.getLoginOaUserId());

		TeamOrganizational oldDao = null;

		try {
			oldDao = dm.selector(TeamOrganizational.class).where(whereBuilder)
					.findFirst();
			if (oldDao != null) {
				oldDao.setCreateTime(teamOrganizational.getCreateTime());
				oldDao.setFatherId(teamOrganizational.getFatherId());
				// The stored row's id is overwritten with the incoming id, together with the other
				// listed fields.
				oldDao.setId(teamOrganizational.getId());
				oldDao.setIntroduction(teamOrganizational.getIntroduction());
				oldDao.setLeader(teamOrganizational.getLeader());
				oldDao.setName(teamOrganizational.getName());
				oldDao.setTeamId(teamOrganizational.getTeamId());
				oldDao.setOaUsers(teamOrganizational.getOaUsers());
				oldDao.setSort(teamOrganizational.getSort());
				teamOrganizational = oldDao;
			}
			dm.saveOrUpdate(teamOrganizational);
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 删除架构
	 * 
	 * @param teamOrganizational
	 * @param relationId
	 */
	public void delLayer(TeamOrganizational teamOrganizational, int relationId) {
		// Only teamId is taken from the entity; relationId and the login id select the rows to
		// delete.
		WhereBuilder whereBuilder = WhereBuilder
				.b("teamId", "=",
						teamOrganizational.getTeamId())
				.and("netId", "=",
						relationId).and(
						"loginOaUserId", "=", NewApplication.instance.getOaUser().getId());

		try {
			dm.delete(TeamOrganizational.class, whereBuilder);
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 更新成功的监听
	 * 
	 * @param listener
	 */
	public void setCompleteListener(UpdateSuccess listener) {
		// Replaces any earlier listener; passing null stops the completion callback.
		this.listener = listener;
	}
	
	/**
	 * 获取负责人以下的人
	 * @param teamId
	 * @param fatherId
	 * @param teamOrgId
	 * @return 
	 */
	public List<OaUserEntity> getBelowOaUser(int teamId, int fatherId, int teamOrgId){
		// Depth-first: users in each child layer's subtree are added before the users placed
		// directly in teamOrgId. Recursive calls pass the child's id as both fatherId and
		// teamOrgId. Example: children 8 and 9 under 5 give users under 8, then under 9, then
		// those of 5.
		List<OaUserEntity> oaUserEntities = new ArrayList<>();
		WhereBuilder teamOrganizationalWhere = WhereBuilder
				.b("teamId", "=", teamId).and(
						"fatherId", "=", fatherId).and("loginOaUserId", "=", NewApplication.instance.getOaUser().getId());
		// Rows are filtered on loginOaUserId. The current HMT user is excluded by username.
		WhereBuilder oaUserWhere = WhereBuilder.b("teamId", "=", teamId).and("teamOrgId", "=",teamOrgId).
		and("loginOaUserId", "=", NewApplication.instance.getOaUser().getId()).
		and("username","!=",NewApplication.instance.getHmtUser().getUserid());
		
		try {
			
			List<TeamOrganizational> list = dm.selector(TeamOrganizational.class).where(teamOrganizationalWhere).findAll();
			if(list != null) {
				for(TeamOrganizational organizational : list) {
					oaUserEntities.addAll(getBelowOaUser(teamId, organizational.getId(), organizational.getId()));
				}
			}
			// If the layer query throws, this level's users are skipped as well.
			List<OaUserEntity> list2 = dm.selector(OaUserEntity.class).where(oaUserWhere).findAll();
			if(list2 != null) {
				oaUserEntities.addAll(list2);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		
		return oaUserEntities;
	}
	
	/**
	 * 获取负责人下级的层级
	 * @param teamId
	 * @param fatherId
	 * @return
	 */
	public List<TeamOrganizational> getBelowLayer(int teamId, int fatherId){
		// Each level lists its direct children before their descendants. Example: children [A, B],
		// where A has A1, give [A, B, A1].
		List<TeamOrganizational> list = new ArrayList<>();
		WhereBuilder where = WhereBuilder.b("teamId", "=", teamId)
				.and("fatherId", "=", fatherId).and("loginOaUserId", "=", NewApplication.instance.getOaUser().getId());
		try {
			List<TeamOrganizational> organizationals = dm.selector(TeamOrganizational.class).where(where).findAll();
			
			if (organizationals != null) {
				list.addAll(organizationals);
				for(TeamOrganizational organizational : organizationals) {
					list.addAll(getBelowLayer(teamId, organizational.getId()));
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 获取用户的上级
	 * @param teamId
	 * @param teamOrgId
	 * @return
	 */
	public TeamOrganizational getUserAboveLayer(int teamId, int teamOrgId){
		TeamOrganizational organizational = null;
		// Filters only on teamId and teamOrgId, not on loginOaUserId. Returns the first match, or
		// null when nothing matches or the query throws.
		WhereBuilder where = WhereBuilder.b("teamId", "=", teamId)
				.and("teamOrgId", "=", teamOrgId);
		try {
			organizational = dm.selector(TeamOrganizational.class).where(where).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return organizational;
	}
	
	/**
	 * 获取上级的层级
	 * @param teamId
	 * @param fatherId
	 * @return
	 */
	public List<TeamOrganizational> getAboveLayer(int teamId, int fatherId){
		// Results run from the nearest layer upward. Example: fatherId 4 finds layer 4 (father 2),
		// then layer 2, and the recursion ends when a query finds no row.
		List<TeamOrganizational> list = new ArrayList<>();
		// The upper layer is the one whose id is fatherId; its own fatherId leads one layer higher.
		WhereBuilder where = WhereBuilder.b("teamId", "=", teamId)
				.and("netId", "=", fatherId).and("loginOaUserId", "=", NewApplication.instance.getOaUser().getId());
		try {
			List<TeamOrganizational> organizationals = dm.selector(TeamOrganizational.class).where(where).findAll();
			if (organizationals != null) {
				list.addAll(organizationals);
				for(TeamOrganizational organizational : organizationals) {
					list.addAll(getAboveLayer(teamId, organizational.getFatherId()));
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return list;
	}
}
