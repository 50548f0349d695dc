/*
 * onCreate builds a three-page adapter on a pager, links a custom bottom navigation to it and
 * subscribes to EventBus. Tab changes go out as PageSwitchEvent posts. MainTabSwitchEvent posts
 * come in and select a tab, so other screens can switch pages without holding this activity.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.elritec.app

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.admvvm.frame.base.MainTabSwitchEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.LocaleHelper
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.utils.UserPrefs
import com.elritec.app.widgets.NoTouchViewPager
import com.elritec.app.widgets.SpecialTabRound
import com.happy.happywalk.R
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PageSwitchEvent

/**
 * The main screen: Home, Coin and Report pages in a pager that only the bottom tabs switch. All three
 * pages stay alive, and each tab change is posted as a PageSwitchEvent.
 */
@Route(path = "/app/main")
class MainActivity : AppCompatActivity() {

    private lateinit var navigation: PageNavigationView.NavigationController

    /**
     * The stored language replaces the context's locale before any resource loads, so strings
     * follow the user's choice and not the system's.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.attachBaseContext(newBase, UserPrefs.single.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        setContentView(R.layout.activity_main)
        val viewPager = findViewById<NoTouchViewPager>(R.id.viewPager)
        viewPager.adapter = MainPagerAdapter(supportFragmentManager, 3)
        // With three pages, a limit of 2 keeps both neighbours of any page in memory, which means
        // all pages.
        viewPager.offscreenPageLimit = 2
        navigation = findViewById<PageNavigationView>(R.id.navigation).custom()
            .addItem(tab(R.drawable.ic_tab_home, R.drawable.ic_tab_home_selected, R.string.title_home))
            .addItem(tab(R.drawable.ic_tab_coin, R.drawable.ic_tab_coin_selected, R.string.title_coin))
            .addItem(tab(R.drawable.ic_tab_report, R.drawable.ic_tab_report_selected, R.string.title_report))
            .build()
        navigation.setupWithViewPager(viewPager)
        navigation.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                EventBus.getDefault().post(PageSwitchEvent(index))
            }

            override fun onRepeat(index: Int) {}
        })
        // Registered only after navigation is assigned, because onMainTabSwitch reads that
        // lateinit field.
        EventBus.getDefault().register(this)
    }

    private fun tab(@DrawableRes icon: Int, @DrawableRes selected: Int, @StringRes title: Int) =
        SpecialTabRound(this).apply { initialize(icon, selected, getString(title)) }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSwitch(event: MainTabSwitchEvent) {
        navigation.setSelect(event.pos)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
