/*
 * Loads and sums walking records for one Sunday-to-Saturday week, and lets a tapped day replace
 * that summary. getData finds the Sunday `position` weeks back and the Saturday after it, then
 * requests records for that range. It fills the list and derives the step, calorie, distance,
 * time, drumstick/fat and petrol texts from the step total. getOneDayData derives the same texts
 * from one record. A refresh starts at refreshCommand, reaches getData through the fragment's
 * observer on onRefresh, and ends when the request callbacks clear isRefreshing.
 */
package com.elritec.app.ui.chart.week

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
import java.util.HashMap
import java.util.Locale
import unnamed.BindingCommand

class ChartWeekViewModel(private val app: Application) : FWBaseViewModel(app) {
    private var position=0
    val onRefresh = MutableLiveData<Any>()
    val isRefreshing = ObservableField(false)
    /**
     * The spinner flag is set first; the posted null only triggers the fragment's observer, which
     * calls getData.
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

    /**
     * Header label: the this_week string for position 0, empty for older weeks, or a formatted
     * date after a day tap.
     */
    val week = ObservableField<String>()

    fun getData(context:Context,position:Int) {

        this.position=position
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar=Calendar.getInstance()
        // DAY_OF_WEEK counts Sunday as 1, so currentDay - SUNDAY is the number of days since
        // Sunday. Going back that many days, plus 7 per position, lands on the week's Sunday: on a
        // Wednesday (4), position 0 goes back 3 days and position 1 goes back 10.
        val currentDay=calendar.get(Calendar.DAY_OF_WEEK)
        calendar.add(Calendar.DAY_OF_MONTH, -(currentDay - Calendar.SUNDAY) - (position * 7));
        val startDate = sdf.format(calendar.time)// 从后台获取时的起止时间
        if (position == 0)
            this.week.set(context.getString(R.string.this_week))
        else
            this.week.set("")
        // Sunday plus 6 days is Saturday, the inclusive end of the range; the time of day is kept,
        // but only the date is formatted.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        val endDate =  sdf.format(calendar.time)// 从后台获取时的起止时间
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
                    // A null result leaves the earlier totals and list untouched.
                    if(it!=null) {
                        step.set(it.sumOf { it!!.stepNum.toLong() })
                        list.clear()
                        list.addAll(it)
                        // Integer division truncates: 10000 steps give 300kcal, 7km and 90min,
                        // while 30 steps give 0kcal.
                        kcal.set("${step.get() * 300 / 10000}kcal")
                        distance.set("${step.get() * 7 / 10000}km")
                        time.set("${step.get() * 90 / 10000}min")
                        // Float division keeps one decimal place: 10000 steps give 1.5 drumsticks
                        // and 33.3 for fat.
                        val drumsticks: String = java.lang.String.format("%.1f", (step.get() * 300 / 10000f / 200))
                        val fatGrams: String = java.lang.String.format("%.1f", (step.get() * 300 / 10000f / 9))
                        drumstickAndFat.set(context.resources.getString(R.string.drumstick_and_fat, drumsticks, fatGrams))
                        // 10000 steps give 595, which is passed into the petrol_consumption
                        // string.
                        petrolConsumption.set(context.resources.getString(R.string.petrol_consumption,(step.get() * 7 * 85 / 10000).toString()))
                    }

                }
                // The spinner flag is cleared on failure too, so a failed refresh does not stay
                // on.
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
        // One record's figures replace the week totals while list keeps the whole week; the next
        // getData restores the totals.
        step.set(bean.stepNum.toLong())
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dayLabelFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        // parse expects yyyy-MM-dd and throws ParseException on text that does not match; the
        // label changes only when a date is returned.
        val date = sdf.parse(bean.walkDate)
        if (date != null) {
            this.week.set(dayLabelFormat.format(date))
        }
        kcal.set("${bean.stepNum * 300 / 10000}kcal")
        distance.set("${bean.stepNum * 7 / 10000}km")
        time.set("${bean.stepNum * 90 / 10000}min")
        val drumsticks: String = String.format("%.1f", bean.stepNum * 300 / 10000f / 200)
        val fatGrams: String = String.format("%.1f", bean.stepNum * 300 / 10000f / 9)
        drumstickAndFat.set(context.resources.getString(R.string.drumstick_and_fat, drumsticks, fatGrams))
        petrolConsumption.set(context.resources.getString(R.string.petrol_consumption,(bean.stepNum * 7 * 85 / 10000).toString()))
    }


}
