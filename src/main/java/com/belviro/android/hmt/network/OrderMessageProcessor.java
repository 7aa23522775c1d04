/*
 * Stores incoming shop order notifications in the local database as one order row plus one row per
 * product line. Live messages arrive through inMessage, which first sends a receipt carrying the
 * order id back through CallUtils and then saves the order. Offline batches go through
 * offLineMessage, which saves each item in turn and then records the batch size for the
 * notification counter. Both paths end in saveOrder, which uses the database handle and user id
 * captured at construction.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.entity.Orders.NotifyOrderEntivity;
import com.belviro.android.mall.entity.Orders.NotifyOrderItemEntivity;
import com.belviro.android.mall.entity.Orders.ShowsItem;
import com.belviro.android.mall.entity.Orders.ShowsProductItem;
import com.belviro.android.mall.utils.NotifyOrderUtils;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

@Deprecated
@Processor("OrderMessageProcessor")
public class OrderMessageProcessor {

	/**
	 * Database manager from the shared Dbutils singleton; every save in this class goes through
	 * it.
	 */
	private DbManager db;

	/**
	 * Id of the logged-in user, read once at construction and stamped on every saved order.
	 */
	private String userId;

	public OrderMessageProcessor() {
		db = Dbutils.getInstance().getDM();
		// Construction needs a logged-in user, because the id is read here and not later.
		userId = NewApplication.instance.getHmtUser().getUserid();
	}

	@InvokeMethod("inMessage")
	public void inMessage(ShowsItem item) {
		// The receipt goes out before the save, so it is sent even if saving fails; save errors
		// are only printed.
		CallUtils.sendClientWithNoTools("orderMessageAction",
				"feedBackRecevierMessage", new Class[]{Integer.class},
				new Object[]{item.getId()});
		saveOrder(item);
	}

	@InvokeMethod("offLineMessage")
	public void offLineMessage(List<ShowsItem> list) {

		saveOffLineOrders(list);
		// Set only while the main activity exists. It is the batch size rather than the number of
		// rows saved, and it replaces any earlier count instead of adding to it.
		if (MainActivity.mActivity != null) {
			NotifyOrderUtils.count = list.size();
		}
	}

	/**
	 * 前端接收商城消息,接收list
	 *
	 * @param list
	 */
	public void saveOffLineOrders(List<ShowsItem> list) {
		for (ShowsItem item : list) {
			saveOrder(item);
		}
	}

	/**
	 * Every order starts as "noRead", and each product row carries the parent's order id so the
	 * two can be joined.
	 */
	private void saveOrder(ShowsItem item) {
		//1.向表插入主要信息
		NotifyOrderEntivity entivity = new NotifyOrderEntivity();
		entivity.setCode(item.getCode());
		entivity.setCreateDate(item.getCreateDate());
		entivity.setTotalPrice(item.getTotalPrice());
		entivity.setUserId(userId);
		entivity.setStoreName(item.getStoreName());
		entivity.setReadState("noRead");
		entivity.setOrderId(item.getId());
		//2.向表插入itemList
		List<NotifyOrderItemEntivity> entivities = new ArrayList<>();
		List<ShowsProductItem> productItems = item.getItems();
		for (ShowsProductItem productItem : productItems) {
			NotifyOrderItemEntivity entivity1 = new NotifyOrderItemEntivity();
			entivity1.setAmount(productItem.getAmount());
			entivity1.setProductName(productItem.getProductName());
			entivity1.setProductParams(productItem.getProductParams());
			entivity1.setProductPrice(productItem.getProductPrice());
			entivity1.setSnapshotImg(productItem.getSnapshotImg());
			entivity1.setOrderId(item.getId());
			entivities.add(entivity1);
		}
		// The order row is written before its items. A DbException on either write is printed and
		// swallowed, so an order can end up stored without its items.
		try {
			db.replace(entivity);
			db.replace(entivities);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
