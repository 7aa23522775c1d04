/*
 * Lets the user pick recent private chats or groups as targets for sharing a link model, one
 * target at a time or several in multi-select mode, and opens search, friend and group pickers
 * that receive the same share model. initData reads the model from the intent or builds one from
 * shared plain text, then turns recent private and group conversations into rows, tagging each
 * with a select mark and select type. A row click goes through checkChciTrue: in multi mode it
 * toggles selection through processAddSelet and processRemoveSelet; otherwise it builds a
 * one-entry revision list and calls ShareTools.shareToRevision. sucessTo turns the chosen row back
 * into a friend or group entity for sharing. Selection state lives in inherited fields
 * (contactPersonFriendMap, groupEntivityMap, lists, shareStatus), which finish clears.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.UserUICallback;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.hmt.adapter.MessageAdapter;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.ShareEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.CarryParams;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.vo.SearchVo;
import com.belviro.hmt.vo.SeletedEntity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the header controls (back, search, friend and group pickers, multi-select
 * toggle) and on list rows itself.
 */
public class ShareToChooseActivity extends ShareActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	
	private LinearLayout ly_back;
	private RelativeLayout chooseFriend;
	private RelativeLayout chooseGroup;
	private LinearLayout search;
	private ListView mExpandableListView;

	private ShareTools.ShareUrlModel model;
	private MessageAdapter messageAdapter;
	/**
	 * Read from the "SHARETYPE" extra, default false, and passed unchanged to every sub-screen and
	 * to shareToRevision.
	 */
	private Boolean falg=false;

	/**
	 * Backs the adapter; rows are filled only in initData, each with its select mark and type set,
	 * which processRemoveSelet later matches on.
	 */
	private List<NewestLocalMessageEntity> messageEntityList = new ArrayList<>();
	/**
	 * 赋静态值
	 */
	public static WeakReference<ShareToChooseActivity> instance;


	/**
	 * Builds an exhibition share model whose link carries the id in the query string (exId 42
	 * gives ".../getExDetails.do?exId=42") and whose title starts with the given name, then opens
	 * this screen with it under "transferObj".
	 */
	public static void start(Context context, int exId, String name, String headPic) {
		ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(
				name + ",邀您参展",
				MyApplication.EXHIBATION_HOST + "/phone/exhibition/getExDetails.do?exId=" + exId,
				headPic,
				"展位不多，想着大哥",  "EXHIBITION","share");
		Intent intent = new Intent(context, ShareToChooseActivity.class);
		intent.putExtra("transferObj", model);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The order matters: initListener attaches to views that initView looks up, and initData
		// fills the list view found there.
		initView();
		initListener();
		initData();
	}

	/*
	 * 获取控件
	 */
	private void initView() {
		setContentView(R.layout.activity_share_to_choose);
		search = (LinearLayout) findViewById(R.id.search);
		TextView search_prompt = (TextView) findViewById(R.id.tv_search);
		search_prompt.setText("搜索");
		chooseFriend = (RelativeLayout) findViewById(R.id.share_choose_friend);
		chooseGroup = (RelativeLayout) findViewById(R.id.share_choose_group);
		initHasSeletedView();
		mExpandableListView = (ListView) findViewById(R.id.expandableListView);
		// Exposes the list view to the superclass through the inherited onView field.
		onView = mExpandableListView;
		((TextView)findViewById(R.id.tv_consignee)).setText("发送给");
		ly_back = (LinearLayout) findViewById(R.id.ly_back);
	}
	
	/*
	 * 注册事件
	 */
	private void initListener() {
		search.setOnClickListener(this);
		chooseFriend.setOnClickListener(this);
		chooseGroup.setOnClickListener(this);
		ly_back.setOnClickListener(this);
		multipleChangeButton.setOnClickListener(this);
		mExpandableListView.setOnItemClickListener(this);
	}
	
	/*
	 * 初始化数据
	 */
	private void initData() {
		// Set before the logged-in-user check, so the reference exists even when the list stays
		// empty.
		instance = new WeakReference<ShareToChooseActivity>(this);
		/**
		 * 获得展会位实体
		 */
		model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
		falg = getIntent().getBooleanExtra("SHARETYPE",false);
		// With no serialized model, as when the screen is opened by a plain-text share, a
		// "forward" model is built from EXTRA_TEXT, which may itself be null.
		if(model == null){
			Intent intent = getIntent();
			String value = intent.getStringExtra(Intent.EXTRA_TEXT);
			model = new ShareTools.ShareUrlModel(value, "forward");
		}

		// With no logged-in user the method stops here, so the list stays empty and no adapter is
		// ever attached.
		if (NewApplication.instance.getHmtUser() == null) {
			return;
		}
		// Runs after the fallback, so a model built from plain text is unescaped too.
		ShareTools.unescapeHtmlModel(model);

        for (NewestLocalMessageEntity messageEntity : NewestLocalEventUtils.orderMsgByTopAndTime(NewestLocalEventUtils.getNewestPrivateAndGroupList())) {
			messageEntity.setHeadPic(MessageNotifyManager.INSTANCE.getNewestHeadPic(messageEntity));
			if (EnumNewestType.GROUP.name().equals(messageEntity.getEnumNewestType())) {
				messageEntity.setSelectMark(messageEntity.getGroupId());
				// A numeric group id marks a custom group and any other id an area group, so
				// "1024" is custom and "abc" is area; processAddSelet and sucessTo split groups
				// the same way.
				if (NumberUtils.isNumber(messageEntity.getGroupId())) {
					messageEntity.setSelectType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
				}else {
					messageEntity.setSelectType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
				}
			}else {
				messageEntity.setSelectMark(messageEntity.getFriendName());
				messageEntity.setSelectType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
			}
			messageEntityList.add(messageEntity);
		}

		// initData runs only from onCreate, so the first branch is the one taken; the else branch
		// re-binds the filled list to an existing adapter.
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(messageEntityList, this);
			mExpandableListView.setAdapter(messageAdapter);
		} else {
			messageAdapter.setList(messageEntityList);
			messageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ly_back:
			finish();
			break;

		case R.id.multiple_change_button:
			clickMultiButtton();
			break;
		case R.id.search:// 搜索
			Intent intent = new Intent(this, SearchShareActivity.class);
			intent.putExtra("transferObj", model);
			intent.putExtra("ifMutiImageSend", ifMutiImageSend);
			intent.putExtra("SHARETYPE",falg);
			// getSearchModels returns an ArrayList, so the cast holds; the search screen gets a
			// snapshot of the current rows.
			intent.putExtra("searchModels", (Serializable) getSearchModels());
			startActivity(intent);
			break;

		case R.id.share_choose_friend:// 选择好友
			intent = new Intent(this, ShareToFriendActivity.class);
			intent.putExtra("transferObj", model);
			intent.putExtra("SHARETYPE",falg);
			intent.putExtra("ifMutiImageSend", ifMutiImageSend);
			startActivity(intent);
			break;

		case R.id.share_choose_group: //选择群组
			intent = new Intent(this, ShareToGroupActivity.class);
			intent.putExtra("transferObj", model);
			intent.putExtra("SHARETYPE",falg);
			intent.putExtra("ifMutiImageSend", ifMutiImageSend);
			startActivity(intent);
			break;
		}
	}
	
	@Override
	protected void setSingleSelected() {
		// Clears the multiple flag on every row so the adapter draws single-select rows again.
		super.setSingleSelected();
		
		if(messageEntityList != null && !messageEntityList.isEmpty()){
			for (NewestLocalMessageEntity newestLocalMessageEntity : messageEntityList) {
				newestLocalMessageEntity.setIsMultiple(false);
			}
		}
		
		if(messageAdapter != null){
			messageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void setMutipleSelected() {
		super.setMutipleSelected();
		
		setMutipleSelectedAction();
	}

	/**
	 * Marks every row as multi-select and sets each check from the inherited maps: private rows
	 * are looked up by friend name, group rows by group id. A non-empty list means initData has
	 * already created the adapter used at the end.
	 */
	private void setMutipleSelectedAction(){
		if(messageEntityList == null || messageEntityList.isEmpty()){
			return;
		}
		
		for (NewestLocalMessageEntity newestLocalMessageEntity : messageEntityList) {
			newestLocalMessageEntity.setIsMultiple(true);
			
			if(newestLocalMessageEntity.getEnumNewestType().equals(EnumNewestType.PRVIVATE.name())){
				String friendName = newestLocalMessageEntity.getFriendName();
				if(contactPersonFriendMap.containsKey(friendName)){
					newestLocalMessageEntity.setIsMultipleSeleted(true);
				}else{
					newestLocalMessageEntity.setIsMultipleSeleted(false);
				}
				
			}else if(newestLocalMessageEntity.getEnumNewestType().equals(EnumNewestType.GROUP.name())){
				String groupId = newestLocalMessageEntity.getGroupId();
				if(groupEntivityMap.containsKey(groupId)){
					newestLocalMessageEntity.setIsMultipleSeleted(true);
				}else{
					newestLocalMessageEntity.setIsMultipleSeleted(false);
				}
			}
		}
		
		messageAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void setShareSend() {
		// After the superclass send step, each row's check is re-derived from the inherited maps.
		super.setShareSend();
		
		setMutipleSelectedAction();
	}
	
	/**
	 * Titles take the form "mark(id)": mark name "Li" and friend name "u100" give "Li(u100)". Rows
	 * of any other type get only type, content and image, with no id or title.
	 */
	public List<SearchVo> getSearchModels() {
		// 返回到搜索界面
		List<SearchVo> models = new ArrayList<SearchVo>();
		for (NewestLocalMessageEntity entityMap : messageEntityList) {
			SearchVo sm = new SearchVo();
			sm.setType(entityMap.getEnumNewestType());
			if(entityMap.getEnumNewestType().equals(EnumNewestType.PRVIVATE.name())){
				sm.setTitle(entityMap.getMarkName()+"("+entityMap.getFriendName() +")");
				sm.setId(entityMap.getFriendName());
				sm.setName(entityMap.getMarkName());
			}else if(entityMap.getEnumNewestType().equals(EnumNewestType.GROUP.name())){
				sm.setTitle(entityMap.getMarkName()+"("+entityMap.getGroupId() +")");
				sm.setId(entityMap.getGroupId());
				sm.setName(entityMap.getMarkName());
			}
			sm.setContend(entityMap.getContent());
			sm.setImageUrl(entityMap.getHeadPic());
			models.add(sm);
		}
		return models;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NewestLocalMessageEntity entityMap = messageEntityList.get(position);
		// Rows whose group id equals this fixed literal go through
		// ChciReqParamHelper.jumpChinaAreaGroup instead; the row travels inside CarryParams and is
		// handled by checkChciTrue only if the callback's checkTrue is invoked.
		if ("bbbbbbbb".equals(entityMap.getGroupId())) {
			CarryParams carryParams = new CarryParams();
			carryParams.setTParam(entityMap);
			ChciReqParam param = new ChciReqParam();
			param.setParam(carryParams);
			param.setCallback(new UserUICallback() {
				@Override
				public void checkTrue(CarryParams carryParams) {
					NewestLocalMessageEntity newestLocalMessageEntity = (NewestLocalMessageEntity) carryParams.getTParam();
					checkChciTrue(newestLocalMessageEntity);
				}
			});
			ChciReqParamHelper.INSTANCE.jumpChinaAreaGroup(param);
		}else {
			checkChciTrue(entityMap);
		}
	}

	/**
	 * In multi mode a click toggles the row's selection. In single mode it builds one
	 * RevisionEntity with a caption and icon, then passes it, the model, the row and falg to
	 * ShareTools.shareToRevision along with this activity.
	 */
	private void checkChciTrue(NewestLocalMessageEntity entityMap) {
		if(entityMap.isMultiple()){
			if(!entityMap.isMultipleSeleted()){
				processAddSelet(entityMap);
			}else{
				processRemoveSelet(entityMap);
			}
		}else{
			List<RevisionEntity> revisionList = new ArrayList<>();

			RevisionEntity revisionEntity = new RevisionEntity();
			String caption = "";
			if (entityMap.getEnumNewestType().equals(EnumNewestType.PRVIVATE.name())) {
				caption = entityMap.getMarkName();
				// A private row falls back to the friend name when its mark name is null or empty.
				if (null == caption || "".equals(caption)) {
					caption = entityMap.getFriendName();
				}

				//他的headPic非本地头像 要加上图片服务器域名
				if (DeviceTools.ifDevice(entityMap.getFriendName())) {
					revisionEntity.setSelectIconId(R.drawable.device_pc_icon);
				} else {
					revisionEntity.setSelectIconId(R.mipmap.head_default);

					// An http-prefixed head pic is used as is; any other non-empty path is
					// appended to LOGIN_HOST, so "/img/a.png" becomes LOGIN_HOST + "/img/a.png".
					if (!TextUtils.isEmpty(entityMap.getHeadPic())) {
						if (entityMap.getHeadPic().startsWith(UrlTools.httpProtocol)) {
							revisionEntity.setSelectIconUrl(entityMap.getHeadPic());
						} else if (entityMap.getHeadPic().startsWith(UrlTools.httpProtocol)) {
							revisionEntity.setSelectIconUrl(entityMap.getHeadPic());
						} else {
							revisionEntity.setSelectIconUrl(MyApplication.LOGIN_HOST + entityMap.getHeadPic());
						}
					}
				}

			} else if (entityMap.getEnumNewestType().equals(EnumNewestType.GROUP.name())) {
				caption = entityMap.getMarkName();
				// Only custom (numeric-id) groups get a server picture, with relative paths
				// appended to HMT_HOST; area groups show just the local icon.
				if (NumberUtils.isNumber(entityMap.getGroupId())) {
					revisionEntity.setSelectIconId(R.mipmap.custom_group);
					//他的groupPic非本地头像 要加上服务器域名
					if (entityMap.getHeadPic().startsWith(UrlTools.httpProtocol)) {
						revisionEntity.setSelectIconUrl(entityMap.getHeadPic());
					} else if (entityMap.getHeadPic().startsWith(UrlTools.httpProtocol)) {
						revisionEntity.setSelectIconUrl(entityMap.getHeadPic());
					} else {
						revisionEntity.setSelectIconUrl(MyApplication.HMT_HOST + entityMap.getHeadPic());
					}
				}else {
					revisionEntity.setSelectIconId(R.mipmap.group_message);
				}
			}

			revisionEntity.setSelectName(caption);
			revisionList.add(revisionEntity);
			ShareTools.shareToRevision(this, mExpandableListView, model, this, revisionList,entityMap,falg);
		}
	}

	@Override
	public void processAddSelet(SeletedEntity entity) {
		super.processAddSelet(entity);
		if(entity.isMultipleSeleted()){
			if (entity instanceof NewestLocalMessageEntity) {
				NewestLocalMessageEntity newestLocalMessageEntity = (NewestLocalMessageEntity) entity;
				String selectType = "";
				String selectMark = "";
				if (EnumNewestType.GROUP.name().equals(newestLocalMessageEntity.getEnumNewestType())) {
					if (NumberUtils.isNumber(newestLocalMessageEntity.getGroupId())) {
						selectType = EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name();
					}else {
						selectType = EnumLocalMessageType.MESSAGE_AREA_GROUP.name();
					}

					selectMark = newestLocalMessageEntity.getGroupId();
				}else {
					selectType = EnumLocalMessageType.MESSAGE_PRIVATE.name();
					selectMark = newestLocalMessageEntity.getFriendName();
				}
				ShareEntity shareEntity = new ShareEntity(newestLocalMessageEntity.getMarkName(), selectMark, selectType);
				shareEntity.setHeadPic(newestLocalMessageEntity.getHeadPic());
				shareEntity.setSourceEntity(newestLocalMessageEntity);
				addSeleted(shareEntity);
			}
		}
		
		if(messageAdapter != null){
			messageAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void processRemoveSelet(SeletedEntity entity) {
		// Unchecks every row whose mark and type both match the removed entity, so a friend name
		// and a group id with the same text are not confused.
		super.processRemoveSelet(entity);
		
		for (NewestLocalMessageEntity entityMap : messageEntityList) {
			String selectMark = entityMap.getSelectMark();
			String selectType = entityMap.getSelectType();
			if(selectMark.equals(entity.getSelectMark()) && selectType.equals(entity.getSelectType())){
				entityMap.setIsMultipleSeleted(false);
			}
		}
		
		if(messageAdapter != null){
			messageAdapter.notifyDataSetChanged();
		}
	}


	/**
	 * After the activity finishes, drops the static references, empties the inherited selection
	 * list and maps, and resets shareStatus to single.
	 */
	@Override
	public void finish() {
		super.finish();

		instance = null;
		sendInstance = null;
		lists.clear();
		contactPersonFriendMap.clear();
		groupEntivityMap.clear();
		shareStatus = SHARE_STATUS_SINGLE;
	}

	@Override
	public void sucessTo(Object transForObj) {
		hideSoftInputView();
		if (transForObj != null) {
			NewestLocalMessageEntity newestLocalMessageEntity = (NewestLocalMessageEntity) transForObj;
			if (newestLocalMessageEntity.getEnumNewestType().equals(EnumNewestType.PRVIVATE.name())) {
				ContactPersonFriend friendEntity = new ContactPersonFriend(newestLocalMessageEntity.getHeadPic(), newestLocalMessageEntity.getMarkName(), newestLocalMessageEntity.getFriendName());
				shareToPrivateChat(friendEntity);
			}else if (newestLocalMessageEntity.getEnumNewestType().equals(EnumNewestType.GROUP.name())){
				GroupEntivity groupEntity = new GroupEntivity();
				groupEntity.setGroupName(newestLocalMessageEntity.getMarkName());
				groupEntity.setGroupId(newestLocalMessageEntity.getGroupId());
				// Only custom groups carry a group picture, matching checkChciTrue, where only
				// custom groups use a server icon URL.
				if (NumberUtils.isNumber(newestLocalMessageEntity.getGroupId())) {
					groupEntity.setGroupType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
					groupEntity.setGroupPic(newestLocalMessageEntity.getHeadPic());
				}else {
					groupEntity.setGroupType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
				}
				shareToGroup(groupEntity);
			}
		}else {
			sendMutipleShare();
		}
	}

	/**
	 * Does nothing; the list and selection state are left as they are.
	 */
	@Override
	public void cancel() {
	}

}
