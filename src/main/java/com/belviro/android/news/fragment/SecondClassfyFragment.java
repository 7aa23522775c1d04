/*
 * Lists the subcategories of one channel that is passed in the arguments under "classfyEntity".
 * initView requests them from the server with the channel id. The response comes back through
 * onReceiveMsg and is shown in a pull-to-refresh list with both pull actions turned off. Tapping a
 * row hands the channel and subcategory to the host's SearchInterface and records the pick in the
 * SearchClassfyHistory table, which is trimmed once it holds more than eight rows.
 */
package com.belviro.android.news.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.news.Interface.SearchInterface;
import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.NewsSencondSortEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.news.entity.SearchClassfyHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.DbModel;
import org.xutils.http.RequestParams;

public class SecondClassfyFragment extends BaseAppFragment{
	private View mainView;
	private ClassfyEntity faclassfyEntity;
	private XListView lvClassfy;
	private List<Node> classfyEntities;
	private DbManager dm = Dbutils.getInstance().getDM();
	
	@Override
	public View initView() {
		mainView = View.inflate(mActivity, R.layout.fragment_classfy_list, null);
		lvClassfy = (XListView) mainView.findViewById(R.id.lv_classfy);
		lvClassfy.setPullLoadEnable(false);
		lvClassfy.setPullRefreshEnable(false);

		// The arguments must hold this entry: getClassfy reads its id and the click handler passes
		// it on, so a missing one fails with NullPointerException.
		faclassfyEntity = (ClassfyEntity) getArguments().getSerializable("classfyEntity");
		
		lvClassfy.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Node item = (Node) parent.getAdapter().getItem(position);
				((SearchInterface)mActivity).scClassfyItemClick(faclassfyEntity,item);
				// Recording runs after the host has been told; any failure inside addToHistory is
				// caught and only printed.
				addToHistory(faclassfyEntity,item);
			}
		});
		getClassfy(0);
		return mainView;
	}

	/**
	 * Saves the pick stamped with the current time, then trims the table. Rows are read newest
	 * first, and every row whose cateId appears past the first eight is deleted. Example: with 10
	 * rows, offset 8 and limit 10 return the two oldest, and all rows with those cateIds are
	 * removed.
	 */
	public void addToHistory(ClassfyEntity note,Node node){
		try{
			SearchClassfyHistory s = new SearchClassfyHistory();
			s.setChanelId(""+note.getId());
			s.setChanelName(""+note.getTitle());
			s.setCateId(""+node.getId());
			s.setCateName(""+node.getName());
			s.setDate(new Date());
			dm.saveOrUpdate(s);
			long c = dm.selector(SearchClassfyHistory.class).count();
			if(c>8){
				List<DbModel> findAll = dm.selector(SearchClassfyHistory.class).select("cateId").orderBy("date", true).limit((int)c).offset(8).findAll();
				List list = new ArrayList<>();
				for(DbModel db : findAll){
					list.add(db.getString("cateId"));
				}
				WhereBuilder builder = WhereBuilder.b("cateId","IN",list);
				dm.delete(SearchClassfyHistory.class,builder);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	public void getClassfy(int requestCode) {
		// Sent as an empty string when no user is logged in.
		String userId = "";
		if (NewApplication.instance.getHmtUser() != null) {
			userId = NewApplication.instance.getHmtUser().getUserid();
		}
		String path = MyApplication.NEW_RELEA_HOST + "/phone/getInfoClass.vhtm";
		RequestParams params = new RequestParams(path);
		params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		params.addBodyParameter("cateId", faclassfyEntity.getId() + "");
		params.addBodyParameter("userName", userId);
		Log.e("classify", params.toString());
		// onReceiveMsg below casts its result to NewsSencondSortEntity, the class passed here.
		PostEntity entity = new PostEntity(this, requestCode, NewsSencondSortEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	public List getData(){
		List data = new ArrayList<ClassfyEntity>();
		for(int i=0;i<16;i++){
			ClassfyEntity s = new ClassfyEntity();
			s.setTitle("secTit"+i+faclassfyEntity.getTitle());
			data.add(s);
		}
		return data;
	}

	@Override
	public void onReceiveMsg(Object obj, int requestCode) {
		// Every request code is handled the same way; the object must be a NewsSencondSortEntity
		// or the cast throws.
		NewsSencondSortEntity data = (NewsSencondSortEntity) obj;
		updateAdapter(data);
	}
    private void updateAdapter(final NewsSencondSortEntity data){
    	// The result is applied on the UI thread so the list and its adapter are only touched
    	// there; the fragment must still be attached, since getActivity() is called.
    	getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The adapter reads classfyEntities directly, so the field is replaced before a
				// new adapter is set.
				classfyEntities = data.getListCla();
				lvClassfy.setAdapter(new ScClassfyAdapter());
				
			}
		});
    }
	/**
	 * Adapter over the shared classfyEntities field; that list must be non-null when the adapter
	 * is queried.
	 */
	class ScClassfyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return classfyEntities.size();
		}

		@Override
		public Object getItem(int position) {
			return classfyEntities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(mActivity).inflate(R.layout.search_news_scclassfy_item, parent,false);
			TextView tvClassfyName = (TextView) view.findViewById(2131372438);
			tvClassfyName.setText(classfyEntities.get(position).getName());
			return view;
		}
	}
}
