/*
 * Hosts the week and month chart pages in a ViewPager under a custom tab bar and keeps the two in
 * step. onCreateView inflates the binding first. onActivityCreated then pushes the tab bar below
 * the status bar and attaches ChartPagerAdapter. It also sends swipe progress to the tab bar's
 * offset and turns week or month taps into page 0 or 1.
 */
package com.elritec.app.ui.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elritec.app.utils.StatusBarUtils
import com.happy.happywalk.R
import unnamed.ChartFragmentBinding

class ChartFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ChartFragment()
    }

    private lateinit var viewModel: ChartViewModel
    private var _binding: ChartFragmentBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws.
     */
    private val binding get() = _binding!!


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChartViewModel::class.java)
        val params = binding.tabBar.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus dp15, truncated to Int; for example, 24.0
        // px plus 15.0 px gives 39.
        params.topMargin=(StatusBarUtils.getStatusBarHeight(requireActivity()) + resources.getDimension(R.dimen.dp15)).toInt()
        binding.tabBar.layoutParams=params
        binding.viewPager.adapter = ChartPagerAdapter(this)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The offset moves continuously between 0.0 (week) and 1.0 (month), so halfway
                // through a swipe from page 0 it is 0.5.
                binding.tabBar.offset = position + positionOffset
            }

            override fun onPageSelected(position: Int) {
            }

        })
        binding.tabBar.setOnWeekClickListener {
            // Page indices must match ChartPagerAdapter's order: 0 is week and 1 is month.
            binding.viewPager.currentItem = 0
        }
        binding.tabBar.setOnMonthClickListener {
            binding.viewPager.currentItem = 1
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ChartFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }


}
