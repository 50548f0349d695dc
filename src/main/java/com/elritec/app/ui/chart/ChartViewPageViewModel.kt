/*
 * Works out how many chart pages to offer from the registration date in UserPrefs. It counts whole
 * weeks for the week view and calendar months for the month view, from that date up to now.
 */
package com.elritec.app.ui.chart

import android.app.Application
import com.elritec.app.utils.FWBaseViewModel
import com.elritec.app.utils.UserPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChartViewPageViewModel(app: Application) : FWBaseViewModel(app) {
    /**
     * Number of pages from the register date until today: weeks for type 0, months otherwise.
     */
    fun getPageSize(type: Int): Int {
        val registerDate = UserPrefs.single.registerDate
        // The result stays 1 when no register date is stored or parse returns null; text not
        // matching yyyy-MM-dd makes parse throw ParseException instead.
        var size = 1
        if (registerDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(registerDate)
            if (date != null) {
                if (0 == type) {
                    val registerTime = date.time
                    val today = Date()
                    // Elapsed time is cut down to whole days; 10 days gives 10 / 7 + 1 = 2 pages,
                    // and 0 to 6 days give 1.
                    val days = ((today.time - registerTime) / (1000 * 60 * 60 * 24)).toInt()
                    size = days / 7 + 1
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.time = date;
                    val yearBegin = calendar.get(Calendar.YEAR)
                    val monthBegin = calendar.get(Calendar.MONTH)
                    // Each month becomes year*12+month so the difference spans year ends; month 10
                    // of one year to month 1 of the next gives 12 + 1 - 10 + 1 = 4 pages.
                    val allMonthBegin = yearBegin * 12 + monthBegin
                    calendar.time = Date();
                    val yearEnd = calendar.get(Calendar.YEAR)
                    val monthEnd = calendar.get(Calendar.MONTH)
                    val allMonthEnd = yearEnd * 12 + monthEnd
                    size = allMonthEnd - allMonthBegin + 1
                }
            }
        }
        return size
    }
}
