/*
 * Builds the application-center screen, whose only wired control is the info row; tapping it opens
 * ReleaseListActivity.
 */
package com.belviro.android.hmt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.com.belviro.R;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.news.activity.ReleaseListActivity;

/**
 * 应用中心
 */
public class ApplicationCenterFragment extends BaseFragment {

	private LinearLayout info;

	@Override
	public View initViews() {
		// Inflated with a null parent, and nothing caches the result, so every initViews call
		// builds a fresh view.
		View view = View.inflate(getActivity(), R.layout.fragment_application_center, null);
		info = (LinearLayout) view.findViewById(R.id.info);

		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), ReleaseListActivity.class);
				startActivity(intent);
			}
		});
		return view;
	}
}
