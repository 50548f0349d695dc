/*
 * Keeps the shake screen in step with a ShakeViewModel: two buttons and a count text mirror four
 * observable fields of the view model, and taps on either button reach the view model through
 * ClickHandler instances. Each observable field owns one registration slot and the matching dirty
 * bit, so onFieldChange sets its bit by shifting, and executeBindings refreshes only the views
 * whose inputs changed. The dirty flags are read and cleared under the object lock before any view
 * is touched. The constructor's invalidateAll schedules the first full bind after every view field
 * is assigned.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elritec.app.ui.shake.ShakeViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

/**
 * Binds activity_shake: the shake button (text and click), the speed-up button (text, click,
 * shown while the view model allows it) and the remaining count. Dirty bits: 0x1 vm.btnTxt, 0x2
 * vm.speedUpTxt, 0x4 vm.showSpeedUp, 0x8 vm.unusedNumStr, 0x10 vm, 0x20 full rebind.
 */
public class ActivityShakeBinding extends ShakeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the shake image are found by id, as slots 4 and 5; slots 0 to 3 are
        // the root and the three bound views, which are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.shake_image, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button shakeButton;
    @NonNull
    private final Button speedUpButton;
    @NonNull
    private final TextView remainingText;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityShakeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityShakeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 registration slots: 0 btnTxt, 1 speedUpTxt, 2 showSpeedUp, 3 unusedNumStr, in the
        // order of the updateRegistration calls.
        super(bindingComponent, root, 4
                , (TitleBar) bindings[4]
                , (ImageView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shakeButton = (Button) bindings[1];
        this.shakeButton.setTag(null);
        this.speedUpButton = (Button) bindings[2];
        this.speedUpButton.setTag(null);
        this.remainingText = (TextView) bindings[3];
        this.remainingText.setTag(null);
        setRootTag(root);
        // 1: shake button, 2: speed-up button
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setVm((ShakeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ShakeViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole value changed) counts; slot n owns dirty bit 1 << n.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, showSpeedUp in slot 2 sets 1 << 2 = 0x4. The 0x34 mask in
            // executeBindings picks this up and redoes only the speed-up visibility. Slots run
            // from 0 to 3, so the shift stays within the low bits.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ShakeViewModel vm = this.vm;
        // A click that arrives before any view model is set does nothing.
        if (vm == null) {
            return;
        }
        // Only two listeners exist, with ids 1 and 2, so any id other than 1 is the speed-up
        // button.
        if (sourceId == 1) {
            vm.onClickShake(false);
        } else {
            vm.onClickSpeedUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShakeViewModel vm = this.vm;
        ObservableField<String> btnTxt = vm != null ? vm.getBtnTxt() : null;
        ObservableField<String> speedUpTxt = vm != null ? vm.getSpeedUpTxt() : null;
        ObservableBoolean showSpeedUp = vm != null ? vm.getShowSpeedUp() : null;
        ObservableField<String> unusedNumStr = vm != null ? vm.getUnusedNumStr() : null;
        // 0x30 means a new vm or a full rebind. Re-registering all four slots moves the observers
        // to the new view model's fields, or clears them when vm is null.
        if ((dirtyFlags & 0x30L) != 0) {
            updateRegistration(0, btnTxt);
            updateRegistration(1, speedUpTxt);
            updateRegistration(2, showSpeedUp);
            updateRegistration(3, unusedNumStr);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.shakeButton.setOnClickListener(mCallback1);
            // Listeners are attached only on a full rebind; they look up this.vm when clicked.
            this.speedUpButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.shakeButton, btnTxt != null ? btnTxt.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.speedUpButton, speedUpTxt != null ? speedUpTxt.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model or no showSpeedUp field the speed-up button is GONE, so it
            // appears only while the view model's flag is true.
            boolean show = showSpeedUp != null && showSpeedUp.get();
            this.speedUpButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // 0x38 example: a change to unusedNumStr alone gives dirty bits 0x8, which matches here
        // and none of the other text masks.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.remainingText, unusedNumStr != null ? unusedNumStr.get() : null);
        }
    }
}
