/*
 * Backs a ListView of trade-circle topic posts. getView binds each CircleSubjectVo into a recycled
 * row showing the author, time, text, a nine-image grid, and like and collect icons. The like,
 * collect, uncollect and delete actions post to server endpoints through xUtils. When the reply's
 * state is zero, they change the item or the list locally and call notifyDataSetChanged. A
 * centered popup offers edit and delete for the topic given to showPop, and one shared inline
 * panel, pupView, is shown in one row at a time by addPupView. Both popups are built in the
 * constructor, so context must be an Activity.
 */
package com.belviro.android.tradecircle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.CreateTopicActivity;
import com.belviro.android.tradecircle.activity.ExhibitionActivity;
import com.belviro.android.tradecircle.activity.OthersHomeActivity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.fragment.CircleHomeFragment;
import com.belviro.android.tradecircle.utils.GoInsideCIrcleUtils;
import com.belviro.android.tradecircle.utils.TradeDateUtils;
import com.belviro.android.tradecircle.view.ImageNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 贸易圈圈子帖子Adapter
 */
public class TopicLvAdapter extends BaseAdapter {

	/**
	 * Adapter-wide mode flag. In getView, 0 hides every row's operate icon; setOperate(1) hides
	 * the edit entry, leaving only delete. It starts at 0, so the icon stays hidden until
	 * setOperate gets a non-zero value.
	 */
	private int operate;
	private TextView tvEdit;
	private TextView tvDelete;
	/**
	 * Centered edit/delete popup shared by all rows; the topic it acts on is whatever showPop last
	 * handed to operateClickListener.
	 */
	private PopupWindow popupWindow;
	private OperateClickListener operateClickListener;
	/**
	 * Wraps the same pupView instance that addPupView places inline in rows.
	 */
	private PopupWindow positionPupWindow;
	/**
	 * Held by reference, so a successful delete removes the item from the caller's list object as
	 * well.
	 */
	private List<CircleSubjectVo> topicList;
	private Context context;
	private boolean hasCircleName;
	private CircleHomeFragment circleHomeFragment;

	/**
	 * Row container that pupView was last added to; it stays null until the first addPupView call,
	 * and removePupView does nothing while it is null.
	 */
	private RelativeLayout rlPupContainer;
	/**
	 * The single inline action panel, inflated once and moved between rows; its tag holds the
	 * CircleSubjectVo it currently shows, and refreshPupView and addPupView read that tag.
	 */
	private View pupView;

	/**
	 * Circular, centered-inside options used when binding each row's head picture.
	 */
	public ImageOptions imageOptions = new ImageOptions.Builder()
			.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
			.setCircular(true).build();

	/**
	 * Only affects the divider of row 0; every other row always shows its divider.
	 */
	private boolean showFirstLine = true;

	public void setShowFirstLine(boolean showFirstLine) {
		this.showFirstLine = showFirstLine;
	}

