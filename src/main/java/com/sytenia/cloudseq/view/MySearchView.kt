/*
 * Wraps an inflated search bar layout and turns its input events into optional callbacks. Each
 * text change forwards the current text, and the keyboard's search action also forwards it. Cancel
 * first clears the input, then calls the cancel callback. The cancel label is visible only while
 * the input has focus. The properties searchKey and hintText mirror the getter and setter methods
 * under separate JVM names.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.sytenia.cloudseq.R
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.listener.MyTextWatcher
import com.sytenia.comm.utils.KeyboardUtils
import android.view.KeyEvent

/**
 * 搜索框, 值改变监听
 */
class MySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var etSearch: EditText? = null
    private var tvCancel: TextView? = null
    private var cvSearch: MaterialCardView? = null
    private var searchBack: ((String) -> Unit)? = null
    private var textChangeBack: ((String) -> Unit)? = null

    private var cancelBack: (() -> Unit)? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val rootView = View.inflate(context, R.layout.layout_search_bar, this)
        etSearch = rootView.findViewById(R.id.etSearch)
        tvCancel = rootView.findViewById(R.id.tvCancel)
        cvSearch = rootView.findViewById(R.id.cvSearch)

        etSearch?.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(tv: TextView?, actionId: Int, e: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Only the search action is consumed; other editor actions return false
                        // and keep their default handling.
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
                    // Fires on every edit with the whole text, including programmatic changes such
                    // as the clear on cancel.
                    textChangeBack?.invoke(s.toString())
                }
            }
        )

        tvCancel?.setOnClickListener {
            // Clearing the text triggers the watcher first, so textChangeBack receives "" before
            // cancelBack runs.
            etSearch?.setText("")
            cancelBack?.invoke()
        }

        // Cancel is shown only while typing is possible, and it hides again as soon as focus
        // leaves.
        etSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tvCancel?.visibility = View.VISIBLE
            } else {
                tvCancel?.visibility = View.GONE
            }
        }
    }

    fun setCanClickAndFocusable(can: Boolean) {
        etSearch?.isFocusable = can
    }

    /**
     * Re-enables focus, including in touch mode, before requesting it, since an unfocusable view
     * ignores requestFocus; the keyboard is then shown for this view.
     */
    fun setFocusAndShowInput() {
        etSearch?.isFocusable = true
        etSearch?.isFocusableInTouchMode = true
        etSearch?.requestFocus()
        KeyboardUtils.showSoftInput(this, context)
    }

    /**
     * Clicks are routed to the search card, not the whole bar.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.cvSearch?.setOnClickListener(clickListener)
    }

    fun setSearchBack(searchBack: (String) -> Unit) {
        this.searchBack = searchBack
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

    fun getSearchKey(): String {
        return etSearch?.getTextString() ?: ""
    }

    /**
     * The getter is renamed because its default JVM name, getSearchKey, would clash with the
     * existing method.
     */
    val searchKey: String
        @JvmName("searchKeyText") get() = getSearchKey()

    var hintText: String
        get() = etSearch?.hint.toString()
        /**
         * The setter is renamed because setHintText(String) already exists with the same JVM
         * signature.
         */
        @JvmName("assignHintText") set(value) = setHintText(value)
}
