/*
 * A singleton that keeps per-user settings in the SpUtils store named SP_USER. Each property reads
 * from or writes to that store on every access and keeps nothing in fields, so changes are shared
 * by all callers. The key getters give other code the same store name and key names.
 */
package com.elritec.app.utils

import android.content.Context
import android.provider.Settings
import com.admvvm.frame.utils.SpUtils
import unnamed.UserSession

class UserPrefs private constructor() : UserSession() {

    var appStatus: Int
        get() = SpUtils.getInstance(SP_USER).getInt(APP_STATUS, 0)
        set(status) {
            SpUtils.getInstance(SP_USER).put(APP_STATUS, status)
        }

    var deviceId: String?
        get() = SpUtils.getInstance(SP_USER).getString(DEVICE_ID)
        set(deviceId) {
            // Assigning null throws NullPointerException because of the !! assertion.
            SpUtils.getInstance(SP_USER).put(DEVICE_ID, deviceId!!)
        }

    var language: String
        get() = SpUtils.getInstance(SP_USER).getString(LANGUAGE)
        set(language) {
            SpUtils.getInstance(SP_USER).put(LANGUAGE, language)
        }

    var registerDate: String
        get() = SpUtils.getInstance(SP_USER).getString(REGISTER_DATE)
        set(registerDate) {
            SpUtils.getInstance(SP_USER).put(REGISTER_DATE, registerDate)
        }

    var shake: Boolean
        get() = SpUtils.getInstance(SP_USER).getBoolean(SHAKE, false)
        set(shake) {
            SpUtils.getInstance(SP_USER).put(SHAKE, shake)
        }

    var userId: String?
        get() = SpUtils.getInstance(SP_USER).getString(USER_ID)
        set(userId) {
            SpUtils.getInstance(SP_USER).put(USER_ID, userId!!)
        }

    /**
     * A stored test device id takes precedence; otherwise the default is the ANDROID_ID value read
     * from system settings.
     */
    fun getUserDeviceId(context: Context): String {
        return SpUtils.getInstance(SP_USER).getString(
            TEST_USER_DEVICE_ID,
            Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        )
    }

    fun setUserDeviceId(deviceId: String) {
        SpUtils.getInstance(SP_USER).put(TEST_USER_DEVICE_ID, deviceId)
    }

    fun getSP_USER(): String {
        return SP_USER
    }

    fun getUSER_ID(): String {
        return USER_ID
    }

    fun getDEVICE_ID(): String {
        return DEVICE_ID
    }

    fun getREGISTER_DATE(): String {
        return REGISTER_DATE
    }

    private val SP_USER = "SP_USER"
    private val USER_ID = "USER_ID"
    private val DEVICE_ID = "DEVICE_ID"
    private val REGISTER_DATE = "REGISTER_DATE"
    private val APP_STATUS = "APP_STATUS"
    private val TEST_USER_DEVICE_ID = "TEST_USER_DEVICE_ID"
    /**
     * The stored key differs from the property name. Changing this string would orphan values
     * already saved.
     */
    private val SHAKE = "STAKE_STAKED"
    private val LANGUAGE = "LANGUAGE"

    companion object {

        /**
         * Created on first read and reused after that, so single never sees null.
         */
        private var instance: UserPrefs? = null
            get() {
                if (null == field) {
                    field = UserPrefs()
                }
                return field
            }

        val single: UserPrefs
            get() = instance!!
    }
}
