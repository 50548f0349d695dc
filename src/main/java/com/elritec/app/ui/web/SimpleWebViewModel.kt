/*
 * Empty view model that only fills SimpleWebActivity's typed view model slot.
 */
package com.elritec.app.ui.web

import android.app.Application
import com.admvvm.frame.base.BaseViewModel

class SimpleWebViewModel(application: Application) : BaseViewModel(application) {
}
