/*
 * Lets a seller manage a two-level store category list. First-level groups are loaded from the
 * server and shown in an ExpandableListView through SortAdapter. Popups let the seller add, rename
 * and delete groups, and attach product categories to a group by walking a category hierarchy in a
 * tab bar plus a list. Each request goes through getDataFromNet with a status code, and DealData
 * routes the reply by that same code. UI events store the target group or child in fields before
 * the request, and the reply handler reads those fields again. The lists group and child are kept
 * parallel, so child.get(i) holds the relations of group.get(i).
 */
package com.belviro.android.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.adapter.SortAdapter;
import com.belviro.android.seller.adapter.SortChildAdapter;
import com.belviro.android.seller.entity.AddChildSortEntity;
import com.belviro.android.seller.entity.AddSortEntity;
import com.belviro.android.seller.entity.DeleteChildEntity;
import com.belviro.android.seller.entity.DeleteGroupEntity;
import com.belviro.android.seller.entity.RenameGroupEntity;
import com.belviro.android.seller.entity.SortChildEntity;
import com.belviro.android.seller.entity.SortChildResInfo;
import com.belviro.android.seller.entity.SortEntity;
import com.belviro.android.seller.entity.SortRelations;
import com.belviro.android.seller.entity.SortResInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.http.RequestParams;

/**
 * The activity is itself the listener for every view, for list clicks and for SortAdapter's
 * add-child and delete-child callbacks, so one onClick switch on view ids handles all buttons.
 */
public class SetUpSortsActivity extends BaseActivity implements View.OnClickListener, com.belviro.android.seller.adapter.SortAdapter.AddChildSort, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, ExpandableListView.OnChildClickListener {
	/**
	 * Each status code picks the URL and body in getDataFromNet and the branch in DealData, so the
	 * values must stay distinct from each other.
	 */
	private static final int STATUS_ADD_SORT = 1;
	private static final int STATUS_GET_SORT = 0;
	private static final int STATUS_CHILD_SORT = 6;
	private static final int STATTUS_DELETE_CHILD = 7;
	private static final int STATUS_RENAME_GROUP = 8;
	private static final int STATTUS_DELETE_GROUP = 9;
	private String sortUrl = MyApplication.MALL_HOST+"/storeCategory/getStoreCategoryList";
	private String addSortUrl = MyApplication.MALL_HOST+"/storeCategory/addStoreCategory";
	/**
	 * The FIRST variants request the top category level with no layer parameter. The NEXT variants
	 * come from choosing an item and add a placeholder tab. The CURRENT variants come from tapping
	 * an existing tab and only reload and highlight.
	 */
	private static final int STAUS_GET_CHILD_SORT_FIRST_NEXT = 3;
	private static final int STAUS_GET_CHILD_SORT_Next = 2;
	private static final int STAUS_GET_CHILD_SORT_CURRENT = 4;
	private static final int STAUS_GET_CHILD_SORT_FIRST_CURRENT = 5;
	private RelativeLayout back_malls;
	private ImageView addressPic;
	private TextView address_text;
	private TextView adress_finish;
	private TextView adress_name;
	private RelativeLayout add_sort;
	private ExpandableListView sort_listview;
	/**
	 * First-level groups in display order; index i matches index i of child.
	 */
	private List<SortResInfo> group;
	/**
	 * Relations of each group; every insert or removal is done at the same index as in group.
	 */
	private List<List<SortRelations>> child;
	private PopupWindow addPopwindow;
	private PopupWindow editPopwindow;
	private SortAdapter adapter;
	private SortAdapter addSortAdapter;
	private boolean isGroup;
	private Button confirm_child_sort;

	/**
	 * Built once in initCopyOrDeltePopView and shown again on every long press of a group row.
	 */
	private PopupWindow copyOrDeletePopupWindow;

