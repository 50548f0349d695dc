/*
 * Shows the coin screen: it binds CoinViewModel to the fragment_coin layout, loads a banner ad
 * into the layout's adView and asks the view model to reload wallet data. Reloads happen when the
 * view is created, when a PageSwitchEvent reports position 1, and on each CoinUpdateEvent; both
 * events arrive through the default EventBus. initData and onDestroy work as a pair: the first
 * loads the ad view and registers the fragment, and the second destroys the ad view and
 * unregisters the fragment. The ad listener callbacks only log.
 */
package com.elritec.app.ui.coin

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.admvvm.frame.base.BaseFragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.happy.happywalk.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.CoinFragmentBinding
import unnamed.CoinUpdateEvent
import unnamed.PageSwitchEvent

class CoinFragment : BaseFragment<CoinFragmentBinding, CoinViewModel>(), MaxAdViewAdListener , MaxAdRevenueListener {

    private var TAG : String = "CoinFragment-----"
    /**
     * Assigned only in initMaxAd, so onDestroy assumes initData has run; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adView : MaxAdView

    private fun initMaxAd(){
        adView = binding.adView
        adView.setListener(this)
        adView.setRevenueListener(this)
        adView.loadAd()
    }

    override fun initData() {
        super.initData()
        initMaxAd()
        // EventBus throws if the same instance is registered twice without unregistering in
        // between, so this must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.d(TAG,"onAdClicked ")
    }

    override fun onAdCollapsed(ad: MaxAd) {
       Log.d(TAG,"onAdCollapsed")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d(TAG,"onAdDisplayFailed ${error.code}===${error.message}")

    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d(TAG,"onAdDisplayed")
    }

    override fun onAdExpanded(ad: MaxAd) {
        Log.d(TAG,"onAdExpanded")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d(TAG,"onAdHidden ")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d(TAG,"onAdLoadFailed ${error.code}===${error.message}")
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d(TAG,"onAdLoaded ")
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.d(TAG,"onAdRevenuePaid")
    }

    override fun onDestroy() {
        // The ad view is destroyed and the fragment unregistered before the base class runs its
        // own teardown.
        adView.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initVariableId(): Int {
        return 12
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_coin
    }

    companion object {
        @JvmStatic
        fun newInstance(): CoinFragment {
            return CoinFragment()
        }
    }

    @Subscribe
    fun onSwitchPageEvent(event : PageSwitchEvent){
        // Position 1 is the only page index that triggers a reload; every other page switch is
        // ignored.
        if(event.position ==1){
            viewModel.initData()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initData()
    }
    @Subscribe
    fun updateCoinEvent(event: CoinUpdateEvent){
        viewModel.initData()
    }
}
