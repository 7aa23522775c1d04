/*
 * Binds each SpNetWorkListBeans.ShowDataListBean to one row layout that holds three alternative
 * sections: platform, shop and network. convert picks one section from enterType, and for
 * enterType "1" also from siteType. It first hides the sections the entry does not use, then fills
 * the chosen one with labelled texts, writing "--" for values that are missing. It registers that
 * section's modify and delete buttons as child clicks, so the adapter's child-click listener
 * receives them. Platform type codes become display names through a scan of
 * BaseInfoUtils.mPlatformList.
 */
package com.belviro.collect_library.base_info.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.entity.SpNetWorkListBeans
import com.belviro.collect_library.base_info.utils.BaseInfoUtils

class ReportDetailAdapter : BaseQuickAdapter<SpNetWorkListBeans.ShowDataListBean, BaseViewHolder>(R.layout.hm_c_report_detail_network_ecology, null) {

    override fun convert(helper: BaseViewHolder, item: SpNetWorkListBeans.ShowDataListBean?) {
        // A null item leaves the row's views unchanged.
        item?.let {
            // Any enterType other than "0" or "1" changes no view in the row.
            when (item.enterType) {
                "0" -> { // 平台
                    // setGone(id, true) makes a view visible and false makes it gone, so only the
                    // platform section shows here.
                    helper.setGone(R.id.reportPlatformItem, true)
                            .setGone(R.id.reportShopItem, false)
                            .setGone(R.id.reportNetworkItem, false)
                            .setText(R.id.ecologyPlatformTitle, item.siteName)
                            .setText(R.id.ecologyType, "网络类型：${item.selsetEnterType}")
                            .setText(R.id.ecologyBusiness, "平台业务：${if (item.platformBusiness.isNullOrEmpty()) "--" else item.platformBusiness}")
                            .setText(R.id.ecologyPlatformWebsite, "平台域名：${item.domianName ?: "--"}")
                            .setText(R.id.ecologyPlatformSelfProof, if (item.ifCompliance == 1) "自证合规：是" else "自证合规：否")
                            .setText(R.id.ecologyTypeNew, "平台类型：${if (item.platformType == null) "--" else getPlatformTypeStr(item.platformType!!)}")
                            .setText(R.id.terminalPlatformType, "终端类型：${item.siteTypeName ?: "--"}")
                            .addOnClickListener(R.id.modifyPlatformData)
                            .addOnClickListener(R.id.deletePlatformData)
                }
                "1" -> { // 网店
                    // All three sections are hidden first because rows are recycled; the branch
                    // below then shows only the one it fills.
                    helper.setGone(R.id.reportPlatformItem, false)
                            .setGone(R.id.reportShopItem, false)
                            .setGone(R.id.reportNetworkItem, false)
                    // siteType 10 or 14 uses the shop section's views (m-prefixed ids). Any other
                    // value, including null, falls through to the network section.
                    if (item.siteType == 10 || item.siteType == 14) {
                        // Only this branch turns reportShopItem back on and wires mModifyData and
                        // mDeleteData.
                        helper.setText(R.id.mTitle, item.siteName)
                                .setText(R.id.mPlatformType, "网络类型：${item.selsetEnterType}")
                                .setText(R.id.mTerminalType, "终端类型：${item.siteType}")
                                .setText(R.id.mPlatform, "所属平台：${item.platformName}")
                                .setText(R.id.mAccount, "账号ID：${if (item.account.isNullOrEmpty()) "--" else item.account}")
                                .setText(R.id.mShopAddress, "店铺/平台地址：${if (item.address.isNullOrEmpty()) "--" else item.address}")
                                .setText(R.id.mAreaAddress, "所属地区：${if (item.areaName.isNullOrEmpty()) "--" else item.areaName}")
                                .setText(R.id.mShopType, "店铺类型：${if (item.operatorType.isNullOrEmpty()) "--" else item.operatorType}")
                                .setText(R.id.mPersonInCharge, "网店负责人/联系人：${if (item.admin.isNullOrEmpty()) "--" else item.admin}")
                                .setText(R.id.mPersonInCharge, "网店负责人/联系人：${if (item.admin.isNullOrEmpty()) "--" else item.admin}")
                                .setText(R.id.mContactNumber, "网店负责人/联系人电话：${if (item.adminPhone.isNullOrEmpty()) "--" else ""}")
                                .setText(R.id.mPhone, if (item.adminPhone.isNullOrEmpty()) "" else item.adminPhone)
                                .setText(R.id.mCompliance, "自证合规：${if (item.ifCompliance == 0) "否" else "是"}")
                                .setText(R.id.mLink, "链接地址：${if (item.domianName.isNullOrEmpty()) "--" else item.domianName}")
                                .setGone(R.id.reportShopItem, true)
                                .addOnClickListener(R.id.mModifyData)
                                .addOnClickListener(R.id.mDeleteData)
                    } else {
                        // Here the terminal type is printed as the raw siteType value, and
                        // reportNetworkItem is the section made visible.
                        helper.setText(R.id.ecologyTitle, item.siteName)
                                .setText(R.id.ecologyPlatformType, "网络类型：${item.selsetEnterType}")
                                .setText(R.id.ecologySelfProof, if (item.ifCompliance == 0) "自证合规：否" else "自证合规：是")
                                .setText(R.id.terminalType, "终端类型：${item.siteType}")
                                .setText(R.id.platform, "所属平台：${if (item.platformName.isNullOrEmpty()) "--" else item.platformName}")
                                .setText(R.id.link, "链接地址：${if (item.domianName.isNullOrEmpty()) "--" else item.domianName}")
                                .setText(R.id.businessType, "经营类型：${if (item.transaction.isNullOrEmpty()) "--" else item.transaction}")
                                .setText(R.id.electronicCommerce, "电子商务类型：${if (item.ecommerceType.isNullOrEmpty()) "--" else item.ecommerceType}")
                                .setGone(R.id.reportNetworkItem, true)
                                .addOnClickListener(R.id.modifyData)
                                .addOnClickListener(R.id.deleteData)
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first list entry whose non-null value0, converted with toInt(),
     * equals the code. For example, code 3 and an entry with value0 "3" yields that entry's
     * value1, or "--" if value1 is null.
     */
    private fun getPlatformTypeStr(platformType: Int) : String {
        BaseInfoUtils.mPlatformList.forEach{
            // Entries with a null value0 are skipped rather than dereferenced.
            if (it.value0 != null && platformType == it.value0!!.toInt()) {
                return it.value1 ?: "--"
            }
        }
        // An empty list or no matching code gives "--", the same placeholder used for missing
        // fields.
        return "--"
    }
}
