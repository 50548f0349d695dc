/*
 * Holds one store banner's target link and picture as observable fields for data binding, and
 * opens the link with an ACTION_VIEW intent when clicked. Both values are set once at
 * construction, and ActivityNotFoundException is caught, so a link that no app can open does
 * nothing.
 */
package com.elritec.app.ui.coin

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.databinding.ObservableField

import com.admvvm.frame.base.BaseViewModel

class BannerItemViewModel(application: Application, url: String, imageUrl: String) : BaseViewModel(application) {
    var urlField = ObservableField<String>()
    var imageUrlField = ObservableField<String>()
    init {
        urlField.set(url)
        imageUrlField.set(imageUrl)
    }
    fun onItemClick(){
        urlField.get()?.let { toGoogleStore(it) }
    }

    fun toGoogleStore(marketUrl:String){
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
            // The application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.getApplication<Application>().startActivity(intent)
        }catch (e:ActivityNotFoundException){

        }
    }
}
