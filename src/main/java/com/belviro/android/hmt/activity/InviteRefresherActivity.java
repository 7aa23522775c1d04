/*
 * Lets the user pick friends from a locally stored, grouped contact list and invite them to the
 * custom group whose id arrives as the "groupId" intent extra. The expandable-list adapter's
 * constructor loads the groups, their friends and the existing members from the database, and
 * fills the shared selection state that every listener then reads and writes. Checking a friend
 * updates selectMap and appends the friend to data and to the horizontal avatar strip, which must
 * stay index-aligned. Typing swaps in a flat search list whose picks are merged into the main
 * selection by the join button. The done button sends the checked names, and inviteSuccess or
 * inviteDefault closes the screen.
 */
package com.belviro.android.hmt.activity;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.adapter.InviteGridAdapter;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.entity.NewCustomGroupMemberEntivity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.hmt.util.SelectorUtils;
import com.belviro.android.mall.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class InviteRefresherActivity extends BaseActivity implements
		View.OnClickListener {

	private InviteRefresherAdapter inviteRefresherAdapter;

	private LinearLayout lyBack;
	private TextView tvTop;
	private ImageView imgRight;
	private TextView tvRight;

	private SelectorUtils selectorUtils;
	/**
	 * Keyed by group position; each list runs parallel to the friend list for the same key in
	 * mapFriends, so selectMap.get(g).get(c) is the checked state of mapFriends.get(g).get(c).
	 */
	private HashMap<Integer, List<Boolean>> selectMap;
	private EditText etSearch;
	private ImageView ivSearch;

	/**
	 * Selected friends in selection order; index i here must match item i in gridAdapter, because
	 * removals use the same index on both.
	 */
	private List<ContactPersonFriend> data = new ArrayList<>();
	// 用于选择人的list
	private ExpandableListView expandableListView;
	private ListView listView;
	/**
	 * Holds the live instance; onDestroy clears it only when it still points at this object, so a
	 * newer instance is not cleared by an older one being destroyed.
	 */
	public static InviteRefresherActivity inviteRefresherActivity;
	private DbManager db;
	private List<ContactPersonFriendGroup> listGroups;
	/**
	 * Keyed by group position 0..n-1 (not by the database group id), which getChildrenCount relies
	 * on when it compares the map size with a position.
	 */
	private Map<Integer, List<ContactPersonFriend>> mapFriends;
	private FrameLayout flSearch;
	/**
	 * Current search results; positions in this list are the keys of both search selection maps.
	 */
	private List<ContactPersonFriend> allFriendList;
	private Button btJoin;
	private SearchFriendAdapter searchFriendAdapter;
	private Map<Integer, Boolean> searchSeclectMap; // 从本地选过的
	private Map<Integer, Boolean> searchSeclectMap2; // 正在选择的
	private List<String> userIds;
	private List<NewCustomGroupMemberEntivity> customGroupMembers;
	
	private int groupId;
	private TextView tvSearch;
	private InviteGridAdapter gridAdapter;
	private MyRecyclerView recyclerViewSelect;

	private boolean isList = false;
	/**
	 * Names of people already in the target group; isContainFriend checks against this list, and
	 * those rows cannot be selected.
	 */
	private List<String> customGroupMemUserIds;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_invite_refresher);
		findViewById(R.id.ly_more).setVisibility(View.INVISIBLE);
		inviteRefresherActivity = this;
		db = Dbutils.getInstance().getDM();

		selectorUtils = new SelectorUtils(this);
		// These collections must exist before initData, because the adapter constructor built
		// there fills selectMap and customGroupMemUserIds.
		selectMap = new HashMap<>();
		searchSeclectMap = new HashMap<>();
		searchSeclectMap2 = new HashMap<>();
		userIds = new ArrayList<>();
		customGroupMembers = new ArrayList<>();
		customGroupMemUserIds = new ArrayList<>();

		expandableListView = (ExpandableListView) findViewById(R.id.exlv_friend);
		expandableListView.setGroupIndicator(null);
		listView = (ListView) findViewById(R.id.lv_friend);

		lyBack = (LinearLayout) findViewById(R.id.ly_back);
		tvTop = (TextView) findViewById(R.id.top_tv_title);
		imgRight = (ImageView) findViewById(R.id.top_iv_add);
		tvRight = (TextView) findViewById(R.id.top_tv_right);
		etSearch = (EditText) findViewById(R.id.et_search);
		ivSearch = (ImageView) findViewById(R.id.iv_search);
		btJoin = (Button) findViewById(R.id.bt_join);
		flSearch = (FrameLayout) findViewById(R.id.fl_search);
		tvSearch = (TextView) findViewById(R.id.tvSC);
		recyclerViewSelect = (MyRecyclerView) findViewById(R.id.recyclerViewSelect);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerViewSelect.setLayoutManager(linearLayoutManager);
		gridAdapter = new InviteGridAdapter(this);
		recyclerViewSelect.setAdapter(gridAdapter);

		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (inviteRefresherActivity == this) {
			inviteRefresherActivity = null;
		}
	}

	public void initData() {

		groupId = getIntent().getIntExtra("groupId", 0);
		tvTop.setText("邀请新成员");
		imgRight.setVisibility(View.GONE);
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setText("完成");
		// The dimmed color goes with the disabled state; the listeners below restore full white
		// whenever the avatar strip is non-empty.
		tvRight.setTextColor(Color.parseColor("#88ffffff"));
		tvRight.setEnabled(false);

		btJoin.setOnClickListener(this);

		tvRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Rebuilt on every tap so that names from an earlier tap do not pile up; a
				// friend's name is sent as the user id.
				userIds = new ArrayList<>();
				Iterator<Map.Entry<Integer, List<Boolean>>> entries = selectMap
						.entrySet().iterator();
				while (entries.hasNext()) {
					Map.Entry<Integer, List<Boolean>> entry = entries.next();
					Integer p = entry.getKey();
					List<Boolean> lb = selectMap.get(p);
					for (int i = 0; i < lb.size(); i++) {
						if (lb.get(i)) {
							String friendName = mapFriends.get(p).get(i)
									.getFriendName();
							userIds.add(friendName);
						}
					}
				}

				if (userIds == null || userIds.size() <= 0) {
					Toast.makeText(InviteRefresherActivity.this, "未选择好友",
							Toast.LENGTH_SHORT).show();
				} else {
					showLoadingPop("");
					// Passes the group id and the collected names together with their parameter
					// types, in the same order as the values.
					CallUtils.sendClient("CustomGroupAction", "inviteMember",
							new Class[] { Integer.class, List.class },
							new Object[] { groupId, userIds },
							InviteRefresherActivity.this);
				}

			}
		});
		lyBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		inviteRefresherAdapter = new InviteRefresherAdapter();
		expandableListView.setAdapter(inviteRefresherAdapter);
		expandableListView
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

					@Override
					public boolean onChildClick(ExpandableListView arg0,
							View arg1, int arg2, int arg3, long arg4) {

						ContactPersonFriend childData = (ContactPersonFriend) arg0
								.getExpandableListAdapter().getChild(arg2,
										arg3);
						isContainFriend(childData.getFriendName());
						// Existing members are ignored; returning false leaves the click to the
						// list's default handling.
						if (isContainFriend(childData.getFriendName()))
							return false;
						// The tag is the Holder set in getChildView, so the checkbox can be
						// flipped directly without rebinding the row.
						Holder holder = (Holder) arg1.getTag();
						if (selectMap.get(arg2).get(arg3)) {
							holder.ckSelect.setChecked(false);
							// Matches the same friend entry, removing it from data and from the
							// avatar strip at the same index.
							for (int i = 0; i < data.size(); i++) {
								if (mapFriends.get(arg2).get(arg3) == data.get(i)) {
									data.remove(i);
									gridAdapter.removeItem(i);
									break;
								}
							}
						} else {
							holder.ckSelect.setChecked(true);
							data.add(mapFriends.get(arg2).get(arg3));
							gridAdapter.addItem(mapFriends
									.get(arg2).get(arg3).getImgUrl());
							// Scrolls the strip to the avatar just appended at the end.
							recyclerViewSelect.smoothScrollToPosition(data
									.size() - 1);
						}

						// Writes the new checkbox state back so that recycled rows and the done
						// button see the same selection.
						selectMap.get(arg2).set(arg3, holder.ckSelect.isChecked());
						// The done label carries the strip count, e.g. three selected avatars give
						// "完成(3)", and the button is enabled only while the count is above zero.
						if (gridAdapter.getItemCount() == 0) {
							tvRight.setEnabled(false);
							tvRight.setText("完成");
							tvRight.setTextColor(Color.parseColor("#88ffffff"));
						} else {
							tvRight.setEnabled(true);
							tvRight.setText("完成" + "("
									+ gridAdapter.getItemCount() + ")");
							tvRight.setTextColor(Color.parseColor("#ffffff"));

						}
						return false;
					}
				});

		etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				// The search icon is hidden while the field has focus and shown again when focus
				// leaves it.
				if (arg1) {
					ivSearch.setVisibility(View.GONE);
				} else {
					ivSearch.setVisibility(View.VISIBLE);
				}
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
									  int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// Both maps are keyed by position in the previous result list, so they are emptied
				// before every new query.
				searchSeclectMap.clear();
				searchSeclectMap2.clear();
				// Clearing the text returns to the grouped list; any other text switches to the
				// flat result list.
				if (arg0 != null && "".equals(arg0.toString())) {
					isList = false;
					flSearch.setVisibility(View.GONE);
					expandableListView.setVisibility(View.VISIBLE);

				} else {
					isList = true;
					flSearch.setVisibility(View.VISIBLE);
					expandableListView.setVisibility(View.GONE);
					// For example, "li" finds this user's friends whose friendName or markName
					// contains "li"; a null result means the query failed, and the previous
					// results stay in place.
					List<ContactPersonFriend> result = getFriendList(arg0.toString());
					if (result == null)
						return;
					allFriendList = result;
					// Marks result positions that are already checked in the grouped list, so
					// their rows show as selected.
					addSearchSelect(allFriendList);
					// The adapter is created on the first non-empty search and only notified after
					// that; it always reads allFriendList.
					if (searchFriendAdapter == null) {
						searchFriendAdapter = new SearchFriendAdapter();
						listView.setAdapter(searchFriendAdapter);
					} else {
						searchFriendAdapter.notifyDataSetChanged();
					}

					if (allFriendList.size() > 0) {
						tvSearch.setVisibility(View.GONE);
						btJoin.setVisibility(View.VISIBLE);
					} else {
						tvSearch.setVisibility(View.VISIBLE);
						SpannableStringBuilder style = new SpannableStringBuilder(
								"没有“" + arg0.toString() + "”相关的本地结果");// 设置颜色
						// The span covers the quoted query including both quote marks: for "ab"
						// the start is 2 and the end is 3 + 2 + 1 = 6, so characters 2 to 5 are
						// colored.
						style.setSpan(
								new ForegroundColorSpan(Color.parseColor("#4c93fd")),
								2,
								3 + arg0.toString().length() + 1,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						tvSearch.setText(style);

						btJoin.setVisibility(View.GONE);
					}
				}

				// Hides the no-result message once the field is empty again.
				if (arg0.toString().length() == 0) {
					tvSearch.setVisibility(View.GONE);
				}
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				ContactPersonFriend lv2childData = (ContactPersonFriend) arg0
						.getAdapter().getItem(arg2);

				isContainFriend(lv2childData.getFriendName());
				if (isContainFriend(lv2childData.getFriendName()))
					return;
				Holder viewHolder = (Holder) arg1.getTag();
				// An empty label means the row is neither a member nor already selected; only such
				// rows toggle their pending pick in searchSeclectMap2, and a missing entry counts
				// as unpicked, so the first tap selects the row.
				if (TextUtils.isEmpty(viewHolder.isType.getText().toString())) {
					// 点击的不是已加入的
					if (searchSeclectMap2.get(arg2) != null) {
						searchSeclectMap2.put(arg2, !searchSeclectMap2.get(arg2));
						if (searchSeclectMap2.get(arg2)) {
							viewHolder.rlBack.setBackgroundColor(Color
									.parseColor("#e8e8e8"));
						} else {
							viewHolder.rlBack.setBackgroundColor(Color
									.parseColor("#ffffff"));
						}
					} else {
						viewHolder.rlBack.setBackgroundColor(Color
								.parseColor("#e8e8e8"));
						searchSeclectMap2.put(arg2, true);

					}
				}

				// Search picks do not touch the avatar strip until the join button merges them, so
				// this count reflects only the grouped-list selection.
				if (gridAdapter.getItemCount() == 0) {
					tvRight.setEnabled(false);
					tvRight.setText("完成");
					tvRight.setTextColor(Color.parseColor("#88ffffff"));
				} else {
					tvRight.setEnabled(true);
					tvRight.setText("完成" + "(" + gridAdapter.getItemCount()
							+ ")");
					tvRight.setTextColor(Color.parseColor("#ffffff"));

				}
			}
		});

		gridAdapter
				.setOnItemClickListener(new InviteGridAdapter.OnItemClickListenter() {

					@Override
					public void onItemClick(View view, int position) {
						// Finds the friend with the same markName as the tapped avatar, clears its
						// flag in selectMap, and removes the same position from both data and the
						// strip; it stops at the first match.
						Iterator<Map.Entry<Integer, List<ContactPersonFriend>>> entries = mapFriends
								.entrySet().iterator();

						while (entries.hasNext()) {
							Map.Entry<Integer, List<ContactPersonFriend>> entry = entries
									.next();

							List<ContactPersonFriend> values = entry.getValue();
							for (int i = 0; i < values.size(); i++) {

								ContactPersonFriend childData = values.get(i);
								if (data.get(position).getMarkName()
										.equals(childData.getMarkName())) {
									selectMap.get(entry.getKey()).set(i, false);
									data.remove(position);

									gridAdapter.removeItem(position);

									// This adapter ignores data-set observers, so collapsing and
									// re-expanding is what makes an open group redraw its rows
									// with the updated checkbox state.
									if (expandableListView
											.isGroupExpanded(entry.getKey())) {
										expandableListView.collapseGroup(entry.getKey());
										expandableListView.expandGroup(entry.getKey());
									}
									if (gridAdapter.getItemCount() == 0) {
										tvRight.setEnabled(false);
										tvRight.setText("完成");
										tvRight.setTextColor(Color
												.parseColor("#88ffffff"));
									} else {
										tvRight.setEnabled(true);
										tvRight.setText("完成"
												+ "("
												+ gridAdapter.getItemCount()
												+ ")");
										tvRight.setTextColor(Color
												.parseColor("#ffffff"));

									}
									return;
								}

							}
						}
					}
				});

	}

	/**
	 * Can be called from any thread; the work is posted to the UI thread, which hides the loading
	 * popup, reports RESULT_OK to the caller and closes the screen.
	 */
	public void inviteSuccess(String string) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				hindLoadingPop();
				setResult(RESULT_OK);
				Toast.makeText(InviteRefresherActivity.this, "邀请成功",
						Toast.LENGTH_SHORT).show();
				finish();

			}
		});
	}

	/**
	 * Shows the given text as a toast and closes the screen without calling setResult.
	 */
	public void inviteDefault(final String reqParams) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(InviteRefresherActivity.this, reqParams,
						Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	/**
	 * Flat list of search results, drawn from allFriendList and the two search selection maps.
	 */
	class SearchFriendAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return allFriendList.size();
		}

		@Override
		public Object getItem(int position) {
			return allFriendList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Boolean isContainFriend = isContainFriend(allFriendList
					.get(position).getFriendName());

			View view = null;
			Holder viewHolder = null;
			if (convertView == null) {
				viewHolder = new Holder();
				view = View.inflate(InviteRefresherActivity.this,
						R.layout.invite_serach_lv_item, null);
				viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
				viewHolder.tvSummary = (TextView) view
						.findViewById(R.id.tv_summary);
				viewHolder.imgHead = (ImageView) view
						.findViewById(R.id.img_head);
				viewHolder.isType = (TextView) view.findViewById(R.id.isType);
				viewHolder.rlBack = (RelativeLayout) view.findViewById(R.id.rl);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (Holder) view.getTag();
			}

			// Boolean.TRUE.equals treats a missing entry as unpicked; a pending pick is drawn with
			// the grey background.
			viewHolder.rlBack.setBackgroundColor(Color.parseColor(Boolean.TRUE
					.equals(searchSeclectMap2.get(position)) ? "#e8e8e8" : "#ffffff"));
			// The label reads "已加入" for group members and "已选择" for friends already picked in the
			// grouped list; onItemClick checks this label to decide whether a tap may toggle the
			// row.
			if (isContainFriend) {
				viewHolder.isType.setText("已加入");
			} else {
				if (searchSeclectMap.get(position) != null) {
					if (searchSeclectMap.get(position)) {
						viewHolder.isType.setText("已选择");
					} else {
						viewHolder.isType.setText("");
					}

				} else {
					viewHolder.isType.setText("");
				}
			}

			viewHolder.tvName.setText(allFriendList.get(position).getMarkName());
			viewHolder.tvSummary.setText("("
					+ allFriendList.get(position).getFriendName() + ")");
			// The avatar URL is the login host followed by the friend's stored image path.
			MyImageUtils.bind(InviteRefresherActivity.this,
					viewHolder.imgHead,
					MyApplication.LOGIN_HOST
							+ allFriendList.get(position).getImgUrl(), true);
			return view;
		}

	}

	/**
	 * Merges pending search picks into the main selection: it first gathers the names picked in
	 * searchSeclectMap2, then checks every matching entry across all groups and appends it to data
	 * and to the avatar strip.
	 */
	public void addSelected() {
		List<String> listFriend = new ArrayList<>();
		for (int i = 0; i < allFriendList.size(); i++) {
			if (searchSeclectMap2.get(i) != null) {
				// An empty searchSeclectMap means nothing was selected before the search, so only
				// the pending flag decides whether a row is added.
				if (searchSeclectMap.size() == 0) {
					if (searchSeclectMap2.get(i)) {
						listFriend.add(allFriendList.get(i).getFriendName());
					}
				} else if ((!searchSeclectMap.get(i) || searchSeclectMap.get(i) == null)
						&& searchSeclectMap2.get(i)) {
					listFriend.add(allFriendList.get(i).getFriendName());
				}
			}
		}

		for (String friendId : listFriend) {
			Iterator<Map.Entry<Integer, List<ContactPersonFriend>>> entries = mapFriends
					.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry<Integer, List<ContactPersonFriend>> entry = entries
						.next();

				List<ContactPersonFriend> values = entry.getValue();
				for (int i = 0; i < values.size(); i++) {

					ContactPersonFriend childData = values.get(i);
					if (friendId.equals(childData.getFriendName())) {
						selectMap.get(entry.getKey()).set(i, true);
						data.add(childData);
						gridAdapter.addItem(childData.getImgUrl());
						recyclerViewSelect.smoothScrollToPosition(data.size() - 1);
						tvRight.setEnabled(true);
						tvRight.setText("完成" + "(" + gridAdapter.getItemCount()
								+ ")");
						tvRight.setTextColor(Color.parseColor("#ffffff"));

					}
				}
			}
		}
	}

	/**
	 * Fills searchSeclectMap for each result position with whether that friend is already checked
	 * in the grouped list; for example, with "a" selected, results ["b", "a"] give {0: false, 1:
	 * true}.
	 */
	public void addSearchSelect(List<ContactPersonFriend> tempList) {
		List<String> lv2ListData = new ArrayList<>();
		Iterator<Map.Entry<Integer, List<Boolean>>> entries = selectMap
				.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<Integer, List<Boolean>> entry = entries.next();
			List<Boolean> values = entry.getValue();
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i)) {
					lv2ListData.add(mapFriends.get(entry.getKey()).get(i)
							.getFriendName());
				}
			}
		}

		for (int i = 0; i < tempList.size(); i++) {
			ContactPersonFriend childData = tempList.get(i);
			String friendName = childData.getFriendName();
			// Positions are written only while there are selected names, so the map stays empty
			// when nothing is selected, which addSelected tests.
			for (String friendId : lv2ListData) {
				if (friendId.equals(friendName)) {
					searchSeclectMap.put(i, true);
					break;
				} else {
					searchSeclectMap.put(i, false);
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Clearing the text triggers afterTextChanged, which empties the search maps and shows the
		// grouped list again, so addSelected has to run before it.
		case R.id.bt_join:
			addSelected();
			etSearch.setText("");
			InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		}

	}

	class InviteRefresherAdapter extends BaseExpandableListAdapter {

		/**
		 * Loads every contact group of the current user and, for each group position, its friends
		 * (with avatars taken from the cached user entity when one exists) and an all-false
		 * selection list. It then loads the members of the target group. A DbException is only
		 * printed, leaving whatever was loaded before it.
		 */
		public InviteRefresherAdapter() {
			listGroups = new ArrayList<>();
			mapFriends = new HashMap<>();
			try {
				WhereBuilder b = WhereBuilder.b("userName", "=",
						NewApplication.instance.getHmtUser().getUserid());
				listGroups = db.selector(ContactPersonFriendGroup.class)
						.where(b).findAll();

				if (listGroups != null) {
					for (int i = 0; i < listGroups.size(); i++) {

						WhereBuilder b1 = WhereBuilder
								.b("userName", "=",
										NewApplication.instance.getHmtUser()
												.getUserid())
								.and("groupId", "=",
										listGroups.get(i).getGroupId());
						List<ContactPersonFriend> listFriends = db
								.selector(ContactPersonFriend.class).where(b1)
								.findAll();

						if (listFriends == null) {
							listFriends = new ArrayList<>();
						}

						for (ContactPersonFriend contactPersonFriend : listFriends) {
							UserEntity userEntity = UserEntityUtils.get(contactPersonFriend.getFriendName());
							if (userEntity != null) {
								contactPersonFriend.setImgUrl(userEntity.getHeadpic());
							}
						}
						// The key is the loop index, so group position, listGroups index and map
						// key all agree.
						mapFriends.put(i, listFriends);
						List<Boolean> lv2ListData = new ArrayList<Boolean>();
						for (int j = 0; j < listFriends.size(); j++) {
							lv2ListData.add(false);
						}

						selectMap.put(i, lv2ListData);
					}
				}

				WhereBuilder b2 = WhereBuilder
						.b("groupId", "=", groupId)
						.and("userName",
								"=",
								NewApplication.instance.getHmtUser()
										.getUserid());
				customGroupMembers = db
						.selector(NewCustomGroupMemberEntivity.class).where(b2)
						.findAll();

				if (customGroupMembers != null) {
					for (NewCustomGroupMemberEntivity entivity : customGroupMembers) {
						customGroupMemUserIds.add(entivity.getGroupMemName());
					}
				}

			} catch (DbException e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getGroupCount() {
			if (listGroups == null) {
				listGroups = new ArrayList<>();
			}
			return listGroups.size();
		}

		@Override
		public int getChildrenCount(int arg0) {
			// Because the keys are 0..n-1, a map size greater than the position means the key
			// exists.
			return mapFriends.size() > arg0 ? mapFriends.get(arg0).size() : 0;
		}

		@Override
		public Object getGroup(int arg0) {
			return null;
		}

		@Override
		public Object getChild(int arg0, int arg1) {
			// Out-of-range positions yield an empty ContactPersonFriend rather than null.
			return (mapFriends.size() > arg0 && mapFriends.get(arg0).size() > arg1) ? mapFriends
					.get(arg0).get(arg1) : new ContactPersonFriend();
		}

		@Override
		public long getGroupId(int arg0) {
			return 0;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// A new view is inflated on every call; the divider is hidden only for the first
			// group, and the count shows how many friends the group holds.
			View inflate = View.inflate(InviteRefresherActivity.this,
					R.layout.layout_group, null);

			View viewLine = inflate.findViewById(R.id.view_line);
			if (groupPosition == 0) {
				viewLine.setVisibility(View.GONE);

			}
			ImageView ivArrow = (ImageView) inflate.findViewById(R.id.arrow);
			if (isExpanded) {
				ivArrow.setImageResource(R.mipmap.expand_down);
			} else {
				ivArrow.setImageResource(R.mipmap.expand_right);
			}

			TextView groupTv = (TextView) inflate.findViewById(R.id.group_tv);
			TextView idCount = (TextView) inflate.findViewById(R.id.id_count);
			groupTv.setText(listGroups.get(groupPosition).getGroupName());
			idCount.setText(mapFriends.get(groupPosition).size() + "");
			return inflate;
		}

		@Override
		public View getChildView(final int groupPosition,
				final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {

			// Rows without a friend name produce no view.
			if (mapFriends.get(groupPosition).get(childPosition)
					.getFriendName() == null) {
				return null;
			}
			
			Boolean isContainFriend = isContainFriend(mapFriends.get(
					groupPosition).get(childPosition).getFriendName());

			
			Holder viewHolder = null;
			View view = null;

			if (convertView == null) {
				viewHolder = new Holder();
				view = View.inflate(InviteRefresherActivity.this,
						R.layout.hmt_serach_lv_item, null);
				viewHolder.ckSelect = (CheckBox) view
						.findViewById(R.id.ck_select);
				viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
				viewHolder.tvSummary = (TextView) view
						.findViewById(R.id.tv_summary);
				viewHolder.imgHead = (ImageView) view
						.findViewById(R.id.img_head);
				viewHolder.imgAdd = (ImageView) view.findViewById(R.id.img_add);
				viewHolder.imgSelect = (ImageView) view
						.findViewById(R.id.img_select);
				viewHolder.lySelect = (LinearLayout) view
						.findViewById(R.id.ly_select);
				viewHolder.imgAdd.setVisibility(View.GONE);
				view.setTag(viewHolder);// 缓存给viewHolder
			} else {
				view = convertView;
				viewHolder = (Holder) view.getTag();// 复用viewHolder
			}

			viewHolder.lySelect.setVisibility(View.VISIBLE);
			// Existing members show the fixed mark instead of a checkbox, which matches the click
			// handler ignoring them.
			if (isContainFriend) {
				viewHolder.ckSelect.setVisibility(View.GONE);
				viewHolder.imgSelect.setVisibility(View.VISIBLE);
			} else {
				viewHolder.ckSelect.setVisibility(View.VISIBLE);
				viewHolder.imgSelect.setVisibility(View.GONE);
			}

			viewHolder.ckSelect
					.setButtonDrawable(new SelectorUtils(
							InviteRefresherActivity.this).checked(
							R.mipmap.has_select, R.mipmap.no_select));
			// The check state always comes from selectMap, so a recycled row shows the state of
			// its current friend.
			viewHolder.ckSelect.setChecked(selectMap.get(groupPosition).get(
					childPosition));
			viewHolder.tvName.setText(mapFriends.get(groupPosition)
					.get(childPosition).getMarkName());
			viewHolder.tvSummary.setText(mapFriends.get(groupPosition)
					.get(childPosition).getReMark());
			ImageOptions imageOptions = new ImageOptions.Builder()
					.setImageScaleType(ImageView.ScaleType.CENTER_CROP).setCircular(true)
					.build();
			x.image().bind(
					viewHolder.imgHead,
					MyApplication.LOGIN_HOST
							+ mapFriends.get(groupPosition).get(childPosition)
									.getImgUrl(), imageOptions);
			return view;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public void onGroupExpanded(int arg0) {

		}

		@Override
		public void onGroupCollapsed(int arg0) {

		}

		@Override
		public long getCombinedChildId(long arg0, long arg1) {
			return 0;
		}

		@Override
		public long getCombinedGroupId(long arg0) {
			return 0;
		}

		/**
		 * Observers are not stored, so notifyDataSetChanged on this adapter never reaches the
		 * list.
		 */
		@Override
		public void registerDataSetObserver(DataSetObserver arg0) {

		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver arg0) {

		}

	}

	/**
	 * Shared by both adapters; each one fills only the fields its row layout contains (the search
	 * row has no checkbox, and the group row has no background or label).
	 */
	class Holder {
		public CheckBox ckSelect;
		public TextView tvName;
		public TextView tvSummary;
		public ImageView imgAdd;
		public ImageView imgHead;
		public ImageView imgSelect;
		public LinearLayout lySelect;
		public RelativeLayout rlBack;
		public TextView isType;
	}

	/**
	 * Linear scan of the member names; returns true on the first equal name, and false for a null
	 * friendId or an empty member list.
	 */
	public Boolean isContainFriend(String friendId) {
		for (String userId : customGroupMemUserIds) {
			if (userId.equals(friendId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns this user's friends whose friendName or markName contains the text, under SQL LIKE
	 * rules, so "%" and "_" typed by the user act as wildcards; any failure returns null.
	 */
	public List<ContactPersonFriend> getFriendList(String friendName) {
		String userid = NewApplication.instance.getHmtUser().getUserid();
		try {
			WhereBuilder b1 = WhereBuilder.b("userName", "=", userid);
			WhereBuilder friendNameWhere = b1.and("friendName", "LIKE", "%" + friendName
					+ "%");

			WhereBuilder b3 = WhereBuilder.b("userName", "=", userid);
			WhereBuilder b4 = b3.and("markName", "LIKE", "%" + friendName
					+ "%");

			return db.selector(ContactPersonFriend.class).where(friendNameWhere).or(b4)
					.findAll();

		} catch (DbException e) {
			e.printStackTrace();
		} catch (Throwable e) {
		}
		return null;

	}

}
