/*
 * Shows a drop-down with three text options that pick the news sort order: time, read count or
 * praise count. initAndShowOrderPop opens or closes the popup under an ImageView anchor, and
 * getPopView inflates it once and recolours the options from the static orderTypeNow. A click
 * passes the new type to resetPopTv, which stores it, highlights the chosen option and closes the
 * popup. It then posts NewsOrderChange on the EventBus.
 */
package com.belviro.android.news.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBNewsMsgEvent;

/**
 * 排序pop辅助类
 */
public class NewInfoOrderPopHelper {
	private Context mContext;
	private View popView;
	private TextView tvTime;
	private TextView tvRead;
	private TextView tvPraise;
	private PopupWindow popupOrder;
	/**
	 * Static and shared by all instances. As mapped in the click listener, 3 means time, 2 read
	 * count and 1 praise count.
	 */
	public static int orderTypeNow = 3;

	public NewInfoOrderPopHelper(Context context) {
		mContext = context;
	}

	/**
	 * Works as a toggle: a call while the popup is open only closes it. The anchor shows
	 * resCloseOrder while open, and dismissal restores resShowOrder.
	 */
	public void initAndShowOrderPop(final View view, final int resShowOrder, final int resCloseOrder) {
		boolean dissmissPop = dissmissPop();
		if (dissmissPop) return;

		popupOrder = new PopupWindow(getPopView(), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupOrder.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				((ImageView) view).setImageResource(resShowOrder);
			}
		});
		popupOrder.setFocusable(false);
		popupOrder.setBackgroundDrawable(new BitmapDrawable());
		popupOrder.showAsDropDown(view, 0, 0);
		((ImageView) view).setImageResource(resCloseOrder);
	}

	/**
	 * 获取popubwindow 的view
	 * 
	 * @return
	 */
	private View getPopView() {
		// The view is inflated once, and every open re-applies orderTypeNow to the colours, so a
		// value from setOrderTypeNow appears on the next open.
		if (popView == null) {
			popView = LayoutInflater.from(mContext).inflate(R.layout.pop_news_order, null);
			tvTime = (TextView) popView.findViewById(R.id.tv_order_time);
			tvRead = (TextView) popView.findViewById(R.id.tv_order_read_num);
			tvPraise = (TextView) popView.findViewById(R.id.tv_order_praise_num);

			tvTime.setOnClickListener(orderClickLisenter);
			tvRead.setOnClickListener(orderClickLisenter);
			tvPraise.setOnClickListener(orderClickLisenter);
		}
		resetPopTv(orderTypeNow, false);
		return popView;
	}

	private View.OnClickListener orderClickLisenter = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_order_time:
				// Clicking the option that is already selected still stores the type and posts an
				// event.
				resetPopTv(3, true);
				break;
			case R.id.tv_order_read_num:
				resetPopTv(2, true);
				break;
			case R.id.tv_order_praise_num:
				resetPopTv(1, true);
				break;
			}
		}
	};

	private void resetPopTv(int type, boolean isRefershList) {
		orderTypeNow = type;

		// All three options are reset to grey, then the selected one turns red. A type outside 1
		// to 3 leaves none highlighted.
		int colorNormal = Color.parseColor("#4F4F4F");
		int colorRed = Color.parseColor("#fa4843");
		tvTime.setTextColor(colorNormal);
		tvRead.setTextColor(colorNormal);
		tvPraise.setTextColor(colorNormal);

		switch (type) {
		case 3:
			tvTime.setTextColor(colorRed);
			break;
		case 2:
			tvRead.setTextColor(colorRed);
			break;
		case 1:
			tvPraise.setTextColor(colorRed);
			break;
		}
		// When reached from getPopView the popup is not showing, so this does nothing.
		dissmissPop();
		// Only clicks broadcast the change; the recolouring from getPopView passes false.
		if (isRefershList) {
			EventBusUtils.getInstance().post(new EBNewsMsgEvent.NewsOrderChange(orderTypeNow));
		}
	}

	/**
	 * dissmiss排序pop
	 * 
	 * @return 是否成功dissmiss
	 */
	private boolean dissmissPop() {
		boolean b = false;
		if (popupOrder != null && popupOrder.isShowing()) {
			popupOrder.dismiss();
			b = true;
		}
		return b;
	}

	public int getOrderTypeNow() {
		return orderTypeNow;
	}

	public void setOrderTypeNow(int orderTypeNow) {
		NewInfoOrderPopHelper.orderTypeNow = orderTypeNow;
	}

}
