package com.sytenia.comm.extensions

import android.widget.EditText

/**
 * The text with leading and trailing whitespace removed.
 */
val EditText.textString: String
    get() = text.toString().trim()
