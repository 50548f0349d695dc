/*
 * Keeps one sign-in day's views in step with its item. Setting the item marks 0x2 and rebinds; a
 * change in the item's bubble-tip flag, observed through slot 0, marks 0x1. executeBindings takes
 * and clears the bits under the lock. It refreshes the day, coins and signed mark only for a new
 * item or a full rebind, and refreshes the bubble on any bit.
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

import com.elritec.app.ui.sign_in.SignInItemViewModel;

/**
 * Binds item_sign_in_dialog: one day of the week in the sign-in dialog, its coins, a mark once
 * signed and the bubble tip. Dirty bits: 0x1 item.isShowBubbleTips, 0x2 item, 0x4 full rebind.
 */
public class ItemSignInDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView dayText;
    @NonNull
    private final TextView coinText;
    @NonNull
    private final ImageView signedMark;
    @NonNull
    private final TextView bubbleTips;
    @Nullable
    private SignInItemViewModel item;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSignInDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views fill slots 0 to 4: root, day, coins, signed mark and bubble tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSignInDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bubble-tip flag.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.coinText = (TextView) bindings[2];
        this.coinText.setTag(null);
        this.signedMark = (ImageView) bindings[3];
        this.signedMark.setTag(null);
        this.bubbleTips = (TextView) bindings[4];
        this.bubbleTips.setTag(null);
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
        // 5: binding id of the "item" variable
        if (5 == variableId) {
            setItem((SignInItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SignInItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot, or a change to a single property
        // of the value, is declined.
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
        SignInItemViewModel item = this.item;
        // This is null when there is no item, and registering null below stops observing the
        // previous item's flag.
        ObservableField<Boolean> showBubbleTips = item != null ? item.isShowBubbleTips() : null;
        // The method results are read when the item is set.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, showBubbleTips);
            TextViewBindingAdapter.setText(this.dayText, item != null ? item.dayOfWeek() : null);
            TextViewBindingAdapter.setText(this.coinText, item != null ? item.getCoinNumTxt(true) : null);
            // INVISIBLE rather than GONE, so the mark keeps its space in the layout; an unsigned
            // day or a missing item hides it.
            this.signedMark.setVisibility(item != null && item.isSigned() ? View.VISIBLE : View.INVISIBLE);
        }
        // 0x7 covers every bit, so the bubble is recomputed after any change.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag or item hides the
            // bubble.
            boolean show = safeUnbox(showBubbleTips != null ? showBubbleTips.get() : null);
            this.bubbleTips.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
