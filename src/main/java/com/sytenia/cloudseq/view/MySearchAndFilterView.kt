/*
 * Wraps an inflated search bar layout with a back button, a filter area and a cancel label, and
 * turns its widget events into three optional callbacks that callers register through setters.
 * Every text change forwards the current text, and the keyboard's search action also forwards it.
 * Tapping cancel only calls the cancel callback and leaves the text as it is. The cancel label is
 * visible only while the input has focus. The listeners read the callback fields when events fire,
 * so callbacks can be set at any time after construction.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.sytenia.cloudseq.R
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.listener.MyTextWatcher
import com.sytenia.comm.utils.KeyboardUtils

/**
 * 搜索框 + 筛选
 */
class MySearchAndFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var etSearch: EditText? = null
    private var cvSearch: MaterialCardView? = null
    private var tvCancel: TextView? = null
    private var mBtnBack: ImageView? = null
    private var llFilter: LinearLayout? = null
    /**
     * Called with the whole current text when the keyboard's search action fires; nothing happens
     * until setSearchBack has been called.
     */
    private var searchBack: ((String) -> Unit)? = null
    private var textChangeBack: ((String) -> Unit)? = null
    private var cancelBack: (() -> Unit)? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val rootView = View.inflate(context, R.layout.layout_search_and_filter_bar, this)
        etSearch = rootView.findViewById(R.id.etSearch)
        tvCancel = rootView.findViewById(R.id.tvCancel)
        cvSearch = rootView.findViewById(R.id.cvSearch)
        mBtnBack = rootView.findViewById(R.id.mBtnBack)
        llFilter = rootView.findViewById(R.id.llFilter)

        // Only IME_ACTION_SEARCH is consumed by returning true; any other action returns false so
        // the default handling still runs, and a Done action, for example, is not forwarded.
        etSearch?.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(tv: TextView?, actionId: Int, e: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchBack?.invoke(etSearch?.text.toString())
                        return true
                    }
                    return false
                }
            }
        )

        etSearch?.addTextChangedListener(
            object : MyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Receives the whole text after each edit, not just the changed span, so
                    // deleting the last character of "ab" passes "a".
                    textChangeBack?.invoke(s.toString())
                }
            }
        )

        // Unlike MySearchView, cancel does not clear the input here; the caller decides what to
        // do.
        tvCancel?.setOnClickListener { cancelBack?.invoke() }

        etSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tvCancel?.visibility = View.VISIBLE
            } else {
                tvCancel?.visibility = View.GONE
            }
        }
    }

    /**
     * Only toggles focusability; clickability and focus in touch mode are left unchanged.
     */
    fun setCanClickAndFocusable(can: Boolean) {
        etSearch?.isFocusable = can
    }

    /**
     * Both flags are set before requestFocus because a view that is not focusable ignores the
     * request, for example after setCanClickAndFocusable(false).
     */
    fun setFocusAndShowInput() {
        etSearch?.isFocusable = true
        etSearch?.isFocusableInTouchMode = true
        etSearch?.requestFocus()
        KeyboardUtils.showSoftInput(this, context)
    }

    fun setOnFilterClickListener(onClickListener: OnClickListener) {
        this.llFilter?.setOnClickListener(onClickListener)
    }

    /**
     * Overridden so a listener set on the bar goes to the search card, while the filter area and
     * back button keep their own listeners.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.cvSearch?.setOnClickListener(clickListener)
    }

    fun setSearchBack(searchBack: (String) -> Unit) {
        this.searchBack = searchBack
    }

    fun setBtnBack(onClickListener: OnClickListener) {
        mBtnBack?.setOnClickListener(onClickListener)
    }

    fun addTextChangedListener(textChangeBack: (String) -> Unit) {
        this.textChangeBack = textChangeBack
    }

    fun setCancelBack(cancelBack: () -> Unit) {
        this.cancelBack = cancelBack
    }

    fun setHintText(hintText: String) {
        etSearch?.hint = hintText
    }

    /**
     * Falls back to an empty string when the input view is absent.
     */
    fun getSearchKey(): String {
        return etSearch?.getTextString() ?: ""
    }
}
