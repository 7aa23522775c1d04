/*
 * Hosts two pages in a ViewPager with tabs: the region groups page first and the my-groups page
 * second. It registers for EventBus events. A double tap on its bottom tab is turned into a
 * second-level back-to-top event naming the page currently shown. An area-group message posted
 * elsewhere is forwarded as a sticky event and then removed.
 */
package com.belviro.android.hmt.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.adapter.SchoolingAdapter;
import com.belviro.android.hmt.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微讲堂
 */

public class SchoolingFragment extends BaseFragment {

	public static SchoolingFragment fragment = null;
	private TabLayout tabLayout;
	private Context context;
	private ViewPager viewPage;
	private boolean jumpFromHomePage = false;
	private List<BaseFragment> fragmentList;
	public BaseFragment providerFragment;
	/**
	 * Tab names carried by the second-level back-to-top event; index 0 maps to the first and all
	 * other pages to the second.
	 */
	public static final String GROUP_AREA_TAB = "ServiceProviderFragment";
	public static final String GROUP_GROUP_TAB = "MygroupFragment";

	@Override
	public void onStart() {
		super.onStart();
		tabLayout.post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public View initViews() {
		View contentView = View.inflate(getActivity(), R.layout.fragment_schooling, null);
		// Must run before init, because init uses the viewPage and tabLayout it looks up.
		initData(contentView);
		init();
		return contentView;
	}

	private void init() {
		fragmentList = new ArrayList<BaseFragment>();
		providerFragment = new ServiceProviderFragment();
		// Page order matters: onBackTopEvent treats index 0 as the region groups page.
		fragmentList.add(new RegionGroupFragment());
		fragmentList.add(new MygroupFragment());

		SchoolingAdapter schoolingAdapter = new SchoolingAdapter(
				getChildFragmentManager(), fragmentList);
		viewPage.setAdapter(schoolingAdapter);

		// Tab titles and selection are taken from the adapter and kept in sync with the pager.
		tabLayout.setupWithViewPager(viewPage);
	}

	private void initData(View contentView) {
		tabLayout = (TabLayout) contentView.findViewById(R.id.Schooling_tab);
		viewPage = (ViewPager) contentView.findViewById(R.id.Schooling_viewpage);
	}

	@Override
	public boolean useEventBus() {
		return true;
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onBackTopEvent(EBChatMsgEvent.DoubleClickBackTopEvent msg) {
		// Reacts only when the double-tapped tab is this one; the event is sticky and delivered on
		// the main thread.
		if (TextUtils.equals("SchoolingFragment", msg.selectedTabStr)) {
			String tabName = GROUP_GROUP_TAB;
			int currentItem = viewPage.getCurrentItem();
			// Page 0 (region groups) maps to GROUP_AREA_TAB and any other page to GROUP_GROUP_TAB.
			// The result is re-posted as the second-level back-to-top event.
			if (currentItem == 0) {
				tabName = GROUP_AREA_TAB;
			} else {
				tabName = GROUP_GROUP_TAB;
			}
			EventBusUtils.getInstance().post(new EBChatMsgEvent.DoubleClickSecondBackTopEvent(tabName));
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void goServiceProviderFragment(EBChatMsgEvent.EventBusAreaGroupMessage eventBusStickyMessage) {
		jumpFromHomePage = true;
		// Re-posts the area string and address as a sticky ServieProviderOnclickEvent for whoever
		// subscribes to it.
		EventBusUtils.getInstance().postSticky(new EBChatMsgEvent.ServieProviderOnclickEvent(eventBusStickyMessage.mAreaStr, eventBusStickyMessage.addressUrl));
		Log.d("FragmentEventBus", "跳转到ServiceProvideFragment");
		// Removes the consumed sticky message so it is not delivered again on the next
		// registration.
		EventBusUtils.getInstance().removeStickyEvent(eventBusStickyMessage);
	}

}
