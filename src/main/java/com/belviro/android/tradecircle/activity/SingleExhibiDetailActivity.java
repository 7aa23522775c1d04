/*
 * Shows the exhibits of one booth. onCreate reads the boothId extra and posts a request to
 * getExhibit.do with tag 0; the reply reaches onReceiveMsg(Object, int), which fills the header
 * (avatar, nickname, join date), shows or hides the bottom bar by the exhibitor status, and then
 * calls initEvent. initEvent builds one pager page per exhibit and up to five indicator dots. The
 * reply handler and onClick share exhibits and boothVo: until a successful reply arrives, exhibits
 * is an empty list and boothVo is null. Clicks close the screen, open the current exhibit's URL,
 * or contact the booth owner.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.tool.DateUtils;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.SingleExhibitsPageradapter;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;
import com.belviro.android.tradecircle.entity.myArea.ExhibitionExhibit;
import com.belviro.android.tradecircle.entity.myArea.ExhibitonResInfo;
import com.belviro.android.tradecircle.entity.myArea.MyExhibition;
import com.belviro.android.tradecircle.view.SingleExhibitsView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 单个展品详情
 *
 */
public class SingleExhibiDetailActivity extends FragmentActivity implements JsonInterface,View.OnClickListener {


    /**
     * Holds one page per exhibit, in the order of exhibits, so the buy handler can use the current
     * item index directly as an index into exhibits.
     */
    private ViewPager viewPager;
    private List<View> viewList;

    /**
     * The indicator dots. Fields img0..img4 are bound to layout ids img1..img5, and onPageSelected
     * finds the same views again by building those id names at runtime.
     */
    private ImageView img0,img1,img2,img3,img4;
    private TextView top_tv;
    private LinearLayout ly_back;

    private ImageView exhiImg;
    private TextView name;
    private TextView time;

    private RelativeLayout bottom;

    private RelativeLayout rl_contact,rl_buy_now;
    private ImageView Single_Iv;
    private RelativeLayout RL_TV;
    /**
     * Starts as an empty list so a buy click before any reply fails the size check. It is replaced
     * wholesale by the list in a successful reply.
     */
    private List<ExhibitionExhibit> exhibits;

