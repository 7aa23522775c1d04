/*
 * Shows a drop-down radio list for choosing the news sort order and reports the user's choice.
 * initAndShowOrderPop opens or closes the popup under an ImageView anchor, building it through
 * getPopView, which inflates the layout once and syncs lastCheckId to the static orderTypeNow. A
 * radio change reaches resetPopTv, which stores the new type and closes the popup. It then calls
 * the registered OnChangeOrderLisenter and posts NewsBigOrderChange on the EventBus. Because the
 * order type is static, it outlives both instances and popup openings.
 */
package com.belviro.android.news.helper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBNewsMsgEvent;

/**
 * 大图排序pop辅助类
 */
public class NewBigInfoOrderPopHelper {
	private Context mContext;
	private View popView;
	private PopupWindow popupOrder;
	/**
	 * Static, so all instances share one current order. The default 3 maps to the first radio
	 * child, because lastCheckId is derived as child 3 - type.
	 */
	public static int orderTypeNow = 3;
	private RadioGroup mRgOrder;
	/**
	 * Id of the radio child that matches orderTypeNow. The change listener compares against it, so
	 * re-selecting the current order does nothing.
	 */
	private int lastCheckId = R.id.rb_order_time;
	private OnChangeOrderLisenter mLisenter;

	public NewBigInfoOrderPopHelper(Context context) {
		mContext = context;
	}

	/**
	 * Works as a toggle: if the popup is open, this call only closes it. Otherwise it shows the
	 * popup and the anchor shows resCloseOrder until dismissal restores resShowOrder.
	 */
	public void initAndShowOrderPop(final View view, final int resShowOrder, final int resCloseOrder) {
		boolean dissmissPop = dissmissPop();
		if(dissmissPop) return;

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
		// The view is inflated once and reused. Later calls only resync lastCheckId, so a value
		// set through setOrderTypeNow takes effect on the next open.
		if (popView == null) {
			popView = LayoutInflater.from(mContext).inflate(R.layout.new_big_pop_news_order, null);
			mRgOrder = (RadioGroup) popView.findViewById(R.id.rg_order);
			// 给rg_order设置事件
			mRgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// A checkedId of -1 means the group's check was cleared, and it is ignored.
					if (checkedId != -1) {
						// 更换lastCheckId
						if (checkedId != lastCheckId) {
							RadioButton childAt = (RadioButton) group.findViewById(checkedId);
							// Each radio button's tag must hold its order type as a decimal
							// string, or parseInt throws.
							resetPopTv(Integer.parseInt((String) childAt.getTag()), true);
						}
					}
				}
			});
		}
		resetPopTv(orderTypeNow, false);

		return popView;
	}

	private void resetPopTv(int type, boolean isRefershList) {
		orderTypeNow = type;
		// Maps a type to a child index in reverse: type 3 gives child 0 and type 1 gives child 2.
		// The type must keep 3 - type within the group's children.
		lastCheckId = mRgOrder.getChildAt(3 - type).getId();

		// When reached from getPopView the popup is not showing, so this does nothing. After a
		// user pick it closes the popup.
		dissmissPop();
		// Only user selections notify others; the sync from getPopView passes false.
		if (isRefershList) {
			if(null !=mLisenter) {
				mLisenter.onChangeOrder(orderTypeNow);
			}
			EventBusUtils.getInstance().post(new EBNewsMsgEvent.NewsBigOrderChange(orderTypeNow));
		}
	}

	/**
	 * dissmiss排序pop
	 * 
	 * @return 是否成功dissmiss
	 */
	public boolean dissmissPop() {
		// Returns true only when an open popup was actually dismissed.
		boolean b = false;
		if (popupOrder != null && popupOrder.isShowing()) {
			popupOrder.dismiss();
			b = true;
		}
		return b;
	}

	/**
	 * @return the orderTypeNow
	 */
	public int getOrderTypeNow() {
		return orderTypeNow;
	}

	/**
	 * @param orderTypeNow the orderTypeNow to set
	 */
	public void setOrderTypeNow(int orderTypeNow) {
		NewBigInfoOrderPopHelper.orderTypeNow = orderTypeNow;
	}

	/**
	 * @param lisenter the mLisenter to set
	 */
	public void setLisenter(OnChangeOrderLisenter lisenter) {
		mLisenter = lisenter;
	}

	public interface OnChangeOrderLisenter{
		void onChangeOrder(int currentOrderType);
	}
}
