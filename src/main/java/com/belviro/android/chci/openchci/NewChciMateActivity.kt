/*
 * Collects a site name, an enterprise and a region down to the last level, then submits them
 * through ChciViewModel.perfectData. On start it shows a loading popup and asks the view model for
 * the connected user. A connected enterprise fills the enterprise id and can lock the name field,
 * and then an area-path request fills the region rows. The region can also change through the
 * address popup, the EventMsg.OnSubject subscriber or an address result JSON, and all of these
 * paths write the same arealayer, islast, level and coordinate fields that the next button checks
 * before submitting. On success the activity either posts an event and toasts or opens the cloud
 * terminal page, and then it always finishes.
 */
package com.belviro.android.chci.openchci

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNewChciMateBinding
import com.belviro.android.chci.entity.ChciMaterial
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.UrlTools
import com.belviro.android.common.util.Dbutils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.SelecectAddressPop
import com.belviro.android.hmt.activity.PushCloudDetailActivity
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.xutils.DbManager

/**
 * 完善资料：填写网站名称，选择企业和地区
 */
class NewChciMateActivity : BaseDataBindActivity<ActivityNewChciMateBinding>() {

    /**
     * Layer code of the chosen region, written by the area-path observer, the address popup,
     * onSearchDate and setAddress; submission is refused while it is empty.
     */
    private var arealayer = ""
    private var areaName = ""
    /**
     * True only when started through startNoJump; success() reads it to choose between posting an
     * event and opening the cloud page.
     */
    private var mNoJump = false
    /**
     * Enterprise id; the next button refuses to submit while it is empty.
     */
    private var mId = ""
    /**
     * Holds "longitude,latitude", so 116.4 and 39.9 give "116.4,39.9"; the address popup never
     * updates it, so it keeps the last area-path or setAddress value.
     */
    private var coordinate = ""
    private var mName = ""
    private val mDbManager: DbManager = Dbutils.getInstance().getDM()
    private var mChciMaterial: ChciMaterial? = null
    /**
     * Level handed to SelecectAddressPop; it starts at 2, is replaced by the area path or
     * setAddress, and is forced to 5 by setAddressName when exactly four segments are present.
     */
    private var level = 2
    /**
     * Submission is blocked only while this is exactly "NO"; any other string from the server or
     * from setAddress passes the check.
     */
    private var islast = "NO"
    /**
     * Starting entity for the address popup; it stays null until setAddressName stops at a "请选择"
     * row, and showAddressPop then falls back to a root entity.
     */
    private var currentAreaEntity: AreaEntity? = null
    private var mChciViewModel: ChciViewModel? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_new_chci_mate
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * The flag is read here, before any request is made, so success() already sees the right
     * value.
     */
    override fun initView(bundle: Bundle?) {

        mNoJump = intent.getBooleanExtra(KEY_NO_JUMP, false)
        initClick()
        initViewModel()
    }

