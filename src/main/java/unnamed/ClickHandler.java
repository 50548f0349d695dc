/*
 * Forwards every click to one callback, together with the source id fixed at construction, so one
 * callback can serve many views.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of a binding: hands the click to the binding with the id of the view's listener.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickCallback mCallback;
    /**
     * The callback tells views apart by this id alone.
     */
    private final int mSourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mCallback._internalCallbackOnClick(mSourceId, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
