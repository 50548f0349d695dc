/*
 * Shows the splash screen's logo image and app name from two observable fields of a
 * SplashViewModel. The layout has no id-only views, so all three views are found by binding tag
 * and owned by this class. A field change sets the dirty bit numbered by its registration slot.
 * After reading and clearing the flags under the object lock, executeBindings updates the name
 * text and the logo image separately, so a change in one field leaves the other view alone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elritec.app.ui.splash.SplashViewModel;

/**
 * Binds activity_splash: the app logo and name. Dirty bits: 0x1 viewModel.appName, 0x2
 * viewModel.appLogo, 0x4 viewModel, 0x8 full rebind.
 */
public class ActivitySplashBinding extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView nameText;
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots: 0 appName and 1 appLogo.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole value changed) counts; slot n owns dirty bit 1 << n.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, appLogo in slot 1 sets 1 << 1 = 0x2, which matches the 0xe mask and
            // reloads only the logo.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        ObservableField<String> appName = viewModel != null ? viewModel.getAppName() : null;
        ObservableField<Integer> appLogo = viewModel != null ? viewModel.getAppLogo() : null;
        // A new view model moves the observers to its fields.
        if ((dirtyFlags & 0xcL) != 0) {
            updateRegistration(0, appName);
            updateRegistration(1, appLogo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd means a change to appName, a new viewModel or a full rebind; a null view model
            // or field sets no text.
            TextViewBindingAdapter.setText(this.nameText, appName != null ? appName.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a missing logo value into 0, so with no view model the image is
            // given resource id 0.
            this.logoImage.setImageResource(safeUnbox(appLogo != null ? appLogo.get() : null));
        }
    }
}
