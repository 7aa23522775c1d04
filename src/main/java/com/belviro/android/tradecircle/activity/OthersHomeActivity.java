/*
 * Shows another user's profile page, looked up by the "userName" intent extra. A profile request
 * (code 0) fills the header and the follow state, and a follow or unfollow request (code 1) flips
 * that state; both answers arrive in onReceiveMsg(Object, int). A ViewPager holds three fragments.
 * Each time a page is selected, that fragment is asked to load lists for the name the server
 * returned. The tab labels and onPageSelected both recolour the labels, so the highlighted label
 * follows the pager whether the user swipes or taps.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.UserVo;
import com.belviro.android.tradecircle.fragment.OthersCircleFragment;
import com.belviro.android.tradecircle.fragment.OthersExhibitsFragment;
import com.belviro.android.tradecircle.fragment.OthersTopicFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Implements JsonInterface so HttpUtils can hand responses back here, with the request code given
 * to each PostEntity.
 */
public class OthersHomeActivity extends FragmentActivity implements View.OnClickListener,JsonInterface{
	private TextView mArea;
	private TextView mExhibition;
	private TextView mTopic;
	
	private TextView followText;
	
	private TextView Info;
	private ViewPager vp;
	private LinearLayout back;
	private Fragment othersExhibitionFragment;
	private FragmentPagerAdapter pagerAdapter;
	private Fragment othersCircleFragment;
	private Fragment othersTopicFragment;
	private List<Fragment> mFragmentList;

