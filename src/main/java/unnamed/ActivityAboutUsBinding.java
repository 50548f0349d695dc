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

import com.elritec.app.ui.about_us.AboutUsViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_about_us: logo, app name and version. Dirty bits: 0x1 aboutUsVm.appName, 0x2
 * aboutUsVm.appVersion, 0x4 aboutUsVm.appLogo, 0x8 aboutUsVm, 0x10 full rebind.
 */
public class ActivityAboutUsBinding extends AboutUsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView versionText;
    private long mDirtyFlags = -1L;

    public ActivityAboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (TitleBar) bindings[4]
                , (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.versionText = (TextView) bindings[3];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // 1: binding id of the "aboutUsVm" variable
        if (1 == variableId) {
            setAboutUsVm((AboutUsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAboutUsVm(@Nullable AboutUsViewModel aboutUsVm) {
        this.aboutUsVm = aboutUsVm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole value changed) counts; slot n owns dirty bit 1 << n.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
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
        AboutUsViewModel vm = this.aboutUsVm;
        ObservableField<String> appName = vm != null ? vm.getAppName() : null;
        ObservableField<String> appVersion = vm != null ? vm.getAppVersion() : null;
        ObservableField<Integer> appLogo = vm != null ? vm.getAppLogo() : null;
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(0, appName);
            updateRegistration(1, appVersion);
            updateRegistration(2, appLogo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView, appName != null ? appName.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, appVersion != null ? appVersion.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.imageView.setImageResource(safeUnbox(appLogo != null ? appLogo.get() : null));
        }
    }
}
