/*
 * Binds the simple web screen's layout, handing its toolbar and WebView to the base class by view
 * id; the view model variable is stored but drives no view. Setting the view model or invalidating
 * only marks dirty bits and requests a rebind. executeBindings then just clears the bits, so
 * hasPendingBindings turns false after each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.web.SimpleWebViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_simple_web. SimpleWebActivity sets the title and the page.
 */
public class ActivitySimpleWebBinding extends SimpleWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the WebView become slots 1 and 2 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySimpleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the toolbar and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySimpleWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TitleBar) bindings[1]
                , (WebView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11: binding id of the "viewModel" variable
        if (11 == variableId) {
            setViewModel((SimpleWebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SimpleWebViewModel viewModel) {
        // The view model is stored and announced with notifyPropertyChanged; no view in this
        // binding reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout depends on the viewModel.
        synchronized (this) {
            // Clearing the flags, even though no view changes, lets hasPendingBindings report
            // false once the pass is done.
            mDirtyFlags = 0;
        }
    }
}
