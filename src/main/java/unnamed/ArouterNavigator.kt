/*
 * Builds an ARouter postcard from a URL and navigates with it.
 */
package unnamed

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screen whose @Route path is the URL's path; the URL's query parameters go along as
 * String extras, decoded.
 */
object ArouterNavigator {

    @JvmStatic
    fun navigationURL(url: String) {
        val uri = Uri.parse(url)
        val postcard = ARouter.getInstance().build(uri.path)
        // queryParameterNames holds each name once and getQueryParameter returns the first value,
        // so for ?a=1&a=2 only 1 is passed.
        for (name in uri.queryParameterNames) {
            postcard.withString(name, uri.getQueryParameter(name))
        }
        postcard.navigation()
    }
}
