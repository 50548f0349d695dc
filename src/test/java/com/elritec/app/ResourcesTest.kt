/*
 * Checks under Robolectric, with the app theme applied, that resources the code uses by id
 * actually load: plain layouts inflate, drawables decode or resolve, and two custom views take
 * their text from XML attributes. Each check passes the resource's full name as the assertion
 * message, so a failure names the resource.
 */
package com.elritec.app

import android.graphics.BitmapFactory
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.elritec.app.widgets.PageTipsView
import com.elritec.app.widgets.PrivacyView
import com.happy.happywalk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Wrapping the application in AppTheme makes theme attribute references in layouts and
     * drawables resolve against the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun layoutsWithoutBindingInflate() {
        // The parent only supplies layout params. With attachToRoot false nothing is added to it,
        // so one parent serves every layout.
        val parent = FrameLayout(context)
        for (id in listOf(
            R.layout.dialog_fun_video_loading, R.layout.dialog_home_coin, R.layout.dialog_home_coin_video_double,
            R.layout.dialog_home_lucky_red_packet, R.layout.dialog_home_new, R.layout.dialog_home_video_fail,
            R.layout.dialog_lucky_wheel_video_double, R.layout.dialog_shake_coin, R.layout.dialog_shake_red_packet,
            R.layout.dialog_simple_hint, R.layout.item_guide_page, R.layout.special_tab_round,
            R.layout.view_page_tips, R.layout.view_privacy, R.layout.activity_test, R.layout.item_step
        )) {
            // getResourceName gives the package:type/entry name that the failure message shows.
            assertNotNull(context.resources.getResourceName(id), LayoutInflater.from(context).inflate(id, parent, false))
        }
    }

    @Test
    fun drawablesTheCodeNamesLoad() {
        // StepView, WalkView and the scratch card decode these as bitmaps.
        for (id in listOf(
            R.drawable.fun_scratch_bg1, R.drawable.fun_scratch_coin, R.drawable.fun_scratch_red_packet,
            R.drawable.fun_task_completed_ic, R.drawable.fun_task_overdue_ic, R.drawable.fun_task_waiting_ic,
            R.drawable.fun_task_coin_open_bg, R.drawable.fun_task_coin_close_bg, R.drawable.fun_walk_flag_ic
        )) {
            // BitmapFactory returns null for anything that is not a bitmap, such as a shape or
            // vector XML, so these ids must stay bitmap files.
            assertNotNull(context.resources.getResourceName(id), BitmapFactory.decodeResource(context.resources, id))
        }
        // These load as Drawables, so XML shapes, vectors and selectors pass as long as they
        // resolve.
        for (id in listOf(
            R.drawable.fun_default_avater, R.drawable.fun_home_finger_ic, R.drawable.fun_shape_home_tab,
            R.drawable.fun_shape_home_tab_normal, R.drawable.fun_walk_incompleted_bg, R.drawable.fun_walk_open_bg,
            R.drawable.fun_walk_waiting_bg, R.drawable.guide_bg1, R.drawable.guide_bg2,
            R.drawable.shape_guide_indicator_dot, R.drawable.shape_guide_indicator_long,
            R.drawable.withdraw_item_airpods_pro, R.drawable.withdraw_item_ipad_pro, R.drawable.withdraw_item_iphone14_pro,
            R.drawable.ic_tab_home, R.drawable.ic_tab_home_selected, R.drawable.ic_tab_coin,
            R.drawable.ic_tab_coin_selected, R.drawable.ic_tab_report, R.drawable.ic_tab_report_selected,
            R.mipmap.ic_launcher, R.mipmap.logo
        )) {
            assertNotNull(context.resources.getResourceName(id), AppCompatResources.getDrawable(context, id))
        }
    }

    @Test
    fun customViewsReadTheirAttributesInStyleableOrder() {
        // Builds the view from an attribute set, as inflation would, with @ references to real
        // resources. Comparing against getString keeps the check independent of locale.
        val privacy = PrivacyView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.privacy_icon, "@drawable/fun_task_completed_ic")
            .addAttribute(R.attr.privacy_title, "@string/privacy_title1")
            .addAttribute(R.attr.privacy_sub_title, "@string/privacy_subTitle1").build())
        assertEquals(context.getString(R.string.privacy_title1), privacy.mTitle.text.toString())
        assertEquals(context.getString(R.string.privacy_subTitle1), privacy.mSubTitle.text.toString())
        // No sub-tips attribute is given, so the sub-tips view is expected to end up GONE.
        val tips = PageTipsView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tips_text, "No steps yet")
            .addAttribute(R.attr.tips_btn_text, "Retry").build())
        assertEquals("No steps yet", tips.mTvTips.text.toString())
        assertEquals(View.GONE, tips.mTvSubTips.visibility)
        assertEquals("Retry", tips.mBtnTips.text.toString())
    }
}
