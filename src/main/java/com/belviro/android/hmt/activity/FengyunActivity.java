/*
 * Lists the accounts the current user follows, fetched from the server, with an alphabetical side
 * index. getData sends the request. onReceiveMsg fills in missing display names, derives each
 * entry's index letter, sorts the entries, marks the first entry of each letter and installs
 * FyAdapter. onFinished then ends the pull-to-refresh and shows or hides the empty text. The
 * shared list field backs the adapter, the side-bar lookup and the search screen, and a
 * "cancel_concern" broadcast, which FengyunDetailActivity sends after an unfollow succeeds, closes
 * this screen.
 */
package com.belviro.android.hmt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.entity.FengyunListEntity;
import com.belviro.android.hmt.entity.FengyunUserEntity;
import com.belviro.android.hmt.tool.CharacterParser;
import com.belviro.android.hmt.util.FengyunImageurl;
import com.belviro.android.hmt.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 我的风云页面
 */

public class FengyunActivity extends BaseActivity implements XListView.IXListViewListener{

    private RelativeLayout rlSearch;
    private XListView listView;
    private SideBar sideBar;
    private RelativeLayout rlBack;
    private CharacterParser characterParser;
    private List<FengyunUserEntity> list;
    private PushMsgReceiver receiver;
    private TextView tvNoFengyun;
    /**
     * These values serve both as request flags passed to getData and as the refresh guard state;
     * onReceiveMsg handles only START responses.
     */
    private static final int START = 0;
    private static final int LOADING = 1;
    /**
     * onRefresh sets this to LOADING and onFinished sets it back to START, so overlapping pulls
     * don't fire duplicate requests.
     */
    private int refreshState = START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengyun);
        rlSearch = findViewById(R.id.rl_search);
        listView = findViewById(R.id.lv_fy_list);
        sideBar = findViewById(R.id.side_bar);
        rlBack = findViewById(R.id.rl_back);
        tvNoFengyun = findViewById(R.id.tv_no_fengyun);

        // Only pull-down refresh is offered; load-more stays disabled.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);


        characterParser = new CharacterParser();

        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rect rect = new Rect();
                rlSearch.getGlobalVisibleRect(rect);
                Intent intent = new Intent(FengyunActivity.this,SearchFengyunActivity.class);
                // The search box's on-screen bounds travel with the intent, along with the loaded
                // list when one exists, and the transition animation is turned off.
                intent.setSourceBounds(rect);
                if (list != null){
                    intent.putExtra("list",(ArrayList)list);
                }
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        });
        /**
         * 字母索引监听事件
         */
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getSelection(s);
                // -1 means no entry carries that letter, so the list stays where it is.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading the item through the parent's adapter keeps the position in step with
                // any header rows the list view adds; a null item is skipped.
                FengyunUserEntity userInfo = (FengyunUserEntity) parent.getAdapter().getItem(position);
                if (userInfo !=null){
                    FengyunPushActivity.start(FengyunActivity.this,userInfo);
                }
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData(START);


        // Registered here and unregistered in onDestroy; any "cancel_concern" broadcast finishes
        // this screen.
        IntentFilter pushMsg =new IntentFilter();
        pushMsg.addAction("cancel_concern");
        receiver = new PushMsgReceiver();
        registerReceiver(receiver,pushMsg);
    }

    /**
     * Linear scan over the sorted list, so the first match is the top row of that letter's group.
     */
    private int getSelection(String s) {
        if (list == null){
            return -1;
        }
        for (int i=0; i<list.size(); i++){
            if (s.equals(list.get(i).getLetter())){
                return i;
            }
        }
        return -1;
    }

    private void getData(int flag) {
        // The request carries the HMT user id as userName and the current user's id as userId; the
        // flag is handed back to onReceiveMsg to choose the handler.
        String url = MyApplication.N_HOST+"/attention/myAtds.vhtm?userName=";
        StringBuilder stringBuilder =new StringBuilder(url).append(NewApplication.instance.getHmtUser().getUserid())
                .append("&userId="+ NewApplication.instance.getCurrentUser().getId());

        GetEntity<FengyunListEntity> entity = new GetEntity<FengyunListEntity>(this, flag, FengyunListEntity.class, stringBuilder.toString());
        HttpUtils.getInstance().getEntity(entity);
    }

    /**
     * Expects a list already sorted by letter. Because tag starts empty, the first entry is always
     * marked. Example: letters A, A, C, # mark entries 0, 2 and 3, and the side bar receives
     * "A,C,#" once the trailing comma is cut.
     */
    private void setFirstLetter(List<FengyunUserEntity> list) {
        String tag = "";
        String collectString = "";
        for (FengyunUserEntity share : list){
            if (!tag.equals(share.getLetter())){
                tag = share.getLetter();
                share.setFirstType(true);
                collectString+= tag+",";
            }
        }
        if (!TextUtils.isEmpty(collectString)){
            collectString = collectString.substring(0,collectString.length()-1);
            sideBar.setLetter(collectString);
        }
    }

    private void setLetterList(List<FengyunUserEntity> friend) {
        for (FengyunUserEntity user : friend){
            // Takes the first character of the space name, runs it through the parser, and keeps
            // the first character of the result in upper case; spaceName must be non-empty, which
            // onReceiveMsg ensures before calling this.
            user.setLetter(characterParser.getSelling(user.getSpaceName().substring(0,1)).substring(0,1).toUpperCase());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onReceiveMsg(Object object, int flag) {
        super.onReceiveMsg(object, flag);
        if (flag == START){
            FengyunListEntity entity = (FengyunListEntity) object;
            list = entity.getResInfo().getMyAtds();

            // Entries without a space name get the followed user's name plus a fixed suffix, so
            // every entry has text to display and to derive a letter from.
            for (int i = 0;i<list.size();i++){
                if (TextUtils.isEmpty(list.get(i).getSpaceName())){

                    list.get(i).setSpaceName(list.get(i).getAtdUserName()+"的云网站");
                }
            }
            // Order matters: letters must exist before sorting, and the first-of-group marks
            // depend on the sorted order.
            setLetterList(list);
            Collections.sort(list,new FengyunComparator());
            setFirstLetter(list);
            FyAdapter adapter = new FyAdapter(this,list);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onFinished() {
        listView.stopRefresh();
        listView.stopLoadMore();
        refreshState = START;
        // Covers both a failed request, where list is still null, and an empty result.
        if (list !=null && list.size() !=0){
            tvNoFengyun.setVisibility(View.GONE);
        }else {
            tvNoFengyun.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        if (refreshState !=LOADING){
            refreshState = LOADING;
            getData(START);
        }
    }

    @Override
    public void onLoadMore() {
        HashMap<String,Object> memberManageParams = new HashMap<>();
        for (HashMap.Entry<String,Object> entry : memberManageParams.entrySet()){

        }
    }

    /**
     * Adapter over the sorted list; rows marked as first of their letter show that letter as a
     * group header.
     */
    public static class FyAdapter extends BaseAdapter{
        private Context context;
        private List<FengyunUserEntity> list;

        public FyAdapter( Context context,List list) {
            this.context = context;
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
            FengyunUserEntity fyUserEntity = list.get(position);
            ViewHolder viewHolder;
            if (convertView ==null){
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.fengyun_lv_item,parent,false);
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.ivHead = convertView.findViewById(R.id.iv_head);
                viewHolder.tvTip = convertView.findViewById(R.id.tv_tip);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Visibility is set on both branches because a recycled row may carry the previous
            // row's state.
            if (fyUserEntity.isFirstType()){
                viewHolder.tvTip.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvTip.setVisibility(View.GONE);
            }
            viewHolder.tvTip.setText(fyUserEntity.getLetter());
            viewHolder.tvName.setText(""+fyUserEntity.getSpaceName());
            String urlHead = FengyunImageurl.format(fyUserEntity.getHeadPic());
            // The head picture is loaded through xUtils as a circular image.
            ImageOptions imageOptions =new ImageOptions.Builder().setCircular(true).build();
            x.image().bind(viewHolder.ivHead,urlHead,imageOptions);

            return convertView;
        }

        public class ViewHolder{
            public TextView tvName;
            public ImageView ivHead;
            public TextView tvTip;
        }
    }

    class PushMsgReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Orders entries by letter string, with "#" after every other letter; two "#" entries compare
     * equal. Example: "#" against "B" returns 1, so "#" goes last.
     */
    public class FengyunComparator implements Comparator<FengyunUserEntity>{
        @Override
        public int compare(FengyunUserEntity share, FengyunUserEntity share2) {
            //升序
            if (share2.getLetter().equals("#")){
                return share.getLetter().equals("#") ? 0 : -1;
            }else if (share.getLetter().equals("#")){
                return 1;
            }
            return share.getLetter().compareTo((share2.getLetter()));
        }
    }
}
