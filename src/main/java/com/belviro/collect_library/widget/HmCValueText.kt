/*
 * A ConstraintLayout widget that pairs an editable value field with a trailing icon, configured
 * from XML attributes when it is built and bound two-way through data binding. initView inflates
 * the layout and reads the attributes, then initValue applies the input type, line mode and
 * filters; setTextLength later replaces those filters. Bound text comes in through bindValueText,
 * and edits go out through a tracked TextWatcher; both paths call onTextChange, which notifies a
 * listener list shared by all instances. The layout intercepts touches unless the value is
 * selectable.
 */
package com.belviro.collect_library.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.utils.HmCEmojiFilters

open class HmCValueText: ConstraintLayout {
    protected lateinit var mTvValue: AppCompatEditText
    protected lateinit var mIvMore: ImageView
    /**
     * An attribute value of 1 gives phone input in initValue; any other value gives plain text.
     */
    protected var mValueInputType = 0
    protected var valueIsSelectable = false
    private var mTextBold = false
    /**
     * Character cap for the LengthFilter built in initValue and replaced by setTextLength.
     */
    var mValueTextLength = 100
    /**
     * The default Int.MAX_VALUE leaves lines uncapped; exactly 1 switches initValue to single-line
     * horizontal scrolling.
     */
    var mValueMaxLines = Int.MAX_VALUE

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet, int: Int) : super(context, attributeSet, int) {
        initView(context, attributeSet, int)
    }

    private fun initView(
        context: Context,
        attributeSet: AttributeSet?,
        int: Int
    ) {
        // Inflating with this as root attaches the children to this layout, so the lookups below
        // find them.
        val view = View.inflate(context, R.layout.hm_c_layout_text, this)
        mTvValue = view.findViewById(R.id.tv_value)
        mIvMore = view.findViewById(R.id.iv_more)

        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.HmCValueText)

        // The fields are read before initValue runs, because initValue applies the input type,
        // line count and length from them.
        mValueInputType = array.getInt(R.styleable.HmCValueText_hmc_value_input_type, 0)
        valueIsSelectable = array.getBoolean(R.styleable.HmCValueText_hmc_value_is_selectable, false)

        val valueHint = array.getString(R.styleable.HmCValueText_hmc_value_hint)
        val valueText: String? = array.getString(R.styleable.HmCValueText_hmc_value_text)
        val textColor: Int =
            array.getResourceId(R.styleable.HmCValueText_hmc_value_color, 0)
        mValueTextLength = array.getInt(R.styleable.HmCValueText_hmc_value_length, 100)
        mValueMaxLines = array.getInt(R.styleable.HmCValueText_hmc_value_maxLines, Int.MAX_VALUE)
        mTextBold = array.getBoolean(R.styleable.HmCValueText_hmc_value_text_bold, false)

        val iv_more_resId: Int =
            array.getResourceId(R.styleable.HmCValueText_hmc_value_iv_more, 0)

        // getResourceId returns 0 when the attribute is absent, so the layout's own icon stays.
        iv_more_resId.takeIf { it > 0 }?.run {
            mIvMore.setImageResource(this)
        }

        mTvValue.setHint(valueHint)

        // Set only when non-empty, so the hint shows otherwise; this writes the field directly, so
        // no bold or cursor move is applied.
        if (!valueText.isNullOrEmpty())
        {
            mTvValue.setText(valueText)
        }

        // Only a color resource reference yields a nonzero id here.
        textColor.takeIf { it > 0 }?.run {
            mTvValue.setTextColor(ContextCompat.getColor(context, this))
        }

        mTvValue.setMaxLines(mValueMaxLines)

        initValue()

        // Recycled last, after every attribute read.
        array.recycle()
    }

    fun getTextView(): AppCompatEditText
    {
        return mTvValue
    }

    /**
     * Does nothing unless selectable; long-press then copies the trimmed text as a plain-text clip
     * and returns true, which consumes the press.
     */
    fun setSelectable()
    {
        if (valueIsSelectable){
            mTvValue.setOnLongClickListener(object : OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {

                    val clipboardManager: ClipboardManager =
                       context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData: ClipData = ClipData.newPlainText("phone", mTvValue.getText()?.trim())
                    clipboardManager.setPrimaryClip(clipData)

                    return true
                }
            })
        }
    }

    /**
     * Public, so calling it again reapplies input type, line mode and filters from the current
     * field values.
     */
    fun initValue()
    {
        setSelectable()

        // input type attribute value 1 selects phone input, anything else plain text
        if(mValueInputType == 1)
        {
            mTvValue.setInputType(InputType.TYPE_CLASS_PHONE)
        }else{
            mTvValue.setInputType(InputType.TYPE_CLASS_TEXT)
        }

        if (mValueMaxLines == 1)
        {
            mTvValue.setSingleLine(true)
            mTvValue.setHorizontallyScrolling(true)
        }else{
            mTvValue.setSingleLine(false)
            mTvValue.setHorizontallyScrolling(false)
        }

        // Emoji filter first, then the length cap.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = HmCEmojiFilters.getFilters()
        filters[1] = InputFilter.LengthFilter(mValueTextLength)
        mTvValue.setFilters(filters)
    }

    /**
     * Hides the icon for both true and false.
     */
    fun canInput(input: Boolean)
    {
        mTvValue.setEnabled(input)
        mIvMore.visibility = View.GONE
    }

    fun setText(string: String)
    {
        mTvValue.setText(string)
        // setText runs the emoji and length filters, so the stored text may be shorter; the cursor
        // goes to its end, e.g. a 120-character string with limit 100 puts it at 100.
        mTvValue.setSelection(mTvValue.length())
        // Bold is applied on the paint for a real value; setHint turns it off.
        mTvValue.getPaint().setFakeBoldText(mTextBold)
    }

    fun setHint(string: String)
    {
        // The text is cleared first so the new hint is visible.
        mTvValue.setText("")
        mTvValue.setHint(string)
        mTvValue.getPaint().setFakeBoldText(false)
    }

    /**
     * Trimmed, so text read back can differ from text written, e.g. " 12 " reads as "12".
     */
    fun getText(): String {
        return mTvValue.getText().toString().trim()
    }

    /**
     * The value as a property, for the Kotlin readers: reads getText, writes through setText.
     */
    var text: String
        @JvmName("getTextValue") get() = getText()
        @JvmName("setTextValue") set(value) = setText(value)

    /**
     * The hint as a property: writes through setHint, which also clears the text.
     */
    var hint: String
        @JvmName("getHintValue") get() = mTvValue.hint?.toString() ?: ""
        @JvmName("setHintValue") set(value) = setHint(value)

    /**
     * Unless the value is selectable, every touch is intercepted, so the edit field and the icon
     * never get touch events directly; this layout's own touch and click handling receives them
     * instead. A selectable value's touches reach the field, for its copy long-click and editing.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return !valueIsSelectable
    }

    /**
     * The whole filter array is replaced, so the emoji filter is rebuilt alongside the new cap; it
     * governs later edits.
     */
    fun setTextLength(int: Int)
    {
        // Stored with the limit the new filter enforces.
        mValueTextLength = int
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = HmCEmojiFilters.getFilters()
        filters[1] = InputFilter.LengthFilter(int)
        mTvValue.setFilters(filters)
    }

    companion object{
        /**
         * Shared by every instance, so each listener hears changes from all HmCValueText views.
         */
        var mValueChangeLisenters: MutableList<OnValueChangeLisenter> = mutableListOf()
        /**
         * Each non-null assignment appends, so assigning the same listener twice notifies it
         * twice; assigning null leaves the list as is.
         */
        var mValueChangeLisenter: OnValueChangeLisenter? = null
            set(value) {
                field = value

                if (value != null){
                    mValueChangeLisenters.add(value)
                }
            }

        /**
         * Releases a listener that was set through mValueChangeLisenter: it leaves the notified
         * list, and mValueChangeLisenter too while it is still that listener.
         */
        fun removeValueChangeLisenter(lisenter: OnValueChangeLisenter?) {
            // remove drops only the first occurrence of a listener added more than once.
            lisenter ?: return
            mValueChangeLisenters.remove(lisenter)
            if (mValueChangeLisenter === lisenter) mValueChangeLisenter = null
        }

        @BindingAdapter(requireAll = false, value = ["app:hmc_value_text"])
        @JvmStatic
        fun bindValueText(view: HmCValueText, content: String?)
        {
            // Null content is ignored. The field is rewritten only when its trimmed text differs,
            // e.g. field "abc " and content "abc" match, so the cursor stays and no change is
            // reported.
            content?.run {
                val s = view.mTvValue.text.toString().trim()
                if (s != this){
                    view.setText(this)
                    onTextChange(this, view)
                }
            }
        }

        @InverseBindingAdapter(attribute = "app:hmc_value_text", event = "app:textAttrChanged")
        @JvmStatic
        fun getValueText(view: HmCValueText): String {
            // The bound value is trimmed, matching getText.
            return view.mTvValue.text.toString().trim()
        }

        @BindingAdapter(requireAll = false, value = ["app:textAttrChanged"])
        @JvmStatic
        fun setOnChangeListener(
            view: HmCValueText,
            listener: InverseBindingListener?
        ) {
            listener?.run {
                // Only onTextChanged acts: onChange makes binding read getValueText back, then
                // listeners are told.
                val watcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        onChange()
                        onTextChange(charSequence, view)
                    }

                    override fun afterTextChanged(editable: Editable) {}
                }

                // trackListener stores the watcher under the textWatcher tag and returns the
                // earlier one, so rebinding swaps watchers instead of stacking them.
                val oldWatcher =
                    ListenerUtil.trackListener(view.mTvValue, watcher,
                        R.id.textWatcher
                    )
                if (oldWatcher != null) {
                    view.mTvValue.removeTextChangedListener(oldWatcher)
                }
                view.mTvValue.addTextChangedListener(watcher)
            }
        }

        /**
         * Called both from bound writes and from typing; for an enabled HmCValueInput it shows the
         * icon while the text is non-empty, then notifies every registered listener in list order
         * with this view.
         */
        fun onTextChange(charSequence: CharSequence, view: HmCValueText) {
            val current = charSequence.toString()
            if (view is HmCValueInput)
            {
                if (view.mTvValue.isEnabled)
                {
                    HmCRxViewUtil.visible(view.mIvMore, !TextUtils.isEmpty(current))
                }
            }

            mValueChangeLisenters.forEach {
                it.onValueChange(view)
            }
        }
    }

    /**
     * A fun interface, so a listener can be given as a lambda.
     */
    fun interface OnValueChangeLisenter
    {
        fun onValueChange(view: HmCValueText)
    }
}
