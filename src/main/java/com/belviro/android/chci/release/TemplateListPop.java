/*
 * Enum singleton that builds and holds one template chooser popup at a time. init inflates a
 * horizontal list, requests templates through ReviewPresenter, wires the item, custom and ensure
 * clicks, and creates the PopupWindow. show displays the popup and reapplies the remembered
 * selection, and release drops everything once the owning activity is destroyed. The PreviewVo
 * passed to init is shared state: its styleNum picks the initial selection when the list arrives,
 * and each item tap overwrites it before the listener receives it. init must run before
 * getSelectedTemplate or updateCustomBg, which read its fields without checks.
 */
package com.belviro.android.chci.release;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.release.text.callback.OnTemplatePopClickLisenter;
import com.belviro.android.chci.release.vo.PreviewVo;
import com.belviro.android.chci.release.vo.TemplateVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.List;

public enum TemplateListPop {
	INSTANCE;

	public void setTemplateLisenter(OnTemplatePopClickLisenter lisenter) {
		this.mLisenter = lisenter;
	}

	private View mTemplateView;
	private PopupWindow popupWindow;
	private RecyclerView mTemplateRv;
	private TemplateAdapter mTemplateAdapter;
	OnTemplatePopClickLisenter mLisenter;
	private PreviewVo mPreviewVo;

	public void init(Activity activity, PreviewVo previewVo) {
		mPreviewVo = previewVo;
		mTemplateView = LayoutInflater.from(activity).inflate(R.layout.pop_review_template_list, null);
		mTemplateRv = mTemplateView.findViewById(R.id.rv_template_list);

		mTemplateAdapter = new TemplateAdapter();

		LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

		new CommonAdapterHelper
				.Builder(activity)
				.setRecyclerView(mTemplateRv, manager)
				.setAdapter(mTemplateAdapter)
				.build();

		// The initial selection is set inside the response callback from mPreviewVo's styleNum, so
		// mPreviewVo must be assigned before this call, as it is above.
		setTemplateList();

		TextView tvCustomTemplate = mTemplateView.findViewById(R.id.tv_custom_template);

		TextView tvEnsure = mTemplateView.findViewById(R.id.tv_ensure);

		mTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				TemplateVo templateVo = (TemplateVo) adapter.getData().get(position);

				// styleNum is written before the same-position check. Tapping the item that is
				// already selected, for example position 2 while lastSelectedPos is 2, still
				// copies its styleNum but neither reselects the item nor notifies the listener.
				mPreviewVo.setStyleNum(templateVo.getStyleNum());

				if(mTemplateAdapter.getLastSelectedPos() == position) return;
				mTemplateAdapter.setSelected(templateVo, position);

				if(mLisenter != null) mLisenter.onTemplateItemClick(mPreviewVo);
			}
		});


		RxViewUtils.aviodDoubleClick(tvCustomTemplate, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				if(mLisenter != null) mLisenter.onSelectCustomClick();
			}
		});

		RxViewUtils.aviodDoubleClick(tvEnsure, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				dismiss();
			}
		});

		// The popup spans the full width and wraps its content in height. It is focusable so it
		// takes input, and the soft keyboard resizes the layout rather than covering it.
		popupWindow = new PopupWindow(mTemplateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

	}

	/**
	 * Drops the views, popup and listener when their activity is destroyed, unless a later init()
	 * has already replaced them.
	 */
	public void release(Activity activity) {
		if(mTemplateView == null || mTemplateView.getContext() != activity) return;
		// The popup is dismissed before the references are nulled, so the window is not left on
		// screen with nothing able to close it; mPreviewVo is kept.
		if(popupWindow.isShowing()) popupWindow.dismiss();
		popupWindow = null;
		mTemplateView = null;
		mTemplateRv = null;
		mTemplateAdapter = null;
		mLisenter = null;
	}

	public void show(View view, int gravity) {
		// Does nothing before init, after release, or while the popup is already showing, so a
		// repeated call does not show this popup twice.
		if(null != popupWindow && !popupWindow.isShowing()){
			popupWindow.showAtLocation(view, gravity, 0, 0);

			int lastSelectedPos = mTemplateAdapter.getLastSelectedPos();

			// -1 means no template has been selected or matched yet. Otherwise firstSelect
			// reapplies the stored position each time the popup opens.
			if(lastSelectedPos == -1) return;
			mTemplateAdapter.firstSelect(mTemplateAdapter.getData().get(lastSelectedPos), lastSelectedPos);
		}
	}

	public void setTemplateList() {
		ReviewPresenter.getTemplateList(new ListResponseListener<TemplateVo>() {
			@Override
			public void onSuccess(List<TemplateVo> result) {
				// Skips a response that arrives after release has cleared the adapter.
				if(mTemplateAdapter != null) {
					mTemplateAdapter.setNewData(result);
					mTemplateRv.addItemDecoration(new SpaceItemDecoration(result.size(), 20, true));


					// Builds a probe that holds only the current styleNum. indexOf finds the probe
					// through TemplateVo's equals, so a position is set only when equals matches
					// on styleNum; with no match, lastSelectedPos is left unchanged.
					TemplateVo templateVo = new TemplateVo();
					templateVo.setStyleNum(mPreviewVo.getStyleNum());
					int indexOf = mTemplateAdapter.getData().indexOf(templateVo);
					if(indexOf > -1) {
						mTemplateAdapter.setLastSelectedPos(indexOf);
					}
				}
			}

			@Override
			public void onFail(Object object) {
				ToastUtils.showShort((String) object);
			}
		});
	}

	public TemplateVo getSelectedTemplate() {
		return mTemplateAdapter.getSelectedTemplate();
	}

	public void updateCustomBg(String copyFile) {
		mTemplateAdapter.updateCustomBg(copyFile);
	}

	/**
	 * Dismissal runs inside the Consumer passed to RxTaskUtils.sendMain and re-checks the popup
	 * there, so a release or an earlier dismissal in between does no harm.
	 */
	public void dismiss() {
		RxTaskUtils.sendMain(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				if(popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		});
	}
}
