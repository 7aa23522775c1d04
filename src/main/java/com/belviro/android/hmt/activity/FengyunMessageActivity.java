/*
 * Lists the latest message from each account the current user follows, reloading from the server
 * on every resume and on pull-to-refresh. getData sends the request through HttpUtils, and
 * onReceiveMsg handles START responses: it drops entries without a title, sorts newest first,
 * fills in a default space name and installs a new MessageAdapter over the result. onFinished
 * stops the list indicators and resets refreshState. Tapping a row opens FengyunPushActivity for
 * that account. Long-pressing a row asks for confirmation before deleteMessage removes it on the
 * server and, on success, from the list the adapter shares.
 */
package com.belviro.android.hmt.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.util.DateUtils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.hmt.entity.FengyunListEntity;
import com.belviro.android.hmt.entity.FengyunUserEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.FengyunImageurl;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.enums.EnumMessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FengyunMessageActivity extends BaseActivity implements XListView.IXListViewListener{
    private LinearLayout lyBack;
    private XListView listView;
    private MessageAdapter adapter;
    /**
     * Shared by reference with the current adapter, so removing an entry here and calling
     * notifyDataSetChanged updates the screen; it is replaced wholesale on each START response.
     */
    private List<FengyunUserEntity> list;
    /**
     * START is both the request code sent by getData and the idle value of refreshState, while
     * LOADING marks a pull refresh in flight.
     */
    private static final int START=0;
    private static final int LOADING=1;
    private int refreshState = START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengyun_message);
        listView= (XListView) findViewById(R.id.lv_fengyun_message);
        lyBack=(LinearLayout) findViewById(R.id.ly_back);
        // Only pull-down refresh is enabled, because the whole list arrives in one request and
        // onLoadMore does nothing.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Asking the view's own adapter keeps the position aligned if the list adds header
                // or footer rows, and the null check skips rows that map to no entity.
                FengyunUserEntity item = (FengyunUserEntity) adapterView.getAdapter().getItem(i);
                if (item != null) {
                    FengyunPushActivity.start(FengyunMessageActivity.this, item);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                final FengyunUserEntity entity= (FengyunUserEntity) adapterView.getAdapter().getItem(i);
                if (entity != null) {
                    showDelete(entity);
                }
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });

    }

    /**
     * Nothing is deleted unless the positive button is pressed; the negative button only closes
     * the dialog.
     */
    private void showDelete(final FengyunUserEntity entity){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("要删除该消息吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteMessage(entity);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void deleteMessage(final FengyunUserEntity entity){
        RequestParams  params=new RequestParams(MyApplication.N_HOST+"/attention/deleteLastInfo.vhtm");
        // The current user's id and the followed account's name identify which latest-message
        // entry the server should delete.
        params.addBodyParameter("userName",NewApplication.instance.getHmtUser().getUserid());
        params.addBodyParameter("atdUserName",""+entity.getAtdUserName());
        // The loading dialog stays up for the whole request and is closed in onFinished, which
        // xUtils runs after success, error or cancellation alike.
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                MallBaseData data = gson.fromJson(result, MallBaseData.class);
                // A state of 0 is treated as success; only then is the entity removed from the
                // shared list, using equals to find it.
                if (data.getState()==0){
                    list.remove(entity);
                    // Once the last entry is gone, MessageUtils.deleteOfficeAccountEntity is
                    // called as well.
                    if (list.size()==0){
                        MessageUtils.deleteOfficeAccountEntity();
                    }
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // A non-zero state shows the server's stateInfo text, and the list is left
                    // unchanged.
                    ToastTools.show(FengyunMessageActivity.this,data.getStateInfo());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                Log.i("","");
                // A network or parse error only shows a toast, so the entry stays in the list.
                ToastTools.show(FengyunMessageActivity.this,"删除失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                LoadingDialogUtils.closeDialog(loadingDilog);
            }
        });

    }

    /**
     * The GET URL carries the hmt user id and the current user's id; the response is parsed as
     * FengyunListEntity and comes back tagged with requestCode.
     */
    private void getData(int requestCode){
        Class<FengyunListEntity> entity = FengyunListEntity.class;
        String url = MyApplication.N_HOST + "/attention/myAtdLastList.vhtm?userName=" +
                NewApplication.instance.getHmtUser().getUserid()+"&userId="+NewApplication.instance.getCurrentUser().getId();
        final GetEntity getEntity = new GetEntity(FengyunMessageActivity.this, requestCode, entity, url);
        HttpUtils.getInstance().getEntity(getEntity);
    }

    /**
     * Orders entries by updatedate, newest first: with 200 and 100 it returns -1, so 200 comes
     * first. Comparing the values directly avoids the overflow that subtracting two longs and
     * casting to int could cause.
     */
    public class dataCompator implements Comparator<FengyunUserEntity>{

        @Override
        public int compare(FengyunUserEntity atEntity, FengyunUserEntity t1) {
            long l = atEntity.getUpdatedate();

            long l1= t1.getUpdatedate();
            return l>l1?-1:l<l1?1:0;
        }
    }
    /**
     * Builds a new list, leaving oList untouched, that keeps only entries whose newTitle is
     * non-null (an empty title is kept) and sorts it newest first. An empty input gives an empty
     * list.
     */
    private List filterList(List<FengyunUserEntity> oList){
        List<FengyunUserEntity> fList=new ArrayList<>();
        for (FengyunUserEntity entity:oList) {
            String newTitle = entity.getNewTitle();
            if (newTitle!=null){
                fList.add(entity);
            }
        }
        Collections.sort(fList,new dataCompator());
        return fList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes unread counts after returning from a message screen;
        // the tab-3 dot for the official-accounts type is then cleared.
        getData(START);
        //移除Tab3圆点提示消息
        MessageNotifyManager.INSTANCE.removeNotify(3, EnumMessageType.OFFICIAL_ACCOUNTS.name());
    }

    @Override
    public void onReceiveMsg(Object t, int requestCode) {
        // Only START responses are handled here, and every getData call in this class uses START.
        if (requestCode==START){
            FengyunListEntity moEntity= (FengyunListEntity) t;
            List<FengyunUserEntity> oList = moEntity.getResInfo().getMyAtdLastList();
            list=filterList(oList);
            for (int i = 0; i <list.size() ; i++) {
                // A missing or empty space name falls back to the account name plus a fixed
                // suffix, so account "abc" is shown as "abc的云网站".
                if(TextUtils.isEmpty(list.get(i).getSpaceName())){
                    list.get(i).setSpaceName(list.get(i).getAtdUserName()+"的云网站");
                }
            }
            // The new adapter wraps the same object held in list, which deleteMessage relies on
            // when it removes entries and notifies.
            adapter=new MessageAdapter(this,list);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onFinished() {
        // Stopping both indicators and returning refreshState to START lets the next pull trigger
        // a new request.
        listView.stopRefresh();
        listView.stopLoadMore();
        refreshState=START;
    }

    @Override
    public void onRefresh() {
        // While a refresh is LOADING, further pulls are ignored until onFinished resets the state.
        if (refreshState != LOADING) {
            refreshState = LOADING;
            getData(START);
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Renders the rows over a list it holds by reference, so changes made by the activity appear
     * after notifyDataSetChanged.
     */
    public static class MessageAdapter extends BaseAdapter{
        private List<FengyunUserEntity> list;
        private Context context;
        public MessageAdapter(Context context, List list){
            this.context=context;
            this.list=list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click listeners in this class look items up by position,
            // not by id.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            FengyunUserEntity entity = list.get(i);
            // A new row is inflated only when there is no recycled view, and its views are cached
            // in a ViewHolder stored as the tag.
            if (view ==null){
                holder=new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.fengyun_message_item, viewGroup,false);
                holder.ivHead=view.findViewById(R.id.iv_head);
                holder.tvFengyunName=view.findViewById(R.id.tv_fengyun_name);
                holder.tvMessage=view.findViewById(R.id.tv_message);
                holder.tvTime=view.findViewById(R.id.tv_time);
                holder.ivDot=view.findViewById(R.id.msg_dot);
                holder.line=view.findViewById(R.id.view_line);
                view.setTag(holder);
            }else {
                holder= (ViewHolder) view.getTag();
            }
            holder.tvFengyunName.setText(entity.getSpaceName());
            String title="";
            // A null title is shown as an empty string rather than left out.
            if (entity.getNewTitle()!=null){
                title=entity.getNewTitle();
            }
            holder.tvMessage.setText(title);
            // Both branches set visibility because a recycled row keeps the dot state of whatever
            // entry it showed before.
            if (entity.getNewNum()>0){
               holder.ivDot.setVisibility(View.VISIBLE);
            }else {
                holder.ivDot.setVisibility(View.GONE);
            }
            // The displayed time comes from getUpdateTime, while sorting uses getUpdatedate.
            holder.tvTime.setText(DateUtils.getDateFormDate(entity.getUpdateTime()));

            String url = FengyunImageurl.format(entity.getHeadPic());
            // Head pictures are loaded asynchronously into the recycled ImageView and clipped to a
            // circle.
            ImageOptions options=new ImageOptions.Builder().setCircular(true).build();
            x.image().bind(holder.ivHead,url,options);
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) holder.line.getLayoutParams();
            // The last row's divider runs full width; every other divider is indented 74dp,
            // converted to pixels, and both cases are set because rows are recycled.
            if (i==list.size()-1){
                params.setMargins(0,0,0,0);
            }else {
                params.setMargins(DiPUtils.dip2px(context,74),0,0,0);
            }

            return  view;
        }
/**
 * Caches the row's child views so getView does not search for them again on reuse.
 */
public class ViewHolder{
    public ImageView ivHead;
    public TextView tvFengyunName;
    public TextView tvMessage;
    public TextView tvTime;
    public ImageView ivDot;
    public View line;
}
    }
}
