/*
 * Shows the walking chart for one month, counted back from the current month by a position set
 * when the fragment is created. It loads that month through the view model and sends a tapped
 * chart day to the single-day summary. It reloads the same month whenever the view model signals a
 * pull-to-refresh.
 */
package com.elritec.app.ui.chart.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.admvvm.frame.base.BaseFragment
import com.happy.happywalk.R
import unnamed.FragmentChartMonthBinding

class ChartMonthFragment :
    BaseFragment<FragmentChartMonthBinding, ChartMonthViewModel>() {

    companion object {
        /**
         * The offset goes into the arguments bundle under "position", so it survives fragment
         * recreation; 0 loads the current month and 1 the month before.
         */
        fun create(position:Int): ChartMonthFragment {
            val fragment=ChartMonthFragment()
            val bundle=Bundle()
            bundle.putInt("position",position)
            fragment.arguments=bundle

            return fragment
        }
    }

    override fun initVariableId(): Int =12

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int =R.layout.fragment_chart_month

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the offset falls back to 0, the current month.
        val position = arguments?.getInt("position") ?: 0
        viewModel.getData(requireActivity(),position)
        binding.calendarChartView.setOnDayClickListener {
            viewModel.getOneDayData(requireActivity(),it)
        }
        // The observer reuses the position captured here, so a refresh always reloads the month
        // this fragment was created for.
        viewModel.onRefresh.observe(viewLifecycleOwner) {
            viewModel.getData(requireActivity(),position)
        }

    }
}