	/**
	 * Null when the intent has no "userName" extra; then no profile request is sent and no initial
	 * topic list is loaded.
	 */
	private String other;//上个页面
	/**
	 * Boxed on purpose: null means the profile has not loaded with state 0 yet, and the follow
	 * button then shows a "user does not exist" toast instead of sending a request.
	 */
	private Boolean follow;//是否关注
	private TextView topText;


	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_home);
		
		// Insertion order fixes the pager positions (0 topics, 1 circles, 2 exhibits), because
		// getItem indexes this list directly.
		mFragmentList = new ArrayList<Fragment>();
		othersCircleFragment = new OthersCircleFragment();
		othersExhibitionFragment = new OthersExhibitsFragment();
		othersTopicFragment = new OthersTopicFragment();
		mFragmentList.add(othersTopicFragment);
		mFragmentList.add(othersCircleFragment);
		mFragmentList.add(othersExhibitionFragment);
        initView();
        initEvent();

	}
    /**
     * Sends the profile lookup with request code 0 and UserData as the response type; the result
     * is handled in onReceiveMsg(Object, int).
     */
    private void getUserInfo(String other) {
        String url = MyApplication.EXHIBATION_HOST + "/user/getUser.do?";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("userName", other);
        PostEntity postEntity = new PostEntity(this, 0, UserData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }
	private TextView otherBriefing;
	private ImageView otherHeadPic;
	private TextView otherName;
	private String userId;
	private String isFriend;
	/**
	 * Starts as "" rather than null so the page-change checks skip loading until the profile
	 * response sets the server's name.
	 */
	private String userName="";
    private void initView() {
        topText = (TextView) findViewById(R.id.top_text);
        topText.setText("他的主页");
        back = (LinearLayout) findViewById(R.id.back);
        otherHeadPic = (ImageView) findViewById(R.id.my_img);
        otherName = (TextView) findViewById(R.id.my_name);
        otherBriefing = (TextView) findViewById(R.id.briefing);
		
		mArea = (TextView)findViewById(R.id.id_area);
		mExhibition = (TextView) findViewById(R.id.id_exhibition);
		mTopic = (TextView) findViewById(R.id.id_topic);
		
		followText = (TextView) findViewById(R.id.id_follow);
		Info = (TextView) findViewById(R.id.id_info);
		
		vp = (ViewPager) findViewById(R.id.vp);

        Intent intent = getIntent();
        other = intent.getStringExtra("userName");
        if (other != null) {
            getUserInfo(other);  //获得用户信息

        }

		// getCount is fixed at 3 and must match mFragmentList's size, or getItem would index past
		// the list.
		pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return 3;
			}

			@Override
			public Fragment getItem(int position) {
				return mFragmentList.get(position);
			}
		};
		vp.setAdapter(pagerAdapter);
		// Highlights mArea because page 0 is shown first; onPageSelected and onClick repeat the
		// same three-colour pattern for each page.
		mArea.setTextColor(this.getResources().getColor(R.color.business_bg));
		mExhibition.setTextColor(this.getResources().getColor(R.color.release_top_text_color));
		mTopic.setTextColor(this.getResources().getColor(R.color.release_top_text_color));
		vp.setCurrentItem(0);
		// The page listener is attached after setCurrentItem(0), so page 0's first load has to
		// start here, using the intent's name rather than the server's.
		if(othersTopicFragment != null && other !=null && !other.isEmpty()) {  //初始默认加载话题

			((OthersTopicFragment)othersTopicFragment).getOthersList(other);
		}
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Every selection of a page reloads that fragment's list, not just the first one.
				// Pages selected before the profile arrives load nothing, because userName is
				// still empty.
				if(position == 0){
					if(othersTopicFragment != null && userName !=null && !userName.isEmpty()) {

						((OthersTopicFragment)othersTopicFragment).getOthersList(userName);

					}
					mArea.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.business_bg));
					mExhibition.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
					mTopic.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
					vp.setCurrentItem(0);
				}else if(1 == position){
					if(othersCircleFragment != null && userName !=null && !userName.isEmpty()){

						((OthersCircleFragment)othersCircleFragment).getOthersList(userName);
					}
					mExhibition.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.business_bg));
					mArea.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
					mTopic.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
					vp.setCurrentItem(1);
				}else if(2 == position){
					if(othersExhibitionFragment != null && userName !=null && !userName.isEmpty()){

						((OthersExhibitsFragment)othersExhibitionFragment).getOthersList(userName);
					}
					mTopic.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.business_bg));
					mExhibition.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
					mArea.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
					vp.setCurrentItem(2);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void initEvent() {
		back.setOnClickListener(this);
		mArea.setOnClickListener(this);
		mExhibition.setOnClickListener(this);
		mTopic.setOnClickListener(this);
		followText.setOnClickListener(this);
		Info.setOnClickListener(this);
	}

	/**
	 * id_area, id_exhibition and id_topic map to pages 0, 1 and 2. Setting the item fires
	 * onPageSelected, which recolours the labels again and starts the fragment load.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.id_area:
			mArea.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.business_bg));
			mExhibition.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
			mTopic.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
			vp.setCurrentItem(0);
			break;
		case R.id.id_exhibition:
			mExhibition.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.business_bg));
			mArea.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
			mTopic.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
			vp.setCurrentItem(1);
			break;
		case R.id.id_topic:
			mTopic.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.business_bg));
			mExhibition.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
			mArea.setTextColor(OthersHomeActivity.this.getResources().getColor(R.color.release_top_text_color));
			vp.setCurrentItem(2);
			break;
		case R.id.id_follow: //关注的按钮
			// The follow target is read from the text of otherBriefing, which onReceiveMsg sets to
			// the server's userName. Before that it holds only what the layout gives it.
			String username1 =otherBriefing.getText().toString();

			if(username1 == null || username1.isEmpty()){
				Toast.makeText(this, "用户名不能为空", Toast.LENGTH_LONG).show();
				return;
			}
			if(follow!=null){
					getfollow(follow,username1);
			}else{
				Toast.makeText(this, "用户不存在", Toast.LENGTH_LONG).show();
				return;}
			break;
		// Passes userName, which is still "" if the profile has not loaded.
		case R.id.id_info:
			Intent intent = new Intent(this, NoServiceProviderActivity.class);
			intent.putExtra("userName",userName);
			startActivity(intent);
		default:
			break;
		}
	}
	/**
	 * Uses the current state to pick the endpoint: follow=false sends follow.do, follow=true sends
	 * cancelFollow.do. Request code 1 routes the reply to the follow branch of onReceiveMsg.
	 */
	private void getfollow(Boolean follow,String befollowName) {
		String url;
		if (!follow) {
			url = "/phone/followPeple/follow.do";
		} else {
			url = "/phone/followPeple/cancelFollow.do";
		}
		url = MyApplication.EXHIBATION_HOST +url;
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("befollowName", befollowName);

		PostEntity postEntity = new PostEntity(this, 1, TradeBase.class, params);
		HttpUtils.getInstance().postEntity(postEntity);

	}

	/**
	 * The profile response nests as resInfo.user; the JSON is expected in that shape when parsed
	 * into UserData.
	 */
	class UserData extends TradeBase {

		private UserResInfo resInfo;

		public UserResInfo getResInfo() {
			return resInfo;
		}

		public void setResInfo(UserResInfo resInfo) {
			this.resInfo = resInfo;
		}
	}

	class UserResInfo {
		private UserVo user;

		public UserVo getUser() {
			return user;
		}

		public void setUser(UserVo user) {
			this.user = user;
		}
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onError(Throwable ex, int requestCode) {

	}

	@Override
	public void onError(Throwable ex) {

	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onReceiveMsg(Object json) {

	}

	@Override
	public void onReceiveMsg(List<? extends Object> list, int requestCode) {

	}

	@Override
	public void onReceiveMsg(List<? extends Object> list) {

	}

	/**
	 * Branches on the request code: 0 is the profile lookup and 1 is follow or unfollow. In both,
	 * state -1 calls ToastTools.show, state 0 is success, and any other state toasts getStateInfo.
	 */
	@Override
	public void onReceiveMsg(Object json, int requestCode) {
		if (requestCode == 0 && json instanceof UserData) {
			UserData userData = (UserData) json;
			if (-1 == userData.getState()) {
				ToastTools.show(this);
			} else if (userData.getState() == 0) {
				// getUser() is dereferenced with no null check, so a success reply must contain
				// resInfo.user.
				userId = userData.getResInfo().getUser().getName();
				isFriend = userData.getResInfo().getUser().isIfFollow()+"";
				String headPic = userData.getResInfo().getUser().getHeadpic();
				ImageOptions options = new ImageOptions.Builder().setConfig(Bitmap.Config.RGB_565)
						.setCircular(true).build();
				// The head picture path from the server is appended to LOGIN_HOST, not
				// EXHIBATION_HOST, and shown cropped to a circle in RGB_565.
				x.image().bind(otherHeadPic, MyApplication.LOGIN_HOST + headPic, options);
				otherName.setText(userData.getResInfo().getUser().getNickname());
				userName=userData.getResInfo().getUser().getName();
				otherBriefing.setText(userName);   //显示用户名
				// Setting follow here allows the follow button to work; the label and colour then
				// match the state.
				follow=userData.getResInfo().getUser().isIfFollow();   //获得关注状态
				if(follow){      //获得我是否关注他
					followText.setText("已关注");
					followText.setTextColor(this.getResources().getColor(R.color.business_bg));
				}else{
					followText.setText("关注");
					followText.setTextColor(this.getResources().getColor(R.color.release_top_text_color));
				}

			} else
				Toast.makeText(this, userData.getStateInfo(), Toast.LENGTH_LONG).show();
		}
		// UserData also extends TradeBase, so the request code, not the type check, keeps profile
		// replies out of this branch.
		if (1 == requestCode && json instanceof TradeBase) {
			TradeBase tradeBase = (TradeBase) json;
			if (-1 == tradeBase.getState()) {
				ToastTools.show(this);
			} else if (tradeBase.getState() == 0) {

				// follow flips only after the server reports state 0, so a failed request leaves
				// both the label and the endpoint choice unchanged. Example: follow=false,
				// follow.do succeeds, the label becomes "已关注" and follow becomes true, so the next
				// tap sends cancelFollow.do.
				if(!follow){
					Toast.makeText(this, "关注成功", Toast.LENGTH_LONG).show();
					followText.setText("已关注");
					followText.setTextColor(this.getResources().getColor(R.color.business_bg));
					follow=!follow;
				}else{
					Toast.makeText(this, "取消关注成功", Toast.LENGTH_LONG).show();
					followText.setText("关注");
					followText.setTextColor(this.getResources().getColor(R.color.release_top_text_color));
					follow=!follow;
				}

			} else
				Toast.makeText(this, tradeBase.getStateInfo(), Toast.LENGTH_LONG).show();
		}

	}

}
