// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.base

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle4.LifecycleProvider

/** View model of a framework page: its page's lifecycle, a loading dialog, and onCreate/onDestroy. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /** For Kotlin callers: the generic getApplication() gives them no property. */
    @get:JvmName("application")
    val application: Application = application

    /** The page this view model belongs to; null for a view model made without a page. */
    var lifecycleProvider: LifecycleProvider<Lifecycle.Event>? = null
        private set

    private val loading = MutableLiveData<Boolean>()

    fun showLoading() = loading.postValue(true)

    fun dismissLoading() = loading.postValue(false)

    open fun onCreate() {}

    open fun onDestroy() {}

    /** Ties this view model to the page that shows it (BaseActivity and BaseFragment call it). */
    fun attach(owner: LifecycleOwner, context: Context) {
        lifecycleProvider = AndroidLifecycle.createLifecycleProvider(owner)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) onCreate()
            else if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
        })
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBar(context))
        dialog.setCancelable(false)
        loading.observe(owner) { show -> if (show) dialog.show() else dialog.dismiss() }
    }
}
