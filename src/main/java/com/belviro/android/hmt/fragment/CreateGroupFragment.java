/*
 * Shows a form for a new group's name and summary. When both hold non-blank text, it sends a
 * creatGroup call for CustomGroupAction carrying a CustomGroup built from them. The view is
 * inflated once and kept, so later initViews calls return the same form with its typed text.
 */
package com.belviro.android.hmt.fragment;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.CustomGroup;

/**
 * 该类主要是用来创建群组
 */
public class CreateGroupFragment extends BaseFragment {

	// 群名称
	private EditText edGroupName;
	// 创建群简介
	private EditText edSummary;
	// 提交
	private Button btSubmit;
	// 公共view
	private View view;

	@Override
	public View initViews() {
		if (view != null) {
			return view;
		}
		view = View.inflate(getActivity(), R.layout.fragment_group_create, null);
		// 群名称
		edGroupName = (EditText) view.findViewById(R.id.ed_group_name);
		// 群名字长度最长为20个字
		InputFilter[] filter = { new InputFilter.LengthFilter(20) };
		// LengthFilter(20) caps the name at 20 characters whether typed or pasted; the summary
		// field gets no cap.
		edGroupName.setFilters(filter);
		// 群简介
		edSummary = (EditText) view.findViewById(R.id.ed_group_summary);
		// 提交按钮
		btSubmit = (Button) view.findViewById(R.id.bt_submit);
		// 适配按钮
		AdapteScreenUtils.adapteScreen(getActivity(), btSubmit, 340, 40);
		// 提交创建群组
		btSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String groupName = edGroupName.getText().toString();
				String summary = edSummary.getText().toString();
				// 判断输入
				if(!"".equals(groupName.trim()) && !"".equals(summary.trim())){
					// Reached only when both trimmed texts are non-empty, yet the untrimmed
					// strings are what get stored: " abc " goes out with its spaces, while "   "
					// shows the toast instead.
					CustomGroup gp = new CustomGroup();
					gp.setName(groupName);
					gp.setBrief(summary);
					// The parameter-type array and the argument array must stay in step, one
					// CustomGroup entry each.
					CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
							"CustomGroupAction", "creatGroup", new Class<?>[] { CustomGroup.class },
							new Object[] { gp },NewApplication.instance.getTicketKey()),false);
				}else{
					ToastTools.show(getActivity(),"请正确填写信息！");
				}
			}
		});

		return view;
	}

}
