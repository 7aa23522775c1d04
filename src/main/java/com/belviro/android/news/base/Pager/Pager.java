/*
 * Loads a paged news list from the server into a pull-to-refresh ListView and opens a detail
 * screen when a row is tapped. The constructor wires the view first and then requests the first
 * page. getDataFromServer builds the query URL from the current filter fields and hands it, with a
 * status code, to HttpUtils. The response comes back through onReceiveMsg, which replaces, appends
 * or prepends rows according to that status. Pull-down and pull-up first set timeSorting and
 * newsId from the first or last loaded item, so each request continues from that edge of the list.
 */
package com.belviro.android.news.base.Pager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.news.activity.NewsDetailActivity;
import com.belviro.android.news.activity.NewsMoreActivity;
import com.belviro.android.news.entity.AdminListEntity;
import com.belviro.android.news.entity.HotNewsSearchVo;

import java.util.List;

import org.xutils.common.Callback;

public  class  Pager implements JsonInterface,PullToRefreshLayout.OnPullListener{

    public Context context ;
    public ListView listView;
    public PullToRefreshLayout ptrl;
    /**
     * Sent as the pageSize query value on every request, so with 6 each load asks the server for
     * six items.
     */
    public int pageSize = 6;
    public int currentPage=1;
    public String  classfy;
    public String type;
    /**
     * Refreshed from each first-load and load-more response. It is a Boolean object, so onLoadMore
     * checks it for null before unboxing it in the if.
     */
    public Boolean isNext;
    /**
     * Rows read by PagerLvAdapter on every call. The first response assigns this list, and later
     * responses grow the same list in place, so the adapter always sees the current contents.
     */
    public List list;
    /**
     * timeSorting and newsId both stay null until the first pull, so the initial request carries
     * neither searchId nor timeSorting. After a pull they keep the values from the last one.
     */
    public String timeSorting;
    public String newsId;
    public Lis lis;
    public View view;
    public int status;
    public String area;
    public  int Status;
    public int count;
    /**
     * Request kinds passed into getDataFromServer and branched on in the callbacks: first load,
     * load more at the bottom, and refresh from the top.
     */
    public static final int LISTVIEW=0;
    public static final int PULLLISTER=1;
    public static final int PULLTOP=2;
    public String title;
    public String layer;
    public PagerLvAdapter pagerLvAdapter;
    /**
     * 初始化新闻列表页
     * @param context
     * @param classfy
     * @param view
     * @param area
     */
 public Pager(Context context, String classfy, View view,String area) {
        this.context = context;
        this.classfy = classfy;
        this.view=view;
        this.area=area;
     isNext=false;
     // Requires the context to be a NewsMoreActivity; any other Context fails here with a
     // ClassCastException.
     type = ((NewsMoreActivity) context).type;
     // initData must run first so that listView exists by the time the first response sets the
     // adapter on it.
     initData();
     getDataFromServer(LISTVIEW);
    }

