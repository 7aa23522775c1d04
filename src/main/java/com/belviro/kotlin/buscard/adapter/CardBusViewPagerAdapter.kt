/*
 * Feeds a ViewPager with one inflated card page per list entry. A non-null SelfCard shows its
 * picture, name, company and position, and a tap opens its detail screen. A null entry shows an
 * add-card panel instead, and a tap opens card management. Each page view is added to the
 * container when it is created and removed when it is destroyed.
 */
package com.belviro.kotlin.buscard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.example.com.belviro.R
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.news.activity.CardActivity
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.kotlin.buscard.ui.BusCardMainActivity
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy

class CardBusViewPagerAdapter (var context: Context,
                               var list : List<SelfCard?>) : PagerAdapter() {
    private val mInflater: LayoutInflater
    /**
     * Passed to card management when a null entry is tapped; it stays null unless the caller sets
     * it.
     */
    var mItemUnique: String? = null

    init {
        mInflater = LayoutInflater.from(context)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page view itself serves as the page object returned by instantiateItem, so it can be
        // cast and removed directly.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card: SelfCard? = list[position]
        var view = mInflater.inflate(R.layout.item_card_bus, null)
        // The tag records this page's index in the list.
        view.tag = position
        val llRoot: LinearLayout = view.findViewById(R.id.ll_root)
        val cardImage: ImageView = view.findViewById(R.id.card_image)
        val addCardLayout: LinearLayout = view.findViewById(R.id.ll_add_card)
        val cardLayout: LinearLayout = view.findViewById(R.id.ll_card)
        val cardName: TextView = view.findViewById(R.id.card_name)
        val cardCompany: TextView = view.findViewById(R.id.card_company)
        val cardJob: TextView = view.findViewById(R.id.card_job)
        // A null slot in the list stands for "no card yet" rather than an error, so it gets the
        // add-card panel.
        if (card == null) {
            cardLayout.visibility = View.GONE
            addCardLayout.visibility = View.VISIBLE
        } else {
            GlideImageUtils.loadImage(context, card.cardPicUrl, R.mipmap.card_bg, cardImage)
            cardName.text = card.realName
            cardCompany.text = card.company
            cardJob.text = card.companyPosition
            cardLayout.visibility = View.VISIBLE
            addCardLayout.visibility = View.GONE
        }
        llRoot.setOnClickListener {
            if (RxViewUtils.isFastDoubleClick(500L)) {
                return@setOnClickListener
            }
            // The listener captures this page's card, so the card shown and the target opened
            // always match.
            if (card == null) {
                //没有名片时进入名片管理页面
                CardActivity.start(context, mItemUnique)
            } else {
                UserHabitsPointCommonUtils.pushPrePageKey(BusCardMainActivity::class.java.name)
                NewSelfCardDetailActivitiy.start(context, card.id, card.realName)
            }
        }
        container.addView(view)
        return view
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager treat every page as stale on
        // notifyDataSetChanged, so all pages are rebuilt from the current list.
        return POSITION_NONE
    }
}
