/*
 * Data-binding adapters that generated binding code calls when the named XML attributes change.
 * Each call works only from its arguments and the target view, with no shared state between calls.
 * The list adapters push HmCAdImageVo lists into the adapter already attached to the RecyclerView
 * and replace its layout manager. The other adapters set a container height, load an image through
 * CollectSdk.imageEngine, fill a tag list, and tint camera-monitor controls by view id for
 * full-screen, talk, record, control and quality states.
 */
package com.belviro.collect_library.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.adapter.HmCStoreTagFullAdapter
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.storemonitor.MeariCameraMonitorActivityNew

object VMBindAdapter {

    @BindingAdapter("setDynamicHeight")
    @JvmStatic
    fun setDynamicHeight(view: ViewGroup, showWifi: Boolean) {
        // The cast needs the view's parent to be a FrameLayout; any other parent throws
        // ClassCastException. Height and minimum height both become 80dp when showWifi is true and
        // 50dp otherwise.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = if (showWifi) SizeUtils.dp2px(80F) else SizeUtils.dp2px(50F)
        view.minimumHeight = if (showWifi) SizeUtils.dp2px(80F) else SizeUtils.dp2px(50F)
    }

    @BindingAdapter("loadMapImage")
    @JvmStatic
    fun loadMapImage(view: ImageView, url: String?) {
        // A null url is passed on as "" so the engine always gets a non-null string. The mipmap is
        // handed to the engine as its default image.
        CollectSdk.imageEngine.loadImage(view.context.applicationContext, url ?: "", R.mipmap.hm_c_img_location_pos_defatult_bg, view)
    }