    /**
     * Plain concatenation with the separator supplied inside param, e.g. addParameter("x.do",
     * "?pageSize", "6") gives "x.do?pageSize=6"; the value is appended exactly as given.
     */
    public String addParameter(String Url, String param, String value){
        Url += param+"="+ value;
        return Url;
    }
    /**
     *1:加载更多，0第一次加载，2下拉更新
     */
    public void getDataFromServer(final int status) {

        String listURL =MyApplication.NEWS_HOST+ "/getNewsList.do";
        // Only this first parameter uses "?" and every later one uses "&", so pageSize has to stay
        // the first one added.
        listURL=addParameter(listURL,"?pageSize",pageSize+"");
        if(newsId != null) {
            listURL = addParameter(listURL, "&searchId", newsId);
        }
        if(timeSorting != null) {
            listURL = addParameter(listURL, "&timeSorting", timeSorting );
        }

        // These three are always appended, and a null value becomes the text "null" through string
        // concatenation.
        listURL = addParameter(listURL, "&type", type);
        listURL = addParameter(listURL, "&area", area);
        listURL = addParameter(listURL, "&classify", classfy);
        Log.i("listURL", listURL);

        // The status is given to GetEntity together with this listener; the callbacks below branch
        // on the same three status values.
        GetEntity getEntity=new GetEntity(this,status, AdminListEntity.class,listURL);
        HttpUtils.getInstance().getCacheEntity(getEntity);

    }
    /**
     * 初始化数据
     **/
    public void initData() {
        // Without a view there is nothing to bind, so ptrl and listView stay null.
        if(view==null){
            return;
        }
        ptrl = ((PullToRefreshLayout)view.findViewById(R.id.pager_lv));
        ptrl.setOnPullListener(this);
        listView = (ListView) ptrl.getPullableView();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes every adapter row is a HotNewsSearchVo. infoId and type must be
                // non-null because toString is called on them, while image URL and title are added
                // only when present.
                HotNewsSearchVo HotNewsSearchVo = (HotNewsSearchVo) parent.getAdapter().getItem(position);
                Intent intent=new Intent(context, NewsDetailActivity.class);
                intent.putExtra("infoId",HotNewsSearchVo.getInforId().toString());
                intent.putExtra("type",HotNewsSearchVo.getType().toString());
                if(HotNewsSearchVo.getPicURL()!=null){
                    intent.putExtra("imgUrl",HotNewsSearchVo.getPicURL().toString());
                }
                if(HotNewsSearchVo.getTitle()!=null){
                    intent.putExtra("newsTitle",HotNewsSearchVo.getTitle().toString());
                }
                context.startActivity(intent);
            }
        });
    }


 public void setOnListener(Lis lis){
     this.lis=lis;
 }
    /**
     * 实现下拉加载功能
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh sends ASC with the id of the top item. With an empty or missing list, it ends
        // the refresh at once with code 0 and sends no request.
        timeSorting = "ASC";
        if(list != null && list.size() > 0) {
            newsId = ((HotNewsSearchVo) Pager.this.list.get(0)).getId() + "";
        }else{
            pullToRefreshLayout.refreshFinish(0);
            return;
        }
        getDataFromServer(PULLTOP);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        timeSorting = "DESC";
        if(isNext == null){
            return;
        }
        if(list == null){
            return;
        }
        // Load-more sends DESC with the id of the bottom item. When the last response reported no
        // next page, it finishes with code 2 and sends no request.
        if(isNext){
            newsId = ((HotNewsSearchVo) list.get(list.size()-1)).getId() + "";
            getDataFromServer(PULLLISTER);
        }else{
            // 没有更多数据
            ptrl.loadmoreFinish(2);
        }
    }

    @Override
    public void onReceiveMsg(Object obj) {

    }

    @Override
    public void onReceiveMsg(Object obj,int status) {
        Log.i("listURL","success11111111111");
        AdminListEntity AdminList = (AdminListEntity)obj;
        List<HotNewsSearchVo> bList = AdminList.getList();
        // A first load creates a fresh adapter and replaces the list. The load-more and refresh
        // branches below rely on an earlier first load having set list and pagerLvAdapter, and
        // only the load-more branch updates isNext.
        if(status == LISTVIEW) {
            isNext = AdminList.isHaveNextPage();
            pagerLvAdapter=new PagerLvAdapter();
            this.list = bList;
            listView.setAdapter(pagerLvAdapter);

        }
        if(status == PULLLISTER){
            isNext = AdminList.isHaveNextPage();
            list.addAll(bList);
            ptrl.loadmoreFinish(0);
            pagerLvAdapter.notifyDataSetChanged();
        }
        if (status == PULLTOP){
            list.addAll(0,bList);
            ptrl.refreshFinish(0);
            pagerLvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list,int status) {

    }

    @Override
    public void onError(Throwable ex) {
        if(ptrl != null && status == PULLLISTER){
            ptrl.loadmoreFinish(1);
        }
    }

    @Override
    public void onError(Throwable ex, int status) {
        // Ends the matching spinner with code 1; a failed first load changes nothing on screen.
        if(ptrl != null && status == PULLLISTER){
            ptrl.loadmoreFinish(1);
        }
        if(ptrl != null && status == PULLTOP){
            ptrl.refreshFinish(1);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
    /**
     * Reads the outer list field on every call, so swapping or growing that list is visible after
     * notifyDataSetChanged.
     */
    class PagerLvAdapter extends BaseAdapter {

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
            View view;
            // A new row is inflated on every call. getSummary must be non-null because it is
            // trimmed.
            view = View.inflate(context, R.layout.news_more_pager_item, null);
            TextView tv_title = ((TextView) view.findViewById(R.id.item_pager_title));
            TextView tv_summary = ((TextView) view.findViewById(R.id.tv_summary));
            tv_title.setText(((HotNewsSearchVo)list.get(position)).getTitle());
            tv_summary.setText(((HotNewsSearchVo)list.get(position)).getSummary().trim());
            return view;
        }
    }
      public  interface  Lis {

         void setView(View view);
                   }
}
