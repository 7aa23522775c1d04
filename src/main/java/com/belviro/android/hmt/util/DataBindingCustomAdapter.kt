/*
 * Supplies static Data Binding adapters that layouts reach through custom XML attributes, each
 * setting the bound view's visibility, colour, compound drawable, text or image. changeEdit
 * branches on the view id, so one attribute pair drives several management-mode widgets
 * differently. Adapters declared with requireAll = false receive false, 0 or null for attributes a
 * layout omits. Images go through CollectSdk.imageEngine, ImageUtils or BusCardUtil, and drawables
 * come from NewApplication.instance with bounds set before attaching.
 */
package com.belviro.android.hmt.util

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ColorUtils
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.ImageUtils
import com.belviro.collect_library.CollectSdk
import com.belviro.kotlin.buscard.BusCardUtil

object DataBindingCustomAdapter {

    /**
     * 切换管理状态的模式
     * @param isEditMode Boolean 是否是编辑模式
     */
    @BindingAdapter(value = ["changeEdit", "hasCamera"], requireAll = false)
    @JvmStatic
    fun changeEdit(view: View, isEditMode: Boolean, hasCamera: Boolean) {
        // Dispatches on the view's resource id so one binding can serve several widgets; a view
        // whose id is not listed is left untouched.
        when (view.id) {
            R.id.ivAdd -> view.visibility = if (isEditMode) View.GONE else View.VISIBLE
            R.id.ivDel -> {
                // ivDel must be an ImageView for the cast; edit mode tints it with c999999 and
                // leaving edit mode clears any colour filter.
                if (isEditMode) {
                    (view as ImageView).setColorFilter(ColorUtils.getColor(R.color.c999999))
                } else {
                    (view as ImageView).clearColorFilter()
                }
            }
            R.id.ivDelete -> {
                // ivDelete appears only when hasCamera and edit mode are both true; an omitted
                // hasCamera arrives as false and keeps it hidden.
                if (hasCamera) {
                    view.visibility = if (isEditMode) View.VISIBLE else View.GONE
                } else {
                    view.visibility = View.GONE
                }

            }
            R.id.tvComplete -> view.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // tvModuleName must be a TextView; both its text colour and its right-hand arrow icon
            // switch with the mode, and the !! below throws if the drawable comes back null.
            R.id.tvModuleName -> {
                (view as TextView).setTextColor(
                    ColorUtils.getColor(
                        if (isEditMode) R.color.c999999
                        else R.color.c333333
                    )
                )

                val drawable = ContextCompat.getDrawable(
                    NewApplication.instance,
                    if (isEditMode) R.mipmap.icon_arrows_down_bold_light
                    else R.mipmap.icon_arrows_down_bold
                )!!
                // setCompoundDrawables draws nothing sized until bounds are set, so bounds are
                // fixed to the drawable's minimum size; the other three slots are cleared.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }


    /**
     * 加载图片
     * @param view ImageView
     * @param url String?
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // A null url is passed as an empty string, and the engine gets the application context
        // rather than the view's.
        CollectSdk.imageEngine.loadImage(view.context.applicationContext, url ?: "", view)
    }

    /**
     * 加载资源图片
     * @param view ImageView
     * @param resId Int?
     */

    @BindingAdapter("loadResImage")
    @JvmStatic
    fun loadResImage(view: ImageView, resId: Int?) {
        // A null resId leaves the current image as it is rather than clearing it.
        resId?.let {
            view.setImageResource(it)
        }

    }


    /**
     * 加载圆角图片
     * @param view ImageView
     * @param url String?
     * @param radius Int
     */

    @BindingAdapter(value = ["loadRoundImage", "radius"], requireAll = false)
    @JvmStatic
    fun loadRoundImage(view: ImageView, url: String?, radius: Int) {
        // radius is 0 when the layout omits that attribute; a null url again becomes an empty
        // string.
        CollectSdk.imageEngine
            .loadRoundImage(view.context.applicationContext, url ?: "", radius, view)
    }


    /**
     * 刷新TextView显示值
     * @param tv TextView
     * @param value String?
     */
    @BindingAdapter("updateTextValue")
    @JvmStatic
    fun updateTextValue(tv: TextView, value: String?) {
        // Null keeps the existing text; an empty string still clears it.
        if (null == value)
            return
        tv.text = value
    }

    /**
     * 刷新价格显示
     * @param tv TextView
     * @param value String?
     */
    @BindingAdapter("setTextSpan")
    @JvmStatic
    fun setTextSpan(tv: TextView, value: String?) {
        value ?: return
        val builder = SpannableStringBuilder(value)
        // Only the first ¥ and the first '.' count; startIndex is -1 when there is no ¥, and a '.'
        // before the ¥ is ignored so the span runs to the end.
        val startIndex = builder.toString().indexOf("¥")
        // 没有小数点时放大到末尾
        val endIndex = builder.toString().indexOf(".").let { if (it > startIndex) it else builder.length }
        // For "¥12.50", startIndex is 0 and endIndex 3, so "12" is drawn at twice the size; "¥12"
        // enlarges from 1 to the end, and text without ¥ is set unstyled.
        if (startIndex > -1) {
            builder.setSpan(
                RelativeSizeSpan(2f),
                startIndex + 1,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = builder
    }


    /**
     * Shows the dot only when moduleType is 11 or 22 or hasStore is true, and the count is above
     * 0; null count means 0, null hasStore means false. Example: moduleType 5, hasStore true,
     * count 2 shows it.
     */
    @BindingAdapter(value = ["moduleType", "hasStore", "notRedWarnCount"], requireAll = false)
    @JvmStatic
    fun updateRedDot(iv: ImageView, moduleType: Int?, hasStore: Boolean?, notRedWarnCount: Int?) {
        if (moduleType == 11 || moduleType == 22 || hasStore == true) {
            if ((notRedWarnCount ?: 0) > 0) iv.visibility = View.VISIBLE
            else iv.visibility = View.GONE
        } else {
            iv.visibility = View.GONE
        }
    }

    /**
     * A null isShared is treated like false and shows the small right arrow; each call replaces
     * all four compound drawable slots.
     */
    @BindingAdapter("setRightUI")
    @JvmStatic
    fun setRightUI(tv: TextView, isShared: Boolean?) {
        if (isShared == true) {
            tv.setCompoundDrawables(null, null, null, null)
        } else {
            tv.setCompoundDrawables(null, null, setCompoundDrawable(R.mipmap.icon_right_small), null)
        }
    }

    /**
     * Resolves a drawable through the application instance and sizes its bounds to its minimum
     * width and height, as setCompoundDrawables needs; the !! throws on a null result.
     */
    private fun setCompoundDrawable(imgId: Int): Drawable {
        val drawable = ContextCompat.getDrawable(
            NewApplication.instance,
            imgId,
        )!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }


    /**
     * Hands the view's own context, the possibly null url, head_default for both drawable
     * arguments, 4 and colour adadad to ImageUtils.circleImgBoder unchanged.
     */
    @BindingAdapter(value = ["loadCircleImage"], requireAll = false)
    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?) {
        ImageUtils.circleImgBoder(
            view.context,
            view,
            url,
            R.mipmap.head_default,
            R.mipmap.head_default,
            4,
            R.color.adadad
        );
    }


    /**
     * A null selfcardId is passed to BusCardUtil.createMyQRCode as an empty string, and the
     * returned bitmap replaces the current image.
     */
    @BindingAdapter(value = ["createQCCode"], requireAll = false)
    @JvmStatic
    fun createQCCode(view: ImageView, selfcardId: String?) {
        view.setImageBitmap(BusCardUtil.createMyQRCode(selfcardId ?: ""))
    }


    /**
     * Each branch sets text, colour and size, so switching between the grey 13sp placeholder and
     * the 14sp c333333 text never leaves the other's style behind.
     */
    @BindingAdapter(value = ["setTextViewDynamic"], requireAll = false)
    @JvmStatic
    fun setTextViewDynamic(view: TextView, str: String?) {
        if (str.isNullOrEmpty()) {
            view.text = "未填写"
            view.setTextColor(ColorUtils.getColor(R.color.c999999));
            view.textSize = 13f
        } else {
            view.textSize = 14f
            view.text = str
            view.setTextColor(ColorUtils.getColor(com.example.com.belviro.R.color.c333333));
        }
    }

    /**
     * Null or empty input changes nothing, so the view keeps its earlier text and style; "黑名单"
     * gets c333333 text on the eef2f6 shape, any other tag f5b555 text on the f5b555 shape.
     */
    @BindingAdapter(value = ["setUserTagUI"], requireAll = false)
    @JvmStatic
    fun setUserTagUI(view: TextView, str: String?) {
        if (!str.isNullOrEmpty()) {
            view.text = str;
            if ("黑名单" == str) {
                view.setTextColor(ColorUtils.getColor(R.color.c333333));
                view.setBackgroundResource(R.drawable.shape_big_data_button_bg_eef2f6_3);
            } else {
                view.setTextColor(ColorUtils.getColor(R.color.f5b555));
                view.setBackgroundResource(R.drawable.shape_big_data_button_bg_f5b555_3);
            }
        }
    }
}