    /**
     * With requireAll = false, unset attributes arrive as false or 0. A rowCount of 0 on a grid
     * path makes GridLayoutManager throw, so set rowCount to at least 1 wherever the grid can be
     * chosen.
     */
    @BindingAdapter(
        value = ["isUploading", "rowCount", "isDetail", "oneVideo", "loadRcImage"],
        requireAll = false
    )
    @JvmStatic
    fun loadRcImage(
        recyclerView: RecyclerView,
        isUploading: Boolean,
        rowCount: Int,
        isDetail: Boolean,
        oneVideo: Boolean,
        list: List<HmCAdImageVo?>?
    ) {
        // The adapter must be attached before binding runs. Otherwise the list is ignored until
        // the next binding change.
        if (recyclerView.adapter == null) {
            return
        }
        // While an upload is in progress, both the list and the layout manager are left unchanged.
        if (isUploading) {
            return
        }
        val hmCAd5ImageAdapter = recyclerView.adapter as HmCAd5ImageAdapter
        // The empty check comes first, so an empty list uses the grid even when oneVideo is true.
        // Detail mode passes the null or empty list through setNewData, while edit mode sends a
        // fresh empty list through setNewDataWithAdd.
        if (list.isNullOrEmpty()) {
            if (isDetail) {
                hmCAd5ImageAdapter.setNewData(list)
            } else {
                hmCAd5ImageAdapter.setNewDataWithAdd(ArrayList())
            }
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context.applicationContext, rowCount)
        } else if (oneVideo) {
            hmCAd5ImageAdapter.setNewData(list)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context.applicationContext, LinearLayoutManager.VERTICAL, false)
        } else {
            if (isDetail) {
                hmCAd5ImageAdapter.setNewData(list)
            } else {
                hmCAd5ImageAdapter.setNewDataWithAdd(list)
            }
            // Every call builds a new layout manager, which replaces the one already set on the
            // RecyclerView.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context.applicationContext, rowCount)
        }
    }

    @BindingAdapter(value = ["isUploading", "loadRvImage"], requireAll = false)
    @JvmStatic
    fun loadRvImage(recyclerView: RecyclerView, isUploading: Boolean, list: List<HmCAdImageVo?>?) {
        if (recyclerView.adapter == null) {
            return
        }
        if (isUploading) {
            return
        }
        // Works like loadRcImage, but with a fixed grid of 3 columns. Videos are detected from the
        // list itself through HmCAd5ImageAdapter.isVideo rather than taken from a flag.
        val hmCAd5ImageAdapter = recyclerView.adapter as HmCAd5ImageAdapter
        if (list.isNullOrEmpty()) {
            hmCAd5ImageAdapter.setNewDataWithAdd(ArrayList())
            recyclerView.layoutManager =
                GridLayoutManager(recyclerView.context.applicationContext, 3)
        } else if (HmCAd5ImageAdapter.isVideo(list)) {
            hmCAd5ImageAdapter.setNewData(list)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context.applicationContext, LinearLayoutManager.VERTICAL, false)
        } else {
            hmCAd5ImageAdapter.setNewDataWithAdd(list)
            recyclerView.layoutManager =
                GridLayoutManager(recyclerView.context.applicationContext, 3)
        }
    }

    @BindingAdapter(value = ["isUploading", "loadFoodRvImage"], requireAll = false)
    @JvmStatic
    fun loadFoodRvImage(recyclerView: RecyclerView, isUploading: Boolean, list: List<HmCAdImageVo?>?) {
        if (recyclerView.adapter == null) {
            return
        }
        if (isUploading) {
            return
        }
        // The attached adapter must be a HmCAd5FoodImageAdapter. Every path uses a vertical linear
        // list, so the branches differ only in which setter receives the list.
        val hmCAd5ImageAdapter = recyclerView.adapter as HmCAd5FoodImageAdapter
        if (list.isNullOrEmpty()) {
            hmCAd5ImageAdapter.setNewDataWithAdd(ArrayList())
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context.applicationContext, LinearLayoutManager.VERTICAL, false)
        } else if (HmCAd5ImageAdapter.isVideo(list)) {
            hmCAd5ImageAdapter.setNewData(list)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context.applicationContext, LinearLayoutManager.VERTICAL, false)
        } else {
            hmCAd5ImageAdapter.setNewDataWithAdd(list)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context.applicationContext, LinearLayoutManager.VERTICAL, false)
        }
    }

    @BindingAdapter(value = ["loadRvImageA", "adapter"], requireAll = false)
    @JvmStatic
    fun loadRvImageA(recyclerView: RecyclerView, list: List<HmCAdImageVo?>?, adapter: HmCAd5ImageAdapter?) {
        // The target adapter comes from the "adapter" attribute, not from recyclerView. If either
        // the list or the adapter is null, nothing changes.
        if (list != null && adapter != null) {
            adapter.setNewDataWithAdd(list)
        }
    }

    @BindingAdapter("loadLabels")
    @JvmStatic
    fun loadLabels(recyclerView: RecyclerView, tagAllVo: HmCStoreTagAllVo?) {
        if (tagAllVo == null) return
        val subLabels = tagAllVo.subLabels
        // Nothing happens when subLabels is null or no adapter is attached. The attached adapter
        // must be a HmCStoreTagFullAdapter.
        if (subLabels != null && recyclerView.adapter != null) {
            val fullAdapter = recyclerView.adapter as HmCStoreTagFullAdapter
            if (subLabels.size > 0) {
                // type and imagePigment are set before setNewData so that rows bound by the
                // refresh see the new values.
                fullAdapter.type = tagAllVo.type
                fullAdapter.imagePigment = tagAllVo.imagePigment
                fullAdapter.setNewData(subLabels)
            } else {
                // An empty label list resets the adapter to type 0 with no pigment and clears its
                // data.
                fullAdapter.type = 0
                fullAdapter.imagePigment = ""
                fullAdapter.setNewData(null)
            }
        }
    }

    @BindingAdapter(
        value = ["isTalking", "isRecording", "setFullOrSmallScreen"],
        requireAll = false
    )
    @JvmStatic
    fun setFullOrSmallScreen(view: View, isTalking: Boolean?, isRecording: Boolean?, isFullScreen: Boolean) {
        // The branch is chosen by view id, and ids not listed are ignored. Each branch casts the
        // view and throws if the type does not match.
        when (view.id) {
            R.id.func -> {
                val linearLayout = view as LinearLayout
                linearLayout.setBackgroundResource(
                    if (isFullScreen) R.drawable.hm_c_shape_transparent__round_30 else R.drawable.hm_c_shape_white_bg
                )
            }

            R.id.ivTalk -> {
                val imageView = view as ImageView
                // A null isTalking counts as not talking. Active talk always shows the blue tint;
                // otherwise the tint is white in full screen and hm_c_22000000 in small screen.
                if (isTalking == true) {
                    imageView.setColorFilter(ColorUtils.getColor(R.color.hm_c_0096ff))
                } else {
                    if (isFullScreen) {
                        imageView.setColorFilter(ColorUtils.getColor(R.color.hm_c_white))
                    } else {
                        imageView.setColorFilter(ColorUtils.getColor(R.color.hm_c_22000000))
                    }
                }
            }

            R.id.ivRecord -> {
                val imageView = view as ImageView
                // Same rule as ivTalk, driven by isRecording.
                if (isRecording == true) {
                    imageView.setColorFilter(ColorUtils.getColor(R.color.hm_c_0096ff))
                } else {
                    if (isFullScreen) {
                        imageView.setColorFilter(ColorUtils.getColor(R.color.hm_c_white))
                    } else {
                        imageView.setColorFilter(ColorUtils.getColor(R.color.hm_c_22000000))
                    }
                }
            }

            R.id.ivScreenShot,
            R.id.ivAlbum,
            R.id.ivMoveDetect,
            R.id.ivLocalRecords,
                -> {
                // A type check replaces the cast here, so a non-ImageView with one of these ids is
                // skipped.
                if (view is ImageView) {
                    setHighlightRes(view, isFullScreen)
                }
            }

            R.id.ivControlBg -> {
                val imageView = view as ImageView
                imageView.setImageResource(
                    if (isFullScreen) R.mipmap.hm_c_ic_mr_full_control_bg else R.mipmap.hm_c_ic_mr_control_bg
                )
            }

            R.id.ivCenter -> {
                val imageView = view as ImageView
                imageView.setImageResource(if (isFullScreen) R.mipmap.hm_c_ic_mr_full_control_center else R.mipmap.hm_c_ic_mr_control_center)
            }
        }
    }

    /**
     * Shared tint for inactive controls: white in full screen, hm_c_22000000 otherwise.
     */
    @JvmStatic
    fun setHighlightRes(view: ImageView, isFullScreen: Boolean) {
        if (isFullScreen) {
            view.setColorFilter(ColorUtils.getColor(R.color.hm_c_white))
        } else {
            view.setColorFilter(ColorUtils.getColor(R.color.hm_c_22000000))
        }
    }

    @BindingAdapter(
        value = ["setOnOffState"],
        requireAll = false
    )
    @JvmStatic
    fun setOnOffState(view: ImageView, isOn: Boolean) {
        // Off clears the filter entirely instead of applying a grey tint.
        if (isOn) {
            view.setColorFilter(ColorUtils.getColor(R.color.hm_c_0096ff))
        } else {
            view.clearColorFilter()
        }
    }

    @BindingAdapter(
        value = ["setControlHighlight", "isFullscreen"],
        requireAll = false
    )
    @JvmStatic
    fun setControlHighlight(view: ImageView, isShowControl: Boolean, isFullscreen: Boolean) {
        // 控制指令时的状态颜色切换
        if (isShowControl) {
            // Showing controls takes priority over screen mode. In small screen the filter is
            // cleared, unlike setHighlightRes, which applies a grey tint.
            view.setColorFilter(ColorUtils.getColor(R.color.hm_c_0096ff))
        } else {
            if (isFullscreen) {
                view.setColorFilter(ColorUtils.getColor(R.color.hm_c_white))
            } else {
                view.clearColorFilter()
            }
        }
    }

    @BindingAdapter(
        value = ["setHighlight", "touchingId"],
        requireAll = false
    )
    @JvmStatic
    fun setHighlight(view: ImageView, isMoving: Boolean, touchingId: Int?) {
        // 控制指令时的状态颜色切换
        if (isMoving && touchingId != null) {
            // Only the view whose id equals touchingId turns blue. All others are cleared, and so
            // is every view when nothing is moving or touchingId is null.
            if (view.id == touchingId) {
                view.setColorFilter(ColorUtils.getColor(R.color.hm_c_0096ff))
            } else view.clearColorFilter()
        } else view.clearColorFilter()
    }

    @BindingAdapter(
        value = ["setQuality"],
        requireAll = false
    )
    @JvmStatic
    fun setQuality(view: TextView, currenQuality: Int?) {
        // Each of the three when blocks matches one id, so a view is recoloured at most once and
        // other ids are left unchanged. The matching quality gets opaque white and the others get
        // translucent white. For example, with QUALITY_HIGH selected, tvHighQ gets "#FFFFFF" and
        // tvStandardQ gets "#77FFFFFF"; a null quality dims all three.
        when (view.id) {
            R.id.tvHighQ -> {
                view.setTextColor(
                    Color.parseColor(
                        if (currenQuality == MeariCameraMonitorActivityNew.QUALITY_HIGH) "#FFFFFF" else "#77FFFFFF"
                    )
                )
            }
        }
        when (view.id) {
            R.id.tvStandardQ -> {
                view.setTextColor(
                    Color.parseColor(
                        if (currenQuality == MeariCameraMonitorActivityNew.QUALITY_STANDARD) "#FFFFFF" else "#77FFFFFF"
                    )
                )
            }
        }
        when (view.id) {
            R.id.tvSuperQ -> {
                view.setTextColor(
                    Color.parseColor(
                        if (currenQuality == MeariCameraMonitorActivityNew.QUALITY_STANDARD_SUPER) "#FFFFFF" else "#77FFFFFF"
                    )
                )
            }
        }
    }

}
