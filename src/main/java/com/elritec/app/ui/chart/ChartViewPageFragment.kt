/*
 * create stores the page type in the arguments. onViewCreated reads it back, asks the view model
 * for the page count and builds a ViewPager2 adapter whose positions run opposite to the offsets
 * handed to the child fragments.
 */
package com.elritec.app.ui.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.admvvm.frame.base.BaseFragment
import com.elritec.app.ui.chart.month.ChartMonthFragment
import com.elritec.app.ui.chart.week.ChartWeekFragment
import com.happy.happywalk.R
import unnamed.ChartViewPageBindingBase

/**
 * Pages of weeks (type 0) or months (type 1) from the register date to now, the oldest first; it
 * opens on the last page, the current week or month, and pages back to earlier ones.
 */
class ChartViewPageFragment : BaseFragment<ChartViewPageBindingBase, ChartViewPageViewModel>() {

    companion object {
        /**
         * Arguments survive when the fragment is re-created, so type is read from them and not
         * kept in a field.
         */
        fun create(type: Int): ChartViewPageFragment {
            val fragment = ChartViewPageFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariableId(): Int = 12

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_chart_view_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to weeks, and any type other than 0 gives months.
        val type = arguments?.getInt("type") ?: 0
        val size = viewModel.getPageSize(type)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = size

            // Page size-1 is position 0 of the fragments, the current week or month.
            override fun createFragment(position: Int): Fragment =
                if (type == 0) ChartWeekFragment.create(size - 1 - position)
                else ChartMonthFragment.create(size - 1 - position)
        }
        // With size 5 this selects position 4, which creates offset 0, the current period, with no
        // scroll animation.
        binding.viewPager.setCurrentItem(size - 1, false)
    }
}
