package com.belviro.android.tradecircle.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.UserVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * The "mine" page of the trade circle (ExhibitionActivity's third tab): the logged-in user's
 * head picture, nickname and name over a pager of their topics, circles and exhibitions.
 * getUserInfo loads the header; initJoinChatBt sets the page up again after a login.
 */
public class MeFragment extends BaseFragment {

    private static final int GETUSER = 0;

    private View view;
    private ImageView myHeadPic;
    private TextView myName;
    private TextView myBriefing;
    private TextView mTopic;
    private TextView mCircle;
    private TextView mExhibition;
    private ViewPager vp;
    private List<Fragment> mFragmentList;

    @Override
    public View initViews() {
        view = View.inflate(getActivity(), R.layout.fragment_trade_me, null);
        myHeadPic = view.findViewById(R.id.my_img);
        myName = view.findViewById(R.id.my_name);
        myBriefing = view.findViewById(R.id.briefing);
        mTopic = view.findViewById(R.id.id_topic);
        mCircle = view.findViewById(R.id.id_area);
        mExhibition = view.findViewById(R.id.id_exhibition);
        vp = view.findViewById(R.id.vp);

        // Pager positions: 0 topics, 1 circles, 2 exhibitions.
        mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(new MineTopicFragment());
        mFragmentList.add(new MineCircleFragment());
        mFragmentList.add(new MineExhibiFragment());
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        mTopic.setOnClickListener(this);
        mCircle.setOnClickListener(this);
        mExhibition.setOnClickListener(this);
        selectTab(0);
        initJoinChatBt();
        return view;
    }

    /**
     * Sets the page up for the user now logged in: the header is loaded again. Nothing is loaded
     * while no user is logged in.
     */
    public void initJoinChatBt() {
        if (NewApplication.instance.isLogin()) {
            getUserInfo();
        }
    }

    /**
     * Asks the exhibition server for the logged-in user's profile; the reply fills the header.
     */
    public void getUserInfo() {
        if (view == null) {
            return;
        }
        String url = MyApplication.EXHIBATION_HOST + "/user/getUser.do?";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("userName", NewApplication.instance.getHmtUserId());
        PostEntity postEntity = new PostEntity(this, GETUSER, UserData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    private void selectTab(int position) {
        TextView[] tabs = {mTopic, mCircle, mExhibition};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position
                    ? R.color.business_bg : R.color.release_top_text_color));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_topic) {
            vp.setCurrentItem(0);
        } else if (id == R.id.id_area) {
            vp.setCurrentItem(1);
        } else if (id == R.id.id_exhibition) {
            vp.setCurrentItem(2);
        }
    }

    @Override
    protected void dealData(Object t, int TYPE) {
        if (TYPE != GETUSER || !(t instanceof UserData) || getActivity() == null) {
            return;
        }
        UserData userData = (UserData) t;
        if (-1 == userData.getState()) {
            ToastTools.show(getActivity());
        } else if (userData.getState() == 0 && userData.getResInfo() != null
                && userData.getResInfo().getUser() != null) {
            UserVo user = userData.getResInfo().getUser();
            ImageOptions options = new ImageOptions.Builder().setConfig(Bitmap.Config.RGB_565)
                    .setCircular(true).build();
            x.image().bind(myHeadPic, MyApplication.LOGIN_HOST + user.getHeadpic(), options);
            myName.setText(user.getNickname());
            myBriefing.setText(user.getName());
        } else {
            ToastTools.show(userData.getStateInfo());
        }
    }

    /**
     * Shape of the profile reply: resInfo.user holds the UserVo.
     */
    public static class UserData extends TradeBase {

        private UserResInfo resInfo;

        public UserResInfo getResInfo() {
            return resInfo;
        }
    }

    public static class UserResInfo {
        private UserVo user;

        public UserVo getUser() {
            return user;
        }
    }
}
