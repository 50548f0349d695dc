/*
 * Holds the coin text for the finish-task dialog, read once from the item's getCoinNumTxt with its
 * leading plus sign.
 */
package com.elritec.app.ui.sign_in

import android.app.Application
import androidx.databinding.ObservableField
import com.admvvm.frame.base.BaseViewModel

class SignInFinishTaskDialogViewModel(
    application: Application,
    item:SignInItemViewModel

) : BaseViewModel(application) {
    val coinNum = ObservableField<String>()

    init {
        coinNum.set(item.getCoinNumTxt())
    }

}
