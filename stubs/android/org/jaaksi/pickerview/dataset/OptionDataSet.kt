// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: one option of an OptionPicker level.
package org.jaaksi.pickerview.dataset

interface OptionDataSet {
    /** The text shown in the wheel. */
    fun getCharSequence(): CharSequence?

    /** The key that setSelectedWithValues matches. */
    fun getValue(): String?

    /** The options of the next level under this one. */
    fun getSubs(): List<OptionDataSet>?
}
