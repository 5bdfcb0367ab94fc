/*
 * A data-binding adapter that passes a string-keyed "schemeDate" map straight to the
 * CalendarView's setSchemeDate whenever the bound value changes.
 */
package cn.talrira.emp.work.bindingadpter

import androidx.databinding.BindingAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlin.jvm.JvmStatic

object CalendarViewBindingAdapter {
    @BindingAdapter("schemeDate")
    @JvmStatic
    fun setSchemeDate(calendarView: CalendarView, schemeDate: Map<String, Calendar>) {
        calendarView.setSchemeDate(schemeDate)
    }
}
