/*
 * Filters a list of space users passed in the intent by name as the user types, and opens the push
 * screen for the entry picked. onCreate plays an expand animation from the launching view's bounds
 * into the search bar, then initData loads the "list" extra and wires the listeners. Each text
 * change or Enter key rebuilds the results through getSearchList and a fresh SearchAdapter. Cancel
 * and Back run the reverse animation, which finishes the activity with no transition once it ends.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.entity.FengyunUserEntity;
import com.belviro.android.hmt.util.FengyunImageurl;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 搜索空间
 */
public class SearchFengyunActivity extends BaseActivity{

	private XListView listView;
	private RelativeLayout rlTransView, rlSearch;
	private TextView tvCancel;
	private EditText edSearch;
	/**
	 * The full list from the intent, non-null after initData; each search builds a new list from
	 * it.
	 */
	private List<FengyunUserEntity> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_fengyun);

		listView = (XListView) findViewById(R.id.lv_search);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		rlTransView = (RelativeLayout) findViewById(R.id.rl_transview);
		rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		edSearch = (EditText) findViewById(R.id.ed_search);

		setAnimIn();
		initData();
	}

	private void initData() {
		list = (List<FengyunUserEntity>) getIntent().getSerializableExtra("list");
		// A missing extra leaves an empty list, so every search then returns no results.
		if (list == null) list = new ArrayList<>();
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setAnimOut();
			}
		});
		edSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				search();
			}
		});
		edSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Down and up events both match, so search runs twice. Returning false leaves
				// the key to the EditText as well.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					InputMethodManager imm =  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// The focused view, normally edSearch while typing, supplies the window token
					// that tells the input manager which keyboard to hide.
					imm.hideSoftInputFromWindow(SearchFengyunActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					search();
				}
				return false;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the item through the current adapter so the position maps into the
				// filtered list now shown, not the full list.
				FengyunUserEntity vo = (FengyunUserEntity) parent.getAdapter().getItem(position);
				if (vo != null) {
					FengyunPushActivity.start(SearchFengyunActivity.this, vo);
					SearchFengyunActivity.this.finish();
				}
			}
		});
	}

	/**
	 * Replaces the adapter on each call instead of updating it, so the list always shows exactly
	 * the latest results.
	 */
	private void search() {
		String content = edSearch.getText().toString();
		List<FengyunUserEntity> searchList = getSearchList(content);
		SearchAdapter adapter = new SearchAdapter(this, searchList);
		listView.setAdapter(adapter);
	}

	private List<FengyunUserEntity> getSearchList(String content) {
		// Empty text gives an empty list rather than the whole set.
		if (TextUtils.isEmpty(content)) return new ArrayList<>();
		List<FengyunUserEntity> objects = new ArrayList<>();
		for(FengyunUserEntity entity : list) {
			// Case-insensitive substring match by upper-casing both sides: typing "ab" matches a
			// space named "Cabin", since "CABIN" contains "AB".
			if (entity.getSpaceName().toUpperCase().contains(content.toUpperCase())) {
				objects.add(entity);
			}
		}
		return objects;
	}

	private void setAnimIn() {
		// The source bounds are the launching view's screen rectangle set on the intent; without
		// them no animation runs and rlTransView and rlSearch keep their layout visibility.
		Rect startRect = getIntent().getSourceBounds();
		if (startRect == null) return;
		int startHeight = startRect.bottom - startRect.top;
		int startWidth = startRect.right - startRect.left;
		rlTransView.setVisibility(View.VISIBLE);
		int endWidth = getWindowManager().getDefaultDisplay().getWidth();
		// rlTransView starts as a copy of the source rectangle, the same size and placed at its
		// screen position less the status bar height so it lines up inside the content area.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(startWidth, startHeight);
		int statusHeight = getStatusBarHeight();
		params.setMargins(startRect.left, startRect.top - statusHeight, 0, 0);
		// Stretches horizontally to the display width: a 360 px wide source on a 1080 px wide
		// display gives scaleX 3.0, applied about the view's centre.
		float scaleX = endWidth /(float) startWidth;
		rlTransView.setLayoutParams(params);
		// Moves the box up by its top offset so it ends at the top of the content area with its
		// height unchanged; when it ends, the search bar replaces it and the keyboard is
		// requested.
		rlTransView.animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300)
				.scaleX(scaleX).scaleY(1f).translationX(0).translationY(-(startRect.top - statusHeight))
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						rlTransView.setVisibility(View.GONE);
						rlSearch.setVisibility(View.VISIBLE);
						edSearch.setFocusable(true);
						edSearch.setFocusableInTouchMode(true); //设置触摸聚焦
						edSearch.requestFocus(); //请求焦点
						// 弹出键盘
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
					}
				}).start();
	}

	@Override
	public void onBackPressed() {
		setAnimOut();
	}

	private void setAnimOut() {
		// Hides the real search UI and animates the placeholder back to its unscaled, untranslated
		// state at the source position before finishing.
		rlTransView.setVisibility(View.VISIBLE);
		rlSearch.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		rlTransView.animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300)
				.scaleX(1f).scaleY(1f).translationX(0).translationY(0)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						SearchFengyunActivity.this.finish();
						// Passing 0, 0 suppresses the default exit animation, because the
						// placeholder has already animated back.
						SearchFengyunActivity.this.overridePendingTransition(0, 0);
					}
				}).start();
	}

	private int getStatusBarHeight() {
		// Stays -1 when the system dimension is not found, which then shifts the computed top
		// offsets by one pixel instead of failing.
		int statusBarHeight = -1;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}


	public static class SearchAdapter extends BaseAdapter {
		/**
		 * Holds the Context only through a SoftReference, which is read again each time a row is
		 * inflated in getView.
		 */
		private SoftReference<Context> softReference;
		private List<FengyunUserEntity> list;

		public SearchAdapter(Context reference, List<FengyunUserEntity> list) {
			softReference = new SoftReference<>(reference);
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; the click listener works from position, not id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FengyunUserEntity vo = list.get(position);
			ViewHolder holder;
			// Rows are recycled: a view is inflated only when none is passed in, and its
			// ViewHolder is stored as the tag for later reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(softReference.get()).inflate(R.layout.fengyun_lv_item, parent, false);
				holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
				holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tvName.setText(vo.getSpaceName());
			// The head picture path goes through FengyunImageurl.format before xUtils loads it
			// into ivHead, cropped to a circle.
			String url = FengyunImageurl.format(vo.getHeadPic());
			ImageOptions build = new ImageOptions.Builder().setCircular(true).build();
			x.image().bind(holder.ivHead, url,build);
			return convertView;
		}

		public class ViewHolder {
			public TextView tvName;
			public TextView tvTip;
			public ImageView ivHead;
		}
	}
}
