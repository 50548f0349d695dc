/*
 * Stores the callbacks of a chained overlay-permission request. onGranted, onDenied and rationale
 * each save their argument and return this, so calls can be chained. Subclasses implement start
 * and report the outcome through notifyGranted, notifyDenied and showRationale.
 */
package unnamed;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.yanzhenjie.permission.source.Source;

/**
 * <p>请求或者应答链式权限调用，下一步和结果！</p>
 */
abstract class PermissionRequest implements OverlayRequest {

    private Source mSource;

    private Action<Void> mGranted;
    private Action<Void> mDenied;
    /**
     * Unless it is replaced through rationale, this default shows nothing and calls
     * executor.execute() straight away, so the request goes ahead.
     */
    private Rationale<Void> mRationale = new Rationale<Void>() { // 默认的执行者。

        @Override
        public void showRationale(Context context, Void data, RequestExecutor executor) {
            executor.execute();
        }
    };

    PermissionRequest(Source source) {
        this.mSource = source;
    }

    /**
     * Null callbacks are skipped, so a request started without onDenied or onGranted ends
     * silently.
     */
    final void notifyDenied() {
        if (mDenied != null) mDenied.onAction(null);
    }

    final void notifyGranted() {
        if (mGranted != null) mGranted.onAction(null);
    }

    final void showRationale(RequestExecutor executor) {
        // The rationale gets its context from the source given to the constructor.
        mRationale.showRationale(mSource.getContext(), null, executor);
    }

    @Override
    public final OverlayRequest onGranted(Action<Void> granted) {
        this.mGranted = granted;
        return this;
    }

    @Override
    public final OverlayRequest onDenied(Action<Void> denied) {
        this.mDenied = denied;
        return this;
    }

    @Override
    public final OverlayRequest rationale(Rationale<Void> rationale) {
        this.mRationale = rationale;
        return this;
    }

    @Override
    public abstract void start();
}
