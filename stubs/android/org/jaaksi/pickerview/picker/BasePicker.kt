// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: a row of wheels shown in a dialog.
package org.jaaksi.pickerview.picker

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.widget.PickerView

abstract class BasePicker(val context: Context) {
    interface IDialogCreator {
        fun create(context: Context): IPickerDialog
    }

    companion object {
        var sDefaultPaddingRect: Rect? = null
        var sDefaultPickerBackgroundColor = Color.WHITE
        /** Makes the dialog of every picker; must be set before a picker is created. */
        var sDefaultDialogCreator: IDialogCreator? = null
    }

    private val container = LinearLayout(context).apply {
        setBackgroundColor(sDefaultPickerBackgroundColor)
        sDefaultPaddingRect?.let { setPadding(it.left, it.top, it.right, it.bottom) }
    }
    private var dialog: IPickerDialog? = null

    /** The wheels, side by side, for the dialog to show. */
    fun view(): View = container

    fun dialog(): IPickerDialog? = dialog

    fun show() {
        dialog?.showDialog()
    }

    /** Reports the current choice to the picker's listener; the dialog's confirm button calls it. */
    abstract fun onConfirm()

    protected fun addPicker(): PickerView =
        PickerView(context).also { container.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }

    protected fun createDialog() {
        dialog = sDefaultDialogCreator!!.create(context).also { it.onCreate(this) }
    }
}
