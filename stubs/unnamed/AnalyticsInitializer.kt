// A plain stand-in for the analytics SDKs' start (Umeng, TalkingData), which can't be had here.
package unnamed

import android.util.Log

object AnalyticsInitializer {

    /** Records the keys and channels the analytics SDKs would be started with; nothing is sent. */
    fun initPure(umengKey: String?, tdKey: String?, umengChannel: String?, mainChannel: String?, subChannel: String?) {
        Log.i("Analytics", "umeng=$umengKey td=$tdKey channel=$umengChannel/$mainChannel/$subChannel")
    }
}
