/*
 * Maps pager positions to fragments: 1 is the coin page, 2 the chart page, and any other position,
 * including 0, the home page. The caller sets the page count, and a null fm throws at the !!.
 */
package com.elritec.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elritec.app.ui.chart.ChartFragment
import com.elritec.app.ui.coin.CoinFragment
import com.elritec.app.ui.home.HomeFragment

class MainPagerAdapter(fm: FragmentManager?, private val pageCount: Int) :
    FragmentPagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 ->CoinFragment.newInstance()
            2 ->ChartFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return pageCount
    }
}
