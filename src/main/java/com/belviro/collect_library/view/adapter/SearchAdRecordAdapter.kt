/*
 * Binds ad-space search results into list rows showing a cover image, a grade badge and four text
 * fields. The library calls convert once per row with the matching AdSpaceVo. The cover comes from
 * the first entry of the semicolon-separated images string. An empty or null string falls back to
 * the default head icon.
 */
package com.belviro.collect_library.view.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.AdSpaceVo

class SearchAdRecordAdapter : BaseQuickAdapter<AdSpaceVo,BaseViewHolder>(R.layout.hm_c_search_ad_bottom_item) {

    override fun convert(helper: BaseViewHolder?, item: AdSpaceVo) {
        helper?.let {
            //Item View：广告机封面
            var backImg = helper.getView<AppCompatImageView>(R.id.mIcon)
            var imgUrl = item.images
            if (!imgUrl.isNullOrEmpty()) {
                // Only the first image is used. For example, "a.jpg;b.jpg" loads "a.jpg" with the
                // host prefix added.
                var imgs = imgUrl!!.split(";")
                // A path that already starts with "https" is treated as a full address. Any other
                // path gets the fixed host prefix.
                if (imgs[0].startsWith("https")) {
                    ImageLoadUtil.load(mContext, imgs[0], backImg, R.mipmap.hm_c_head_default)
                } else {
                    ImageLoadUtil.load(
                        mContext,
                        "https://images.example" + imgs[0],
                        backImg,
                        R.mipmap.hm_c_head_default
                    )
                }
            } else {
                //设置广告封面为默认图标
                ImageLoadUtil.load(
                    mContext,
                    R.mipmap.hm_c_head_default,
                    backImg,
                    R.mipmap.hm_c_head_default
                )
            }

            //Item View：广告机分级
            var adGrade = helper.getView<ImageView>(R.id.mGrade)
            when (item.grade) {
                0 -> {
                    // Resource id 0 clears the badge, so grade 0 shows no icon.
                    adGrade.setImageResource(0)
                }
                // Grades 1 to 3 map to the small, middle and big icons.
                1 -> {
                    adGrade.setImageResource(R.mipmap.hm_c_icon_small_main)
                }
                2 -> {
                    adGrade.setImageResource(R.mipmap.hm_c_icon_middle_main)
                }
                3 -> {
                    adGrade.setImageResource(R.mipmap.hm_c_icon_big_main)
                }
            }
            //Item View：广告机标题
            helper.setText(R.id.mTitle, item.name)
                //Item View：广告机播放类型
                .setText(R.id.adType, item.adTypeVo.typeDesc + "(" + item.size + ")")
                //Item View：广告机地址
                .setText(R.id.mAddress, item.awayFrom + "  " + item.address)
                //Item View：广告机运营主体
                .setText(R.id.mEnterprise, item.enterpriseName)
        }
    }

}
