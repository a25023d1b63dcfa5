// Stand-in for the library pickerview (org.jaaksi.pickerview), unserved here: a date/time picker within a range.
package org.jaaksi.pickerview.picker

import android.content.Context
import org.jaaksi.pickerview.widget.PickerView
import java.util.Calendar
import java.util.Date

/** type sums the columns shown: 1 year, 2 month, 4 day, 8 hour, 16 minute (7 = a date, 31 = a date and time). */
class TimePicker private constructor(
    context: Context, type: Int, private val listener: OnTimeSelectListener, start: Long, end: Long, selected: Long
) : BasePicker(context) {
    fun interface OnTimeSelectListener {
        fun onTimeSelect(picker: TimePicker, date: Date)
    }

    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
    private val start = calendar(start)
    private val end = calendar(end)
    // Year, month, day, hour and minute of the choice; a column not shown keeps the earliest value allowed.
    private val values = IntArray(5)
    private val lows = IntArray(5)
    private val wheels = arrayOfNulls<PickerView>(5)

    init {
        val c = calendar(selected.coerceIn(start, maxOf(start, end)))
        for (i in 0 until 5) {
            if (type and (1 shl i) == 0) continue
            values[i] = c.get(fields[i])
            wheels[i] = addPicker().apply {
                onSelected = { pos ->
                    values[i] = lows[i] + pos
                    refresh(i + 1)
                }
            }
        }
        refresh(0)
        createDialog()
    }

    private fun calendar(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }

    private fun sameAbove(i: Int, c: Calendar) = (0 until i).all { values[it] == c.get(fields[it]) }

    private fun refresh(from: Int) {
        for (i in from until 5) {
            val month = Calendar.getInstance().apply { clear(); set(values[0], values[1], 1) }
            val natural = when (i) {
                0 -> start.get(Calendar.YEAR)..end.get(Calendar.YEAR)
                1 -> 0..11
                2 -> 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)
                3 -> 0..23
                else -> 0..59
            }
            val low = if (sameAbove(i, start)) start.get(fields[i]) else natural.first
            val high = maxOf(low, if (sameAbove(i, end)) end.get(fields[i]) else natural.last)
            lows[i] = low
            values[i] = values[i].coerceIn(low, high)
            wheels[i]?.setItems((low..high).map { if (i == 0) "$it" else "%02d".format(if (i == 1) it + 1 else it) }, values[i] - low)
        }
    }

    override fun onConfirm() {
        val c = Calendar.getInstance().apply { clear(); set(values[0], values[1], values[2], values[3], values[4], 0) }
        listener.onTimeSelect(this, c.time)
    }

    class Builder(private val context: Context, private val type: Int, private val listener: OnTimeSelectListener) {
        private var start = 0L
        private var end = System.currentTimeMillis()
        private var selected = System.currentTimeMillis()

        fun setRangDate(startMillis: Long, endMillis: Long) = apply {
            start = startMillis
            end = endMillis
        }

        fun setSelectedDate(millis: Long) = apply { selected = millis }

        fun create() = TimePicker(context, type, listener, start, end, selected)
    }
}
