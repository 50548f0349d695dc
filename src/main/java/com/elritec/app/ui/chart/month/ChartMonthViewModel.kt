/*
 * Loads and sums walking records for one calendar month, and lets a single tapped day replace that
 * summary. getData works out the first and last date of the month `position` months back and
 * requests records for that range. It then fills the list and derives the step, calorie, distance,
 * time, drumstick/fat and petrol texts from the step total. getOneDayData derives the same texts
 * from one record. A refresh starts at refreshCommand, reaches getData through the fragment's
 * observer on onRefresh, and ends when the request callbacks clear isRefreshing.
 */
package com.elritec.app.ui.chart.month

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.http.ApiCallback as HttpCallback
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.elritec.app.bean.UserWalkRecordBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.happy.happywalk.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import unnamed.BindingCommand

class ChartMonthViewModel(private val app: Application) : FWBaseViewModel(app) {
    private var position=0
    val onRefresh = MutableLiveData<Any>()
    val isRefreshing = ObservableField(false)
    /**
     * The spinner flag is set before the signal is posted. postValue(null) still notifies
     * observers, because only the emission matters to the fragment.
     */
    val refreshCommand = BindingCommand<Any>({
        isRefreshing.set(true)
        onRefresh.postValue(null)
    })

    val list = ObservableArrayList<UserWalkRecordBean>()
    val step = ObservableLong()
    val kcal = ObservableField("0kcal")
    val distance = ObservableField("0km")
    val time = ObservableField("0min")
    val drumstickAndFat = ObservableField<String>()
    val petrolConsumption = ObservableField<String>()
    val startDate=ObservableField<Date>()
    /**
     * Header label: the this_month string for position 0, empty for older months, or a formatted
     * date after a day tap; getData sets it back.
     */
    val month = ObservableField<String>()

    fun getData(context:Context,position:Int) {

        this.position=position
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The day is set to 1 before the month moves, so a date such as the 31st cannot spill into
        // the following month when the target month is shorter.
        calendar.set(Calendar.DAY_OF_MONTH, 1)// 每个月第一天
        // Calendar is lenient, so a negative month rolls into the previous year: in January (0)
        // with position 2 the month becomes -2, which resolves to November of the year before.
        calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) - position))// 向前推 position 个月
        val startDate = sdf.format(calendar.time)// 从后台获取时的起止时间
        this.startDate.set(calendar.time)
        if (position == 0)
            this.month.set(context.getString(R.string.this_month))
        else
            this.month.set("")
        // roll changes only the day field and wraps within the month, so going back one day from
        // the 1st gives the last day without changing the month: April 1 becomes April 30.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)// 将日期回滚一天,即得到本月最后一天
        val endDate = sdf.format(calendar.time)// 从后台获取时的起止时间
        val map=HashMap<String,String>()
        map["startDate"]=startDate
        map["endDate"]=endDate
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance().getDomain())
            .path(ApiEndpoints.getInstance().userWalkRecordList())
            .method(ApiEndpoints.getInstance().list())
            .params(map)
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : HttpCallback<List<UserWalkRecordBean?>>(application) {
                override fun onResult(it: List<UserWalkRecordBean?>?) {
                    // A null result leaves the previous totals and list as they were.
                    if(it!=null) {
                        step.set(it.sumOf { it!!.stepNum.toLong() })
                        list.clear()
                        list.addAll(it)
                        // Long integer division truncates: 10000 steps give 300kcal, 7km and
                        // 90min, while 30 steps give 0kcal.
                        kcal.set("${step.get() * 300 / 10000}kcal")
                        distance.set("${step.get() * 7 / 10000}km")
                        time.set("${step.get() * 90 / 10000}min")
                        // Float division keeps one decimal place: 10000 steps give 300/200 = 1.5
                        // for drumsticks and 300/9 ≈ 33.3 for fat.
                        val drumsticks: String = java.lang.String.format("%.1f", (step.get() * 300 / 10000f / 200))
                        val fatGrams: String = java.lang.String.format("%.1f", (step.get() * 300 / 10000f / 9))
                        drumstickAndFat.set(context.resources.getString(R.string.drumstick_and_fat, drumsticks, fatGrams))
                        // 10000 steps give 7 * 85 = 595, which is passed into the string resource.
                        petrolConsumption.set(context.resources.getString(R.string.petrol_consumption,(step.get() * 7 * 85 / 10000).toString()))
                    }

                }
                // The spinner flag is cleared on failure as well, after the base error handling,
                // so a failed refresh does not leave it on.
                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    isRefreshing.set(false)
                }
                override fun onRequestComplete() {
                    isRefreshing.set(false)
                }
            })
    }

    fun getOneDayData(context:Context,bean:UserWalkRecordBean) {
        // The month totals are overwritten with one record's figures, but list is left alone, so
        // the month's records stay in place; the next getData restores the totals.
        step.set(bean.stepNum.toLong())
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dayLabelFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        // walkDate is read as yyyy-MM-dd. parse throws ParseException if the text does not match,
        // and the label changes only when a date comes back.
        val date = sdf.parse(bean.walkDate)
        if (date != null) {
            this.month.set(dayLabelFormat.format(date))
        }
        // These are the same formulas as in getData, applied to stepNum alone: 10000 steps give
        // 300kcal, 7km and 90min.
        kcal.set("${bean.stepNum * 300 / 10000}kcal")
        distance.set("${bean.stepNum * 7 / 10000}km")
        time.set("${bean.stepNum * 90 / 10000}min")
        val drumsticks: String = String.format("%.1f", bean.stepNum * 300 / 10000f / 200)
        val fatGrams: String = String.format("%.1f", bean.stepNum * 300 / 10000f / 9)
        drumstickAndFat.set(context.resources.getString(R.string.drumstick_and_fat, drumsticks, fatGrams))
        petrolConsumption.set(context.resources.getString(R.string.petrol_consumption,(bean.stepNum * 7 * 85 / 10000).toString()))
    }


}
