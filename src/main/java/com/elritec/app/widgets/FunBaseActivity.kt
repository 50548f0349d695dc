/*
 * Wraps the activity's base context with the locale for the stored language before the framework
 * uses it, so this activity's resources load in that language.
 */
package com.elritec.app.widgets

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.admvvm.frame.base.BaseActivity
import com.admvvm.frame.base.BaseViewModel
import com.elritec.app.utils.LocaleHelper
import com.elritec.app.utils.UserPrefs

abstract class FunBaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {
    override fun attachBaseContext(newBase: Context?) {
        val lan = UserPrefs.single.language
        super.attachBaseContext(LocaleHelper.attachBaseContext(newBase, lan))
    }
}