	private String getChildFirstSortUrl = MyApplication.MALL_HOST+"/productCategory/listFirstCategory";
	private String getChildtUrl = MyApplication.MALL_HOST+"/productCategory/listCategory";
	private String addChildtUrl  =MyApplication.MALL_HOST+"/storeCategoryRelation/addStoreCategoryRelt";
	// 删除二级分类
	private String deleteChildtUrl  =MyApplication.MALL_HOST+"/storeCategoryRelation/delStoreCategoryRelt";
	// 编辑一级分类
	private String editeGrouptUrl  =MyApplication.MALL_HOST+"/storeCategory/editStoreCate";
	// 删除一级分类
	private String deleteGrouptUrl  =MyApplication.MALL_HOST+"/storeCategory/delStoreCate";
	/**
	 * 当前层级的商品分类
	 */
	private List<SortChildResInfo> sortResInfos;
	private Button confirm_add;
	private Button cancel_add;
	private EditText edit_name;
	/**
	 * Text read when the add or rename popup is confirmed; it is sent as catename and, after a
	 * rename reply, written into the local group.
	 */
	private String sortName;
	/**
	 * Set to false when a level request returns no items, so the next item tap is treated as a
	 * leaf choice instead of opening another level.
	 */
	private boolean hasNext;
	/**
	 * Group whose add-child button was tapped; its id is sent as storeCateId when the relation is
	 * added.
	 */
	private SortResInfo currentGroup;
	/**
	 * Group last long-pressed; rename and group deletion both act on it.
	 */
	private SortResInfo currentGroupDelete;
	private SortRelations currentChild;
	/**
	 * Index into child where a new relation is inserted or from which currentChild is removed; set
	 * by the adapter callbacks.
	 */
	private int currentGroupPosition;
	private TabLayout tab_showselect;
	private Button confirm_delete;
	private Button cancle_delete;
	private TextView delete_message;
	private SortChildAdapter sortChildAdapter;
	/**
	 * Tab indices after a tapped tab, stored in descending order so removing them one by one in
	 * onItemClick never shifts an index still to be removed. Example: tabs 0..4, tap tab 1, list
	 * becomes [4,3,2].
	 */
	private ArrayList<Integer> positionList;
	/**
	 * Last item tapped in the category list; its layer is checked for duplicates and sent as
	 * categoryLayer.
	 */
	private SortChildResInfo confirmSortChildResInfo;
	/**
	 * One layer string per tab in tab_showselect, kept in step by getTab and onItemClick; a
	 * placeholder tab repeats the layer of the tab before it.
	 */
	private List<String> childUrl;
	private ListView sortChildListView;
	private HorizontalScrollView scroll_view;
	private View line_cut;
	private PopupWindow addCildPopupWindow;
	private View addCildPopupWindowView;
	private View popDeleteView;
	private LinearLayout close_child_sort;
	private TextView pop_title;
	private TextView pop_name;
	private View popupWindow_view;
	/**
	 * Chooses between adding a group and renaming currentGroupDelete when confirm_add is pressed.
	 */
	private boolean isAdd;
	private PopupWindow deleteSortWindow;
	private TextView reName;
	private TextView delete;
	private TextView share;
	private TextView load;
	private TextView revoke;
	private TextView chat_forward_menu;
	private View line_1;
	private View line_2;
	private View line_3;
	private View line_forward;
	/**
	 * Measured size of the long-press menu, used to center it over the pressed row.
	 */
	private int popupWidth;
	private int popupHeight;
	private LinearLayout title_container;

	/**
	 * 初始化函数
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews must run before initListners, because the listeners are attached to views
		// found and inflated there; initData then starts the first load.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_up_sorts);
		initViews();
		initListners();
		initData();
		sort_listview.setCacheColorHint(Color.TRANSPARENT);
	}

	private void initViews() {
		// The title bar comes from a shared layout and is recolored here for this screen.
		View findView = findViewById(com.meari.sdk.R.id.top);
		findView.setBackgroundColor(getResources().getColor(R.color.common_red));
		back_malls = findViewById(R.id.back_malls);
		addressPic = findViewById(R.id.address_pic);
		addressPic.setImageResource(R.mipmap.back_top1);
		address_text = findViewById(R.id.address_text);
		address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
		adress_finish = findViewById(R.id.adress_finish);
		adress_finish.setVisibility(View.GONE);
		adress_name = findViewById(R.id.adress_name);
		adress_name.setText("分类设置");
		adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));

		add_sort = findViewById(R.id.add_sort);
		sort_listview = findViewById(R.id.sort_listview);
		sort_listview.setGroupIndicator(null);
		initAddSortView();
		// The lists must exist before initData's reply arrives, since DealData appends to them.
		group = new ArrayList<>();
		child = new ArrayList<>();
		sortResInfos = new ArrayList<>();
		initSelecePop();

		// The first level is always expected to have children, so tapping an item opens the next
		// level until a reply comes back empty.
		hasNext = true;
		initCopyOrDeltePopView();
		// One confirm-delete view serves both group and child deletion; isGroup decides which one
		// confirm_delete performs.
		popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
		pop_title = popupWindow_view.findViewById(R.id.pop_title);
		pop_title.setText("删除分类");
		delete_message = popupWindow_view.findViewById(R.id.delete_message);
		delete_message.setText("确认删除该分类吗？");
		cancle_delete = popupWindow_view.findViewById(R.id.cancle_delete);
		confirm_delete = popupWindow_view.findViewById(R.id.confirm_delete);

	}



	/**
	 * The same popup view is used for adding and renaming; onClick sets its title and text before
	 * each show.
	 */
	private void initAddSortView(){
		popDeleteView = LayoutInflater.from(this).inflate(R.layout.add_sort_pop, null);
		pop_name = popDeleteView.findViewById(R.id.pop_name);
		edit_name = popDeleteView.findViewById(R.id.edit_name);
		cancel_add = popDeleteView.findViewById(R.id.cancel_add);
		confirm_add = popDeleteView.findViewById(R.id.confirm_add);
	}

