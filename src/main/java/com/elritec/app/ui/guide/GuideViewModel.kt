/*
 * Supplies the guide's two pages and runs their button actions. The first page's action requests
 * activity recognition on Android Q and above. A grant, or an older Android version, posts a
 * SwitchPageEvent over EventBus to move the pager, while a denial emits on
 * showDenyPermissionDialog. The second page's action stores the hasShowGuidePage flag and moves on
 * to the main screen. The view model reaches the activity only through that event, the LiveData
 * and the activity passed into its methods.
 */
package com.elritec.app.ui.guide

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.base.BaseViewModel
import com.admvvm.frame.utils.AppInfoUtils
import com.admvvm.frame.utils.SpUtils
import com.elritec.app.bean.GuideBean
import com.elritec.app.utils.finishActivity
import com.elritec.app.utils.goToMainActivity
import com.happy.happywalk.R
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.EventBus
import unnamed.SwitchPageEvent

class GuideViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Carries no data and only the emission matters, which is why null is posted.
     */
    private val denyPermissionDialogLiveData = MutableLiveData<Any>()
    val showDenyPermissionDialog: MutableLiveData<Any> get() = denyPermissionDialogLiveData

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun askPermission(context: Activity) {
        // The caller must be a FragmentActivity, which RxPermissions needs. A plain Activity makes
        // this cast throw ClassCastException.
        RxPermissions(context as FragmentActivity)
            .request(Manifest.permission.ACTIVITY_RECOGNITION)
            .subscribe { isGranted ->
                if (isGranted) {
                    switchToNextPage()
                } else {
                    // postValue hands delivery to the main thread, so this works on whichever
                    // thread the result arrives.
                    denyPermissionDialogLiveData.postValue(null)
                }
            }
    }

    private fun applyPermission(context: Activity) {
        // Below Q, activity recognition is not a runtime permission, so the guide just advances.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) askPermission(context) else switchToNextPage()
    }

    private fun goToMain() {
        // Records under the key hasShowGuidePage that the guide was completed, before leaving it.
        SpUtils.getInstance().put("hasShowGuidePage", true)
        goToMainActivity()
        finishActivity()
    }

    private fun switchToNextPage() {
        EventBus.getDefault().post(SwitchPageEvent())
    }

    /**
     * Builds a new list on each call. Indexes 0 and 1 select each page's look in GuideAdapter, and
     * both lambdas hold the given activity.
     */
    fun getData(context: Activity): MutableList<GuideBean> {
        val data = mutableListOf<GuideBean>()
        val title1 = AppInfoUtils.getAppName()
        val subTitle1 = context.getString(R.string.guide_sub_title1)
        val btnTxt1 = context.getString(R.string.guide_btn_txt1)
        data.add(GuideBean(title1, subTitle1, 0, btnTxt1) {
            applyPermission(context)
        })
        val title2 = context.getString(R.string.guide_title2)
        val subTitle2 = context.getString(R.string.guide_sub_title2)
        val btnTxt2 = context.getString(R.string.guide_btn_txt2)
        data.add(GuideBean(title2, subTitle2, 1, btnTxt2) {
            goToMain()
        })
        return data
    }

    fun goToSystemSettingPage(context: Activity) {
        val intent = Intent()
        // NEW_TASK lets the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", AppInfoUtils.getPakageName(), null)
        context.startActivity(intent)
    }
}
