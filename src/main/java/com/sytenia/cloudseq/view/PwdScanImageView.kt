/*
 * A toggle icon that switches a linked EditText between hidden and visible password text.
 * relevanceEditText must be called first; until then setMyOnClickListener only changes this view's
 * image. The image shows the state the text is being switched to.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.sytenia.cloudseq.R

/**
 * 显示或隐藏密码，控件
 */
class PwdScanImageView : AppCompatImageView {

    private var mRelevanceEditText: EditText? = null  // 和该控件相关联的 EditText

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 关联需要显示或隐藏密码的 EditText
     */
    fun relevanceEditText(editText: EditText?) {
        mRelevanceEditText = editText
    }


    /**
     * 切换密码的显示状态，并将光标移到末尾
     */
    fun setMyOnClickListener() {
        // Only the visible state is tested, so a field in any other state, such as one with no
        // transformation or one showing dots, is switched to visible.
        if (mRelevanceEditText?.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            setImageResource(R.mipmap.icon_eyes_hide)
            //设置密码不可见
            mRelevanceEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            setImageResource(R.mipmap.icon_eyes_show)
            //设置密码可见
            mRelevanceEditText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Moves the cursor to the end of the text after the switch; with no linked field the
        // position is 0 but nothing is moved.
        mRelevanceEditText?.setSelection(mRelevanceEditText?.length() ?: 0)
    }
}
