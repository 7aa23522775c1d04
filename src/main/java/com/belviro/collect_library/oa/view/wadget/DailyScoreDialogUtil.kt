/*
 * Runs one full-screen dialog that shows either a title with a message or a five-column grid of
 * score items to pick from. The constructor inflates the layout and wires all listeners once. Each
 * show method then clears the previous selection before displaying. A tapped grid item is stored
 * in selectScore, and the confirm button closes the dialog and passes that item to
 * mOnEnsureLisenter.
 */
package com.belviro.collect_library.oa.view.wadget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.collect_library.R
import com.belviro.collect_library.oa.adapter.ItemScoreAdapter
import com.belviro.collect_library.oa.entity.OaAchievementsItem

class DailyScoreDialogUtil(context: Context) {

    lateinit var dialog: Dialog
    lateinit var tv_title: TextView
    lateinit var tv_content: TextView
    lateinit var recyclerView: RecyclerView

    lateinit var itemScoreAdapter: ItemScoreAdapter
    /**
     * Last item the user tapped in the grid; both show methods reset it to null, so only a tap
     * during the current showing is reported.
     */
    var selectScore: OaAchievementsItem? = null

    interface OnEnsureLisenter {
        fun onEnsure(selectScore: OaAchievementsItem)
    }

    var mOnEnsureLisenter: OnEnsureLisenter? = null

    init {
        init(context)
    }

    fun init(context: Context) {
        dialog = Dialog(context, R.style.MyDialogStyle)
        val view = View.inflate(context, R.layout.hm_c_dialog_score_layout, null)
        recyclerView = view.findViewById(R.id.recyclerView)
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        val tv_ensure : TextView = view.findViewById(R.id.tv_ensure) //选择

        recyclerView.layoutManager= GridLayoutManager(context,5,RecyclerView.VERTICAL,false)
        // The first argument matches the grid's span count of five, so the spacing lines up with
        // the columns.
        recyclerView.addItemDecoration(SpaceItemDecoration(5, 40,true))
        itemScoreAdapter = ItemScoreAdapter()
        recyclerView.adapter = itemScoreAdapter
        itemScoreAdapter.setOnItemClickListener { _, _, i ->
            val scoreItem: OaAchievementsItem = itemScoreAdapter.data[i]
            itemScoreAdapter.setCurrentSelect(false, i)
            selectScore = scoreItem
        }
        // The dialog closes first, then the listener runs only if one is set and an item was
        // tapped; otherwise confirming just closes the dialog.
        tv_ensure.setOnClickListener {
            dialog.dismiss()
            if (mOnEnsureLisenter != null && selectScore != null) {
                mOnEnsureLisenter!!.onEnsure(selectScore!!)
            }
        }

        // Tapping the outer frame closes the dialog without calling the listener.
        view.findViewById<FrameLayout>(R.id.fl_content).setOnClickListener { dialog.dismiss() }

        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // The window fills the screen, so taps outside the inner content land on fl_content and
        // close the dialog.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * 显示标题和内容
     */
    fun showText(title: String, content: String) {
        selectScore = null
        itemScoreAdapter.lastSelectPos = -1
        recyclerView.visibility = View.GONE
        tv_title.visibility = View.VISIBLE
        tv_title.text = title
        tv_content.visibility = View.VISIBLE
        tv_content.text = content
        dialog.show()
    }


    /**
     * 显示分数选项
     */
    fun showScoreOptions(mutableList: MutableList<OaAchievementsItem>, selectPos: Int) {
        selectScore = null
        itemScoreAdapter.lastSelectPos = -1
        tv_title.visibility = View.GONE
        tv_content.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        itemScoreAdapter.setNewData(mutableList)
        // Only the adapter highlights selectPos, because selectScore stays null here; confirming
        // without a new tap therefore reports nothing.
        itemScoreAdapter.setCurrentSelect(true, selectPos)
        dialog.show()
    }

    /**
     * 关闭dialog
     */
    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * 设置确定按钮点击监听
     */
    fun setOnEnsureLisenter(lisOnEnsureLisenter: OnEnsureLisenter) {
        mOnEnsureLisenter = lisOnEnsureLisenter
    }
}
