// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: linked wheels of options, one per level.
package org.jaaksi.pickerview.picker

import android.content.Context
import org.jaaksi.pickerview.dataset.OptionDataSet

class OptionPicker private constructor(context: Context, private val hierarchy: Int, private val listener: OnOptionPickedListener) :
    BasePicker(context) {
    fun interface OnOptionPickedListener {
        /** selectedOptions holds the chosen option of each level, null for a level without options. */
        fun onOptionPicked(picker: OptionPicker, selectedPosition: IntArray, selectedOptions: Array<OptionDataSet?>?)
    }

    private var data: List<OptionDataSet> = emptyList()
    private val levels = Array<List<OptionDataSet>>(hierarchy) { emptyList() }
    private val selected = IntArray(hierarchy)
    private val wheels = Array(hierarchy) { level ->
        addPicker().apply {
            onSelected = { pos ->
                selected[level] = pos
                for (i in level + 1 until hierarchy) selected[i] = 0
                for (i in level + 1 until hierarchy) fill(i)
            }
        }
    }

    init {
        createDialog()
    }

    private fun options(level: Int) =
        if (level == 0) data else levels[level - 1].getOrNull(selected[level - 1])?.getSubs() ?: emptyList()

    private fun fill(level: Int) {
        levels[level] = options(level)
        selected[level] = selected[level].coerceIn(0, (levels[level].size - 1).coerceAtLeast(0))
        wheels[level].setItems(levels[level].map { it.getCharSequence() ?: "" }, selected[level])
    }

    fun setData(list: List<OptionDataSet>) {
        data = list
        selected.fill(0)
        for (i in 0 until hierarchy) fill(i)
    }

    /** Selects, level by level, the option whose getValue() is the given value (the first option if none is). */
    fun setSelectedWithValues(values: Array<out String?>) {
        for (i in 0 until hierarchy) {
            selected[i] = options(i).indexOfFirst { it.getValue() == values.getOrNull(i) }.coerceAtLeast(0)
            fill(i)
        }
    }

    override fun onConfirm() {
        listener.onOptionPicked(this, selected.copyOf(), Array(hierarchy) { levels[it].getOrNull(selected[it]) })
    }

    class Builder(private val context: Context, private val hierarchy: Int, private val listener: OnOptionPickedListener) {
        fun create() = OptionPicker(context, hierarchy, listener)
    }
}
