/*
 * Shows a full-screen, undimmed five-star rating dialog for a remote session, collects an optional
 * text comment, and sends both through RequestViewModel when submit is tapped. newInstance puts
 * the session id in the arguments and shows the dialog, onCreate reads it back, onCreateView
 * inflates the layout, and onActivityCreated sizes the window and wires the click and text
 * listeners. Tapping a star runs setImg, which records the score, repaints the stars and enables
 * submit. Submit then reads the comment, sends it and dismisses.
 */
package com.belviro.android.hmt.im.view

import android.app.Activity
import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.com.belviro.R
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel

class AIEvaluateDialog : DialogFragment(), View.OnClickListener {


    /**
     * Built in onCreate with its plain constructor rather than obtained through a
     * ViewModelProvider.
     */
    private var mRequestViewModel:RequestViewModel? = null
    lateinit var mView: View

    var remoteSessionId = ""
    /**
     * Stays empty until a star is tapped. setImg then stores double the star count as text, so it
     * runs from "2" to "10".
     */
    private var satisfactionValue = ""


    companion object {
        const val ID = "remoteSessionId"
        /**
         * Shows the dialog at once on the activity's fragment manager under a fixed tag and
         * returns the instance already shown. The session id travels in the arguments bundle so
         * onCreate can read it.
         */
        fun newInstance(activity: Activity, remoteSessionId: String): AIEvaluateDialog {
            val args = Bundle()
            val fragment = AIEvaluateDialog()
            args.putString(ID, remoteSessionId)
            fragment.arguments = args
            fragment.show(activity.fragmentManager, "AIEvaluateDialog")
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //去掉Dialog默认的Title
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mView = inflater!!.inflate(R.layout.dialog_ai_evaluate, container, false)
        // A tap on the root view dismisses the dialog. Child views that have their own click
        // listeners consume their taps, so those taps do not close it.
        mView.setOnClickListener {
            dismiss()
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        // 去掉 使其置灰的黑色背景
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //Dialog的宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT //Dialog的高
        // Zero dim leaves the activity behind fully visible, with no grey overlay.
        lp.dimAmount = 0.0f
        window.attributes = lp

        val ivSubmit:TextView = view.findViewById(R.id.ivSubmit)
        // Submit stays disabled until setImg runs, so it cannot be pressed before a score exists.
        ivSubmit.isEnabled = false
        // The order of these adds fixes each star's index in mImgList, which setImg depends on:
        // ivOne is index 0 and ivFive is index 4.
        mImgList.add(view.findViewById(R.id.ivOne))
        mImgList.add(view.findViewById(R.id.ivTwo))
        mImgList.add(view.findViewById(R.id.ivThree))
        mImgList.add(view.findViewById(R.id.ivFour))
        mImgList.add(view.findViewById(R.id.ivFive))

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        // The listener makes the bottom panel clickable, so its taps go to onClick's else branch
        // instead of reaching the root view's dismiss listener.
        view.findViewById<ConstraintLayout>(R.id.ll_bottom).setOnClickListener(this)

        view.findViewById<ImageView>(R.id.ivOne).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivTwo).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivThree).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivFour).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivFive).setOnClickListener(this)

        view.findViewById<TextView>(R.id.ivSubmit).setOnClickListener(this)
        view.findViewById<EditText>(R.id.ivContent).addTextChangedListener(mTextWatcher)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRequestViewModel = RequestViewModel()
        val args = arguments
        if (args != null) {
            // If the key is missing, getString returns null and toString turns it into the text
            // "null".
            remoteSessionId = args.getString(ID).toString()
        }
    }

    override fun onClick(v: View) {
        // A tap on the same view id within 500 ms of the last one, as judged by RxViewUtils, is
        // ignored.
        if (RxViewUtils.isFastDoubleClick(v.id, 500))
            return
        when (v.id) {
            R.id.ivClose -> dismiss()
            R.id.ivOne -> {
                setImg(1)
                view.findViewById<TextView>(R.id.ivBranch).text = "非常不满意"
            }
            R.id.ivTwo -> {
                setImg(2)
                view.findViewById<TextView>(R.id.ivBranch).text = "不满意"
            }
            R.id.ivThree -> {
                setImg(3)
                view.findViewById<TextView>(R.id.ivBranch).text = "一搬"
            }
            R.id.ivFour -> {
                setImg(4)
                view.findViewById<TextView>(R.id.ivBranch).text = "满意"
            }
            R.id.ivFive -> {
                setImg(5)
                view.findViewById<TextView>(R.id.ivBranch).text = "非常满意"
            }
            R.id.ivSubmit -> {
                val content = view.findViewById<EditText>(R.id.ivContent).text.toString()
                // satisfactionValue is set by this point, because only setImg enables the submit
                // button.
                mRequestViewModel?.evaluate(remoteSessionId, satisfactionValue,content)
                this.dismiss()
            }
            else -> {}
        }
    }

    var mImgList:MutableList<ImageView> = mutableListOf()
    /**
     * Example: num = 3 sets satisfactionValue to "6". Indices 0 to 2 get the selected icon, and
     * indices 3 and 4 get the unselected one.
     */
    fun setImg(num : Int){
        satisfactionValue = (num*2).toString()
        val ivSubmit:TextView = view.findViewById(R.id.ivSubmit)
        ivSubmit.isEnabled = true
        view.findViewById<TextView>(R.id.ivSubmit).setBackgroundResource(R.drawable.shape_ai_evaluate_btn_true)
        for (i in 0 until mImgList.size) {
            if (num <= i) {
                mImgList[i].setImageResource(R.mipmap.icon_ai_evaluate_false)
            } else {
                mImgList[i].setImageResource(R.mipmap.icon_ai_evaluate_true)
            }
        }
    }

    var mTextWatcher = object : TextWatcher {
        // Keeps the latest text passed to onTextChanged so that afterTextChanged can count it.
        private var temp: CharSequence? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            temp = s
        }

        override fun afterTextChanged(s: Editable) {
            // Shows the current length over 120, so 15 characters gives "15/120". Nothing here
            // stops input at 120.
            view.findViewById<TextView>(R.id.ivNum).text = "${temp?.length.toString()}/120"
        }
    }
}
