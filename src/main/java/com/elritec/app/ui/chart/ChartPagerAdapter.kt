package com.elritec.app.ui.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

class ChartPagerAdapter(fragment: Fragment) : FragmentStatePagerAdapter(fragment.childFragmentManager) {
    private val dayFragment: ChartViewPageFragment
    private val monthFragment: ChartViewPageFragment

    /**
     * Both pages are built once here, and getItem returns the same instances every time.
     */
    init {
        dayFragment = ChartViewPageFragment.create(0)
        monthFragment = ChartViewPageFragment.create(1)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 returns the month page; getCount is fixed at 2.
        return when (position) {
            0 -> dayFragment
            else -> monthFragment
        }
    }
}