    /**
     * Each observer below hides the loading popup that was shown before its matching request.
     */
    private fun initViewModel() {
        mChciViewModel = ViewModelProvider(this).get(ChciViewModel::class.java)

        mChciViewModel?.areaData?.observe(this, object : Observer<AreaPathVo> {
            override fun onChanged(areaPathVo: AreaPathVo) {
                // An empty areapath leaves arealayer and the region rows unchanged, but islast,
                // level and coordinate are still overwritten.
                if (null != areaPathVo.areapath && areaPathVo.areapath.isNotEmpty()){
                    arealayer = areaPathVo.kqlayer
                    setAddressName(areaPathVo.areapath)
                }
                islast = areaPathVo.islast
                level = areaPathVo.level
                coordinate = areaPathVo.longitude.toString() + "," + areaPathVo.latitude.toString()

                hideLoadingPop()
                // The address row is made visible only after an area-path response arrives.
                mDataBind.rlAddress.visibility = View.VISIBLE
            }
        })


        mChciViewModel?.areaError?.observe(this, object : Observer<String?> {
            override fun onChanged(error: String?) {
                hideLoadingPop()
            }
        })


        mChciViewModel?.connectUserData?.observe(this, object : Observer<ConnectUserVo> {
            override fun onChanged(connectUserVo: ConnectUserVo) {
                hideLoadingPop()
                // The name field is re-enabled first and stays editable unless the user is
                // connected to an enterprise with a non-empty name.
                mDataBind.tvNameValue.isEnabled = true
                if (connectUserVo.connected) {
                    connectUserVo.enterprise?.let {
                        // The id is stored even when the name is empty, so the enterprise check
                        // passes while the field can still be tapped to search.
                        mId = it.id
                        if (it.name.isNotEmpty()) {
                            mDataBind.tvNameValue.text = it.name
                            mDataBind.tvNameValue.isEnabled = false
                            mDataBind.tvNameValue.setTextColor(
                                getResources().getColor(
                                    R.color.c222222
                                )
                            )
                            mDataBind.ivNameGo.visibility = View.INVISIBLE
                        }
                        //请求地址
                        mChciViewModel?.getAreaPath(it.areaLayer)
                    }
                }
            }
        })


        mChciViewModel?.connectUserError?.observe(this, object : Observer<String?> {
            override fun onChanged(error: String?) {
                hideLoadingPop()
            }
        })
        // successData always ends in success(), which finishes the activity.
        mChciViewModel?.successData?.observe(this, object : Observer<Any?> {
            override fun onChanged(any: Any?) {
                hideLoadingPop()
                success()
            }
        })
        mChciViewModel?.errorData?.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException) {
                hideLoadingPop()
                // An error whose code is 0 is still handled as a success, so the page closes. Any
                // other code hides the loading popup; launchOnIO has already shown the error's
                // message, so a failure message is shown here only when it had none.
                if (apiException.errorCode == 0) {
                    success()
                } else if (apiException.errorMessage.isNullOrEmpty()) {
                    ToastTools.show("完善资料失败")
                }
            }
        })
    }

    /**
     * Either posts the completion event with a toast or opens the cloud page, and in both cases
     * finishes afterwards.
     */
    private fun success() {
        if (mNoJump) {
            EventBusUtils.getInstance().post(SMEventMsg.OnCompelteInfoSuccess())
            ToastUtils.showShort("完善资料成功")
        } else {
            startPushCloud()
        }
        finish()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        val chciName = NewApplication.instance.loginUserName
        if (null != chciName) {
            mDataBind.tvDefaultUrlMaterial.text = "http://" + chciName + ".portal.example"

        }

        // Hidden again by the connectUserData or connectUserError observer.
        showLoadingPop("")
        mChciViewModel?.getConnectUser()
    }


    private fun initClick() {
        // The listener is passed together with the five bound views listed after it, and the when
        // block dispatches on the view id.
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.iv_back_material -> finish()

                    R.id.tvNameValue ->
                        //搜索企业
                        CollectSdk.setRole("collect").searchCloud()

                    R.id.ll_location, R.id.iv_add_location_material -> {
                        showAddressPop()
                    }

                    R.id.next_material -> {

                        // Checks run in this order: name, enterprise, region, last level. The
                        // first failure toasts and returns, so only one message shows; for
                        // example, a region picked only down to city with islast "NO" shows
                        // "请选择到最后一级地区".
                        val input: String = mDataBind.tvDefaultNameMaterial.text.toString()
                        if (input.isEmpty()) {
                            ToastTools.show("请填写网站名称")
                            return
                        }
                        if (mId.isEmpty()) {
                            ToastTools.show("请选择企业")
                            return
                        }
                        if (arealayer.isEmpty()) {
                            ToastTools.show("请选择地区")
                            return
                        }
                        if (islast == "NO") {
                            ToastTools.show("请选择到最后一级地区")
                            return
                        }

                        // Hidden by the successData or errorData observer.
                        showLoadingPop("")
                        mChciViewModel?.perfectData(input, mId, arealayer, coordinate)
                    }
                    else -> {}
                }
            }

        }, mDataBind.ivBackMaterial, mDataBind.tvNameValue, mDataBind.ivAddLocationMaterial,
            mDataBind.nextMaterial, mDataBind.llLocation
        )


    }

    /**
     * A new popup is built on every call, so it always gets the current level.
     */
    private fun showAddressPop() {
        //选择地址
        val popAddress =
            SelecectAddressPop(this@NewChciMateActivity, mDataBind.llLocation, "needLast", level, true)
        popAddress.setConFirmAddressInterface(object : SelecectAddressPop.ConFirmAddressInterface {
            override fun confirmAddress(areaEntity: AreaEntity) {
                // Confirming updates the layer, name and islast but leaves coordinate and level
                // unchanged.
                arealayer = areaEntity.layer
                areaName = areaEntity.detailName
                islast = if (areaEntity.isLast()) "YES" else "NO"

                setAddressName(areaName)
            }

        })

        // Used when no earlier region row was left waiting for a choice.
        if (currentAreaEntity == null) {
            currentAreaEntity = AreaEntity("bbbbbbbb", "中国", false)
        }

        popAddress.show(currentAreaEntity)
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchDate(event: EventMsg.OnSubject) {
        // Takes the enterprise and its region layer from the event, then requests the area path
        // for that layer; the loading popup is cleared by the areaData or areaError observer.
        arealayer = event.kqLayer
        mId = event.hmCSubjectVo.id
        mName = event.hmCSubjectVo.name

        setName()
        showLoadingPop("")
        //请求地址
        mChciViewModel?.getAreaPath(arealayer)

    }


    /**
     * An empty name restores the tappable search prompt in c0096ff; any other name is shown in
     * c222222 and locks the field.
     */
    private fun setName() {
        if ("" == mName) {
            mDataBind.tvNameValue.text = "搜索企业名称"
            mDataBind.tvNameValue
                .setTextColor(getResources().getColor(R.color.c0096ff))
            mDataBind.tvNameValue.setEnabled(true)
            mDataBind.ivNameGo.visibility = View.VISIBLE
        } else {
            mDataBind.tvNameValue.text = mName
            mDataBind.tvNameValue
                .setTextColor(getResources().getColor(R.color.c222222))
            mDataBind.tvNameValue.setEnabled(false)
            mDataBind.ivNameGo.visibility = View.INVISIBLE
        }
    }


    /**
     * Only results with RESULT_OK and request code SELECT_ADDRESS are handled. The rows are hidden
     * before parsing, so malformed JSON is only logged and leaves them hidden.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            val address = data!!.getStringExtra("address")
            try {
                mDataBind.provinceMaterial.visibility = View.GONE
                mDataBind.cityMaterial.visibility = View.GONE
                mDataBind.areaMaterial.visibility = View.GONE
                mDataBind.countyMaterial.visibility = View.GONE
                mDataBind.villageMaterial.visibility = View.GONE

                setAddress(JSONObject(address))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fields are read from the nested "kqBean" object; missing keys give "" from optString, NaN
     * from optDouble (so "NaN,NaN") and 0 from optInt. An empty areapath skips setAddressName, so
     * the rows stay hidden.
     */
    private fun setAddress(json: JSONObject) {
        val kqBean = json.optJSONObject("kqBean")
        arealayer = kqBean.optString("kqlayer")
        coordinate = kqBean.optDouble("longitude")
            .toString() + "," + kqBean.optDouble("latitude")

        islast = kqBean.optString("islast")
        level = kqBean.optInt("level")
        areaName = kqBean.optString("areapath")
        if (!TextUtils.isEmpty(areaName)) {
            setAddressName(areaName)
        }
    }

    /**
     * 完善资料成功跳转到云终端页面
     */
    private fun startPushCloud() {
        // The target URL is built from the two hosts held in MyApplication and passed along with
        // istoShow false and the page title.
        val totalPathURL: String = UrlTools.getTotalPathURL(
            MyApplication.LOGIN_HOST2,
            MyApplication.CHCI_MOBILE_ADMIN_HOST2
        )

        val intent = Intent(this, PushCloudDetailActivity::class.java)
        intent.putExtra("url", totalPathURL)
        intent.putExtra("istoShow", false)
        intent.putExtra("title", "云终端")
        startActivity(intent)
    }

    /**
     * @param addressName 设置展示的地区名称
     */
    private fun setAddressName(addressName: String) {

        //先还原状态
        mDataBind.provinceMaterial.setTextColor(getResources().getColor(R.color.c222222))
        // Colors are reset first because an earlier call may have left one row in the c289fff
        // prompt color.
        mDataBind.cityMaterial.setTextColor(getResources().getColor(R.color.c222222))
        mDataBind.areaMaterial.setTextColor(getResources().getColor(R.color.c222222))
        mDataBind.countyMaterial.setTextColor(getResources().getColor(R.color.c222222))
        mDataBind.villageMaterial.setTextColor(getResources().getColor(R.color.c222222))

        //全部先隐藏
        mDataBind.provinceMaterial.visibility = View.GONE
        mDataBind.cityMaterial.visibility = View.GONE
        mDataBind.areaMaterial.visibility = View.GONE
        mDataBind.countyMaterial.visibility = View.GONE
        mDataBind.villageMaterial.visibility = View.GONE
        // Splits on "-" into rows for province, city, area, county and village. The first missing
        // row shows "请选择" in c289fff, and currentAreaEntity is set to the last present segment
        // before returning. For example, "A-B" shows A and B, puts "请选择" in the area row and
        // creates AreaEntity(arealayer, "B", false).
        val split: Array<String> = addressName.split("-".toRegex()).toTypedArray()
        // split always returns at least one element, even for "", so the province row is always
        // shown.
        if (split.isNotEmpty()) {
            mDataBind.provinceMaterial.text = split[0]
            mDataBind.provinceMaterial.visibility = View.VISIBLE
        }

        if (split.size > 1) {
            mDataBind.cityMaterial.text = split[1]
            mDataBind.cityMaterial.visibility = View.VISIBLE
        } else {
            mDataBind.cityMaterial.text = "请选择"
            mDataBind.cityMaterial.visibility = View.VISIBLE
            mDataBind.cityMaterial
                .setTextColor(getResources().getColor(R.color.c289fff))
            mDataBind.cityMaterial.visibility = View.VISIBLE

            // Only a province is known, so the popup will next start from it.
            currentAreaEntity = AreaEntity(arealayer, split[0], false)
            mDataBind.llLocation.setEnabled(true)
            return
        }

        if (split.size > 2) {
            mDataBind.areaMaterial.text = split[2]
            mDataBind.areaMaterial.visibility = View.VISIBLE
        } else {
            mDataBind.areaMaterial.text = "请选择"
            mDataBind.areaMaterial.visibility = View.VISIBLE
            mDataBind.areaMaterial
                .setTextColor(getResources().getColor(R.color.c289fff))
            mDataBind.areaMaterial.visibility = View.VISIBLE

            currentAreaEntity = AreaEntity(arealayer, split[1], false)
            mDataBind.llLocation.setEnabled(true)
            return
        }


        if (split.size > 3) {
            mDataBind.countyMaterial.text = split[3]
            mDataBind.countyMaterial.visibility = View.VISIBLE

        } else {
            mDataBind.countyMaterial.text = "请选择"
            mDataBind.countyMaterial
                .setTextColor(getResources().getColor(R.color.c289fff))
            mDataBind.countyMaterial.visibility = View.VISIBLE
            // The village row is hidden explicitly here so that only the county prompt shows.
            mDataBind.villageMaterial.visibility = View.GONE

            currentAreaEntity = AreaEntity(arealayer, split[2], false)
            mDataBind.llLocation.setEnabled(true)
            return
        }

        if (split.size > 4) {
            mDataBind.villageMaterial.text = split[4]
            mDataBind.villageMaterial.visibility = View.VISIBLE

        } else {
            // With exactly four segments, level becomes 5 for the next popup.
            level = 5
            mDataBind.villageMaterial.text = "请选择"
            mDataBind.villageMaterial
                .setTextColor(getResources().getColor(R.color.c289fff))
            mDataBind.villageMaterial.visibility = View.VISIBLE

            // This is the only branch that passes true as the third argument.
            currentAreaEntity = AreaEntity(arealayer, split[3], true)
            mDataBind.llLocation.setEnabled(true)
            return
        }
    }


    companion object {
        private const val KEY_NO_JUMP = "noJump"
        /**
         * Request code that onActivityResult checks for.
         */
        private const val SELECT_ADDRESS = 100
        private const val RES_INFO = "resInfo"


        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NewChciMateActivity::class.java)
            // NEW_TASK lets a non-activity context, such as an application context, start this
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, resInfo: String) {
            val intent = Intent(context, NewChciMateActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Stores the string under RES_INFO.
            intent.putExtra(RES_INFO, resInfo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startNoJump(context: Context) {
            val intent = Intent(context, NewChciMateActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Makes success() post OnCompelteInfoSuccess and toast instead of opening the cloud
            // page.
            intent.putExtra(KEY_NO_JUMP, true)
            context.startActivity(intent)
        }
    }
}
