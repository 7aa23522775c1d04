package com.belviro.android.hmt.network;

import com.belviro.android.hmt.activity.BillListActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.Bill;
import com.belviro.hmt.vo.Page;

import java.util.List;

/**
 * 账单: the server's answer to billAction.serverGetBills, one page of bills, for the bill list.
 */
@Processor("BillProcessor")
public class BillProcessor {

	@InvokeMethod("getBills")
	public void getBills(List<Bill> bills, Page page) {
		// Dropped when the bill list is not open.
		if (BillListActivity.billListActivity != null) {
			BillListActivity.billListActivity.receiveData(bills, page);
		}
	}
}
