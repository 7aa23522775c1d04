/*
 * Lets the user build a weather condition for a custom scene: a temperature and/or humidity
 * threshold, each made of a comparison sign and a value. Tapping the temperature or humidity row
 * loads that list into one shared detail wheel through updateDetail, which also positions both
 * dialog wheels. Confirming the dialog joins the chosen sign and item into text such as ">29℃" and
 * shows it in that row. The bottom ensure button hands both row texts to
 * CustomSceneHelper.setWeather. mCurrentIsTemp decides whether each dialog handler reads and
 * writes the temperature fields or the humidity fields.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectWeatherBinding
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.base_library.activity.BaseDataBindActivity

class TermSelectWeatherActivity : BaseDataBindActivity<ActivityTermSelectWeatherBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TermSelectWeatherActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * True while the dialog is editing temperature and false while it is editing humidity;
     * updateDetail sets it before the wheels are filled.
     */
    var mCurrentIsTemp: Boolean = false
    var mCompareList: MutableList<String> = ArrayList<String>()
    var mTempList: MutableList<String> = ArrayList<String>()
    var mHumiList: MutableList<String> = ArrayList<String>()
    /**
     * Index into mTempList of the last confirmed or loaded value; null means nothing has been
     * chosen yet, which lets setDefaultItem fall back to its built-in default.
     */
    var mTempCurSelectItem: Int? = null
    var mHumiCurSelectItem: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_term_select_weather
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so the lists and wheel listeners exist before any click can open the dialog.
        initWheelData()
        val listener = object : View.OnClickListener {
            override fun onClick(view: View) {
                val id = view.getId()
                if (id == mDataBind.ivBack.id) {
                    finish()
                } else if (id == mDataBind.vTempClick.id) {
                    updateDetail(true)
                    mDataBind.setIsShowDialog(true)
                } else if (id == mDataBind.vHumiClick.id) {
                    updateDetail(false)
                    mDataBind.setIsShowDialog(true)
                } else if (id == mDataBind.llDialog.tvEnsure.id) {
                    mDataBind.setIsShowDialog(false)
                    // The comparison wheel holds two labels in the order bigger, fewer, so its
                    // current label is mapped to the matching sign.
                    val s = mCompareList.get(mDataBind.llDialog.mWheelViewCompare.getCurrentItem())
                    val suffix: String
                    if (SUFFIX_BIGGER_STR == s) {
                        suffix = SUFFIX_BIGGER
                    } else {
                        suffix = SUFFIX_FEWER
                    }
                    if (mCurrentIsTemp) {
                        // The wheel index is saved as well as the text, so reopening the dialog
                        // restores this exact position.
                        mTempCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem
                        val position = mTempCurSelectItem
                        // The bounds check guards against an index outside the list, for example
                        // -1 from a failed lookup in initData.
                        if (position != null && 0 <= position && mTempList.size > position) {
                            val selectItem: String = mTempList.get(position)
                            mTempCurSelectPrefix = suffix
                            // Example: sign ">" and index 69 give ">" + "29℃" = ">29℃".
                            mTempCurSelect = mTempCurSelectPrefix + selectItem
                            mDataBind.tvSelectedTemp.text = mTempCurSelect
                        }
                    } else {
                        mHumiCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem
                        val position = mHumiCurSelectItem
                        if (position != null && 0 <= position && mHumiList.size > position) {
                            val selectItem: String = mHumiList.get(position)
                            mHumiCurSelectPrefix = suffix
                            mHumiCurSelect = mHumiCurSelectPrefix + selectItem
                            mDataBind.tvSelectedHumi.text = mHumiCurSelect
                        }
                    }
                } else if (id == mDataBind.llDialog.llContent.id || id == mDataBind.llDialog.tvCancel.id) {
                    // Tapping the dialog background or cancel closes it and keeps the previously
                    // confirmed text and indices.
                    mDataBind.setIsShowDialog(false)
                } else if (id == mDataBind.ivEnsure.id) {
                    val selectedTemp: String = mDataBind.tvSelectedTemp.getText().toString()
                    val selectedHumi: String = mDataBind.tvSelectedHumi.getText().toString()
                    // Either row may be empty, but not both; the shown row text, not the saved
                    // fields, is what gets checked and sent.
                    if (selectedTemp.isNullOrEmpty() && selectedHumi.isNullOrEmpty()) {
                        ToastUtils.showShort("请至少选择一个条件")
                    } else {
                        CustomSceneHelper.setWeather(this@TermSelectWeatherActivity, selectedTemp, selectedHumi)
                    }
                }
            }
        }
        // One listener serves all seven views and tells them apart by view id.
        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.vTempClick,
            mDataBind.vHumiClick,

            mDataBind.llDialog.tvEnsure,
            mDataBind.llDialog.llContent,
            mDataBind.llDialog.tvCancel,

            mDataBind.ivEnsure
        )
    }

    private fun initWheelData() {
        mCompareList.add(SUFFIX_BIGGER_STR)
        mCompareList.add(SUFFIX_FEWER_STR)
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false) //是否循环
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        // Index 0 is the bigger label and index 1 is the fewer label; onItemSelected and
        // setDefaultCompareItem both rely on this order.
        mDataBind.llDialog.mWheelViewCompare.setAdapter(ArrayWheelAdapter<Any?>(mCompareList as List<Any?>?)) //设置条目
        mDataBind.llDialog.mWheelViewCompare.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Changing the sign re-runs setDefaultItem, so an untouched detail wheel jumps to
                // that sign's default value.
                val prefix: String = if (index == 0) SUFFIX_BIGGER else SUFFIX_FEWER
                if (mCurrentIsTemp) {
                    setDefaultItem(prefix, "")
                } else {
                    setDefaultItem("", prefix)
                }
            }
        })
        setWeelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false) //是否循环
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWeelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                if (mCurrentIsTemp) {
                    // Counts detail scrolls since the dialog opened; a non-zero count makes
                    // setDefaultItem keep the scrolled position instead of resetting it.
                    mTempChangeCount = mTempChangeCount + 1
                } else {
                    mHumiChangeCount = mHumiChangeCount + 1
                }
            }
        })
        // 141 entries from -40℃ to 100℃, so index i stands for value i - 40; for example, index 69
        // is 29℃.
        var i: Int = -40
        while (i <= 100) {
            mTempList.add(i.toString() + "℃")
            i++
        }
        // 101 entries from 0% to 100%, so each index equals its percentage.
        var j: Int = 0
        while (j <= 100) {
            mHumiList.add(j.toString() + "%")
            j++
        }
    }

    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    /**
     * 0
     * 高于
     * 1
     * 低于
     */
    private fun setDefaultCompareItem() {
        // Maps the saved sign to a wheel index: ">" gives 0 and any other sign gives 1.
        var defaultItem: Int
        if (mCurrentIsTemp) {
            defaultItem = if (mTempCurSelectPrefix == null)
                0
            else (if (SUFFIX_BIGGER == mTempCurSelectPrefix)
                0
            else
                1)
        } else {
            defaultItem = if (mHumiCurSelectPrefix == null)
                0
            else (if (SUFFIX_BIGGER == mHumiCurSelectPrefix)
                0
            else
                1)
        }
        mDataBind.llDialog.mWheelViewCompare.setCurrentItem(defaultItem)
    }

    var mTempChangeCount: Int = 0
    var mHumiChangeCount: Int = 0
    private fun updateDetail(isTemp: Boolean) {
        // Set first, because setDefaultCompareItem and setDefaultItem both branch on it.
        mCurrentIsTemp = isTemp
        if (isTemp) {
            mTempChangeCount = 0
            // The shared detail wheel gets the temperature list here; the change count is reset so
            // saved or default positions apply.
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter<Any?>(mTempList as List<Any?>?)) //设置条目
        } else {
            mHumiChangeCount = 0
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter<Any?>(mHumiList as List<Any?>?)) //设置条目
        }
        //刷新和赋值默认值
        setDefaultCompareItem()
        // Both saved prefixes are passed, but setDefaultItem uses only the one that matches
        // mCurrentIsTemp.
        setDefaultItem(mTempCurSelectPrefix, mHumiCurSelectPrefix)
    }

    private fun setDefaultItem(tempPrefix: String?, humiPrefix: String?) {
        var item: Int = 0
        if (mCurrentIsTemp) {
            // With nothing chosen and no scroll, the position comes from the sign: ">" selects
            // index 69 (29℃) and "<" selects index 66 (26℃).
            if (mTempCurSelectItem == null && mTempChangeCount == 0) { //如果没选过且没滑动过，给默认值
                if (SUFFIX_BIGGER == tempPrefix) {
                    item = 69
                }
                if (SUFFIX_FEWER == tempPrefix) {
                    item = 66
                }
            } else if (mTempCurSelectItem != null && mTempChangeCount == 0) {
                // A confirmed or loaded choice wins until the user scrolls the detail wheel.
                item = mTempCurSelectItem!!
            } else {
                // After the user has scrolled, the current position is kept, so changing the sign
                // does not undo the scroll.
                item = mDataBind.llDialog.mWheelViewDetail.currentItem
            }
        } else {
            if (mHumiCurSelectItem == null && mHumiChangeCount == 0) { //如果没选过且没滑动过，给默认值
                if (SUFFIX_BIGGER == humiPrefix) {
                    // Humidity indices equal percentages, so ">" defaults to 70% and "<" defaults
                    // to 30%.
                    item = 70
                }
                if (SUFFIX_FEWER == humiPrefix) {
                    item = 30
                }
            } else if (mHumiCurSelectItem != null && mHumiChangeCount == 0) {
                item = mHumiCurSelectItem!!
            } else {
                item = mDataBind.llDialog.mWheelViewDetail.currentItem
            }
        }
        mDataBind.llDialog.mWheelViewDetail.setCurrentItem(item)
    }

    val SUFFIX_BIGGER_STR: String = "高于"
    val SUFFIX_BIGGER: String = ">"
    val SUFFIX_FEWER_STR: String = "低于"
    val SUFFIX_FEWER: String = "<"
    /**
     * Both prefixes start as ">", so a first opening of the dialog shows the bigger sign.
     */
    var mTempCurSelectPrefix: String = SUFFIX_BIGGER
    var mTempCurSelect: String = ""
    var mHumiCurSelectPrefix: String = SUFFIX_BIGGER
    var mHumiCurSelect: String = ""
    override fun initData(savedInstanceState: Bundle?) {
        // Only the first security device entry of the current scene is read for an existing
        // condition.
        val scene: CustomSceneDetailVo? = CustomSceneHelper.mScene
        val securityDto: CustomSceneDetailVo.SecurityDeviceDTO? = scene?.securityDeviceDTOS?.firstOrNull()
        if (securityDto != null) {
            val temperature: String? = securityDto.conditionObj?.temperature
            if (temperature != null) {
                mDataBind.tvSelectedTemp.text = temperature
                if (temperature.length > 1) {
                    // The stored text is expected as one sign character followed by a list label;
                    // for example, "<25℃" gives sign "<" and label "25℃".
                    mTempCurSelectPrefix = temperature.substring(0, 1)
                    // The label is looked up in mTempList, so it yields a real index (65 for
                    // "25℃") only if initWheelData has already filled the list; an unknown label
                    // gives -1.
                    mTempCurSelectItem = mTempList.indexOf(temperature.substring(1, temperature.length))
                }
            }
            val humidity: String? = securityDto.conditionObj?.humidity
            if (humidity != null) {
                mDataBind.tvSelectedHumi.text = humidity
                if (humidity.length > 1) {
                    // Same split for humidity; for example, ">60%" gives sign ">" and index 60.
                    mHumiCurSelectPrefix = humidity.substring(0, 1)
                    mHumiCurSelectItem = mHumiList.indexOf(humidity.substring(1, humidity.length))
                }
            }
        }
    }
}