    /**
     * Exhibitor status from the reply; only the value 1 makes the bottom action bar visible.
     */
    private int exstatue;
    private ExhibitionBoothVo boothVo;
    private ExhibitonResInfo exhibitonResInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_exhibi_detail);
        exhibits = new ArrayList<>();
        viewList = new ArrayList<>();
        initView();
       
        Intent intent = getIntent();
        //boothId
        String boothId = intent.getStringExtra("boothId");
        // The extra is read under the key "boothId"; if it is absent, null is passed on into the
        // request body unchanged.
        getData(boothId);
    }

    private void initView(){
        ly_back = (LinearLayout) findViewById(R.id.backBtn);
        top_tv = (TextView) findViewById(R.id.one_nav_right_btn);
        top_tv.setText("展品详情");

        viewPager = (ViewPager) findViewById(R.id.single_exhibition_pager);
        exhiImg = (ImageView) findViewById(R.id.exhibition_img);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
       
        name = (TextView) findViewById(R.id.exhibi_name);
        time = (TextView) findViewById(R.id.exhibi_time);
        img0 = (ImageView) findViewById(R.id.img1);
        img1 = (ImageView) findViewById(R.id.img2);
        img2 = (ImageView) findViewById(R.id.img3);
        img3 = (ImageView) findViewById(R.id.img4);
        img4 = (ImageView) findViewById(R.id.img5);
       
        rl_contact = (RelativeLayout) findViewById(R.id.rl_contact);
        rl_buy_now = (RelativeLayout) findViewById(R.id.rl_buy_now);
       
        Single_Iv = (ImageView)findViewById(R.id.Single_Iv);
        RL_TV = (RelativeLayout)findViewById(R.id.RL_TV);
      

      
        rl_contact.setOnClickListener(this);
        rl_buy_now.setOnClickListener(this);
        ly_back.setOnClickListener(this);
    }

    private void initEvent(){

        // Appends one page per exhibit without clearing viewList first, so each call adds to
        // whatever pages are already there.
        for (int i = 0; i <exhibits.size() ; i++) {
            SingleExhibitsView singleExhibitsView = new SingleExhibitsView(this, exhibits.get(i));
            View views = singleExhibitsView.initViews();
            viewList.add(views);

        }
        SingleExhibitsPageradapter pageradapter = new SingleExhibitsPageradapter(viewList);
        viewPager.setAdapter(pageradapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //设置指示器的位置
                for (int i = 0; i <viewList.size() ; i++) {
                    // Looks up the dot views by the names "img1" to "imgN" in the application
                    // package. For example, selecting position 2 gives dot "img3" (field img2) the
                    // business_bg colour and every other dot the mid_item_search colour; the null
                    // check skips any name that resolves to no view.
                    int Img = getResources().getIdentifier("img" + (i + 1), "id", NewApplication.instance.getPackageName());
                    View view = findViewById(Img);
                    if (view!= null){
                    view.setBackgroundColor(i ==position? getResources().getColor(R.color.business_bg):getResources().getColor(R.color.mid_item_search));
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Only counts from 1 to 5 change visibility; for example, 3 exhibits make img0 to img2
        // visible. A count of 0 or more than 5 leaves every dot as the layout declared it.
        if (viewList.size() == 1) {
            img0.setVisibility(View.VISIBLE);
        }  else if (viewList.size() == 2) {
            img0.setVisibility(View.VISIBLE);
            img1.setVisibility(View.VISIBLE);
        } else if (viewList.size() == 3) {
            img0.setVisibility(View.VISIBLE);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
        } else if (viewList.size() == 4) {
            img0.setVisibility(View.VISIBLE);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
        } else if (viewList.size() == 5) {
            img0.setVisibility(View.VISIBLE);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
            img4.setVisibility(View.VISIBLE);
        }


    }



    @Override
    public void onReceiveMsg(Object o) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> o) {

    }

    @Override
    public void onReceiveMsg(Object object, int tag) {
        Log.e("","");
        // Only replies tagged 0, the tag getData uses, that were parsed into a MyExhibition are
        // handled here.
        if(0 == tag && object instanceof MyExhibition) {
            MyExhibition list = (MyExhibition) object;
            exhibitonResInfo = list.getResInfo();
            //exhibitonResInfo为null时显示占位图
            if(exhibitonResInfo == null){
                RL_TV.setVisibility(View.VISIBLE);
                Single_Iv.setImageResource(R.mipmap.hibition_no);
               return;
            }
            // State -1 shows the ToastTools message, state 0 fills the screen, and any other state
            // shows the server's stateInfo text.
            if (-1 == list.getState()) {
                ToastTools.show(this);
            } else if (list.getState() == 0){
                exhibits = list.getResInfo().getExhibits();
                boothVo = list.getResInfo().getBoothVo();
                if (boothVo != null) {
                    if (boothVo.getUser() != null) {
                        // The avatar URL is the LOGIN_HOST prefix followed by the user's headpic
                        // path, and it is loaded into exhiImg through xUtils image binding.
                        String headpic = MyApplication.LOGIN_HOST + boothVo.getUser().getHeadpic();
                        x.image().bind(exhiImg, headpic);
                        name.setText(boothVo.getUser().getNickname());
                    }
                    //获取到当前展商的状态
                        exstatue = list.getResInfo().getExStatus();
                    // The join time is formatted as yyyy-MM-dd. If formatting throws
                    // ParseException, the trace is printed and the time label keeps its previous
                    // text.
                    Long joinTime = boothVo.getJoinTime();
                    try {
                        String stringDate = DateUtils.longToString(joinTime, "yyyy-MM-dd");
                        time.setText("申请时间："+stringDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // exstatue为1时显示底部操作栏
                   if(1 == exstatue) {
                       bottom.setVisibility(View.VISIBLE);
                   } else {
                       bottom.setVisibility(View.GONE);
                   }
                }
                // Runs on every state-0 reply, even when boothVo is null, so the pager is still
                // built from the exhibits list.
                initEvent();
            } else{
                Toast.makeText(this,list.getStateInfo(),Toast.LENGTH_LONG).show();
            }
        }
    }

    private void getData(String boothId) {
        // Posts boothId and allValid=1 in the body; the query parameter is part of the request as
        // the other screens build it.
        RequestParams requestParams = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/exhibit/getExhibit.do");
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("boothId", boothId);
        requestParams.addBodyParameter("allValid", "1");
        // Tag 0 routes the reply back to onReceiveMsg(Object, int), which receives it already
        // parsed as a MyExhibition.
        PostEntity<MyExhibition> entity = new PostEntity<>(this, 0, MyExhibition.class, requestParams);
        HttpUtils.getInstance().postEntity(entity);
    }


    @Override
    public void onCancelled(Callback.CancelledException arg0) {

    }

    @Override
    public void onError(Throwable arg0) {

    }

    @Override
    public void onError(Throwable arg0, int arg1) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> o, int arg1) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.rl_buy_now:
                // The current pager index selects the exhibit. An index at or past the list size,
                // as when no reply has arrived, ends the case before get could throw.
                int currentItem = viewPager.getCurrentItem();
                if (currentItem >= exhibits.size()) break;
                String url = exhibits.get(currentItem).getUrl();
                SystemNoticeUrlTools.openSystemUrl(this,url,false,true,false);
                break;
            case R.id.rl_contact:
                // Contacting needs a loaded booth with a user. The user id is turned into a string
                // by concatenating it with an empty string.
                if (null ==boothVo || null == boothVo.getUser()) return;
                ContactSellerUtils.contactSller(""+boothVo.getUser().getId());
                break;
        }

    }


    private void setIndicator(int id, int position) {

    }


   
}
