/*
 * Built like the sign-in dialog: full width and centred, closed only by the finish button, and
 * setViewModel binds the view model at once.
 */
package com.elritec.app.ui.sign_in

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.happy.happywalk.R
import unnamed.SignInFinishTaskDialogBinding

/**
 * Shows the coins a sign-in or a finished task gave ("+coin") over a banner ad.
 */
class SignInFinishTaskDialog(activity: FragmentActivity) : Dialog(activity, R.style.trans_dialog) {
    private val binding = SignInFinishTaskDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        setCanceledOnTouchOutside(false)
        // Neither an outside touch nor the back key dismisses it.
        setCancelable(false)
        binding.finishButton.setOnClickListener {
            dismiss()
        }
    }

    fun setViewModel(viewModel: SignInFinishTaskDialogViewModel) {
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    override fun show() {
        // The banner ad is requested on every show, before the window appears, so each showing
        // starts its own ad load.
        binding.adView.loadAd()
        super.show()
    }
}