	/**
	 * Makes any scroll-state change or touch on the list drop the inline panel at once, with no
	 * animation; call it after construction so the panel never stays behind while rows are
	 * recycled.
	 */
	public void setListView(ListView listView) {
		listView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				removePupView();
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				removePupView();
				// Returning false leaves the touch to the list's own handling, so scrolling and
				// item taps still work.
				return false;
			}
		});
	}

	/**
	 * Removes pupView only if it is still a child of the remembered container, since it may
	 * already have been removed by an animation end or an earlier call.
	 */
	private void removePupView() {
		if (rlPupContainer != null) {
			for (int i = 0; i < rlPupContainer.getChildCount(); i++) {
				View childAt = rlPupContainer.getChildAt(i);
				if (pupView.equals(childAt)) {
					rlPupContainer.removeView(pupView);
				}
			}
		}
	}

	/**
	 * Builds the edit/delete popup once. One OperateClickListener serves both entries and carries
	 * the selected topic between showPop and the click.
	 */
	public void initPopupWindow() {
		operateClickListener = new OperateClickListener();
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.circle_topic_opreate_pup, null, false);
		tvEdit = (TextView) contentView.findViewById(R.id.tv_edit);
		tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
		tvEdit.setOnClickListener(operateClickListener);
		tvDelete.setOnClickListener(operateClickListener);

		popupWindow = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(contentView);
		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		// A background drawable together with setFocusable lets the popup close on an outside
		// touch or on back.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * Dispatches edit or delete for the topic stored by setCircleSubjectVo; showPop must set that
	 * topic before the popup appears, or the actions would read a null or stale topic.
	 */
	public class OperateClickListener implements View.OnClickListener {

		private CircleSubjectVo circleSubjectVo;

		@Override
		public void onClick(View v) {
			// Dismissed before the action runs, so the edit activity or the delete toast is not
			// shown under the popup.
			popupWindow.dismiss();
			switch (v.getId()) {
			case R.id.tv_edit:
				editTopic();
				break;

			case R.id.tv_delete:
				deleteTopic();
				break;
			}
		}

		/**
		 * Sends the topic id as a one-element JSON array, for example id 42 becomes ["42"] in the
		 * subjectIds body field. On state 0 the same object is removed from topicList and the list
		 * redraws; any other state shows the server's stateInfo.
		 */
		private void deleteTopic() {

			Gson gson = new Gson();
			List<String> delList = new ArrayList<String>();
			delList.add(circleSubjectVo.getId() + "");
			String subjectIds = gson.toJson(delList);
			String url = MyApplication.EXHIBATION_HOST
					+ "/phone/circleSubject/remove.do";
			RequestParams params = new RequestParams(url);
			params.addQueryStringParameter("wd", "xUtils");
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			params.addBodyParameter("subjectIds", subjectIds);
			x.http().post(params, new CommonCallback<String>() {
				@Override
				public void onSuccess(String result) {
					// The parser created before the request is reused for the reply; TradeBase's
					// state decides success.
					TradeBase base = gson.fromJson(result, TradeBase.class);
					if (base.getState() == 0) {
						topicList.remove(circleSubjectVo);
						notifyDataSetChanged();
					} else {
						ToastTools.show(context, base.getStateInfo());
					}
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					Log.i("sss", "ssss");
					ToastTools.show(context, "删除失败");
				}

				@Override
				public void onCancelled(CancelledException cex) {

				}

				@Override
				public void onFinished() {

				}
			});

		}

		/**
		 * Opens CreateTopicActivity in edit mode for this topic with request code 1, so the
		 * hosting Activity gets the result in onActivityResult; context must be an Activity for
		 * the cast.
		 */
		private void editTopic() {
			Intent intent = new Intent(context, CreateTopicActivity.class);
			intent.putExtra("pageType", "topicEidt");
			intent.putExtra("topicId", circleSubjectVo.getId());
			((Activity) context).startActivityForResult(intent, 1);
		}

		public void setCircleSubjectVo(CircleSubjectVo circleSubjectVo) {
			this.circleSubjectVo = circleSubjectVo;
		}

	}

	public TopicLvAdapter(Context context, List<CircleSubjectVo> topicList) {
		this.context = context;
		this.topicList = topicList;
		// Both popups are built here, before any row or listener can use them; setOperate depends
		// on tvEdit already existing.
		initPopupWindow();
		initPopWindow();
	}

	/**
	 * Inflates the shared inline panel once; later code moves this one view between rows instead
	 * of inflating one per row.
	 */
	public void initPopWindow() {
		pupView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.circle_topic_opreate_pup2, null);
		positionPupWindow = new PopupWindow(pupView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		positionPupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		positionPupWindow.setBackgroundDrawable(new BitmapDrawable());
		positionPupWindow.setFocusable(true);
	}

	/**
	 * Anchors a PopupMenu filled from menu_chat to the tapped share area. The screen location and
	 * the topic argument are not passed on to the menu.
	 */
	public void showPositionPup(final View view, CircleSubjectVo circleSubjectVo) {
		int[] location = new int[2];
		// 获取在屏幕内的绝对坐标
		view.getLocationOnScreen(location);
		PopupMenu popupMenu = new PopupMenu(context, view);
		((Activity)context).getMenuInflater().inflate(R.menu.menu_chat, popupMenu.getMenu());
		popupMenu.show();
	}

	/**
	 * Stores the topic in the shared listener first, so the edit and delete entries act on this
	 * row, then shows the popup centered in the window of the tapped view.
	 */
	public void showPop(View view, CircleSubjectVo circleSubjectVo) {
		this.operateClickListener.setCircleSubjectVo(circleSubjectVo);
		PopupWindowUtils.setWindowBackground((Activity) context, popupWindow,
				0.8f);
		popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	/**
	 * Hiding is one-way: a later call with another value does not make the edit entry visible
	 * again. The stored value also drives the operate icon in getView.
	 */
	public void setOperate(int operate) {
		this.operate = operate;
		if (operate == 1) {
			tvEdit.setVisibility(View.GONE);
		}
	}

	/**
	 * Read on every getView call; false hides the circle-name label on every row.
	 */
	public void setHasCircleName(boolean hasCircleName) {
		this.hasCircleName = hasCircleName;
	}

	public void setFragment(CircleHomeFragment circleHomeFragment) {
		this.circleHomeFragment = circleHomeFragment;

	}

	// 点赞
	public void likeTopic(final CircleSubjectVo subjectVo) {
		String likeUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/like/like.do";
		RequestParams params = new RequestParams(likeUrl);

		params.addQueryStringParameter("SSOID",
				NewApplication.instance.getTicketKey());
		params.addBodyParameter("markid", subjectVo.getId() + "");
		params.addBodyParameter("liketype", "SUBJECT");
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				TradeBase base = new Gson().fromJson(result, TradeBase.class);
				if (base.getState() == 0) {
					subjectVo.setLike(true);
					int likeCount = subjectVo.getLikeCount();
					subjectVo.setLikeCount(likeCount + 1);
					notifyDataSetChanged();
					// Also updates the inline panel if it currently shows this same object, since
					// that panel is not part of the list's redraw.
					refreshPupView(subjectVo);
				} else {
					ToastTools.show(context, base.getStateInfo());
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	// 取消收藏
	public void cancelTopic(final CircleSubjectVo subjectVo) {
		String url = MyApplication.EXHIBATION_HOST
				+ "/phone/sujbectCollect/cancelCollect.do";
		RequestParams params = new RequestParams(url);

		params.addQueryStringParameter("SSOID",
				NewApplication.instance.getTicketKey());
		params.addBodyParameter("subjectid", subjectVo.getId() + "");
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				TradeBase base = new Gson().fromJson(result, TradeBase.class);
				if (base.getState() == 0) {
					ToastTools.show(context, "已取消收藏成功");
					subjectVo.setCollect(false);
					notifyDataSetChanged();
					refreshPupView(subjectVo);
				} else {
					ToastTools.show(context, base.getStateInfo());
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				ex.printStackTrace();
			}

			@Override
			public void onCancelled(CancelledException cex) {
			}

			@Override
			public void onFinished() {
			}
		});
	}

	// 收藏
	public void collectTopic(final CircleSubjectVo subjectVo) {
		String col = MyApplication.EXHIBATION_HOST
				+ "/phone/sujbectCollect/collect.do";
		RequestParams params = new RequestParams(col);
		params.addQueryStringParameter("SSOID",
				NewApplication.instance.getTicketKey());
		params.addBodyParameter("subjectid", subjectVo.getId() + "");
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				TradeBase base = new Gson().fromJson(result, TradeBase.class);
				if (base.getState() == 0) {
					subjectVo.setCollect(true);
					ToastTools.show(context, "收藏成功");
					notifyDataSetChanged();
					refreshPupView(subjectVo);
				} else {
					ToastTools.show(context, base.getStateInfo());
				}
			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	@Override
	public int getCount() {
		return topicList.size();
	}

	@Override
	public Object getItem(int position) {
		return topicList.get(position);
	}

	/**
	 * Every row reports id 0, so item ids do not identify rows.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Uses the ViewHolder pattern: views are found and the image grid is set up only when a row is
	 * inflated. Data and every click listener are rebound on each call, so recycled rows act on
	 * the topic now at this position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		final View myView;
		final CircleSubjectVo subjectVo = topicList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			myView = LayoutInflater.from(context).inflate(
					R.layout.trade_topic_item, parent, false);
			holder.ivHead = (ImageView) myView.findViewById(R.id.iv_head);
			holder.tvName = (TextView) myView.findViewById(R.id.tv_name);
			holder.tvTime = (TextView) myView.findViewById(R.id.tv_time);
			holder.tvTitle = (TextView) myView.findViewById(R.id.tv_title);
			holder.tvContent = (TextView) myView
					.findViewById(R.id.tv_content);
			holder.lyCollect = (LinearLayout) myView
					.findViewById(R.id.ly_collect);
			holder.lyLike = (LinearLayout) myView.findViewById(R.id.ly_like);
			holder.ivLike = (ImageView) myView.findViewById(R.id.iv_like);
			holder.ivCollect = (ImageView) myView
					.findViewById(R.id.iv_collect);
			holder.lyShare = (LinearLayout) myView
					.findViewById(R.id.ly_share);
			holder.tvLikeCount = (TextView) myView
					.findViewById(R.id.tv_like_count);
			holder.ivTopicOpreate = (ImageView) myView
					.findViewById(R.id.iv_topic_operate);
			holder.tvCircleName = (TextView) myView
					.findViewById(R.id.tv_circle_name);
			holder.rlPupContainer = (RelativeLayout) myView.findViewById(R.id.rl_pup_container);
			holder.ivShowPup = (ImageView) myView.findViewById(R.id.iv_showPup);
			holder.lyShowPup = (LinearLayout) myView.findViewById(R.id.ly_show_pup);
			holder.viewLine = myView.findViewById(R.id.view_line);

			holder.ivNineImg = (ImageNineGridLayout) myView
					.findViewById(R.id.iv_ngrid_layout);
			holder.ivNineImg.setIsShowAll(false);
			holder.ivNineImg.setCanClick(true);
			holder.ivNineImg.setSpacing(10);

			myView.setTag(holder);
		} else {
			myView = convertView;
			holder = (ViewHolder) myView.getTag();
		}

		// Row 0's divider follows showFirstLine; every other row always shows it. Both branches
		// set visibility because a recycled view may carry the other state.
		if (position == 0) {
			if (showFirstLine) {
				holder.viewLine.setVisibility(View.VISIBLE);
			} else {
				holder.viewLine.setVisibility(View.GONE);
			}
		} else {
			holder.viewLine.setVisibility(View.VISIBLE);
		}

		// Without a user object the path stays empty, so the image binding gets no picture for
		// that row.
		String headPath = "";
		if (subjectVo.getUser() != null) {
			headPath = MyApplication.LOGIN_HOST
					+ subjectVo.getUser().getHeadpic();
		}
		Log.d("tag", "getView: " + headPath);
		x.image().bind(holder.ivHead, headPath, imageOptions);
		// Falls back to the username only when there is no user object; a user with a null
		// nickname still replaces it.
		String userName = subjectVo.getUsername();
		String nickName = userName;
		if (subjectVo.getUser() != null) {
			nickName = subjectVo.getUser().getNickname();
		}
		holder.tvName.setText(nickName);

		holder.tvTitle.setText(subjectVo.getTitle());
		String longToStr = TradeDateUtils.longToStr(subjectVo.getCreatetime());
		holder.tvTime.setText(longToStr);

		// Empty or null content collapses the text view; it is set visible again explicitly
		// because recycled rows may have hidden it.
		if (TextUtils.isEmpty(subjectVo.getContend())) {
			holder.tvContent.setVisibility(View.GONE);
		} else {
			holder.tvContent.setVisibility(View.VISIBLE);
		}
		holder.tvContent.setText(subjectVo.getContend());
		holder.tvLikeCount.setText(subjectVo.getLikeCount() + "");

		holder.tvCircleName.setText(subjectVo.getCircleName());
		holder.tvCircleName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GoInsideCIrcleUtils jumpCircle = new GoInsideCIrcleUtils(
						context);
				jumpCircle.goCircleDetail(subjectVo.getCircleid());
			}
		});
		if (hasCircleName) {
			holder.tvCircleName.setVisibility(View.VISIBLE);
		} else {
			holder.tvCircleName.setVisibility(View.GONE);
		}

		// 点赞

		if (subjectVo.isLike()) {
			holder.ivLike.setImageResource(R.mipmap.trade_like_selected);
		} else {
			holder.ivLike.setImageResource(R.mipmap.trade_like);
		}

		// 收藏
		if (subjectVo.isCollect()) {
			holder.ivCollect.setImageResource(R.mipmap.trade_collect_selected);
		} else {
			holder.ivCollect.setImageResource(R.mipmap.trade_collect);
		}
		holder.lyCollect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (subjectVo.isCollect()) {
					cancelTopic(subjectVo);

				} else {
					collectTopic(subjectVo);
				}

			}
		});

		holder.lyLike.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				likeTopic(subjectVo);
			}
		});

		// A logged-out viewer always goes to the other-user page. A logged-in viewer tapping their
		// own post (names equal) opens ExhibitionActivity at page 2; any other author opens the
		// other-user page with that username.
		holder.ivHead.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!NewApplication.instance.isLogin()) {
					Intent intent = new Intent(context,
							OthersHomeActivity.class);
					intent.putExtra("userName", subjectVo.getUsername());
					context.startActivity(intent);
				} else if (NewApplication.instance.getCurrentUser().getName()
						.equals(subjectVo.getUsername())) {
					Intent intent = new Intent(context,
							ExhibitionActivity.class);
					intent.putExtra("pageNum", 2);
					context.startActivity(intent);
				} else {
					Intent intent = new Intent(context,
							OthersHomeActivity.class);
					intent.putExtra("userName", subjectVo.getUsername());
					context.startActivity(intent);
				}

			}
		});

		holder.lyShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showPositionPup(holder.lyShare, subjectVo);
			}
		});

		// Only ever set to GONE here, so with a non-zero operate the icon keeps the layout's
		// visibility on every row.
		if (operate == 0) {
			holder.ivTopicOpreate.setVisibility(View.GONE);
		}

		holder.ivTopicOpreate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showPop(holder.ivTopicOpreate, subjectVo);
			}
		});

		// 显示九图

		holder.ivNineImg.setUrlList(subjectVo.getImages());

		// Turns the grid's URL strings into PhotoEntity items and opens the picture viewer at the
		// tapped index, using the grid as the source view.
		holder.ivNineImg
				.setClickNineLayoutImage(new ImageNineGridLayout.clickNineLayoutImage() {
					@Override
					public void clickImage(int position, List<String> urlList) {
						PictureViewerUtils pictureViewerUtils = new PictureViewerUtils(context);
						List<PhotoEntity> photoUrlList = new ArrayList<>();
						for (String url : urlList) {
							PhotoEntity entity = new PhotoEntity(url);
							photoUrlList.add(entity);
						}
						pictureViewerUtils.showPv(position, photoUrlList, holder.ivNineImg);
					}
				});

		// Passes this row's own container so the shared panel is shown beside this row.
		holder.lyShowPup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				addPupView(holder.rlPupContainer, subjectVo);
			}
		});

		return myView;
	}

	/**
	 * Compares by reference, not id, so only the exact object the panel was tagged with triggers a
	 * refresh.
	 */
	private void refreshPupView(CircleSubjectVo subjectVo) {
		if (pupView.getTag() == subjectVo) {
			resetPupView(subjectVo);
		}
	}

	/**
	 * Rebinds the shared panel's icons, like count and click handlers to this topic; this is
	 * needed each time because the single panel moves between rows and would otherwise keep acting
	 * on the previous topic.
	 */
	private void resetPupView(final CircleSubjectVo subjectVo) {
		LinearLayout lyCollect = (LinearLayout) pupView.findViewById(R.id.ly_collect);
		LinearLayout lyLike = (LinearLayout) pupView.findViewById(R.id.ly_like);
		LinearLayout lyShare = (LinearLayout) pupView.findViewById(R.id.ly_share);

		ImageView ivCollect = (ImageView)pupView.findViewById(R.id.iv_collect);
		ImageView ivLike = (ImageView)pupView.findViewById(R.id.iv_like);
		TextView tvLikeCount = (TextView)pupView.findViewById(R.id.tv_like);
		ImageView ivShare = (ImageView)pupView.findViewById(R.id.iv_share);


		if (subjectVo.isCollect()) {
			ivCollect.setImageResource(R.mipmap.topic_has_collect);
		} else {
			ivCollect.setImageResource(R.mipmap.topic_no_collect);
		}

		if (subjectVo.isLike()) {
			ivLike.setImageResource(R.mipmap.topic_has_like);
		} else {
			ivLike.setImageResource(R.mipmap.topic_no_like);
		}
		tvLikeCount.setText(subjectVo.getLikeCount() + "");
		ivShare.setImageResource(R.mipmap.topic_no_share);
		lyCollect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (subjectVo.isCollect()) {
					cancelTopic(subjectVo);
				} else {
					collectTopic(subjectVo);
				}
			}
		});

		lyLike.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				likeTopic(subjectVo);
			}
		});

		lyShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

	}

	/**
	 * A different item removes the panel at once so it can be re-added elsewhere. The same item
	 * collapses it horizontally from full width to zero over 150 ms around its right edge, and it
	 * is removed only when the animation ends.
	 */
	private void clickRemovePupView(boolean isSameItem) {
		if (!isSameItem) {
			rlPupContainer.removeView(pupView);
		} else {
			// Y scale stays 1 to 1, so the absolute Y pivot has no visible effect; only the width
			// shrinks toward the right edge.
			ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 1f,
					Animation.RELATIVE_TO_SELF, 1f, Animation.ABSOLUTE, 1f);
			scaleAnimation.setDuration(150);
			scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

			scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					rlPupContainer.removeView(pupView);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			pupView.startAnimation(scaleAnimation);
		}

	}

	/**
	 * Toggles the shared panel. Tapping the row that shows it collapses it; tapping another row
	 * moves it there. For example, with the panel open on topic A, tapping A removes it with
	 * animation and returns, while tapping B removes it from A at once and opens it on B.
	 */
	private void addPupView(RelativeLayout rlPupContainer, CircleSubjectVo subjectVo) {
		boolean isSameItem = false;

		if (this.rlPupContainer != null) {
			for (int i = 0; i < this.rlPupContainer.getChildCount(); i++) {
				View childAt = this.rlPupContainer.getChildAt(i);
				if (pupView.equals(childAt)) {
					CircleSubjectVo preSubjectVo = (CircleSubjectVo)pupView.getTag();
					// Items are matched by id rather than by reference, so a reloaded object for
					// the same topic still counts as the same row.
					if (preSubjectVo != null && preSubjectVo.getId() == subjectVo.getId()) {
						isSameItem = true;
					}
					clickRemovePupView(isSameItem);
					if (isSameItem) {
						return;
					}
				}
			}
		}


		// Rebinds before adding so the panel never appears with the previous topic's icons or
		// handlers.
		resetPupView(subjectVo);
		this.rlPupContainer = rlPupContainer;


		// Expands the width from 0 to full over 150 ms, pivoting on the right edge so the panel
		// grows leftward out of the show button.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 1f, 1f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.ABSOLUTE, 1f);
		scaleAnimation.setDuration(150);
		scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());


		RelativeLayout.LayoutParams lp =
				new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
						.WRAP_CONTENT);
		// Places the panel immediately left of the row's show-panel button inside the container.
		lp.addRule(RelativeLayout.LEFT_OF, R.id.ly_show_pup);

		// The tag is set before adding; refreshPupView and the next addPupView read it to find the
		// topic shown.
		pupView.setTag(subjectVo);
		// A view can have only one parent, so the removal loop above must detach it from any
		// previous container first, or addView would throw IllegalStateException.
		this.rlPupContainer.addView(pupView, lp);
		pupView.startAnimation(scaleAnimation);
	}

	/**
	 * Caches one row's child views so they are looked up once per inflated row; it is stored as
	 * the row's tag.
	 */
	public class ViewHolder {
		public LinearLayout lyShowPup;
		public ImageView ivShowPup;
		public RelativeLayout rlPupContainer;
		public TextView tvCircleName;
		public TextView tvLikeCount;
		public ImageView ivTopicOpreate;
		public LinearLayout lyShare;
		public TextView tvContent;
		public TextView tvTitle;
		public ImageView ivLike;
		public ImageView ivCollect;
		public LinearLayout lyLike;
		public LinearLayout lyCollect;
		public ImageView ivHead;
		public TextView tvName;
		public TextView tvTime;
		public ImageNineGridLayout ivNineImg;
		/**
		 * Divider whose visibility getView sets from the position and showFirstLine.
		 */
		public View viewLine;
	}

}
