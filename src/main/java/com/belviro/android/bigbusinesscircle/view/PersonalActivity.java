/*
 * Shows a user's personal page: avatar, nickname and name, three tabbed fragments, and bottom
 * buttons for that user's own card and for chat. The user name comes from the launching Intent and
 * is passed to every fragment and to both server requests. initViews builds the pager and tab
 * strip and hooks the collapsing app bar to the top bar's fade. initDatas then loads the profile
 * and the self card, and the card result decides whether the card button and its divider are
 * shown.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.belviro.android.bigbusinesscircle.vo.MineInfoVo;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.ui.NewMyCircleActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.personal_iv_back)
    ImageView personalIvBack;
    @BindView(R.id.personal_top_line)
    View personalTopLine;
    @BindView(R.id.personal_rl_top)
    RelativeLayout personalRlTop;
    @BindView(R.id.personal_iv_pic)
    ImageView personalIvPic;
    @BindView(R.id.personal_tv_nick_name)
    TextView personalTvNickName;
    @BindView(R.id.personal_tv_name)
    TextView personalTvName;
    @BindView(R.id.personal_tab)
    SlidingTabLayout personalTab;
    @BindView(R.id.personal_viewpager)
    ViewPager personalViewpager;
    @BindView(R.id.personal_tv_card)
    TextView personalTvCard;
    @BindView(R.id.personal_tv_chat)
    TextView personalTvChat;
    @BindView(R.id.personal_line)
    View personalLine;
    @BindView(R.id.personal_ll_bottom)
    LinearLayout personalLlBottom;


    @BindView(R.id.personal_tv_title)
    TextView personalTvTitle;
    @BindView(R.id.personal_app_bar)
    AppBarLayout personalAppBar;
    @BindView(R.id.personal_bg)
    View personalBg;

    /**
     * Loaded from the personal_home string array; the pager adapter and the tab strip both use it,
     * so it must be read before either is built.
     */
    private String[] tabTitles;
    /**
     * Pages in tab order: invitations, business circle, exhibits.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Null until getSelfCardId succeeds with a card, and stays null if the user has none.
     */
    private Integer selfCardId;
    private String selfCardRealName;
    private String userName;

    /**
     * Forwards to NewMyCircleActivity.start with the same user name and builds no Intent for this
     * class itself.
     */
    public static void start(Context context, String userName) {
        NewMyCircleActivity.start(context, userName);
    }

    @Override
    protected void initViews() {
        // Every later step, the fragments and both requests, is keyed on this extra.
        userName = getIntent().getStringExtra("userName");
        // On your own page the chat button is hidden; for anyone else the chat button and its
        // divider are shown.
        if (userName.equals(NewApplication.instance.getLoginUserName())) {
            personalTvChat.setVisibility(View.GONE);
        } else {
            personalTvChat.setVisibility(View.VISIBLE);
            personalLine.setVisibility(View.VISIBLE);
        }
        // Titles first, then pager, then tabs: the adapter needs the titles, and the tab strip is
        // attached to a pager that already has its adapter.
        tabTitles = getResources().getStringArray(R.array.personal_home);
        initViewPager();
        initTab();
        initToolBar();
    }

    private void initTab() {
        personalTab.setViewPager(personalViewpager, tabTitles);

        personalTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewPager() {
        // All three fragments get the same user name, so each tab shows content for the profile
        // being viewed.
        fragments.add(InvitationFragment.newInstance(userName));
        fragments.add(BusinessCircleFragment.newInstance(userName));
        fragments.add(ExhibitsFragment.newInstance(userName));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        personalViewpager.setAdapter(adapter);
        // A limit of 3 is above the two neighbours any of the three pages can have, so no page is
        // torn down while swiping between tabs.
        personalViewpager.setOffscreenPageLimit(3);
        personalViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }


    private void initToolBar() {
        // The fade range, 40dp in pixels; at density 3 this is 120px.
        int alphaMaxOffset = DiPUtils.Dp2Px(this, 40);
        personalAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so -verticalOffset is how far it has scrolled.
                if (-verticalOffset >= alphaMaxOffset) {
                    // Collapsed
                    personalTvTitle.setVisibility(View.VISIBLE);
                    personalRlTop.getBackground().setAlpha(0);
                    personalBg.setBackgroundColor(getResources().getColor(R.color.C71E46));
                    personalIvBack.setImageResource(R.mipmap.icon_back_black_arrow);
                }  else  if (verticalOffset == 0) {
                    personalRlTop.getBackground().setAlpha(255);
                    personalTvTitle.setVisibility(View.GONE);
                    personalBg.setBackgroundColor(getResources().getColor(R.color.C71E46));
                    personalIvBack.setImageResource(R.mipmap.icon_back_white_red_arrow);
                } else if(-verticalOffset < alphaMaxOffset){
                    //没有到达顶端
                    personalTvTitle.setVisibility(View.GONE);
                    personalBg.setBackgroundColor(getResources().getColor(R.color.C71E46));
                    // Alpha falls one step per pixel scrolled. At density 3, offset -50 gives 205
                    // and offset -119 gives 136. At -120 the first branch takes over and sets 0.
                    personalRlTop.getBackground().setAlpha(255 + verticalOffset);
                    personalIvBack.setImageResource(R.mipmap.icon_back_white_red_arrow);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Both requests are asynchronous and independent; each one updates only its own views when
        // it returns, whichever finishes first.
        getSelfCardId();
        MineCirclePresenter.getMineInfo(userName, new BeanResponseListener<MineInfoVo>() {
            @Override
            public void onSuccess(MineInfoVo result) {
                MineInfoVo.UserBean user = result.getUser();
                if(user != null) {
                    // A head picture that is not already a network URL is treated as a path and
                    // prefixed with LOGIN_HOST. It is loaded with a corner radius of 4 into the
                    // avatar view.
                    GlideImageUtils.loadRoundImage(NewApplication.instance, UrlTools.isNetUrl(user.getHeadpic()) ? user.getHeadpic()
                            : MyApplication.LOGIN_HOST + user.getHeadpic(), 4, personalIvPic);
                    personalTvNickName.setText(user.getNickname());
                    personalTvName.setText(user.getName());
                }
            }

            @Override
            public void onFail(Object obj) {

            }
        });
    }


    @OnClick({R.id.personal_iv_back, R.id.personal_tv_card, R.id.personal_tv_chat})
    public void onViewClicked(View view) {
        // Clicks on the same view within 500 ms are dropped, so a double tap cannot open a screen
        // twice.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.personal_iv_back:
                finish();
                break;
            // Opens the card screen with selfCardId and selfCardRealName. These are null if the
            // card request has not yet succeeded.
            case R.id.personal_tv_card:
                //跳转自己的名片
                NewSelfCardDetailActivitiy.start(this, selfCardId, selfCardRealName);
                break;
            case R.id.personal_tv_chat:
                //和他聊天
                ItemClickUtils.INSTANCE.showGroupMemberDetail(this, userName);
                break;
        }
    }

    private void getSelfCardId(){
        MerChantPresenter.getLower(userName, new BeanResponseListener<MerchatFunctionVo>() {
            @Override
            public void onSuccess(MerchatFunctionVo result) {
                // A null result, a null card id, or a failed request all hide both the card button
                // and its divider.
                if(result != null){
                    selfCardId = result.getSelfCardId();
                    selfCardRealName = result.getName();
                    if(selfCardId == null){
                        personalTvCard.setVisibility(View.GONE);
                        personalLine.setVisibility(View.GONE);
                    }else{
                        // Only the card button is made visible here. The divider keeps the state
                        // that initViews or the layout gave it.
                        personalTvCard.setVisibility(View.VISIBLE);
                    }
                }else{
                    personalTvCard.setVisibility(View.GONE);
                    personalLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object obj) {
                personalTvCard.setVisibility(View.GONE);
                personalLine.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The base activity inflates this layout, and the bound views here come from it.
        return R.layout.activity_personal;
    }
}
