/*
 * Routes links tapped inside a WebView: URLs that look like app-launch or payment links go to
 * other apps through Intents, and anything else is left for the WebView to load.
 * shouldOverrideUrlLoading checks the URL against a fixed order of patterns. It returns true for
 * every URL it handles, even when no app accepts the Intent, so the WebView never tries to load
 * those schemes itself. All Intents start from the context passed to the constructor, and
 * onReceivedSslError always cancels the load after showing a dialog.
 */
package com.elritec.app.ui.web

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient(private val context: Context) : WebViewClient() {
    /**
     * Builds an Intent from an intent-scheme URL and starts it. Parse errors and a missing target
     * app are caught and only printed, and the caller still treats the URL as handled.
     */
    private fun startAliPayActivity(url: String) {
        try {
            val intent: Intent
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector makes the system pick the target by matching the
            // Intent, not by a class named in the URL.
            intent.component = null
            intent.selector = null
            // Removes the four URI permission-grant flags from whatever flags the URL carried and
            // keeps all other bits.
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the user of the certificate error; the page is not loaded over it, whichever button is tapped.
     */
    override fun onReceivedSslError(
        webView: WebView,
        sslErrorHandler: SslErrorHandler,
        sslError: SslError,
    ) {
        val builder = AlertDialog.Builder(
            webView.context
        )
        builder.setMessage("The SSL certificate failed, the page is not loaded")
        builder.setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
            sslErrorHandler.cancel()
        }
        builder.setNegativeButton("cancel") { dialog: DialogInterface?, which: Int ->
            sslErrorHandler.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Checks run from top to bottom and the first match wins; returning false lets the WebView
     * load the URL as usual.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (url.contains("platformapi/startapp")) {
            startAliPayActivity(url)
            return true
        } else if (url.contains("platformapi/startApp")) {
            startAliPayActivity(url)
            return true
        }
        if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startapp")) {
            startAliPayActivity(url)
            return true
        } else if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startApp")) {
            startAliPayActivity(url)
            return true
        }

        if (url.startsWith("weixin://wap/pay?")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            intent.data = uri
            // A missing handler app is ignored, and the URL is still reported as handled.
            try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
            return true
        } else if (!TextUtils.isEmpty(url) && (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith(
                "tel:"
            ) || url.startsWith("mqqapi:")
                    )
        ) {
            val mailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try { context.startActivity(mailIntent) } catch (e: ActivityNotFoundException) { }
            return true
        } else if (!TextUtils.isEmpty(url) && url.startsWith("outlink://")) {
            val http_url = url.replaceFirst("outlink", "http")
            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(http_url))
            try { context.startActivity(linkIntent) } catch (e: ActivityNotFoundException) { }
            return true
        } else if (!TextUtils.isEmpty(url) && url.startsWith("outlinks://")) {
            val https_url = url.replaceFirst("outlinks", "https")
            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(https_url))
            try { context.startActivity(linkIntent) } catch (e: ActivityNotFoundException) { }
            return true
        } else if (!TextUtils.isEmpty(url) && url.startsWith("pinduoduo://")) {
            // Unlike the other branches, this one catches any Exception, not just
            // ActivityNotFoundException.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(url)
                intent.data = content_url
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
            return true
        }
        return false
    }
}
