/*
 * Shows one entry of a ThemeDto's list as a full-screen preview with its name and, on confirm,
 * makes that entry the chosen theme for a type key. start packs the dto, an index into its list
 * and the type into the intent; initView reads them back and must run before initData, which uses
 * the index. Confirm flags only the indexed entry, copies its src and id up to the dto, stores the
 * dto in CustomSceneHelper.mapTheme, saves that whole map for the current user, posts
 * SetThemeEvent and closes.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreThemeBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.GloableVarShareprefrence
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.bean.SetThemeEvent
import com.belviro.android.storemonitor.bean.ThemeDto
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class StoreSetThemeActivity : BaseDataBindActivity<ActivityStoreThemeBinding>() {

    var themeDto: ThemeDto? = null
    /**
     * Position in themeDto.list, not a theme id; the theme's own id is read from that entry.
     */
    var id = 0
    /**
     * Key under which the edited dto is stored in CustomSceneHelper.mapTheme.
     */
    var type = ""

    companion object {
        const val KEY_THEME = "theme"
        const val KEY_THEME_ID = "theme_id"
        const val KEY_THEME_TYPE = "theme_type"
        @JvmStatic
        fun start(context: Context, themeDto: ThemeDto, id: Int, type: String) {
            Intent(context, StoreSetThemeActivity::class.java).apply {
                this.putExtra(KEY_THEME, themeDto)
                putExtra(KEY_THEME_ID, id)
                putExtra(KEY_THEME_TYPE, type)
            }.also { context.startActivity(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        themeDto = intent.getSerializableExtra(KEY_THEME) as ThemeDto
        id = intent.getIntExtra(KEY_THEME_ID,0)
        type = intent.getStringExtra(KEY_THEME_TYPE)!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val mThemeDto = themeDto!!
        // For example id = 2 reads list[2].id, which picks the full background resource shown
        // behind the preview.
        val themeId: Int = mThemeDto.list[this@StoreSetThemeActivity.id].id
        mDataBind.ivLayout.setBackgroundResource(CustomSceneHelper.getFullBgSrc(themeId))
        mDataBind.tvTitle.text = mThemeDto.list[this@StoreSetThemeActivity.id].name

        onClick(View.OnClickListener { v: View ->
            when(v.id){
                mDataBind.ivUpdata.id->{
                    ToastUtils.showShort("设置成功")
                    themeDto?.let {
                        for(i in 0 until it.list.size){
                            // Leaves exactly one entry flagged: with id = 1 and three entries the
                            // flags become false, true, false.
                            it.list[i].falg = id == i
                        }
                        it.src = it.list[id].src
                        it.srcId = it.list[id].id
                        // Replaces whatever dto was held under this type; the next line saves the
                        // whole map so the choice outlasts the process.
                        CustomSceneHelper.mapTheme[type]= it
                        GloableVarShareprefrence.saveStoreTheme(NewApplication.instance.currentUser.id.toString(), CustomSceneHelper.mapTheme)
                        // Posted before finish so other screens can redraw with the new theme.
                        EventBusManager.INSTNNCE.post(SetThemeEvent())
                        finish()
                    }
                }
                R.id.iv_back -> {
                    finish()
                }
            }
        },mDataBind.ivBack, mDataBind.ivUpdata,)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_theme
    }
}
