/*
 * Keeps the scratch screen's views in step with a ScratchViewModel: a tap on the action button
 * goes through a ClickHandler to the view model, and the tip text mirrors the view model's
 * observable remaining-count string. Setters, field-change callbacks and invalidateAll only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates just the views whose bits are set. The
 * constructor assigns every view before its own invalidateAll schedules the first full bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.scratch.ScratchViewModel;
import com.elritec.app.widgets.ProterDuffXfermodeView;
import com.elritec.app.widgets.shadow.ShadowLayout;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_scratch: the action button starts a scratch, the tip shows the remaining count.
 * Dirty bits: 0x1 vm.unusedNumStr, 0x2 vm, 0x4 full rebind.
 */
public class ActivityScratchBindingImpl extends ActivityScratchBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to slots in the bindings array that mapBindings fills; the
        // constructor then casts slot 3 to the xfermode view, slot 4 to the shadow layout, and so
        // on.
        sViewsWithIds.put(R.id.xfermode_view, 3);
        sViewsWithIds.put(R.id.shadow_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Every bit starts set, so the binding counts as pending until the first pass; invalidateAll
     * then narrows the flags to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityScratchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 2 are the root, the action button and
        // the tip text, and slots 3 to 6 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityScratchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots the base class keeps for updateRegistration; only
        // slot 0, unusedNumStr, is used here.
        super(bindingComponent, root, 1
                , (ProterDuffXfermodeView) bindings[3]
                , (ShadowLayout) bindings[4]
                , (TitleBar) bindings[5]
                , (TextView) bindings[6]
                , (ShapeTextView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // The 1 given here comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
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
            setVm((ScratchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ScratchViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the unusedNumStr registration, and fieldId 0 means its whole value changed;
        // returning true tells the base class to schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click with no view model set is ignored.
        ScratchViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onClickScratch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // updating sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScratchViewModel vm = this.viewModel;
        ObservableField<String> unusedNumStr = vm != null ? vm.getUnusedNumStr() : null;
        // 0x6 means a new vm or a full rebind. Re-registering moves the observer from the old
        // string field to the new one, or drops it when vm is null.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, unusedNumStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind, because the listener reads this.viewModel at click
            // time and so needs no re-attach after setVm.
            this.actionButton.setOnClickListener(mCallback1);
        }
        // 0x7 covers every reason to update. For example, a change to the string alone sets 0x1
        // and refreshes only the tip. A null vm or a null field shows no text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, unusedNumStr != null ? unusedNumStr.get() : null);
        }
    }
}
