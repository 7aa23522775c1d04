/*
 * Routes service-provider results to the UI. Paged provider lists go to the provider fragment
 * nested inside the home screen's group fragment. A user's details go to every detail screen whose
 * static instance is held, and always out as an event. Online, offline, add and remove updates go
 * to the home screen's provider fragment on the UI thread. Every target is reached through static
 * fields, so a screen that is not held simply gets no update.
 */
package com.belviro.android.hmt.network;

import android.util.Log;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.FriendDetailActivityNew;
import com.belviro.android.hmt.activity.FriendMoreDetailActivity;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.ServiceProviderActivityNew;
import com.belviro.android.hmt.fragment.SchoolingFragment;
import com.belviro.android.hmt.fragment.ServiceProviderFragment;
import com.belviro.android.hmt.im.view.VideoCallEvent;
import com.belviro.android.hmt.live.ShuTongActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.AreaOnlinePeople;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.List;

@Processor("ServiceProviderProcessor")
public class ServiceProviderProcessor {

    @InvokeMethod("loadDataSuccess")
    public void loadDataSuccess(List<UserIsFriend> userIsFriendList, Page page,Integer count,String currentAreaName) {
        // myGroupFragment must be a SchoolingFragment and its providerFragment must be a
        // ServiceProviderFragment. A null home screen, a null fragment or a wrong type throws
        // here; the catch below only logs it, so the list is not shown.
        try {
            ServiceProviderFragment serviceProviderFragment = (ServiceProviderFragment)((SchoolingFragment) HomeActivity.homeActivity.myGroupFragment).providerFragment;
            serviceProviderFragment.loadDataForPager(userIsFriendList, page,count,currentAreaName);
        } catch (Exception e) {
            Log.d("ServiceProviderFragment", "loadDataSuccess: 11111");
        }
    }

	@InvokeMethod("loadDataFailure")
	public void loadDataFailure() {
		Log.i("sss","ssss");
		Log.i("sss","ssss");
		Log.i("sss","ssss");
	}

	@InvokeMethod("addFriendDetail")
	public void addFriendDetail(final UserInfo userInfo) {
	}

	@InvokeMethod("addFriendFailure")
	public void addFriendFailure() {
	}

	@InvokeMethod("getInfoDetail")
	public void getInfoDetail(final UserInfo userInfo,String cloudSpace,Integer countNum,Boolean ifTop) {
		// Each screen is updated independently and only when its static instance is set. These two
		// screens get setInfo without ifTop.
		if(ServiceProviderActivityNew.serviceProviderActivity!=null){
			ServiceProviderActivityNew.serviceProviderActivity.setInfo(userInfo,cloudSpace,countNum);
		}
		if(ShuTongActivity.serviceProviderActivity!=null){
			ShuTongActivity.serviceProviderActivity.setInfo(userInfo,cloudSpace,countNum);
		}

		if (FriendMoreDetailActivity.instance != null) {
			FriendMoreDetailActivity.instance.updateData(userInfo);
		}
		// FriendDetailActivityNew.instance is a holder whose get() can return null. Both are
		// checked, and only this screen receives ifTop.
		if (FriendDetailActivityNew.instance!=null && FriendDetailActivityNew.instance.get()!=null){
			FriendDetailActivityNew.instance.get().updateData(userInfo,cloudSpace,countNum,ifTop);

		}

		// This event is posted on every call, whether or not any of the screens above were
		// updated.
		EventBusUtils.getInstance().post(new VideoCallEvent.GetChciState(userInfo,cloudSpace,countNum,ifTop));

	}

	@InvokeMethod("getInfoailure")
	public void getInfoailure() {
	}

	
	@InvokeMethod("searchUserSuccess")
	public void searchUserSuccess(List<UserIsFriend> users) {
	}

	@InvokeMethod("searchUserFailure")
	public void searchUserFailure() {
	}
	
	@InvokeMethod("searchAreaSuccess")
	public void searchAreaSuccess(List<AreaOnlinePeople> areaOnlinePeople) {
	}

	@InvokeMethod("searchAreaFailure")
	public void searchAreaFailure() {
	}
	
	@InvokeMethod("online")
	public void online(final String userName,String loadDataAreaLayer){
		// The two null checks run on the calling thread. The fragment is read again inside the
		// Runnable when it runs on the UI thread, and it must then be a ServiceProviderFragment
		// for the cast to succeed.
		if(HomeActivity.homeActivity!=null) {
			if (HomeActivity.homeActivity.serviceProviderFragment!=null){
				// UI changes are posted to the home activity's UI thread; userName is final so the
				// anonymous Runnable can capture it.
				HomeActivity.homeActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ServiceProviderFragment serviceProviderFragment = (ServiceProviderFragment)HomeActivity.homeActivity.serviceProviderFragment;
						serviceProviderFragment.online(userName);
					}
				});
			}
		}
	}
	
	@InvokeMethod("offLine")
	public void offLine(final String userName,String loadDataAreaLayer){
		if (HomeActivity.homeActivity!=null) {
			if (HomeActivity.homeActivity.serviceProviderFragment!=null){
				HomeActivity.homeActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ServiceProviderFragment serviceProviderFragment = (ServiceProviderFragment)HomeActivity.homeActivity.serviceProviderFragment;
						serviceProviderFragment.offline(userName);
					}
				});
			}
		}
	}

	/**
	 * Both arguments are final so the Runnable can capture them. st is passed through unchanged to
	 * addNewOne along with the new friend.
	 */
	@InvokeMethod("add")
	public void add(final UserIsFriend friend,final String st) {
		if (HomeActivity.homeActivity!=null) {
			if (HomeActivity.homeActivity.serviceProviderFragment!=null) {
				HomeActivity.homeActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ServiceProviderFragment serviceProviderFragment = (ServiceProviderFragment)HomeActivity.homeActivity.serviceProviderFragment;
						serviceProviderFragment.addNewOne(friend,st);
					}
				});
			}
		}
	}

	/**
	 * Same UI-thread pattern as add. The friend is passed to removeOne for the fragment to drop
	 * from its list.
	 */
	@InvokeMethod("remove")
	public void remove(final UserIsFriend friend) {
		if (HomeActivity.homeActivity!=null) {
			if (HomeActivity.homeActivity.serviceProviderFragment!=null) {
				HomeActivity.homeActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ServiceProviderFragment serviceProviderFragment = (ServiceProviderFragment)HomeActivity.homeActivity.serviceProviderFragment;
						serviceProviderFragment.removeOne(friend);
					}
				});
			}
		}
	}

}
