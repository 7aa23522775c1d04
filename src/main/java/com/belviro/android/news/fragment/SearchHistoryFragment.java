/*
 * Shows the search screen's two history areas. The first is a list of past search strings read
 * from the SearchNewsHistory table. The second is a grid of recent category picks from the
 * SearchClassfyHistory table, topped up with built-in defaults and cut to eight. Taps are passed
 * to the host activity through SearchInterface. getData and getHisClassfy reload from the database
 * each time the view is requested. Row deletes and the clear-all footer write to the database and
 * then call getData, so the list and footer follow the table.
 */
package com.belviro.android.news.fragment;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.news.Interface.SearchInterface;
import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.news.entity.SearchClassfyHistory;
import com.belviro.android.news.entity.SearchNewsHistory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class SearchHistoryFragment extends BaseAppFragment {
	private View mainView;
	private ListView lvHistory;
	private GridView gvContent;
	private View footView;
	private SearchInterface searchInterface;
	//相关数据库
	private DbManager dm = Dbutils.getInstance().getDM();
	/**
	 * Newest-first search rows, replaced on each getData; LvHisAdapter reads this field directly,
	 * so reassigning it is enough before a refresh.
	 */
	private List<SearchNewsHistory> historieList;

	private LvHisAdapter lvHisAdapter;
	private List<SearchClassfyHistory> classfyHistories;
	
	@Override
	public View initView() {
		// When the view was already built, it is reused and only its data reloaded, so the
		// listeners and the footer are attached just once.
		if(mainView!=null){
			getData();
			getHisClassfy();
			return mainView;
		}
		mainView = View.inflate(mActivity, R.layout.fragment_search_history, null);
		lvHistory = (ListView)mainView.findViewById(R.id.lv_history);
		gvContent = (GridView)mainView.findViewById(R.id.fl_spec_container);
		
		// The host activity must implement SearchInterface, otherwise this cast throws
		// ClassCastException.
		searchInterface = (SearchInterface) mActivity;

		lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Because the list has a footer, the ListView wraps the adapter and returns null
				// for the footer row, so the null check ignores taps on the clear-all footer.
				SearchNewsHistory item = (SearchNewsHistory) parent.getAdapter().getItem(position);
				if(item!=null){
					searchInterface.historyItemClick(item.getSearchStr());
				}
			}
		});
		
		gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SearchClassfyHistory  item = (SearchClassfyHistory) parent.getAdapter().getItem(position);
				if(item!=null){
					ClassfyEntity entity = new ClassfyEntity();
					Node node = new Node();
					// Ids are stored as strings and must be numeric or parseInt throws
					// NumberFormatException here. Example: the first default entry, chanelId "1"
					// and cateId "6", yields entity id 1 and node id 6.
					entity.setId(Integer.parseInt(item.getChanelId()));
					entity.setTitle(item.getChanelName());
					node.setId(Integer.parseInt(item.getCateId()));
					node.setName(item.getCateName());
					searchInterface.scClassfyItemClick(entity,node);
				}
			}
		});
		
		//foot
		footView = LayoutInflater.from(mActivity).inflate(R.layout.search_history_more, null);
		TextView  tv_clean_all = (TextView) footView.findViewById(R.id.tv_clean_all);
		tv_clean_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
				// Removes every search-history row; getData then finds an empty table and takes
				// this footer off the list.
				dm.delete(SearchNewsHistory.class);
				
				getData();
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		});
		// Attached before getData sets the adapter for the first time; getData removes it again
		// when there is no history.
		lvHistory.addFooterView(footView);
		getData();
		getHisClassfy();
		return mainView;
	}
	
	@Override
	public void onDetach() {
	    super.onDetach();
	    try {
	        // Clears the framework Fragment's private child manager field by reflection after
	        // detach; if the field is absent or not accessible, the error is rethrown as
	        // RuntimeException from onDetach.
	        Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
	        childFragmentManager.setAccessible(true);
	        childFragmentManager.set(this, null);

	    } catch (NoSuchFieldException e) {
	        throw new RuntimeException(e);
	    } catch (IllegalAccessException e) {
	        throw new RuntimeException(e);
	    }
	}

	private void getHisClassfy() {
		try{
			// orderBy with true sorts descending, so the most recent picks come first and are the
			// ones kept by the cut to eight.
			this.classfyHistories = dm.selector(SearchClassfyHistory.class).orderBy("date", true).findAll();
			if(classfyHistories==null){
				classfyHistories = new ArrayList<>();
			}
			List<SearchClassfyHistory> defaultHis = getDefaultHis();
			// Drops each default that compares equal to a stored pick, so the same category is not
			// shown twice; what counts as equal is decided by SearchClassfyHistory.
			for(SearchClassfyHistory s:classfyHistories){
				if(defaultHis.contains(s)){
					defaultHis.remove(s);
				}
			}
			classfyHistories.addAll(defaultHis);
			// Keeps the first eight entries: stored picks first, then the remaining defaults fill
			// the grid.
			classfyHistories = classfyHistories.subList(0, 8);
			gvContent.setAdapter(new GvClassfyAdapter(classfyHistories));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Grid adapter over the list handed in at construction; each call inflates a new cell that
	 * shows only the category name.
	 */
	class GvClassfyAdapter extends BaseAdapter{
		private List<SearchClassfyHistory> list;
		public GvClassfyAdapter(List<SearchClassfyHistory> list) {
			this.list = list;
		}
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
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(mActivity).inflate(R.layout.search_hot_classfy_item, parent, false);
			TextView tv_classfy_name = (TextView) view.findViewById(R.id.tv_classfy_name);
			tv_classfy_name.setText(list.get(position).getCateName());
			return view;
		}
	}
	
	/**
	 * Builds eight fallback categories from four parallel arrays read at the same index. Index 0
	 * gives cateId "6" and chanelId "1" with their names. Ids become strings to match the database
	 * entity.
	 */
	public List<SearchClassfyHistory> getDefaultHis(){
		int[] cateIds = {6,4,3,12,4,5,8,10};
		String[] cateNames = {"社会","正能量","健康长寿","互帮互助","娱乐","体育","好人好事","美食"};
		int[] chanelIds = {1,3,2,2,1,1,4,4};
		String[] chanelNames = {"喜闻乐见","街谈巷议","乐乡乐土","乐乡乐土","鸡犬相闻","鸡犬相闻","美轮美奂","美轮美奂"};
		List<SearchClassfyHistory> list = new ArrayList<>();
		for(int i=0;i<8;i++){
			SearchClassfyHistory s = new SearchClassfyHistory();
			s.setCateId(""+cateIds[i]);
			s.setCateName(cateNames[i]);
			s.setChanelId(""+chanelIds[i]);
			s.setChanelName(chanelNames[i]);
			list.add(s);
		}
		return list;
	}
	public void getData() {
		try {
			// findAll may return null; then the list, footer and adapter are all left as they
			// were.
			historieList = dm.selector(SearchNewsHistory.class).orderBy("date", true).findAll();
			if (historieList != null) {
				// An empty table removes the clear-all footer; a non-empty one re-adds it only
				// when none is present, so repeated refreshes never add it twice.
				if (historieList.size() == 0) {
					lvHistory.removeFooterView(footView);
				} else if (lvHistory.getFooterViewsCount() == 0) {
					lvHistory.addFooterView(footView);
				}
				// The adapter is created once; later refreshes only invalidate it so it rereads
				// historieList.
				if (lvHisAdapter == null) {
					lvHisAdapter = new LvHisAdapter();
					lvHistory.setAdapter(lvHisAdapter);
				} else {
					lvHisAdapter.notifyDataSetInvalidated();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	class LvHisAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return historieList.size();
		}
		
		@Override
		public Object getItem(int position) {
			return historieList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final SearchNewsHistory searchNewsHistory = historieList.get(position);
			View view = LayoutInflater.from(mActivity).inflate(R.layout.search_news_history_item, parent, false);
			TextView tvSearchStr = (TextView) view.findViewById(R.id.tv_search_str);
			tvSearchStr.setText(searchNewsHistory.getSearchStr());
			
			RelativeLayout rlDelete = (RelativeLayout) view.findViewById(R.id.rl_delete);
			rlDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Deletes by search text, so every stored row with the same string is
						// removed, and then the list is reloaded.
						WhereBuilder builder = WhereBuilder.b("searchStr", "=", searchNewsHistory.getSearchStr());
						dm.delete(SearchNewsHistory.class,builder);
						getData();
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			});
			
			return view;
		}
	
	}
	
}
