/*
 * Empty view model that lets the account-abnormal screen fill FunBaseActivity's type slots.
 */
package com.elritec.app.ui.account_abnormal

import android.app.Application
import com.admvvm.frame.base.BaseViewModel

class AccountAbnormalViewModel(application: Application) : BaseViewModel(application) {

}
