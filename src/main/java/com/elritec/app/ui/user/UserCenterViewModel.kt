/*
 * Supplies the user-center screen's bindable fields and click commands. The init block fills in
 * the default avatar, the shortened device id from UserPrefs.userId, the clipboard service and the
 * language label. The commands navigate by route, open the agreement or policy pages, or copy the
 * user id. privacyPolicyCommand relies on mContext, which the activity sets in initData.
 */
package com.elritec.app.ui.user

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.admvvm.frame.base.BaseViewModel
import com.admvvm.frame.utils.ToastUtils
import com.elritec.app.utils.UserPrefs
import com.elritec.app.utils.startPrivacyPolicy
import com.elritec.app.utils.startUserAgreement
import com.happy.happywalk.R
import unnamed.ArouterNavigator
import unnamed.BindingCommand

/**
 * 个人中心viewModel
 */
class UserCenterViewModel(application: Application) :
    BaseViewModel(application) {
    lateinit var mContext: Context
    var headDefault: ObservableField<Drawable> = ObservableField()

    var headImg: ObservableField<String> = ObservableField()

    var deviceId: ObservableField<String> = ObservableField()

    val showEditDialog: MutableLiveData<Any> = MutableLiveData()

    //头像点击时间
    var headCommand: BindingCommand<*> = BindingCommand<Any> {
    }

    //切换语言
    val language: ObservableField<String> = ObservableField()
    var languageCommand: BindingCommand<*> = BindingCommand<Any> {
        ArouterNavigator.navigationURL("/app/language")
    }

    var userAgreementCommand: BindingCommand<*> = BindingCommand<Any> {
        startUserAgreement(application)
    }

    var copyCommand: BindingCommand<*> = BindingCommand<Any> {
        // Copies the full userId, not the shortened deviceId; a null id copies an empty string.
        val userId: String = UserPrefs.single.userId ?: ""
        //文本数据复制到剪贴板
        val clipData = ClipData.newPlainText("label", userId)
        mClipboardManager.setPrimaryClip(clipData)
        ToastUtils.showShort("复制成功")
    }

    /**
     * Declared after copyCommand but assigned in init; the lambda reads it only when clicked,
     * after construction.
     */
    private lateinit var mClipboardManager: ClipboardManager

    var aboutUsCommand: BindingCommand<*> = BindingCommand<Any> {
        ArouterNavigator.navigationURL("/app/aboutUs")
    }

    var privacyPolicyCommand: BindingCommand<*> = BindingCommand<Any> {
        startPrivacyPolicy(mContext)
    }

    init {
        headDefault.set(application.resources.getDrawable(R.drawable.fun_default_avater, null))
        headImg.set("")
        UserPrefs.single.userId?.let {
            // Ids longer than 12 characters drop their first 12: a 20-character id shows its last
            // 8, while a 12-character id is shown whole. A null id leaves deviceId unset.
            if (it.length > 12) {
                deviceId.set(it.substring(12))
            } else {
                deviceId.set(it)
            }
        }

        mClipboardManager =
            application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Maps the stored language code to its label; any other code, including null, shows an
        // empty label.
        when (UserPrefs.single.language) {
            "en" -> {
                language.set(application.getString(R.string.language_en))
            }
            "in" -> {
                language.set(application.getString(R.string.language_in))
            }
            "tl" -> {
                language.set(application.getString(R.string.language_tl))
            }
            "vi" -> {
                language.set(application.getString(R.string.language_vi))
            }
            "zh" -> {
                language.set(application.getString(R.string.language_zh))
            }
            else -> {
                language.set("")
            }
        }
    }

}
