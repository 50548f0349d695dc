/*
 * The binding is inflated with the dialog and its root becomes the content; a caller passes the
 * view model in through setViewModel, which binds it at once.
 */
package com.elritec.app.ui.sign_in

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.happy.happywalk.R
import unnamed.DialogSignInBinding

/**
 * 签到弹窗: the week's days and the sign button; the close icon dismisses it.
 */
class SignInDialog(activity: FragmentActivity) : Dialog(activity, R.style.trans_dialog) {
    private val binding = DialogSignInBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // Touches outside and the back key don't close it; only the close icon does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    fun setViewModel(viewModel: SignInDialogViewModel) {
        binding.setViewModel(viewModel)
        // executePendingBindings fills the views now, not on the next frame.
        binding.executePendingBindings()
    }
}
