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

import com.elritec.app.ui.lucky_wheel.LuckyWheelViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_lucky_wheel: the remaining-spins text. LuckyWheelActivity wires the start button
 * and turns the wheel. Dirty bits: 0x1 vm.unusedNumStr, 0x2 vm, 0x4 full rebind.
 */
public class ActivityLuckyWheelBinding extends LuckyWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.start_view, 3);
        sViewsWithIds.put(R.id.wheel_view, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView remainingText;
    private long mDirtyFlags = -1L;

    public ActivityLuckyWheelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLuckyWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleBar) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remainingText = (TextView) bindings[1];
        this.remainingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 12: binding id of the "vm" variable
        if (12 == variableId) {
            setVm((LuckyWheelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LuckyWheelViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LuckyWheelViewModel vm = this.vm;
        ObservableField<String> unusedNumStr = vm != null ? vm.getUnusedNumStr() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, unusedNumStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.remainingText, unusedNumStr != null ? unusedNumStr.get() : null);
        }
    }
}
