/*
 * A confirm/cancel dialog that is fully built in its constructor. The title and content views are
 * hidden when their text is null or empty, and the button labels default to 确认 and 取消. Both
 * buttons dismiss the dialog before running their optional callback. The setters return the
 * dialog, so calls can be chained before show.
 */
package com.elritec.app.widgets

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.happy.happywalk.R

class SimpleHintDialog
constructor(
    context: Context,
    title: String?,
    content: String?,
    btnConfirmText: String = "确认",
    btnCancelTxt: String = "取消"
) : Dialog(context) {

    private var confirmCallback: ConfirmCallback? = null
    private var cancelCallback: CancelCallback? = null

    init {
        setContentView(R.layout.dialog_simple_hint)
        findViewById<TextView>(R.id.tv_title).apply {
            text = title
            if (title.isNullOrEmpty()) this.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_content).apply {
            text = content
            if (content.isNullOrEmpty()) this.visibility = View.GONE
        }
        val confirmButton = findViewById<TextView>(R.id.btn_confirm).apply { text = btnConfirmText }
        findViewById<TextView>(R.id.btn_cancel).apply {
            text = btnCancelTxt
            // Callbacks are read when the button is clicked, so setting them after construction
            // still works. With no callback set, the button only dismisses.
            setOnClickListener {
                dismiss()
                cancelCallback?.onCallback()
            }
        }
        confirmButton.setOnClickListener {
                dismiss()
                confirmCallback?.onCallback()
            }
        // Clearing the decor background removes the default window frame. setLayout then makes the
        // window full width, with its height fitting the content.
        window!!.decorView.background = null
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setConfirmCallbackListener(confirmCallback: ConfirmCallback?):SimpleHintDialog{
        this.confirmCallback = confirmCallback
        return this
    }
    fun setOnCancelCallbackListener(cancelCallback: CancelCallback?):SimpleHintDialog{
        this.cancelCallback = cancelCallback
        return this
    }

    interface ConfirmCallback {
        fun onCallback()
    }

    interface CancelCallback {
        fun onCallback()
    }
}
