/*
 * A clickable text span that passes taps to the given action. Its draw state only turns
 * underlining off.
 */
package com.elritec.app.widgets

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import unnamed.UnitAction

class NoUnderlineClickSpan(val doClick: UnitAction<Unit>):ClickableSpan() {
    override fun onClick(widget: View) {
        doClick.invoke()
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
