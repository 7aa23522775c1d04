/*
 * Runs a three-page trade-circle screen (circle, exhibition, mine) in a ViewPager, with a top bar
 * showing the current area and a publish button. Tab clicks, page swipes and returning results all
 * go through iconSelect, which highlights one tab and sets the top-bar widgets for that page. Page
 * 2 needs a login; without one, LoginActivity is started for result and onActivityResult finishes
 * the switch. A receiver registered in onCreate and unregistered in onDestroy refreshes the
 * fragments on area or circle changes. The red point is filled by a badge request whose reply
 * comes back through onReceiveMsg(Object, int).
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserUtils;
import com.belviro.android.hmt.view.HomeTabIndicator;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.seller.adapter.SellWishPagerAdapter;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TipsBadge;
import com.belviro.android.tradecircle.entity.myArea.TipsBadges;
import com.belviro.android.tradecircle.fragment.CircleHomeFragment;
import com.belviro.android.tradecircle.fragment.ExhibationFragment;
import com.belviro.android.tradecircle.fragment.MeFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Listens to its own views, pager pages and HTTP replies, so every callback below runs on this
 * single activity instance.
 */
@Deprecated
public class ExhibitionActivity extends AppCompatActivity implements
        ExhibationFragment.OnFragmentInteractionListener,
        ViewPager.OnPageChangeListener,
        RedPoint, JsonInterface, View.OnClickListener {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on these same three
     * values.
     */
    private static final int CHANGE_ADDRESS = 0;
    private static final int LOGIN = 1;
    private static final int MINE = 2;



    private ViewPager viewpager;

    private HomeTabIndicator tab_circle;

    private HomeTabIndicator tab_exhibation;

    private HomeTabIndicator tab_my;

    private RelativeLayout rl_top;

    private RelativeLayout rl_top_father;

    private LinearLayout ly_back;

    private TextView tvTop;

    private ImageView adress;

    private LinearLayout ll_triangle_down;

    private ImageView iv_share;
    private TextView top_iv_right3;

    private TextView redPoint;

    private FragmentManager fragmentManager;

    private List<Fragment> fragmentList;

    private CircleHomeFragment circleHomeFragment;
    private ExhibationFragment exhibationFragment;
    private MeFragment me;

    private TabLayout tablayout; // 分类的滑动栏
    private String currentUrl;//当前地址
    private String addressName;//当前地址名

    /**
     * initView must run before initFragment, because initFragment calls iconSelect, which uses the
     * top-bar views and tab indicators.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition);
        initView();
        initFragment();
        initListners();
        initReciver();
        if (null != getSupportActionBar())getSupportActionBar().hide();
        if (null != getActionBar())getActionBar().hide();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches badge counts on every resume, but only for a logged-in user, since the badge
        // request is per user.
        if (NewApplication.instance.isLogin())RedPoint();
    }

    private void initView() {
        rl_top_father = findViewById(R.id.rl_top_father);
        rl_top_father.setBackgroundColor(getResources().getColor(R.color.exhibition_top_bg));

        rl_top  = findViewById(R.id.rl_top);//切换城市
        tvTop = findViewById(R.id.tv_top);
        // Title starts as the area name held by NewApplication; iconSelect rewrites it on every
        // page change.
        tvTop.setText(NewApplication.instance.getAreaEntity().getName());
        ly_back = findViewById(R.id.ly_back);

        adress  = findViewById(R.id.adress);
        adress.setVisibility(View.VISIBLE);

        ll_triangle_down = findViewById(R.id.ly_select_icon);
        ll_triangle_down.setVisibility(View.VISIBLE);

        iv_share = findViewById(R.id.iv_share);
        iv_share.setImageResource(R.mipmap.more_select);
        iv_share.setVisibility(View.VISIBLE);

        top_iv_right3 = findViewById(R.id.top_iv_right3);
        top_iv_right3.setText("个人资料");

        redPoint = findViewById(R.id.redpoint);

        viewpager= findViewById(R.id.viewpager);

        tab_circle = findViewById(R.id.tab_circle);
        tab_exhibation = findViewById(R.id.tab_exhibation);
        tab_my = findViewById(R.id.tab_my);

        tab_circle.setTheme("圈子", 12);
        tab_circle.setImageIcon(R.mipmap.circle_normal, R.mipmap.circle_selected);

        tab_exhibation.setTheme("展会", 12);
        tab_exhibation.setImageIcon(R.mipmap.exhibation_normal, R.mipmap.exhibation_selected);

        tab_my.setTheme("我的", 12);
        tab_my.setImageIcon(R.mipmap.trade_my_normal, R.mipmap.trade_my_selected);

    }

    /**
     * 初始化碎片
     */
    private void initFragment() {
        // The order of adds fixes the page indexes 0 (circle), 1 (exhibition) and 2 (mine) that
        // onClick, iconSelect and onActivityResult rely on.
        fragmentList=new ArrayList<>();
        circleHomeFragment = new CircleHomeFragment();
        fragmentList.add(circleHomeFragment);
        exhibationFragment = ExhibationFragment.newInstance("","");
        fragmentList.add(exhibationFragment);
        me = new MeFragment();
        fragmentList.add(me);

        fragmentManager=getSupportFragmentManager();
        SellWishPagerAdapter adapter=new SellWishPagerAdapter(fragmentManager,fragmentList);
        viewpager.setAdapter(adapter);

        // The page listener is not attached yet, so iconSelect is called directly here; for
        // example pageNum 2 without a login opens LoginActivity before the page is shown.
        int index =getIntent().getIntExtra("pageNum", 0);
        iconSelect(index);
        viewpager.setCurrentItem(index);

    }

    /**
     * 初始化监听
     */
    private void initListners() {
        rl_top.setOnClickListener(this);
        ly_back.setOnClickListener(this);
        // Swipes reach onPageSelected, which keeps the tab highlight and top bar in step with the
        // page.
        viewpager.setOnPageChangeListener(this);
        tab_circle.setOnClickListener(this);
        tab_exhibation.setOnClickListener(this);
        tab_my.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        top_iv_right3.setOnClickListener(this);
    }

    /**
     * 动态注册广播
     */
    private void initReciver() {
        // Fills the field declared near the receiver class; onDestroy unregisters this same
        // instance.
        receiver=new AddressReceiver();
        IntentFilter filter=new IntentFilter();
        filter.addAction("address_change");
        filter.addAction("circle_create");

        registerReceiver(receiver,filter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_top: //切换地址
                // The chosen area comes back under request code CHANGE_ADDRESS.
                MallChangeAddressActivity.startForResultNotMall(this,CHANGE_ADDRESS);
                break;
            case R.id.tab_circle://圈子
                // When the page actually changes, setCurrentItem also fires onPageSelected, so
                // iconSelect runs a second time with the same index.
                iconSelect(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tab_exhibation://展会
                iconSelect(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.tab_my://我个人资料
                Log.e("","");
                // Without a login the page is not switched here; the MINE result branch switches
                // it after login succeeds.
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, MINE);
                }else {
                    viewpager.setCurrentItem(2);
                    iconSelect(2);
                }
                break;
            case R.id.ly_back://返回
                this.finish();
            break;
            case R.id.iv_share://发布圈子/展会
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, LOGIN);
                }else {
                    // Publishing needs a logged-in user who passes the "CHCI" identity check;
                    // otherwise only a toast is shown.
                    if (!UserUtils.isIdentify(NewApplication.instance.getCurrentUser(),"CHCI")) {
                        ToastTools.show(this,"你还不是CHCI用户哦");
                    } else {
                        Intent intent = null;
                        // The current page picks the create screen; iconSelect hides iv_share on
                        // page 2 for a logged-in user.
                        if (viewpager.getCurrentItem() == 0 ) {
                            intent =  new Intent(this, CreateCircleActivity.class);
                        }else if (1 == viewpager.getCurrentItem() ) {
                            intent =  new Intent(this, CreateExhibitionActivity.class);
                        }
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens, or screens returning no Intent, are ignored for every request code.
        if (data != null && resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case CHANGE_ADDRESS://切换地址
                    // Title changes only when "lastName" is present; the area object is applied
                    // through ChangeAllArea before both lists reload.
                    addressName = data.getStringExtra("lastName");
                    currentUrl=data.getStringExtra("addressUrl");
                    if(null != addressName){
                        tvTop.setText(addressName);
                    }
                    AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                    ChangeAllArea.changAll(areaEntity,EnumLocationStatus.MANUALMANUAL);

                    //刷新圈子和展会
                    exhibationFragment.initData();
                    circleHomeFragment.refresh();
                    break;
                case LOGIN://登录
                    // Repeats the publish flow from onClick once login finished, so the user lands
                    // on the create screen they first asked for.
                    if (NewApplication.instance.isLogin()) {
                        if (!UserUtils.isIdentify(NewApplication.instance.getCurrentUser(), "CHCI")) {
                            ToastTools.show(this,"你还不是CHCI用户哦！");
                            return;
                        }
                        Intent intent = null;
                        if (viewpager.getCurrentItem() == 0) {
                            intent = new Intent(this, CreateCircleActivity.class);
                        } else if (1 == viewpager.getCurrentItem()) {
                            intent = new Intent(this, CreateExhibitionActivity.class);
                        }
                        if (null != intent) startActivity(intent);
                    }
                    break;
                case MINE://登录
                    // With the user now logged in, setCurrentItem and the explicit iconSelect(2)
                    // both take the logged-in branch, which loads user info.
                    viewpager.setCurrentItem(2);
                    iconSelect(2);
                    me.initJoinChatBt();
                    adress.setVisibility(View.GONE);
                    ll_triangle_down .setVisibility(View.GONE);
                    tvTop.setText("我的主页");
                    break;
            }
        }
    }

    /**
     * 进入个人资料
     */
    private void enterPersonal() {
            // Switching pages fires onPageSelected and iconSelect(2), which also checks the login;
            // getUserInfo then reloads the profile.
            viewpager.setCurrentItem(2);
            me.getUserInfo();
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to -1, so an Intent without "pageNum" changes nothing; only page 2 is handled
        // here.
        int index = intent.getIntExtra("pageNum", -1);
        if (2 == index) {//个人资料
            enterPersonal();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("","");
    }

    @Override
    public void onPageSelected(int position) {
        iconSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy; the receiver touches the fragments and views, so it
        // must not outlive the activity.
        unregisterReceiver(receiver);
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }


    //返回键先交给视频播放器处理
    @Override
    public void onBackPressed() {
        // JCVideoPlayer.backPress returns true when the player consumed the key, and then the
        // activity stays open.
        if (JCVideoPlayer.backPress()){
            return;
        }
        super.onBackPressed();
    }


    /**
     * Clears all three tab highlights, then sets one; an index outside 0–2 leaves every tab
     * unselected and the top bar untouched.
     */
    public void iconSelect(int index) {
        tab_exhibation.setSelectStatus(false);
        tab_circle.setSelectStatus(false);
        tab_my.setSelectStatus(false);
        if (0 == index) {
            tab_circle.setSelectStatus(true);
            iv_share.setVisibility(View.VISIBLE);
            top_iv_right3.setVisibility(View.GONE);
            adress.setVisibility(View.VISIBLE);
            ll_triangle_down .setVisibility(View.VISIBLE);
            tvTop.setText(NewApplication.instance.getAreaEntity().getName());
        }
        if (1 == index) {
            tab_exhibation.setSelectStatus(true);
            iv_share.setVisibility(View.VISIBLE);
            top_iv_right3.setVisibility(View.GONE);
            adress.setVisibility(View.VISIBLE);
            ll_triangle_down .setVisibility(View.VISIBLE);
            tvTop.setText(NewApplication.instance.getAreaEntity().getName());
        }
        if (2 == index) {
            Log.e("","");
            // Page 2 without a login leaves no tab highlighted and starts LoginActivity; the MINE
            // result branch completes the switch.
            if (!NewApplication.instance.isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, MINE);
            }else {
                tab_my.setSelectStatus(true);
                iv_share.setVisibility(View.GONE);
                top_iv_right3.setVisibility(View.GONE);
                adress .setVisibility(View.GONE);
                ll_triangle_down .setVisibility(View.GONE);
                tvTop.setText("我的主页");
                me.getUserInfo();
            }
        }
    }


    private AddressReceiver receiver;


    /**
     * Handles the two actions registered in initReciver; each check reads the action
     * independently.
     */
    class AddressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("address_change".equals(intent.getAction())){//地址切换广播
                // Reads the new area from NewApplication instead of Intent extras, so the sender
                // must update NewApplication before broadcasting.
                addressName = NewApplication.instance.getAreaEntity().getName();
                currentUrl=NewApplication.instance.getAreaEntity().getName();
                if(null != addressName){
                    tvTop.setText(addressName);
                }
                exhibationFragment.initData();//刷新展会列表
                circleHomeFragment.refresh();//刷新圈子列表
            }

            if ("circle_create".equals(intent.getAction())) {
                // A new circle only affects the circle list, so the exhibition list is not
                // reloaded.
                circleHomeFragment.getCircleList();
            }
        }
    }

    @Override
    public void setRead(int index) {
        // The index argument is ignored; any read mark triggers a fresh fetch of all badge counts.
        if (NewApplication.instance.isLogin()) RedPoint();

    }

    /**
     * 红点显示
     */
    private void RedPoint(){
        // The request passes this activity as the listener, with tag 0 and TipsBadges.class, which
        // are the values onReceiveMsg(Object, int) checks before it reads the reply.
        String url = MyApplication.EXHIBATION_HOST+"/phone/tipsBadge/getMy.do";
        RequestParams params=new RequestParams(url);
        params.addQueryStringParameter("wd","xUtils");
        PostEntity poseEntity = new PostEntity(this, 0, TipsBadges.class,params);
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.postEntity(poseEntity);
    }

    @Override
    public void onReceiveMsg(Object t) {
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {
    }

    @Override
    public void onReceiveMsg(Object t, int index) {
        // Replies with any other index or type are ignored here.
        if (index == 0 && t instanceof TipsBadges) {
            TipsBadges tipsBadges = (TipsBadges) t;
            // State 0 is success: the point is hidden first and shown when the first badge with a
            // count above 0 is found, so an empty list leaves it hidden.
            if (tipsBadges.getState() == 0) {
                List<TipsBadge> tipsBadges1 = tipsBadges.getResInfo().getTipsBadges();
                redPoint.setVisibility(View.GONE);
                for (TipsBadge tipsBadge : tipsBadges1) {

                    if (tipsBadge.getCount() >0) {
                        redPoint.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            } else if (1 == tipsBadges.getState()) {
                Toast.makeText(this, tipsBadges.getStateInfo(), Toast.LENGTH_LONG).show();
            } else {
                ToastTools.show(this);
            }
        }

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int index) {

    }

    /**
     * Errors, cancellations and completion do nothing, so a failed badge request leaves the red
     * point as it was.
     */
    @Override
    public void onError(Throwable ex, int status) {
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * ExhibationFragment's interaction callback is accepted but not acted on.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

}
