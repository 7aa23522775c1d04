/*
 * Shows the signed-in user's groups as a sectioned list and lets the user pick one or several of
 * them as the target of a share. onCreate builds the views. initData then reads the share payload
 * from the intent, installs the row click handler and sends a "getGroup" call through
 * CallUtils.sendClient. setView later rebuilds the shared row list on the UI thread, and
 * GroupAdapter renders it. A row click either toggles the row in multiple-select mode, turning it
 * into a ShareEntity keyed by a select mark and type, or hands a single RevisionEntity to
 * ShareTools.shareToRevision; sucessTo then opens the chosen group or sends the multiple share.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.ShareToInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.adapter.ShareSearchAdaper;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.ShareEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.vo.SeletedEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

public class ShareToGroupActivity extends ShareActivity implements View.OnClickListener,AdapterView.OnItemClickListener,ShareToInterface{
	private LinearLayout search;
	private ListView listView;
	private LinearLayout ly_back;
	private DbManager dm;
	/**
	 * Static handle to the live activity: set in initData and cleared again in finish, so it is
	 * null before onCreate and after the screen closes.
	 */
	public static ShareToGroupActivity instance;
	/**
	 * Flat row list mixing GroupOfType headers, at most one AreaGroupEntity and the custom groups;
	 * null until setView first runs, then refilled in place so the adapter keeps pointing at the
	 * same list.
	 */
	private List<CustomGroupEntivity> list;
	/**
	 * Share payload read from the "transferObj" extra; forwarded to the search screen and to
	 * ShareTools.shareToRevision.
	 */
	private ShareTools.ShareUrlModel model;
	private List<CustomGroupEntivity> listJoin;
	private GroupAdapter groupAdapter;
	/**
	 * Value of the "SHARETYPE" extra (false when absent), passed unchanged to
	 * ShareTools.shareToRevision.
	 */
	private Boolean falg = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: initListener needs the views found by initView, and initData must run
		// after initListener because its item listener replaces the one registered there.
		initView();
		initListener();
		initData();
	}



	/**
	 * After the superclass switches to single-select mode, clears the multiple flag on every row,
	 * headers included, so getView hides the selection radio; nothing is done while the list is
	 * null or empty.
	 */
	@Override
	protected void setSingleSelected() {
		super.setSingleSelected();
		if(list != null && !list.isEmpty()){

			for(CustomGroupEntivity groupOrArea : list){
				groupOrArea.setIsMultiple(false);
			}
			if(groupAdapter != null){
				groupAdapter.notifyDataSetChanged();
			}

		}
	}


	/**
	 * Turns a newly selected row into a ShareEntity and hands it to addSeleted; a row whose
	 * multiple-selected flag is false after the superclass call is left alone.
	 */
	@Override
	public void processAddSelet(SeletedEntity seletedEntity) {
		super.processAddSelet(seletedEntity);
		if(!seletedEntity.isMultipleSeleted()){
			return;
		}
		// AreaGroupEntity must be tested first because it is itself a CustomGroupEntivity; the
		// area entry uses its areaLayer as select mark, a custom group its numeric id as text, and
		// the enum name as select type tells the two apart.
		if(seletedEntity instanceof AreaGroupEntity){
			groupAdapter.notifyDataSetChanged();
			AreaGroupEntity areaGroupEntity = (AreaGroupEntity) seletedEntity;
			ShareEntity shareEntity = new ShareEntity(areaGroupEntity.getGroupName(), areaGroupEntity.areaLayer, EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
			shareEntity.setHeadPic(areaGroupEntity.getPicURL());
			shareEntity.setSourceEntity(seletedEntity);
			addSeleted(shareEntity);
		}else if(seletedEntity instanceof CustomGroupEntivity){
			groupAdapter.notifyDataSetChanged();
			CustomGroupEntivity customGroupEntivity = (CustomGroupEntivity) seletedEntity;
			ShareEntity shareEntity = new ShareEntity(customGroupEntivity.getGroupName(), customGroupEntivity.getGroupId() + "", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
			shareEntity.setHeadPic(customGroupEntivity.getPicURL());
			shareEntity.setSourceEntity(seletedEntity);
			addSeleted(shareEntity);
		}
	}


	/**
	 * Clears the tick on each row whose mark and type both equal the removed entity's, e.g. mark
	 * "1024" with type MESSAGE_CUSTOM_GROUP matches the custom group with id 1024 but not an area
	 * group whose layer is "1024". The list is iterated without a null check, so it must already
	 * be loaded.
	 */
	@Override
	public void processRemoveSelet(SeletedEntity shareEntity) {
		super.processRemoveSelet(shareEntity);
		for(CustomGroupEntivity groupOrArea : list){
			if(groupOrArea instanceof AreaGroupEntity){
				AreaGroupEntity areaGroupEntity = (AreaGroupEntity) groupOrArea;
				String selectMark = areaGroupEntity.areaLayer;
				String selectType = EnumLocalMessageType.MESSAGE_AREA_GROUP.name();
				if(selectMark.equals(shareEntity.getSelectMark()) && selectType.equals(shareEntity.getSelectType())){
					groupOrArea.setIsMultipleSeleted(false);
				}
			}else if(groupOrArea instanceof CustomGroupEntivity){
				CustomGroupEntivity customGroupEntivity = groupOrArea;
				String selectMark = customGroupEntivity.getGroupId() + "";
				String selectType = EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name();
				if(selectMark.equals(shareEntity.getSelectMark()) && selectType.equals(shareEntity.getSelectType())){
					groupOrArea.setIsMultipleSeleted(false);
				}
			}
		}
		if(groupAdapter != null){
			groupAdapter.notifyDataSetChanged();
		}
	}


	/**
	 * Puts every row into multiple mode and restores each row's tick from groupEntivityMap, looked
	 * up by select mark alone; rows absent from the map are explicitly unticked so flags from an
	 * earlier round do not survive.
	 */
	@Override
	protected void setMutipleSelected() {
		super.setMutipleSelected();
		if(list != null && !list.isEmpty()){

			for(CustomGroupEntivity groupOrArea : list){
				groupOrArea.setIsMultiple(true);
				if(groupOrArea instanceof AreaGroupEntity){
					AreaGroupEntity areaGroupEntity = (AreaGroupEntity) groupOrArea;
					String selectMark = areaGroupEntity.areaLayer;
					if(groupEntivityMap.containsKey(selectMark)){
						groupOrArea.setIsMultipleSeleted(true);
					}else{
						groupOrArea.setIsMultipleSeleted(false);
					}
				}else if(groupOrArea instanceof CustomGroupEntivity){
					CustomGroupEntivity customGroupEntivity = groupOrArea;
					String selectMark = customGroupEntivity.getGroupId() + "";
					if(groupEntivityMap.containsKey(selectMark)){
						groupOrArea.setIsMultipleSeleted(true);
					}else{
						groupOrArea.setIsMultipleSeleted(false);
					}
				}

			}
			if(groupAdapter != null){
				groupAdapter.notifyDataSetChanged();
			}
		}
	}



	/**
	 * After the superclass step, applies the same multiple-mode flag and map-based tick restore as
	 * setMutipleSelected, then refreshes the list.
	 */
	@Override
	protected void setShareSend() {
		super.setShareSend();
		if(list != null && !list.isEmpty()){

			for(CustomGroupEntivity groupOrArea : list){
				groupOrArea.setIsMultiple(true);
				if(groupOrArea instanceof AreaGroupEntity){
					AreaGroupEntity areaGroupEntity = (AreaGroupEntity) groupOrArea;
					String selectMark = areaGroupEntity.areaLayer;
					if(groupEntivityMap.containsKey(selectMark)){
						groupOrArea.setIsMultipleSeleted(true);
					}else{
						groupOrArea.setIsMultipleSeleted(false);
					}
				}else if(groupOrArea instanceof CustomGroupEntivity){
					CustomGroupEntivity customGroupEntivity = groupOrArea;
					String selectMark = customGroupEntivity.getGroupId() + "";
					if(groupEntivityMap.containsKey(selectMark)){
						groupOrArea.setIsMultipleSeleted(true);
					}else{
						groupOrArea.setIsMultipleSeleted(false);
					}
				}
			}

			if(groupAdapter != null){
				groupAdapter.notifyDataSetChanged();
			}

		}
	}


	/**
	 * Inflates the layout, hands the list view to the superclass through onView, sets the title
	 * "选择群组" and the search hint, and calls initHasSeletedView only after setContentView.
	 */
	private void initView() {
		setContentView(R.layout.activity_share_to_group);
		search = (LinearLayout)findViewById(R.id.search) ;
		listView = (ListView)findViewById(R.id.lv_group);
		onView = listView;
		((TextView)findViewById(R.id.title_main_content))
				.setText("选择群组");
		((TextView)findViewById(R.id.tv_search)).setText("搜索好友或群组");
		ly_back = (LinearLayout)findViewById(R.id.goback);
		initHasSeletedView();
	}

	/**
	 * Registers this activity for the back, search and mode-switch clicks; the item listener set
	 * here is the empty onItemClick and is replaced in initData.
	 */
	private void initListener() {
		search.setOnClickListener(this);
		ly_back.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		multipleChangeButton.setOnClickListener(this);
	}


	private void initData() {
		instance = this;
		dm = Dbutils.getInstance().getDM();
		model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
		falg = getIntent().getBooleanExtra("SHARETYPE", false);

		// Replaces the listener installed by initListener, since a ListView holds only one item
		// click listener.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object obj = parent.getAdapter().getItem(position);
				// Section headers are not selectable.
				if(obj instanceof GroupOfType){
					return;
				}
				List<RevisionEntity> optionContain = new ArrayList<>();
				RevisionEntity currentRevisionEntity = new RevisionEntity();
				String areaOrCusName = "";
				if(obj instanceof AreaGroupEntity){
					AreaGroupEntity areaGroupEntity = (AreaGroupEntity) obj;
					// In multiple mode a click only toggles the row's tick and never starts a
					// share.
					if(areaGroupEntity.isMultiple()){
						if(!areaGroupEntity.isMultipleSeleted()){
							processAddSelet(areaGroupEntity);
						}else{
							processRemoveSelet(areaGroupEntity);
						}
						return;
					}
					areaOrCusName = areaGroupEntity.getGroupName();
					currentRevisionEntity.setSelectIconId(R.mipmap.group_message);
					// Absolute URLs are kept and relative paths get MyApplication.HMT_HOST
					// prepended, so the area entry's "/group_pic/area_group.png" becomes HMT_HOST
					// followed by that path; setView always sets this picture for the area entry.
					if(areaGroupEntity.getPicURL().startsWith(UrlTools.httpProtocol)){
						currentRevisionEntity.setSelectIconUrl(areaGroupEntity.getPicURL());
					}else{
						currentRevisionEntity.setSelectIconUrl(MyApplication.HMT_HOST + areaGroupEntity.getPicURL());
					}
				}else{
					CustomGroupEntivity customGroupEntivity = (CustomGroupEntivity) obj;
					if(customGroupEntivity.isMultiple()){
						if(!customGroupEntivity.isMultipleSeleted()){
							processAddSelet(customGroupEntivity);
						}else{
							processRemoveSelet(customGroupEntivity);
						}
						return;
					}
					areaOrCusName = customGroupEntivity.getGroupName();
					currentRevisionEntity.setSelectIconId(R.mipmap.custom_group);
					// A null picture URL is passed through as null rather than prefixed.
					if(customGroupEntivity.getPicURL() == null || customGroupEntivity.getPicURL().startsWith(UrlTools.httpProtocol)){
						currentRevisionEntity.setSelectIconUrl(customGroupEntivity.getPicURL());
					}else{
						currentRevisionEntity.setSelectIconUrl(MyApplication.HMT_HOST + customGroupEntivity.getPicURL());
					}
				}
				currentRevisionEntity.setSelectName(areaOrCusName);
				optionContain.add(currentRevisionEntity);

				// Single-select share: one RevisionEntity describing the target, with the clicked
				// row passed as the object argument and this activity as the ShareToInterface.
				ShareTools.shareToRevision(ShareToGroupActivity.this, listView, model, ShareToGroupActivity.this, optionContain, obj, falg);
			}
		});

		// Loading starts only once the click handler is in place.
		getDataFromServer();

	}


	/**
	 * Wraps an area group as a GroupEntivity whose group id is the area layer and whose type is
	 * MESSAGE_AREA_GROUP, then passes it to shareToGroup.
	 */
	private void jumpToAreaGroupChat(String groupName, String areaLayer) {
		GroupEntivity shareDataEntity = new GroupEntivity();
		shareDataEntity.setGroupName(groupName);
		shareDataEntity.setGroupId(areaLayer);
		shareDataEntity.setGroupType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
		shareToGroup(shareDataEntity);
	}


	/**
	 * Same as the area case but typed MESSAGE_CUSTOM_GROUP and carrying the group picture.
	 */
	private void jumpToCustomGroup(String groupName, String groupId, String groupPic) {
		GroupEntivity shareDataEntity = new GroupEntivity();
		shareDataEntity.setGroupName(groupName);
		shareDataEntity.setGroupId(groupId);
		shareDataEntity.setGroupType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
		shareDataEntity.setGroupPic(groupPic);
		shareToGroup(shareDataEntity);
	}



	/**
	 * Rebuilds the row list on the UI thread, so it may be called from a background callback; all
	 * three lists must be non-null since size() is called on each. Resulting order: an "区域群"
	 * header and the area entry when the user has an area crowd, an "自建群" header and the first
	 * list, then the second and third lists appended without headers of their own.
	 */
	public void setView(final List<CustomGroupEntivity> ownGenCus, final List<CustomGroupEntivity> joinGenCus, final List<CustomGroupEntivity> orgGenCus) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The progress dialog from getDataFromServer is closed before the login check, so
				// it also disappears when the user is signed out.
				if(sfProgrssDialog != null){
					sfProgrssDialog.hideCustomProgressDialog();
				}
				// Without a logged-in user the list is left as it was and the adapter is not
				// touched.
				if(NewApplication.instance.getHmtUser() == null){
					ToastTools.show(ShareToGroupActivity.this, "您还未登录，请重新登录");
					return;
				}

				// Reused once it exists, so an adapter already bound to it sees the new rows after
				// notifyDataSetChanged.
				if(list == null){
					list = new ArrayList<>();
				}else{
					list.clear();
				}

				AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();

				if(areaCrowd != null){
					list.add(new GroupOfType("区域群"));
					AreaGroupEntity areaGroupEntity = new AreaGroupEntity(areaCrowd.getArealayer());
					areaGroupEntity.setGroupName(areaCrowd.getAeraname());
					areaGroupEntity.setPicURL("/group_pic/area_group.png");
					areaGroupEntity.setSelectMark(areaCrowd.getArealayer());
					areaGroupEntity.setSelectType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
					list.add(areaGroupEntity);
				}

				if(ownGenCus.size() > 0){
					for(CustomGroupEntivity customGroupEntivity : ownGenCus){
						// Each custom group's select mark is its id as text and its type
						// MESSAGE_CUSTOM_GROUP, the same pair processAddSelet and
						// processRemoveSelet build, so their matching lines up.
						customGroupEntivity.setSelectMark(customGroupEntivity.getGroupId() + "");
						customGroupEntivity.setSelectType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
					}
					list.add(new GroupOfType("自建群"));
					list.addAll(ownGenCus);
				}
				if(joinGenCus.size() > 0){
					for(CustomGroupEntivity customGroupEntivity : joinGenCus){
						customGroupEntivity.setSelectMark(customGroupEntivity.getGroupId() + "");
						customGroupEntivity.setSelectType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
					}
					list.addAll(joinGenCus);
				}

				if(orgGenCus.size() > 0){
					for(CustomGroupEntivity customGroupEntivity : orgGenCus){
						customGroupEntivity.setSelectMark(customGroupEntivity.getGroupId() + "");
						customGroupEntivity.setSelectType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
					}
					list.addAll(orgGenCus);
				}


				// initSeletedView runs after the list is rebuilt and before the adapter refresh.
				initSeletedView();

				// The adapter is created on the first successful load only.
				if(groupAdapter != null){
					groupAdapter.notifyDataSetChanged();
				}else{
					groupAdapter = new GroupAdapter();
					listView.setAdapter(groupAdapter);
				}

			}
		});

	}


	/**
	 * Shows a progress dialog kept in the inherited sfProgrssDialog field and sends the "getGroup"
	 * call on "CustomGroupAction" with no arguments, passing this activity to
	 * CallUtils.sendClient; setView hides that dialog.
	 */
	private void getDataFromServer(){
		sfProgrssDialog = SFProgrssDialog.createProgrssDialog(ShareToGroupActivity.this);
		sfProgrssDialog.showCustomProgrssDialog("");
		CallUtils.sendClient("CustomGroupAction", "getGroup", new Class[]{}, new Object[]{}, ShareToGroupActivity.this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.goback:
				finish();
				break;
			case R.id.search:
				Intent searchIntent = new Intent(this,SearchShareActivity.class);
				searchIntent.putExtra("transferObj", model);
				// The cast holds because getSearchModels always returns an ArrayList.
				searchIntent.putExtra("searchModels", (Serializable) getSearchModels());
				startActivity(searchIntent);
				break;

			case R.id.multiple_change_button:
				clickMultiButtton();
				break;
		}


	}

	/**
	 * Left empty; the list uses the anonymous listener set in initData instead.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	/**
	 * Header row in the group list; only typeTitle is used, and clicks and search skip it.
	 */
	public class GroupOfType extends CustomGroupEntivity {
		public String typeTitle;
		public GroupOfType(String title){
			typeTitle = title;
		}
	}

	/**
	 * The user's area group row; areaLayer serves as its id wherever a custom group uses
	 * getGroupId.
	 */
	public class AreaGroupEntity extends CustomGroupEntivity {
		public String areaLayer;
		public AreaGroupEntity(String layer){
			areaLayer = layer;
		}
	}


	/**
	 * Renders list; it is only created after setView has filled the list, so getCount never sees
	 * null.
	 */
	class GroupAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are not used; every row reports 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored and a fresh row is inflated on every call.
			View view = null;
			// Headers reuse the bill group item layout with the date hidden and the classify text
			// showing typeTitle.
			if(list.get(position) instanceof GroupOfType){
				view = View.inflate(ShareToGroupActivity.this,R.layout.hmt_bill_group_item,null);
				TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
				TextView tvClassify = (TextView) view.findViewById(R.id.tv_group_classfy);
				tvDate.setVisibility(View.GONE);
				tvClassify.setVisibility(View.VISIBLE);
				tvClassify.setText(((GroupOfType)list.get(position)).typeTitle);
			}else if(list.get(position) instanceof AreaGroupEntity){
				AreaGroupEntity areaEntity = (AreaGroupEntity) list.get(position);
				view = View.inflate(ShareToGroupActivity.this, R.layout.hmt_mygroup_item,null);
				TextView tvName = (TextView) view.findViewById(R.id.tv_markName);
				ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
				ImageView multipleRadio = (ImageView)view.findViewById(R.id.multiple_radio);
				if(areaEntity.isMultiple()){
					multipleRadio.setVisibility(View.VISIBLE);
					if(areaEntity.isMultipleSeleted()){
						multipleRadio.setImageResource(R.mipmap.blue_selected);
					}else{
						multipleRadio.setImageResource(R.mipmap.blue_no_selected);
					}
				}else{
					multipleRadio.setVisibility(View.GONE);
				}
				Button btDispose = (Button) view.findViewById(R.id.bt_dispose);
				TextView tvGroupId = (TextView)view.findViewById(R.id.tv_groupId);;
				btDispose.setVisibility(View.GONE);
				tvGroupId.setVisibility(View.VISIBLE);

				// The area picture is always prefixed with HMT_HOST, without the absolute-URL
				// check the custom branch makes.
				MyImageUtils.bind(ShareToGroupActivity.this, ivHead, MyApplication.HMT_HOST+areaEntity.getPicURL(), true);
				tvName.setText(areaEntity.getGroupName());
				tvGroupId.setText("(群号:"+areaEntity.areaLayer+")");
			}else{
				view = View.inflate(ShareToGroupActivity.this, R.layout.hmt_mygroup_item,null);
				TextView tvName = (TextView) view.findViewById(R.id.tv_markName);
				ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
				Button btDispose = (Button) view.findViewById(R.id.bt_dispose);
				TextView tvGroupId = (TextView)view.findViewById(R.id.tv_groupId);;
				btDispose.setVisibility(View.GONE);
				tvGroupId.setVisibility(View.VISIBLE);
				ImageView multipleRadio = (ImageView)view.findViewById(R.id.multiple_radio);
				if(list.get(position).isMultiple()){
					multipleRadio.setVisibility(View.VISIBLE);
					if(list.get(position).isMultipleSeleted()){
						multipleRadio.setImageResource(R.mipmap.blue_selected);
					}else{
						multipleRadio.setImageResource(R.mipmap.blue_no_selected);
					}
				}else{
					multipleRadio.setVisibility(View.GONE);
				}

				// Absolute picture URLs are used as they are; anything else is appended to
				// HMT_HOST.
				MyImageUtils.bind(ShareToGroupActivity.this, ivHead, list.get(position).getPicURL() != null && list.get(position).getPicURL().startsWith(UrlTools.httpProtocol) ? list.get(position).getPicURL() : MyApplication.HMT_HOST+list.get(position).getPicURL(), true);
				tvName.setText(list.get(position).getGroupName());
				// A group with id 1024 shows "(群号:1024)".
				tvGroupId.setText("(群号:"+list.get(position).getGroupId()+")");
			}

			return view;
		}

	}

	/**
	 * Flattens the selectable rows into search entries for SearchShareActivity, skipping headers
	 * and returning an empty list when nothing has loaded yet. For a custom group named Team with
	 * id 1024 the entry has id "1024", name "Team", title "Team(1024)" and an empty content
	 * string.
	 */
	public List<ShareSearchAdaper.SearchModel> getSearchModels(){

		List<ShareSearchAdaper.SearchModel> searchModels = new ArrayList<ShareSearchAdaper.SearchModel>();
		if(list == null){
			return searchModels;
		}
		for(CustomGroupEntivity searchEntity : list){

			ShareSearchAdaper.SearchModel searchModel = new ShareSearchAdaper.SearchModel();

			if(searchEntity instanceof GroupOfType){
				continue;
			}else if(searchEntity instanceof AreaGroupEntity){
				searchModel.setType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
			}else{
				searchModel.setType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
			}


			String searchId = searchEntity instanceof AreaGroupEntity ? ((AreaGroupEntity) searchEntity).areaLayer : searchEntity.getGroupId()+"";
			searchModel.setTitle(searchEntity.getGroupName()+"("+searchId+")");
			searchModel.setContend("");
			searchModel.setId(searchId);
			searchModel.setName(searchEntity.getGroupName());
			searchModels.add(searchModel);
		}

		return searchModels;
	}

	/**
	 * Does nothing when the share is cancelled.
	 */
	@Override
	public void cancel() {

	}

	/**
	 * A null object sends the multiple selection through sendMutipleShare; otherwise the object is
	 * the chosen row and its group goes to shareToGroup, with the area check first because
	 * AreaGroupEntity extends CustomGroupEntivity.
	 */
	@Override
	public void sucessTo(Object obj) {
		if(obj == null){
			sendMutipleShare();
		}else{
			if(obj instanceof AreaGroupEntity){
				AreaGroupEntity areaGroupEntity = (AreaGroupEntity) obj;
				String groupId = areaGroupEntity.areaLayer;
				jumpToAreaGroupChat(areaGroupEntity.getGroupName(), groupId);
			}else{
				CustomGroupEntivity customGroupEntivity =(CustomGroupEntivity) obj;
				String groupId = customGroupEntivity.getGroupId() + "";
				jumpToCustomGroup(customGroupEntivity.getGroupName(), groupId, customGroupEntivity.getPicURL());
			}
		}

	}

	/**
	 * Clears the static instance so it does not outlive the screen.
	 */
	@Override
	public void finish() {
		super.finish();
		instance = null;
	}
}
