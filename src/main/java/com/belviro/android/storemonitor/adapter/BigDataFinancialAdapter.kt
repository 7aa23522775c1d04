/*
 * Binds bank relation rows, copying user name, bank name, card number and relation date into four
 * text views without formatting. Nothing is set when the item or holder is null, and no clicks are
 * registered.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.BigFinancialBean

class BigDataFinancialAdapter : BaseQuickAdapter<BigFinancialBean,
        BaseViewHolder>(R.layout.item_financial_layout) {
    override fun convert(helper: BaseViewHolder?, item: BigFinancialBean?) {
        if (null != item && null != helper) {
            helper.setText(R.id.financialCode, item.userName)
            helper.setText(R.id.financialName, item.bankName)
            helper.setText(R.id.financialNumber, item.bankCardNum)
            helper.setText(R.id.financialTime, item.relationDate)
        }
    }
}
