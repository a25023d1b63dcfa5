/*
 * View helpers that set a two-color gradient background, apply a color-resource tint to a
 * MaterialButton, and read TextView text as an untrimmed String.
 */
package com.sytenia.comm.extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.sytenia.comm.base.BaseApp

/**
 * Desc:扩展函数
 *
 */

fun View.setViewBackground(
    starColor: String,
    endColor: String,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so both
    // arguments must be valid color strings.
    val colors = intArrayOf(Color.parseColor(starColor), Color.parseColor(endColor))
    val bg = GradientDrawable(orientation, colors)
    background = bg
}

fun com.google.android.material.button.MaterialButton.setBackgroundTintList(color: Int) {
    // The color argument is a color resource id, resolved against the application context, not a
    // packed ARGB value.
    backgroundTintList = ContextCompat.getColorStateList(BaseApp.instance, color)
}

fun android.widget.TextView.getText():String {
    return text.toString()
}
