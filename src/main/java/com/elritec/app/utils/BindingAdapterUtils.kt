/*
 * Data-binding adapters that fill two chart views with walk records and build two pieces of text
 * for a TextView. One is a sign-in streak sentence whose spacing depends on the locale. The other
 * joins five strings into one sentence and works out character offsets from their lengths. It then
 * gives the agreement and privacy parts a color and a click handler, and turns on link movement so
 * that taps reach those parts.
 */
package com.elritec.app.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elritec.app.bean.UserWalkRecordBean
import com.elritec.app.widgets.CalendarChartView
import com.elritec.app.widgets.NoUnderlineClickSpan
import com.elritec.app.widgets.WeekChartView
import com.happy.happywalk.R
import java.util.Date

/**
 * Both attributes must be bound in the layout for this adapter to run, because requireAll defaults
 * to true.
 */
@BindingAdapter("setChartMonthData", "setChartMonthDate")
fun setChartMonthData(view: CalendarChartView, list: List<UserWalkRecordBean>, date: Date) {
    view.setData(list, date)
}

@BindingAdapter("setChartWeekData")
fun setChartWeekData(view: WeekChartView, list: List<UserWalkRecordBean>) {
    view.setData(list)
}

@SuppressLint("SetTextI18n")
@BindingAdapter("setContinuousDays")
fun setContinuousDays(textView: TextView, days: String) {
    val signInContinuous = textView.context.getString(R.string.already_continuous_sign_in)
    val signInDays = textView.context.getString(R.string.days)
    // In Chinese the words and the number are joined with no spaces; in other locales a space goes
    // on each side of the number.
    if (isLocaleChinese()) {
        // 已连续签到 n天
        textView.text =
            signInContinuous + days + signInDays
    } else {
        // 已连续签到 n days
        textView.text =
            signInContinuous + " " + days + " " + signInDays
    }
}

@BindingAdapter(
    "privacyMoreText1",
    "agreement",
    "privacyMoreText2",
    "privacy",
    "privacyMoreText3"
)
fun privacyMore(
    textView: TextView,
    privacyMoreText1: String,
    agreement: String,
    privacyMoreText2: String,
    privacy: String,
    privacyMoreText3: String
) {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(privacyMoreText1)
    spannableStringBuilder.append(agreement)
    spannableStringBuilder.append(privacyMoreText2)
    // The privacy text is padded with one space on each side, which is why end2 adds 2.
    spannableStringBuilder.append(" $privacy ")
    spannableStringBuilder.append(privacyMoreText3)
    //设置颜色
    val colorSpan1 = ForegroundColorSpan(Color.parseColor("#4CCF7D"))
    val colorSpan2 = ForegroundColorSpan(Color.parseColor("#4CCF7D"))
    val start1 = privacyMoreText1.length
    // Example: if the lengths are text1 3, agreement 4 and text2 2, then start1 = 3, end1 = 7 and
    // start2 = 9. With a privacy length of 5, end2 = 9 + 5 + 2 = 16, so the second span covers
    // both padding spaces.
    val start2 = privacyMoreText1.length + agreement.length + privacyMoreText2.length
    val end1 = privacyMoreText1.length + agreement.length
    val end2 = privacyMoreText1.length + agreement.length + privacyMoreText2.length + privacy.length + 2

    val textClick1 = NoUnderlineClickSpan {
        startUserAgreement(textView.context)
    }
    val textClick2 = NoUnderlineClickSpan {
        startPrivacyPolicy(textView.context)

    }
    // EXCLUSIVE_INCLUSIVE means text inserted right after a span's end becomes part of that span.
    spannableStringBuilder.setSpan(colorSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableStringBuilder.setSpan(textClick1, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableStringBuilder.setSpan(colorSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableStringBuilder.setSpan(textClick2, start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    textView.text = spannableStringBuilder
    // Without LinkMovementMethod, taps on the clickable spans never reach their click handlers.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
