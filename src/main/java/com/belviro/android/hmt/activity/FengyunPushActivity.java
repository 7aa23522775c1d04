/*
 * Shows the pushed messages of one followed account in a list anchored to the bottom, loading
 * older pages as the user scrolls up. start passes a FengyunUserEntity in the intent; initData
 * reads it, wires the buttons, requests the first page and registers a receiver that closes the
 * screen on the "cancel_concern" broadcast. onReceiveMsg prepends each page to fyList and turns
 * loading on or off. When a regular response reports a total of zero, it switches once into
 * history mode (flag) and requests again. Tapping a message builds a detail URL that is kept only
 * if its host matches the sender's site.
 */
package com.belviro.android.hmt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.adapter.FengyunPushAdapter;
import com.belviro.android.hmt.entity.FengyunPushEntity;
import com.belviro.android.hmt.entity.FengyunPushMsg;
import com.belviro.android.hmt.entity.FengyunUserEntity;
import com.belviro.android.hmt.view.UpLoadRecycleView;
import com.belviro.android.mall.activity.ShopFrontPageActivity;

import java.util.ArrayList;
import java.util.List;

public class FengyunPushActivity extends BaseActivity {
    private LinearLayout lyBack;
    private TextView tvFyName;
    private RelativeLayout rlBottom;
    public static final String AttentionEntity="attentionEntity";
    private ImageView ivUser;
    private UpLoadRecycleView recyclerView;
    private FengyunPushAdapter adapter;
    private PushMsgReceiver receiver;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The page requested as currentPage; it starts at 1 and grows by one on every up-scroll load.
     */
    private int pageNo=1;

    private static final int LOADING = 1;

    /**
     * The request code checked in onReceiveMsg; every getData call in this class passes 0, which
     * equals GETDATE.
     */
    private static final int GETDATE = 0;
    private static final int REFRESH = 1;
    private static final int START=0;
    private int refreshState = START;
    private String attentUserId;
    private String attentUserName;
    private List<FengyunPushMsg> fyList = new ArrayList<>();
    private String spaceName;
    private int pageSize=10;
    /**
     * Sent as hisPageNo only in history mode, and advanced together with pageNo once flag is set.
     */
    private int hisPage=1;
    /**
     * Only ever set to true in this class, so history mode is never left once it is entered.
     */
    boolean flag=false;//判断是否是从历史记录掉的接口

