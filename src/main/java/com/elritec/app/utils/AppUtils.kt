/*
 * Top-level helpers with no shared state: an AES/CBC/PKCS5 pair that takes the key and IV as
 * strings, a region check, and shortcuts that build ARouter URLs for the simple web page, the
 * guide or the main screen, or post an EventBus event. Paths such as "/app/main" must match the
 * @Route paths of the activities they open.
 */
package com.elritec.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.admvvm.frame.utils.AppInfoUtils
import com.admvvm.frame.utils.SpUtils
import com.happy.happywalk.R
import java.net.URLEncoder
import java.security.AlgorithmParameters
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.greenrobot.eventbus.EventBus
import unnamed.ArouterNavigator
import unnamed.ByteEncoder
import unnamed.CloseActivityEvent

/**
 * The key bytes must be 16, 24 or 32 long and the IV 16, or init throws. A wrong key or corrupted
 * input makes doFinal throw.
 */
@SuppressLint("NewApi")
@Throws(Exception::class)
fun decryptAes(content: ByteArray, key: String, iv: String): String {
    // toByteArray uses UTF-8, so a 16-character ASCII key gives 16 bytes and AES-128, while each
    // non-ASCII character adds more bytes.
    val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
    val ivSpec = IvParameterSpec(iv.toByteArray())
    val parameters = AlgorithmParameters.getInstance("AES")
    parameters.init(ivSpec)
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, parameters)
    // The plaintext bytes are read back as UTF-8, the same charset encryptAES encodes with.
    return String(cipher.doFinal(content), Charsets.UTF_8)
}

/**
 * The result goes through ByteEncoder.encode, so it is not the raw bytes that decryptAes takes.
 */
@Throws(Exception::class)
fun encryptAES(content: String, key: String, iv: String): String {
    val contentBytes = content.toByteArray(charset("UTF-8"))
    val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
    val ivSpec = IvParameterSpec(iv.toByteArray())
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)
    return ByteEncoder.encode(cipher.doFinal(contentBytes))
}

/**
 * Only the country is checked, so Chinese in another region returns false.
 */
fun isLocaleChinese(): Boolean {
    val locale = Locale.getDefault()
    // A locale with no region has an empty country and returns false.
    return "CN" == locale.country
}

fun startUserAgreement(context: Context) {
    // This page is used when the PRIVACY_KEY meta-data is absent or empty.
    var address = "file:///android_asset/agree.html"
    val privacyInfo = AppInfoUtils.getMetaDataFromApp("PRIVACY_KEY")
    // The meta-data may hold several "|"-separated values, and only the first goes into cname.
    // Without a "|" the whole string is used.
    if (!TextUtils.isEmpty(privacyInfo)) {
        // For "A|B" the page becomes agree_temp.html?cname=A.
        address = "file:///android_asset/agree_temp.html?cname=" + privacyInfo.split("\\|".toRegex())
            .toTypedArray()[0]
    }
    val title = context.getString(R.string.user_agreement_setting)
    // The address is URL-encoded so its own "?" and "=" stay inside the url parameter.
    ArouterNavigator.navigationURL("/app/simpleWeb?title=$title&url=${URLEncoder.encode(address)}")
}

fun startPrivacyPolicy(context: Context) {
    // The page opened is fixed; only the title comes from resources.
    val address = "https://apphost.example/privacy.html"
    val title = context.getString(R.string.privacy_policy_setting)
    ArouterNavigator.navigationURL("/app/simpleWeb?title=$title&url=${URLEncoder.encode(address)}")
}

fun finishActivity() {
    // Only subscribers registered for CloseActivityEvent react, and with none nothing closes.
    EventBus.getDefault().post(CloseActivityEvent())
}

fun goToGuideOrMain() {
    // This flag lives in the default SpUtils store, not SP_USER.
    if (SpUtils.getInstance().getBoolean("hasShowGuidePage", false)) {
        goToMainActivity()
    } else {
        ArouterNavigator.navigationURL("/app/guide")
    }
}

fun goToMainActivity() {
    ArouterNavigator.navigationURL("/app/main")
}
