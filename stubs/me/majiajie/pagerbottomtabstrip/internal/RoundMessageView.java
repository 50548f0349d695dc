// A working replacement of the pager-bottom-tab-strip library (not served), with the members this app uses.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/** The badge of a tab: a dot, or a number when there is one. */
public class RoundMessageView extends AppCompatTextView {

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.INVISIBLE);
    }

    public void setHasMessage(boolean hasMessage) {
        setVisibility(hasMessage ? View.VISIBLE : View.INVISIBLE);
    }

    public void setMessageNumber(int number) {
        setText(number > 0 ? String.valueOf(Math.min(number, 99)) : "");
        setHasMessage(number > 0);
    }
}
