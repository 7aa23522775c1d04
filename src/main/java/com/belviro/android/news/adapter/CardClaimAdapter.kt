/*
 * Binds each SelfCard as a contact entry: avatar snapshot, shortened real name, company position
 * cut to four characters, phone, company, and the HH:mm of creation. Rows are grouped by day. The
 * mTitle header shows only when a row's date differs from the item just before it in data, and
 * dateOf formats both dates alike so they can be compared. A createTime that will not parse is
 * logged, and the header and time views keep their earlier content.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.base_library.utils.ImageLoadUtil
import java.text.SimpleDateFormat
import java.util.Locale

class CardClaimAdapter : BaseQuickAdapter<SelfCard, BaseViewHolder>(
    R.layout.item_card_claim_layout
) {
    /**
     * Date of a row as its header shows it. A date header shows only when a row's date differs
     * from the row just before in the list, so headers follow list position.
     */
    private fun dateOf(item: SelfCard?): String? = try {
        // A null or unparsable createTime ends in the catch and gives null. The row after such an
        // item then always shows its header, since its own date string differs from null.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(item?.createTime)
            ?.let { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(it) }
    } catch (e: Throwable) {
        null
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: SelfCard?
    ) {
        if(helper != null && item != null){
          val mIcon = helper.getView<ImageView>(R.id.mIcon)
          ImageLoadUtil.loadCircle(
              mContext,
              item.cardPicSnapshotUrl,
              mIcon,
              R.mipmap.head_default,
              R.mipmap.head_default
          )
          // Each setter returns the holder, so the text fields and the mTitle5 child-click
          // registration chain on one call.
          helper.setText(R.id.mTitle1, SelfCard.getSubRealName(item.realName))
              .setText(R.id.mTitle2, getCompanyPosition(item))
              .setText(R.id.mTitle3, item.getUIPhone(0))
              .setText(R.id.mTitle4, item.company)
              .addOnClickListener(R.id.mTitle5)
          // format.parse throws on a null or malformed createTime; the catch keeps one bad row
          // from stopping the bind.
          try {
              val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
              val date = format.parse(item.createTime)
              val sdf1 = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
              val sdf2 = SimpleDateFormat("HH:mm", Locale.getDefault())

              val time = sdf1.format(date)
              // layoutPosition counts header views; subtracting headerLayoutCount turns it into an
              // index into data.
              val pos = helper.layoutPosition - headerLayoutCount
              // The first data row always gets a header. A later row hides it only when the
              // previous item falls on the same day: rows created at 10:00 and 18:30 on one day
              // share a single header.
              if (pos <= 0 || time != dateOf(data.getOrNull(pos - 1))) {
                  helper.setGone(R.id.mTitle, true)
                      .setText(R.id.mTitle, time)
              } else {
                  helper.setGone(R.id.mTitle, false)
              }
              // The time view shows hours and minutes only, for example 09:05.
              helper.setText(R.id.mTitle6, sdf2.format(date))
          } catch (e: Throwable) {
              LogUtils.e(e)
          }
        }
    }

    /**
     * A position longer than four characters is cut to four plus "...", so "ABCDEF" becomes
     * "ABCD..."; null or empty becomes "".
     */
    private fun getCompanyPosition(item: SelfCard): String {
        val position = if (item.companyPosition.isNullOrEmpty()) "" else if (item.companyPosition!!.length > 4) item.companyPosition.substring(0, 4) + "..." else item.companyPosition
        return position
    }
}
