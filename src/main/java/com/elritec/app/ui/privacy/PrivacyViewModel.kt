/*
 * Handles the privacy screen's accept and decline commands. Accepting with a stored token goes
 * straight on. Without a token, three requests run in sequence, each started from the previous
 * one's callback: login stores the token and user id, getAuditInfo stores appStatus, and
 * getUserBasicInfo stores profile fields before moving on. Moving on marks the privacy dialog as
 * shown and calls goToGuideOrMain. Declining, or any login error, finishes the activity.
 */
package com.elritec.app.ui.privacy

import android.app.Application
import com.admvvm.frame.http.ApiCallback as HttpCallback
import com.admvvm.frame.http.HttpRequest
import com.admvvm.frame.http.ResponseThrowable
import com.admvvm.frame.utils.SpUtils as SPUtils
import com.admvvm.frame.utils.ToastUtils
import com.elritec.app.bean.AuditInfoBean
import com.elritec.app.bean.TokenBean
import com.elritec.app.bean.UserBasicInfoBean
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.utils.FWBaseViewModel
import com.elritec.app.utils.UserPrefs
import com.elritec.app.utils.finishActivity
import com.elritec.app.utils.goToGuideOrMain
import unnamed.ArouterNavigator
import unnamed.BindingCommand
import unnamed.UserSession
import java.util.Locale

class PrivacyViewModel(application: Application) : FWBaseViewModel(application) {

    var onClickCommandPositive: BindingCommand<*> = BindingCommand<Any?> {
        val token = UserSession.getInstance().userToken
        // An empty token counts as logged out and starts the login chain.
        if (token.isEmpty()) {
            login()
        } else {
            goToNext()
        }
    }

    var onClickCommandNegative: BindingCommand<*> = BindingCommand<Any?> { finishActivity() }

    private fun getAuditInfo() {
        HttpRequest.Builder().domain(ApiEndpoints.getInstance()!!.domain)
            .path(ApiEndpoints.getInstance()!!.appConfig())
            .method(ApiEndpoints.getInstance()!!.auditInfo)
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : HttpCallback<AuditInfoBean?>(getApplication()) {
                override fun onResult(bean: AuditInfoBean?) {
                    // A null body or a missing status stores 0, which the lucky wheel treats as
                    // forcing receiveType to 0.
                    UserPrefs.single.appStatus = bean?.appStatus ?: 0
                }

                // This is chained from onRequestComplete rather than onResult, so fetching basic
                // info does not depend on a non-null audit body.
                override fun onRequestComplete() {
                    getUserBasicInfo()
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                }
            })
    }

    private fun getUserBasicInfo() {
        HttpRequest.Builder()
            .domain(ApiEndpoints.getInstance()!!.domain)
            .path(ApiEndpoints.getInstance()!!.userPath)
            .method(ApiEndpoints.getInstance()!!.userBasicInfo)
            .lifecycleProvider(lifecycleProvider)
            .executeGet(object : HttpCallback<UserBasicInfoBean?>(getApplication()) {
                override fun onResult(bean: UserBasicInfoBean?) {
                    if (bean != null) {
                        UserPrefs.single.userId = bean.userId
                        UserPrefs.single.deviceId = bean.deviceId
                        UserPrefs.single.registerDate = bean.registerDate // the Report tab pages back to it
                    }
                    // This runs from onResult even when the body is null, so the flow continues
                    // without updating the stored profile fields.
                    goToNext()
                }

                override fun onRequestComplete() {}
            })
    }

    private fun goToNext() {
        // Both paths, an existing token and a fresh login, reach here, so the flag is written
        // either way.
        SPUtils.getInstance().put("hasShowPrivacyDialog", true)
        goToGuideOrMain()
    }

    private fun login() {
        val map = HashMap<String, String>()
        // Locale.getDefault().country gives a region code such as "US", sent under the key
        // "county" exactly as written.
        val country = Locale.getDefault().country
        map["county"] = country
        HttpRequest.Builder().domain(ApiEndpoints.getInstance()!!.domain)
            .path(ApiEndpoints.getInstance()!!.loginPath)
            .method(ApiEndpoints.getInstance()!!.login())
            .params(map)
            .lifecycleProvider(lifecycleProvider)
            .executePostRequestBody(object : HttpCallback<TokenBean?>(getApplication()) {
                override fun onResult(tokenBean: TokenBean?) {
                    // A null token shows a toast and ends the chain, and the activity stays open.
                    if (tokenBean == null) {
                        ToastUtils.showShort("tokenBean == null")
                        return
                    }
                    // The user id is stored in SPUtils here, while getUserBasicInfo later writes
                    // UserPrefs.single.userId.
                    SPUtils.getInstance().put("userId", tokenBean.userId)
                    UserSession.getInstance().userToken = tokenBean.token

                    getAuditInfo()
                }

                override fun onRequestComplete() {
                }

                override fun onRequestError(responseThrowable: ResponseThrowable) {
                    super.onRequestError(responseThrowable)
                    // The account-abnormal code opens its own screen first. The finish below runs
                    // for every login error.
                    if (responseThrowable.code == -10100) {
                        //账号异常
                        ArouterNavigator.navigationURL("/app/accountAbnormal")
                    }
                    finishActivity()
                }
            })
    }
}
