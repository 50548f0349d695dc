/*
 * Supplies the chart's two pages through the host fragment's child FragmentManager. The week page
 * uses type 0 and the month page uses type 1. Both are created once, when the adapter is built,
 * and handed back on each request.
 */
package com.elritec.app.ui.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

class ChartPagerAdapter(fragment: Fragment) : FragmentStatePagerAdapter(fragment.childFragmentManager) {
    private val weekFragment: ChartViewPageFragment
    private val monthFragment: ChartViewPageFragment

    init {
        weekFragment = ChartViewPageFragment.create(0)
        monthFragment = ChartViewPageFragment.create(1)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> weekFragment
            else -> monthFragment
        }
    }
}
