/*
 * Draws one key per child device of a switch panel. The pressed image depends on colour type,
 * device type and row position, the divider on colour type alone, and the two tint colours on
 * online state and the item's onOff. convert reads the onLine, colourType and deviceType values
 * stored by setState, so setState should run before rows bind. Each key gets a touch listener that
 * toggles the pressed image and reports the row position to the registered listener.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.ChildDevicesBean

class SwitchKeyAdapter : BaseQuickAdapter<ChildDevicesBean, BaseViewHolder>(R.layout.item_switch_key) {
    /**
     * Until setState runs, keys show as online with white artwork, and device type -1 matches none
     * of 401, 402 or 403.
     */
    var onLine = true
    var colourType: Int? = null
    var deviceType = -1
    /**
     * Stays null until setListener is called, and key presses are not reported before then.
     */
    var mSwitchKeyAdapterListener: SwitchKeyAdapterListener? = null


    /**
     * 设置开关item展示内容
     */
     fun setState(onLine: Boolean, colourType: Int?, deviceType: Int) {
        this.onLine = onLine
        this.colourType = colourType
        this.deviceType = deviceType
    }

     fun setListener(listener: SwitchKeyAdapterListener) {
        mSwitchKeyAdapterListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ChildDevicesBean) {
        helper.setText(R.id.ivTitle, item.name)

        val ivLog = helper.getView<ImageButton>(R.id.ivLogo)
        // Row position lets setLog pick left, middle or right artwork for panels with several
        // keys.
        helper.setImageResource(R.id.ivImg, setLog(helper.position))
            .setImageResource(R.id.ivLine, setLine())
            .setTextColor(
                R.id.ivTitle, if (onLine) mContext.resources.getColor(R.color.c333333)
                else mContext.resources.getColor(R.color.c999999)
            )

        // Since && binds before ||, the divider is gone at position 0 of a 402 panel and at
        // positions 0 and 1 of a 403 panel. Every other case keeps it; for example, 403 at
        // position 2 stays visible.
        var setGoneLine = false
        if (deviceType == 402 && helper.position == 0 || deviceType == 403 && (helper.position == 0 || helper.position == 1)
        ) {
            setGoneLine = true
        }
        // colorId tints the second text view and colorId2 the first. Online with onOff "0", and
        // any offline key, get the 08DE08 pair. Online with colourType 1 gets the 777777 pair.
        // Otherwise the aaaaaa defaults stay.
        var colorId = R.color.c23aaaaaa
        var colorId2 = R.color.aaaaaa
        if (onLine) {
            if (item.onOff == "0") {
                colorId = R.color.c2308DE08
                colorId2 = R.color.c08DE08
            } else if (colourType != null) {
                if (colourType == 1) {
                    colorId = R.color.c23777777
                    colorId2 = R.color.c777777
                } else if (colourType != null) {
                    val type = colourType as Int
                }
            }
        } else {
            colorId = R.color.c2308DE08
            colorId2 = R.color.c08DE08
        }

        // Each background must be a GradientDrawable or the cast throws. mutate() lets this row's
        // tint change without altering other views that share the same drawable state.
        val tabTypeTx1 = helper.getView<TextView>(2131365232)
        val btnbg1 = tabTypeTx1.background.mutate() as GradientDrawable
        btnbg1.setColor(mContext.resources.getColor(colorId2))
        val tabTypeTx2 = helper.getView<TextView>(2131365235)
        val btnbg2 = tabTypeTx2.background.mutate() as GradientDrawable
        btnbg2.setColor(mContext.resources.getColor(colorId))
        helper.setGone(R.id.ivLine, setGoneLine)

        // Setting the listener on every bind replaces the one left from the view's earlier row.
        // Reading helper.position at event time reports the row the view currently shows.
        ivLog.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Up or cancel shows ivImg again, undoing the hide done on ACTION_DOWN.
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    helper.setGone(R.id.ivImg, false)
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        helper.setGone(R.id.ivImg, true)
                        if (mSwitchKeyAdapterListener != null) {
                            // The listener receives the row position at the moment of the down
                            // event, after ivImg is hidden.
                            mSwitchKeyAdapterListener?.down(helper.position)
                        }

                    }

                }
                // 返回false, 点击/点击事件才有效
                return false
            }
        })
    }

    /**
     * Returns the white line for a null colourType or 1, gray for 2, and golden for any other
     * value, so colourType 3 gives the golden line.
     */
    fun setLine(): Int {
        var line = R.mipmap.icon_switch_white_line
        if (colourType != null) {
            if (colourType == 2) {
                //灰色
                line = R.mipmap.icon_switch_gray_line
            } else if (colourType != 1) {
                //金色
                line = R.mipmap.icon_switch_golden_line
            }
        }
        return line
    }

    /**
     * Picks the colour family first: null or 1 is white, 2 is gray, and any other value is golden.
     * Then device type decides: 401 gets the single image, 402 gets left at position 0 and right
     * otherwise, and 403 gets left, middle and right for positions 0, 1 and 2 or more. Unknown
     * device types fall back to the single image, except that a null colourType falls back to
     * white middle. For example, colourType 2, deviceType 403 and pos 1 give gray middle.
     */
    fun setLog(pos: Int): Int {
        var log: Int

        if (colourType == null) {
            //白色
            if (deviceType == 401) {
                log = R.mipmap.icon_switch_white_down
            } else if (deviceType == 402) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_white_down_left
                } else {
                    log = R.mipmap.icon_switch_white_down_right
                }
            } else if (deviceType == 403) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_white_down_left
                } else if (pos == 1) {
                    log = R.mipmap.icon_switch_white_down_middle
                } else {
                    log = R.mipmap.icon_switch_white_down_right
                }
            } else {
                log = R.mipmap.icon_switch_white_down_middle
            }
        } else if (colourType == 1) {
            //白色
            if (deviceType == 401) {
                log = R.mipmap.icon_switch_white_down
            } else if (deviceType == 402) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_white_down_left
                } else {
                    log = R.mipmap.icon_switch_white_down_right
                }
            } else if (deviceType == 403) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_white_down_left
                } else if (pos == 1) {
                    log = R.mipmap.icon_switch_white_down_middle
                } else {
                    log = R.mipmap.icon_switch_white_down_right
                }
            } else {
                log = R.mipmap.icon_switch_white_down
            }
        } else if (colourType == 2) {
            //灰色
            if (deviceType == 401) {
                log = R.mipmap.icon_switch_gray_down
            } else if (deviceType == 402) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_gray_down_left
                } else {
                    log = R.mipmap.icon_switch_gray_down_right
                }
            } else if (deviceType == 403) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_gray_down_left
                } else if (pos == 1) {
                    log = R.mipmap.icon_switch_gray_down_middle
                } else {
                    log = R.mipmap.icon_switch_gray_down_right
                }
            } else {
                log = R.mipmap.icon_switch_gray_down
            }
        } else {
            //金色
            if (deviceType == 401) {
                log = R.mipmap.icon_switch_golden_down
            } else if (deviceType == 402) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_golden_down_left
                } else {
                    log = R.mipmap.icon_switch_golden_down_right
                }
            } else if (deviceType == 403) {
                if (pos == 0) {
                    log = R.mipmap.icon_switch_golden_down_left
                } else if (pos == 1) {
                    log = R.mipmap.icon_switch_golden_down_middle
                } else {
                    log = R.mipmap.icon_switch_golden_down_right
                }
            } else {
                log = R.mipmap.icon_switch_golden_down
            }
        }
        return log
    }

    /**
     * Called from the touch listener on ACTION_DOWN. It cannot consume the touch, because onTouch
     * always returns false afterwards.
     */
    interface SwitchKeyAdapterListener {
        fun down(pos: Int)
    }
}
