/*
 * One exchange-list row that exposes an icon, a name and a coin price to data binding.
 */
package com.elritec.app.ui.withdraw

import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.admvvm.frame.base.ItemViewModel
import com.happy.happywalk.R

class WithdrawItemViewModel(parent: WithdrawViewModel) : ItemViewModel<WithdrawViewModel>(parent) {
    val icon = ObservableInt()
    val name = ObservableField<String>()
    val coin = ObservableInt()
    /**
     * Always shows the short-of-coins toast, whatever the balance; needs the parent's mContext to
     * be set.
     */
    fun onClickExchange() {
        Toast.makeText(viewModel.mContext, R.string.be_short_of_gold_coins, Toast.LENGTH_SHORT).show()
    }
}
