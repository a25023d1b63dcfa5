// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: the dialog a picker shows in.
package org.jaaksi.pickerview.dialog

import org.jaaksi.pickerview.picker.BasePicker

interface IPickerDialog {
    /** Called once when the picker is created: shows picker.view() and calls picker.onConfirm() from its confirm button. */
    fun onCreate(picker: BasePicker)

    /** Called by BasePicker.show(). */
    fun showDialog()
}