	/**
	 * 初始化分类选择弹窗
	 */
	private void initSelecePop() {
		// Inflated once; showAddressPop wraps this same view in a new PopupWindow each time.
		addCildPopupWindowView = getLayoutInflater().inflate(R.layout.add_child_sort_pop, null, false);
		tab_showselect = addCildPopupWindowView.findViewById(R.id.tab_showselect);
		sortChildListView = addCildPopupWindowView.findViewById(R.id.address_listview);
		close_child_sort = addCildPopupWindowView.findViewById(R.id.close_select_address);
		confirm_child_sort = addCildPopupWindowView.findViewById(R.id.confirm_child_sort);

	}

	/**
	 * 显示分类选择器
	 *
	 * @param focusable
	 */
	private void showAddressPop(boolean focusable) {
		// A new focusable window is made on every call. The screen is dimmed to 0.2 while it
		// shows, and the dismiss listener restores full opacity.
		addCildPopupWindow = new PopupWindow(addCildPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		addCildPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		addCildPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		addCildPopupWindow.showAtLocation(add_sort, Gravity.BOTTOM, 0, 0);
		addCildPopupWindow.setFocusable(true);
		addCildPopupWindow.setOutsideTouchable(focusable);
		backgroundAlpha(0.2f);
		addCildPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);

			}
		});

	}

	/**
	 * 长按分类时显示的重命名/删除菜单
	 */
	public void initCopyOrDeltePopView() {
		// The shared chat menu layout is reused; only the first entry, relabeled, and the delete
		// entry stay visible.
		View view = LayoutInflater.from(this).inflate(R.layout.chat_item_copy_delete_menu,null);
		reName = view.findViewById(R.id.chat_copy_menu);
		reName.setText("重命名");
		delete = view.findViewById(R.id.chat_delete_menu);
		share = view.findViewById(R.id.chat_share_menu);
		share.setVisibility(View.GONE);

		load = view.findViewById(R.id.chat_load_menu);
		load.setVisibility(View.GONE);

		revoke = view.findViewById(R.id.chat_revoke_menu);
		revoke.setVisibility(View.GONE);

		chat_forward_menu = view.findViewById(R.id.chat_forward_menu);
		chat_forward_menu.setVisibility(View.GONE);

		line_cut =  view.findViewById(R.id.line_cut);
		line_1 =  view.findViewById(R.id.line_1);
		line_1.setVisibility(View.GONE);

		line_2 =  view.findViewById(R.id.line_2);
		line_2.setVisibility(View.GONE);

		line_3 =  view.findViewById(R.id.line_3);
		line_3.setVisibility(View.GONE);

		line_forward =  view.findViewById(R.id.line_forward);
		line_forward.setVisibility(View.GONE);

		// Measuring before the first show gives the menu size, because a WRAP_CONTENT popup has no
		// size until it is laid out.
		view.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		popupWidth = view.getMeasuredWidth();
		popupHeight = view.getMeasuredHeight();
		copyOrDeletePopupWindow = new PopupWindow(view,
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		//加上这两句，点击空白处可以取消占击事件
		copyOrDeletePopupWindow.setOutsideTouchable(true);
		copyOrDeletePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


	}


	/**
	 * 设置添加屏幕的背景透明度popupwindow后面的背景
	 *
	 * @param
	 */
	public void backgroundAlpha(float bgAlpha) {
		// Changes the alpha of the whole activity window to dim it behind a popup; 1f restores it.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	private void initListners() {
		back_malls.setOnClickListener(this);
		add_sort.setOnClickListener(this);
		cancel_add.setOnClickListener(this);
		confirm_add.setOnClickListener(this);
		sortChildListView.setOnItemClickListener(this);

		sort_listview.setOnItemLongClickListener(this);
		// Child taps are only handled when the caller passed from=publish; then a child tap
		// returns the choice as the activity result.
		if("publish".equals(getIntent().getStringExtra("from"))){
			sort_listview.setOnChildClickListener(this);
		}
		confirm_child_sort.setOnClickListener(this);

		reName.setOnClickListener(this);
		delete.setOnClickListener(this);
		cancle_delete.setOnClickListener(this);
		confirm_delete.setOnClickListener(this);
		close_child_sort.setOnClickListener(this);
	}

	private void initData() {
		// Load the groups with an 8000 ms connect timeout and up to 5 retries; the reply arrives
		// in DealData as STATUS_GET_SORT.
		RequestParams requestParams = new RequestParams(sortUrl);
		requestParams.setConnectTimeout(8000);
		requestParams.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(this, STATUS_GET_SORT, SortEntity.class, requestParams, this);
		HttpUtils.getInstance().newPostEntity(postEntity);
	}

	/**
	 * 按钮的点击事件
	 *
	 * @param v
	 */

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_malls:
				finish();
				break;
			case R.id.add_sort://添加新的分类
				isAdd = true;
				pop_name.setText("添加分类");
				edit_name.setText("");
				edit_name.setHint("1~5个字符");
				// Creates the popup only when none is showing, so repeated taps do not stack
				// windows.
				if (addPopwindow == null || !addPopwindow.isShowing()) {

					addPopwindow = PopupWindowUtils.popupWindow(add_sort, popDeleteView,this);

				}

				break;
			case R.id.cancel_add:
				if (addPopwindow != null && addPopwindow.isShowing()) {
					addPopwindow.dismiss();
				}
				break;
			case R.id.close_select_address:
				if (addCildPopupWindow != null && addCildPopupWindow.isShowing()) {
					addCildPopupWindow.dismiss();
				}
				break;
			case R.id.confirm_add://确认添加
				sortName = edit_name.getText().toString();
				if (TextUtils.isEmpty(sortName)) {
					ToastTools.show(this, "新分类名字不能为空");
				} else {
					// Anchored pattern: every character must be a CJK ideograph in the basic
					// range, an ASCII letter, a digit, an underscore or an asterisk. Example:
					// "衣服_1" passes, while "a b" fails on the space.
					String regex = "^([\\u4e00-\\u9fa5a-zA-Z0-9]|[\\u4e00-\\u9fa5a-zA-Z0-9\\d]|[\\u4e00-\\u9fa5a-zA-Z0-9\\d\\_*])+$";
					Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
					Matcher matcher = pattern.matcher(sortName);
					if (matcher.find()) {
						// The same confirm button sends either an add request or a rename of
						// currentGroupDelete.
						if(isAdd){
							getDataFromNet("",STATUS_ADD_SORT, AddSortEntity.class);
						}else{
							//重命名
							getDataFromNet("", STATUS_RENAME_GROUP, RenameGroupEntity.class);
						}
					} else {
						Toast.makeText(this, "请输入合法字符，备注只能由数字、汉字、字母和下划线组成", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id.confirm_child_sort:
				if (addCildPopupWindow != null && addCildPopupWindow.isShowing()) {
					addCildPopupWindow.dismiss();
				}
				// Blocks the request when any group, not only the target group, already holds a
				// relation with the chosen layer.
				for (int i = 0; i < child.size(); i++) {
					List<SortRelations> sortRelationsList = child.get(i);
					for (int j = 0; j < sortRelationsList.size(); j++) {
							if(confirmSortChildResInfo.getLayer().equals(sortRelationsList.get(j).getCategoryLayer())){
								ToastTools.show(this,"不能有两个相同的子类");
								return;
							}
					}
				}
				getDataFromNet("",STATUS_CHILD_SORT,AddChildSortEntity.class);
				break;
			case R.id.chat_copy_menu:
				if (copyOrDeletePopupWindow!=null&& copyOrDeletePopupWindow.isShowing()) {
					copyOrDeletePopupWindow.dismiss();
				}
				// Rename prefills the long-pressed group's current name and opens a new popup
				// window.
				isAdd = false;
				pop_name.setText("重命名");
				edit_name.setText(currentGroupDelete.getName());
				edit_name.setHint("1~5个字符");
				addPopwindow = PopupWindowUtils.popupWindow(add_sort, popDeleteView,this);

				break;
			case R.id.chat_delete_menu:
				isGroup = true;
				if (copyOrDeletePopupWindow!=null&& copyOrDeletePopupWindow.isShowing()) {
					copyOrDeletePopupWindow.dismiss();
				}
				if(deleteSortWindow==null||!deleteSortWindow.isShowing()){
					delteSort();
				}
				break;
			case R.id.cancle_delete:
				if(deleteSortWindow!=null&&deleteSortWindow.isShowing()){
					deleteSortWindow.dismiss();
				}
				break;
			case R.id.confirm_delete:
				// A group is deleted only when its relation list is empty. The index comes from
				// indexOf, so child is read at the group's current position.
				if(isGroup){
					int index = group.indexOf(currentGroupDelete);
					List<SortRelations> sortRelationsList = child.get(index);
					if(sortRelationsList!=null&&!sortRelationsList.isEmpty()){
						if(deleteSortWindow!=null&&deleteSortWindow.isShowing()){
							deleteSortWindow.dismiss();
						}
						ToastTools.show(this,"这个分类下边还有子类哦，请先删除子类");
					}else{
						getDataFromNet("",STATTUS_DELETE_GROUP,DeleteGroupEntity.class);
					}
				}else{
					// A child delete needs currentChild, which deleteChildSort sets.
					if(currentChild!=null){
						getDataFromNet("",STATTUS_DELETE_CHILD,DeleteChildEntity.class);
					}

				}
				break;
		}
	}

	/**
	 * 处理网络请求返回的数据
	 *
	 * @param t
	 * @param status
	 */
	@Override
	protected void DealData(Object t, int status) {
		// A null reply leaves all lists and popups unchanged.
		if (t == null) {
			return;
		}
		switch (status) {
			case STATUS_GET_SORT:
				SortEntity sortEntity = (SortEntity) t;
				int addressState = sortEntity.getState();
				// State -1 means server busy, state 1 shows the server's message, and any other
				// state is treated as success.
				switch (addressState) {
					case -1:
						ToastTools.show(this, "服务器繁忙");
						break;
					case 1:
						ToastTools.show(this, sortEntity.getStateInfo());
						break;
					default:
						List<SortResInfo> resInfo = sortEntity.getResInfo();
						// The server order is reversed in place before appending. Example: [A,B,C]
						// is shown as C,B,A. Appending to the existing lists means only the single
						// load from onCreate keeps them free of duplicates.
						Collections.reverse(resInfo);
						for (SortResInfo sortResInfo : resInfo) {
							group.add(sortResInfo);
							child.add(sortResInfo.getRelations());
						}
						// The adapter is created lazily on the first data; setOnclicked registers
						// this activity for the add-child and delete-child callbacks.
						if (addSortAdapter == null) {
							addSortAdapter = new SortAdapter(this, group, child);
							sort_listview.setAdapter(addSortAdapter);
							addSortAdapter.setOnclicked(this);
						} else {
							addSortAdapter.notifyDataSetChanged();
						}
						break;
				}
				break;
			case STATTUS_DELETE_GROUP:
				if (deleteSortWindow!=null&& deleteSortWindow.isShowing()) {
					deleteSortWindow.dismiss();
				}
				// The index is read before the group is removed, so the matching child list is
				// taken from the same position.
				int indexGroup = group.indexOf(currentGroupDelete);
				child.remove(indexGroup);
				group.remove(currentGroupDelete);
				addSortAdapter.notifyDataSetChanged();
				break;
			case STATUS_ADD_SORT:
				AddSortEntity addSortEntity = (AddSortEntity) t;
				SortResInfo addSort = addSortEntity.getResInfo();
				if (addSort == null) {
					ToastTools.show(this, "添加失败");
					break;
				}
				if (addPopwindow != null && addPopwindow.isShowing()) {
					addPopwindow.dismiss();
				}
				// The new group goes to the top with an empty child list, keeping group and child
				// parallel.
				group.add(0, addSort);
				child.add(0, new ArrayList<SortRelations>());
				if (addSortAdapter == null) {
					addSortAdapter = new SortAdapter(this, group, child);
					sort_listview.setAdapter(addSortAdapter);
					addSortAdapter.setOnclicked(this);
				} else {
					addSortAdapter.notifyDataSetChanged();
				}
				break;
			case STAUS_GET_CHILD_SORT_Next:
				hasNext = true;
				if(handleGetChildData((SortChildEntity) t, true)){
					return;
				}
				break;
			case STAUS_GET_CHILD_SORT_FIRST_NEXT:
				hasNext = true;
				// The root tab "选择分类" gets the first-level URL as its childUrl entry.
				// handleGetChildData then adds the "请选择" placeholder, giving tabs [选择分类, 请选择] and
				// childUrl [url, url].
				SortChildEntity sortChildEntityFirst = (SortChildEntity) t;
				TabLayout.Tab addTab = getTab("选择分类", getChildFirstSortUrl);
				addTab.select();
				if(handleGetChildData(sortChildEntityFirst, true)){
					return;
				}
				break;
			case STAUS_GET_CHILD_SORT_CURRENT:
				hasNext = true;
				if(handleGetChildData((SortChildEntity) t, false)){
					return;
				}
				break;
			case STAUS_GET_CHILD_SORT_FIRST_CURRENT:
				hasNext = true;
				if(handleGetChildData((SortChildEntity) t, false)){
					return;
				}
				break;
			case STATUS_CHILD_SORT:
				AddChildSortEntity addChildSortEntity = (AddChildSortEntity) t;
				SortRelations resInfoRelation = addChildSortEntity.getResInfo();
				// The returned relation is put at the front of the group chosen in addChildSort.
				child.get(currentGroupPosition).add(0,resInfoRelation);
				addSortAdapter.notifyDataSetChanged();
				break;
			case STATTUS_DELETE_CHILD:
				if (deleteSortWindow!=null&& deleteSortWindow.isShowing()) {
					deleteSortWindow.dismiss();
				}
				child.get(currentGroupPosition).remove(currentChild);
				addSortAdapter.notifyDataSetChanged();
				break;
			case STATUS_RENAME_GROUP:
				if (addPopwindow != null && addPopwindow.isShowing()) {
					addPopwindow.dismiss();
				}
				// Only the local name is updated; the list is not reloaded from the server.
				currentGroupDelete.setName(sortName);
				addSortAdapter.notifyDataSetChanged();
				break;
		}
	}

	/**
	 * Disables confirm_child_sort while a level is handled. An empty reply marks a leaf: hasNext
	 * becomes false, confirm is enabled again, and true is returned. Otherwise the new list
	 * replaces sortResInfos, a placeholder tab is added for NEXT replies, and for CURRENT replies
	 * the item whose layer matches the selected tab is highlighted.
	 */
	private boolean handleGetChildData(SortChildEntity sortChildEntityFirst,boolean addTab){
		confirm_child_sort.setClickable(false);
		confirm_child_sort.setAlpha(0.5f);
		List<SortChildResInfo> childSortResInfo = sortChildEntityFirst.getResInfo();
		if (childSortResInfo == null || childSortResInfo.isEmpty()) {
			hasNext = false;
			confirm_child_sort.setClickable(true);
			confirm_child_sort.setAlpha(1);
			return true;
		}else {
			sortResInfos.clear();
			sortResInfos = childSortResInfo;
			if(addTab){
				TabLayout.Tab requestTab = getTab("请选择", "");
				requestTab.select();
			}

			if (sortChildAdapter == null) {
				sortChildAdapter = new SortChildAdapter(SetUpSortsActivity.this, sortResInfos);
				sortChildListView.setAdapter(sortChildAdapter);
			} else {
				sortChildAdapter.setList(sortResInfos);
				int selectIndex = -1;
				if (!addTab){
					// Tab 0 is mapped to tab 1, because the first-level list is shown for both.
					// Example: tabs [选择分类, 手机(L1), 请选择]; tapping tab 1 reloads the first level and
					// highlights the item with layer L1.
					selectIndex = getIndex(sortResInfos,childUrl.get(tab_showselect.getSelectedTabPosition()==0?(tab_showselect.getSelectedTabPosition()+1):tab_showselect.getSelectedTabPosition()));
				}
				sortChildAdapter.setSelectItem(selectIndex);
				sortChildAdapter.notifyDataSetChanged();
				// Scrolls to the top first, then to the highlighted item when one was found.
				sortChildListView.setSelection(0);
				if(selectIndex!=-1){
					sortChildListView.setSelection(selectIndex);
				}
			}
			return false;
		}
	}

	@Override
	public void addChildSort(SortResInfo sortResInfo,int groupPosition) {
		if(NoDoubleClickUtils.isDoubleClick()){
			return;
		}
		currentGroup = sortResInfo;
		currentGroupPosition = groupPosition;
		positionList = new ArrayList<>();
		childUrl = new ArrayList<>();
		tab_showselect.removeAllTabs();
		showAddressPop(true);
		getDataFromNet("", STAUS_GET_CHILD_SORT_FIRST_NEXT, SortChildEntity.class);

	}

	@Override
	public void deleteChildSort(SortRelations sortRelations,int groupPosition) {
		if(NoDoubleClickUtils.isDoubleClick()){
			return;
		}
		currentChild = sortRelations;
		currentGroupPosition = groupPosition;
		isGroup = false;
		if(deleteSortWindow==null||!deleteSortWindow.isShowing()){
			delteSort();
		}
	}

	/**
	 * url is used only as cateLayer for child-level requests; other statuses read their ids and
	 * names from fields set earlier. An unknown status sends nothing. claaObj is the entity class
	 * the reply is parsed into before DealData receives it.
	 */
	private void getDataFromNet(String url, int status, Class claaObj) {
		RequestParams requestParams;
		switch (status) {
			case STATUS_ADD_SORT:
				requestParams = new RequestParams(addSortUrl);
				requestParams.addBodyParameter("catename", sortName);
				break;
			case STAUS_GET_CHILD_SORT_FIRST_CURRENT:
			case STAUS_GET_CHILD_SORT_FIRST_NEXT:
				requestParams = new RequestParams(getChildFirstSortUrl);
				break;
			case STAUS_GET_CHILD_SORT_CURRENT:
			case STAUS_GET_CHILD_SORT_Next:
				requestParams = new RequestParams(getChildtUrl);
				requestParams.addBodyParameter("cateLayer", url);
				break;
			case STATUS_CHILD_SORT:
				requestParams = new RequestParams(addChildtUrl);
				requestParams.addBodyParameter("storeCateId",currentGroup.getId()+"");
				requestParams.addBodyParameter("categoryLayer",confirmSortChildResInfo.getLayer());
				break;
			case STATTUS_DELETE_CHILD:
				requestParams = new RequestParams(deleteChildtUrl);
				requestParams.addBodyParameter("storeCateReltId",currentChild.getId()+"");
				break;
			case STATUS_RENAME_GROUP:
				requestParams = new RequestParams(editeGrouptUrl);
				requestParams.addBodyParameter("storeCateId",currentGroupDelete.getId()+"");
				requestParams.addBodyParameter("catename",sortName);
				break;
			case STATTUS_DELETE_GROUP:
				requestParams = new RequestParams(deleteGrouptUrl);
				requestParams.addBodyParameter("storeCateId",currentGroupDelete.getId()+"");
				break;
			default:
				requestParams = null;
		}
		if(requestParams==null){
			return;
		}
		requestParams.setConnectTimeout(8000);
		requestParams.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(this, status, claaObj, requestParams, this);
		HttpUtils.getInstance().newPostEntity(postEntity);
	}

	/**
	 * Adds a tab with a TextView label, selects it, and records its layer in childUrl. An empty
	 * url repeats the last layer so the list stays one entry per tab; if childUrl is still empty,
	 * nothing is recorded.
	 */
	private TabLayout.Tab getTab(String text,String url){
		TextView textView = new TextView(this);
		textView.setText(text);
		textView.setTextColor(getResources().getColorStateList(R.color.add_child));
		TabLayout.Tab requestTab = tab_showselect.newTab();
		requestTab.setCustomView(textView);
		tab_showselect.addTab(requestTab);
		requestTab.select();
		int position = requestTab.getPosition();
		if(TextUtils.isEmpty(url)){
			if(!childUrl.isEmpty()){
				String urlBeForce = childUrl.get(childUrl.size() - 1);
				childUrl.add(urlBeForce);
			}
		}else{
			childUrl.add(url);
		}
		View customView = (View) requestTab.getCustomView().getParent();
		// The tag holds the tab's position at creation. Tabs are only removed from the end, so the
		// tag stays equal to the tab's current position.
		customView.setTag(position);
		customView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(NoDoubleClickUtils.isDoubleClick()){
					return;
				}
				positionList.clear();
				int tabPos = (int) v.getTag();
				TabLayout.Tab tabAt = tab_showselect.getTabAt(tabPos);
				if(tabAt!=null){
					tabAt.select();
				}
				if(tabPos!=tab_showselect.getTabCount()){
					// Marks every tab after the tapped one for removal when the user next picks an
					// item.
					for (int i = tabPos+1;i<tab_showselect.getTabCount();i++){
						positionList.add(0,i);
					}
				}
				//疯狂bug 时刻注意，疯狂bug
				//位于第一个的时候
				if (tabPos==0) {
					getDataFromNet("", STAUS_GET_CHILD_SORT_FIRST_CURRENT, SortChildEntity.class);
				}else if(tabPos==tab_showselect.getTabCount()){
					//点击最后一个
					getDataFromNet(childUrl.get(tabPos), STAUS_GET_CHILD_SORT_CURRENT, SortChildEntity.class);
				}else {
					// Tabs 0 and 1 both show the first level. A later tab reloads the layer of the
					// tab before it, which is the list its own item came from. Example: tab 2 (L2)
					// loads the children of childUrl[1]=L1.
					if(tabPos == 1){
						getDataFromNet("", STAUS_GET_CHILD_SORT_FIRST_CURRENT, SortChildEntity.class);
					}else {
						getDataFromNet(childUrl.get(tabPos-1), STAUS_GET_CHILD_SORT_CURRENT, SortChildEntity.class);
					}
				}
			}
		});
		return requestTab;
	}

	/**
	 * Linear search for the first item whose layer equals uel; returns -1 when there is no match
	 * or the list is empty.
	 */
	public int  getIndex(List<SortChildResInfo> sortChildResInfos, String uel) {
		int index = -1 ;
		for (int i = 0;i<=sortChildResInfos.size()-1;i++){
			SortChildResInfo sortChildResInfo = sortChildResInfos.get(i);
			if(sortChildResInfo.getLayer().equals(uel)){
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * 分类item的点击事件
	 *
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Ignores a rapid second tap before any tab or request state changes.
		if(NoDoubleClickUtils.isDoubleClick()){
			return;
		}
		confirmSortChildResInfo = sortResInfos.get(position);
		if(hasNext){
			// Drops the tabs marked by a tab tap, removing them in descending order so each index
			// stays valid.
			if(positionList!=null&&!positionList.isEmpty()){
				for (int currentPos:positionList) {
					tab_showselect.removeTabAt(currentPos);
					childUrl.remove(currentPos);
				}
				positionList.clear();
			}
			// Removes the trailing tab (normally the "请选择" placeholder) unless only the root tab
			// is left. Example: [选择分类, 请选择] becomes [选择分类], then gets 手机 added, and the reply
			// appends a new placeholder.
			int childPos = tab_showselect.getTabCount() - 1;//减一是因为有一个hit的tab：请选择
			if (childPos!=0) {
				tab_showselect.removeTabAt(childPos);
				childUrl.remove(childPos);
			}
			getTab(confirmSortChildResInfo.getText(), confirmSortChildResInfo.getLayer());
			getDataFromNet(confirmSortChildResInfo.getLayer(), STAUS_GET_CHILD_SORT_Next, SortChildEntity.class);
		}else {
			// At a leaf level no tab is added; the last tab is relabeled to the newly chosen
			// sibling.
			int childLastIndex = tab_showselect.getTabCount() - 1;
			TabLayout.Tab tab = tab_showselect.getTabAt(childLastIndex);
			if(tab!=null){
				TextView customView = (TextView) tab.getCustomView();
				if(customView!=null){
					customView.setText(confirmSortChildResInfo.getText());
				}
				tab.select();
			}
			ToastTools.show(this,"没有下一级了");
		}

		// The tapped row is highlighted in both branches.
		sortChildAdapter.setSelectItem(position);
		sortChildAdapter.notifyDataSetChanged();
	}

	/**
	 * 网络请求失败
	 */
	@Override
	protected void connectFailed() {
		// Shows one generic toast for any failed request; the lists and any open popups stay as
		// they were.
		ToastTools.show(this, "联网失败");
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Only group rows open the menu, and returning true consumes the press; child rows return
		// false so normal handling continues.
		if (ExpandableListView.getPackedPositionType(id)==ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
			// 列表位置包含已展开的子类，需换算成分组位置
			long packedPos = ((ExpandableListView) parent).getExpandableListPosition(position);
			currentGroupDelete = group.get(ExpandableListView.getPackedPositionGroup(packedPos));
			int[] location = new int[2];
			// 获取长按条目在屏幕上的坐标
			view.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			// The menu is centered horizontally on the row and placed half a row height above the
			// row's top edge.
			copyOrDeletePopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
					x + view.getWidth() / 2 - popupWidth / 2,
					y - view.getHeight() / 2);
			return true;
		}else {
			return false;
		}
	}

	public void delteSort() {
		// A new 260 dp wide window is made on each call around the shared confirm view, and the
		// screen is dimmed to 0.6 until it is dismissed.
		deleteSortWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this,260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		deleteSortWindow.setBackgroundDrawable(new BitmapDrawable());
		deleteSortWindow.showAtLocation(add_sort, Gravity.CENTER, 0, 0);
		deleteSortWindow.setFocusable(true);
		deleteSortWindow.setOutsideTouchable(true);
		backgroundAlpha(0.6f);
		deleteSortWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);

			}
		});

	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// The launching intent is reused to carry the group id and the child's layer and name back
		// as the result, then the activity closes.
		Intent intent = getIntent();
		intent.putExtra("groupId",group.get(groupPosition).getId());
		SortRelations r = child.get(groupPosition).get(childPosition);
		intent.putExtra("categoryLayer",r.getCategoryLayer());
		intent.putExtra("name",r.getCategoryName());
		setResult(RESULT_OK,intent);
		finish();
		return true;
	}

}
