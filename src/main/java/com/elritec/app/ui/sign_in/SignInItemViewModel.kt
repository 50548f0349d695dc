/*
 * Turns one weekly award config entry into bindable fields for a sign-in day cell. The constructor
 * copies the entry and the shared counters into ObservableFields, then derives the name and the
 * bubble flag. Later calls such as dayOfWeek, getProgress and isShowCanOpenBtn read those fields
 * back, using the consecutive count modulo 7 to place today in the seven-day cycle.
 */
package com.elritec.app.ui.sign_in

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableField
import com.admvvm.frame.base.BaseViewModel
import com.elritec.app.bean.SignInAwardConfigTaskListElement
import com.elritec.app.utils.isLocaleChinese
import com.happy.happywalk.R

class SignInItemViewModel(
    application: Application,
    val context: Activity,
    val bean: SignInAwardConfigTaskListElement,
    todaySignInFlag: Int,
    val continuousSignInNum: Int
    ) : BaseViewModel(application) {

    var coinNum = ObservableField<Int>()
    var coinUnit = ObservableField<Int>()
    var configId = ObservableField<String>()
    var dayNum = ObservableField<Int>()
    var finishFlag = ObservableField<Int>()
    var name = ObservableField<String>()
    var isShowBubbleTips = ObservableField<Boolean>()
    var mTodaySignInFlag = ObservableField<Int>()
    var mContinuousSignInNum = ObservableField<Int>()

    init {
        coinNum.set(bean.coinNum)
        coinUnit.set(bean.coinUnit)
        configId.set(bean.configId)
        dayNum.set(bean.dayNum)
        finishFlag.set(bean.finishFlag)
        handleName(bean.dayNum)
        mTodaySignInFlag.set(todaySignInFlag)
        mContinuousSignInNum.set(continuousSignInNum)
        // This must run last, because calcShowBubbleTips unwraps dayNum, mContinuousSignInNum and
        // mTodaySignInFlag with !!.
        isShowBubbleTips.set(calcShowBubbleTips())


    }

    private val today: String
        get() = context.getString(R.string.today)

    /**
     * Marks the day after today's position. Example: a count of 3 gives day 4 if signed today and
     * day 5 if not. A count of 6 unsigned wraps to day 1, and a count of 0 gives day 2.
     */
    private fun calcShowBubbleTips():Boolean{
        val day = dayNum.get()!!
        val continuousNum = mContinuousSignInNum.get()!!
        val todaySignInFlag = mTodaySignInFlag.get()!!
        if(continuousNum == 0){
            return day == 2
        }

        if(todaySignInFlag == 1){
            return continuousNum%7 == day-1
        }else{
            //跨周时回到第一天
            if(continuousNum%7 == 6){
                return day == 1
            }
            return continuousNum%7 == day-2
        }
    }

    private fun handleName(dayNum: Int) {
        if(isLocaleChinese()){
            name.set(context.getString(R.string.continuous_sign_in) +
                    dayNum.toString() + context.getString(R.string.days))
        }else{
            name.set(context.getString(R.string.continuous_sign_in) +
                    " " + dayNum.toString() + " " + context.getString(R.string.days))
        }

    }

    /**
     * Returns the today label for the matching cell, else the day_x label. Example: a count of 3
     * marks day 3 if signed today and day 4 if not. A count of 7 signed marks day 7, because 7 % 7
     * is 0.
     */
    fun dayOfWeek(): String {
        val day = dayNum.get()!!
        val continuousNum = mContinuousSignInNum.get()!!
        val todaySignInFlag = mTodaySignInFlag.get()!!
        if (continuousNum == 0) {
            if (day == 1) {//如果还没签过，则展示第一天是今天
                return today
            }
        }

        if(todaySignInFlag == 1){//用当前的签到数量来算当前位置
            if(continuousNum % 7 == 0 && day == 7){
                return today
            }
            if(continuousNum%7 == day){
                return today
            }
        }else { //如果今天还没签到
            if (continuousNum % 7 == day - 1) {
                return today
            }
        }
        return getTotalDays()
    }
    fun getCoinNumTxt(isShowPlus:Boolean = true):String{
        val builder = StringBuilder()
        if(isShowPlus){
            builder.append("+")
        }
        builder.append(coinNum.get().toString())
        // A unit of 1 appends the ten_thousand string, so coinNum 5 becomes +5 followed by that
        // string.
        if(coinUnit.get() == 1){
            builder.append(context.getString(R.string.ten_thousand))
        }
        return builder.toString()
    }

    fun getProgress():Int{
        var continuousNum = mContinuousSignInNum.get()!!
        val totalDayNum = dayNum.get()!!
        // This early return also covers dayNum 0 for any non-negative count before the division.
        // Example: a count of 3 of 7 days gives 42.85, truncated to 42.
        if(continuousNum >= totalDayNum){
            return 100
        }
        val p = continuousNum * 1.0f/totalDayNum * 100
        return p.toInt()
    }

    fun getTotalDays():String{
        return context.getString(R.string.day_x, dayNum.get()?.toString())
    }

    /**
     * True only for an unfinished item whose day count the streak has reached, e.g. count 7 with
     * dayNum 5 and finishFlag 0.
     */
    fun isShowCanOpenBtn():Boolean{
        if(finishFlag.get() == 0){//如果已经签到了那么也就没有可打开按钮
            val continuousNum = mContinuousSignInNum.get()!!
            val totalDayNum = dayNum.get()!!
            if(continuousNum >= totalDayNum){
                return true
            }
        }
        return false
    }

    fun isSigned():Boolean{
        return finishFlag.get() == 1
    }

}