    Integer total = -1;
    boolean isFirst=true;
    /**
     * The store id from the most recent response, overwritten each time even with null, and passed
     * to the shop page when the bottom bar is tapped.
     */
    private Integer storId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengyun_push);
        lyBack=(LinearLayout) findViewById(R.id.ly_back);
        tvFyName= (TextView) findViewById(R.id.tv_fy_name);
        rlBottom=(RelativeLayout) findViewById(vn.tungdx.mediapicker.R.id.rl_bottom);
        ivUser=findViewById(R.id.fengyun_user);
        recyclerView=findViewById(R.id.rc_push);
        linearLayoutManager= new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        // Stacking from the end starts the list at its newest, bottom message, and older pages are
        // inserted above it.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setUpLoadListener(new UpLoadRecycleView.OnUpLoadListener() {
            @Override
            public void onLoad() {

                // Example in history mode: with pageNo 3 and hisPage 1, the next load sends
                // currentPage=4 and hisPageNo=2.
                pageNo++;
                if (flag){
                    hisPage++;
                }
                getData(0);
            }
        });
        rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // onReceiveMsg makes this bar visible when a response carries a non-zero store id.
                ShopFrontPageActivity.start(FengyunPushActivity.this, String.valueOf(storId));

            }
        });
        initData();
    }
    /**
     * The entity travels as a Serializable extra under AttentionEntity and is read back in
     * initData.
     */
    public static void start(Context context, FengyunUserEntity feignyunPushEntity){
        Intent intent=new Intent(context,FengyunPushActivity.class);
        intent.putExtra(AttentionEntity,feignyunPushEntity);
        context.startActivity(intent);

    }
    private void initData(){
        // Launching without this extra leaves entity null, and the next line then throws.
        FengyunUserEntity entity = (FengyunUserEntity) getIntent().getSerializableExtra(AttentionEntity);
        attentUserId=""+entity.getAtdUserId();
        spaceName= entity.getSpaceName();
        attentUserName=entity.getAtdUserName();
        tvFyName.setText(spaceName);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FengyunDetailActivity.start(FengyunPushActivity.this,attentUserId,attentUserName);
            }
        });
        // The first page is requested before the receiver is registered; onDestroy unregisters the
        // receiver.
        getData(0);
        IntentFilter filter=new IntentFilter();
        filter.addAction("cancel_concern");
        receiver = new PushMsgReceiver();
        registerReceiver(receiver,filter);

    }
    /**
     * Builds a GET query from the current user's ids, the followed account's id and name, and
     * pageNo. hisPageNo is appended only in history mode, so pageNo 2 with flag set ends in
     * currentPage=2&hisPageNo=2.
     */
    private  void getData(int requestCode){
        String url=MyApplication.N_HOST+"/attention/myAtdLastInfoList.vhtm?";
        StringBuilder stb=new StringBuilder(url);
        stb.append("myUserName="+ NewApplication.instance.getHmtUser().getUserid());
        stb.append("&myUserId="+NewApplication.instance.getCurrentUser().getId());
        stb.append("&"+"userId="+attentUserId);
        stb.append("&"+"userName="+attentUserName);
        stb.append("&"+"currentPage="+pageNo);
        String hisPage1 = "&hisPageNo=" + hisPage;
        if (flag){
            stb.append(hisPage1);
        }
        GetEntity entity=new GetEntity(FengyunPushActivity.this,requestCode,FengyunPushEntity.class, stb.toString());

        HttpUtils.getInstance().getEntity(entity);
    }

    /**
     * Returns num blank FengyunPushMsg objects, so 3 gives three empty messages and 0 gives an
     * empty list.
     */
    public List<FengyunPushMsg> getAList(int num){
        List<FengyunPushMsg> sList=new ArrayList<>();
        for (int i = 0; i < num; i++) {
            sList.add(new FengyunPushMsg());
        }
        return sList;
    }

    @Override
    public void onReceiveMsg(Object t, int requestCode) {
        if (requestCode==GETDATE){
            FengyunPushEntity entity= (FengyunPushEntity) t;
            List<FengyunPushMsg> myAtdLast = entity.getResInfo().getMyAtdLast();
            Integer infototal = entity.getResInfo().getInfototal();
            Integer storeId = entity.getResInfo().getStoreId();
            this.storId=storeId;
            if (storeId!=null&&storeId!=0){
               rlBottom.setVisibility(View.VISIBLE);
            }
            // A missing page is treated as empty, so the add and notify steps below run with size
            // 0.
            if (myAtdLast==null){
                myAtdLast=new ArrayList<>();
            }
            // The first response creates the adapter over fyList. Later responses insert older
            // messages at index 0 and notify only that range, so with 10 rows and 10 new ones the
            // new rows fill 0–9 and the existing rows shift to 10–19.
            if (adapter==null){
                fyList.addAll(myAtdLast);
                adapter=new FengyunPushAdapter(FengyunPushActivity.this,fyList);
                recyclerView.setAdapter(adapter);
                adapter.setItemClickListener(new FengyunPushAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(FengyunPushMsg entity) {
                        // The URL is empty for tables other than news and product, or when the
                        // host check fails, and is passed on as is.
                        String msgDetailUrl = getMsgDetailUrl(entity);
                        ChciDetailActivity.start(FengyunPushActivity.this,entity.getUserName(),msgDetailUrl);
                    }
                });
            }else {
                fyList.addAll(0,myAtdLast);
                adapter.notifyItemRangeInserted(0,myAtdLast.size());
            }
            // In history mode an infototal of 0 means no more history, so the load header is
            // hidden and loading stops; in every other case both are turned on.
            if (flag&&infototal!=null&&infototal==0){

                if (adapter!=null){
                    adapter.setHeadView(false);
                }
                recyclerView.canLoad(false);
            }else {
                if (adapter!=null){
                    adapter.setHeadView(true);
                }
                recyclerView.canLoad(true);
            }

            // A regular response with a total of 0 switches to history mode and requests again
            // with the same pageNo plus hisPageNo; because flag stays true, this happens at most
            // once.
            if (entity.getResInfo().getTotal()==0&&flag==false){
                flag=true;
                getData(0);
            }

        }
    }

    /**
     * News entries get type=1 and product entries get type=2 on the sender's site, with the app's
     * ticket key as SSOID; other tables give an empty result.
     */
    private String getMsgDetailUrl(FengyunPushMsg entity) {
        String result = "";
        String userName = entity.getUserName();
        String infoTable = entity.getInfoTable();
        String newsTable="info_new_news";
        String productTable="info_new_product";
        if (newsTable.equals(infoTable)){
            String sso = "SSOID="+ NewApplication.instance.getTicketKey();
            result = "http://"+userName+".cloudsite.example/detail/jumpC001DetailNew.vhtm?" + sso + "&infoId=" + entity.getInfoId()+"&type=1"; //1：资讯
        }else if(productTable.equals(infoTable)){
            String sso = "SSOID="+ NewApplication.instance.getTicketKey();
            result = "http://"+userName+".cloudsite.example/detail/jumpC001DetailNew.vhtm?" + sso + "&infoId=" + entity.getInfoId()+"&type=2"; //2：产品
        }
        // A non-empty URL is discarded unless its parsed host is exactly the sender's site, so a
        // userName containing "/" moves the host and empties the result.
        if (!result.isEmpty() && !isUserSiteUrl(result, userName)) {
            result = "";
        }
        return result;
    }

    private static boolean isUserSiteUrl(String url, String userName) {
        // A null or empty name, or one containing a backslash, is rejected before parsing; the
        // host comparison below ignores case.
        if (userName == null || userName.isEmpty() || userName.indexOf('\\') >= 0) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(userName + ".cloudsite.example");
    }

    @Override
    public void onFinished() {

    }

    /**
     * Closes the screen on any intent it receives; initData registers it only for
     * "cancel_concern".
     */
    class PushMsgReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            FengyunPushActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is set only in initData, so the null check covers a destroy that happens before
        // registration.
        if (receiver!=null){
            unregisterReceiver(receiver);
        }
    }
}
