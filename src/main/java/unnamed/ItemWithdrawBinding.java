/*
 * Keeps a prize row in step with its view model and sends taps on the exchange button to it.
 * Setting the view model marks 0x8; changes in its icon, name and coin fields, observed in slots 0
 * to 2, mark 0x1, 0x2 and 0x4. executeBindings takes and clears the bits under the lock and
 * re-registers the three fields when the view model or everything changed. Each view is refreshed
 * only when its own bit, 0x8 or 0x10 is set.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elritec.app.ui.withdraw.WithdrawItemViewModel;

/**
 * Binds item_withdraw: a prize's picture, name and price in coins, and its exchange button.
 * Dirty bits: 0x1 vm.icon, 0x2 vm.name, 0x4 vm.coin, 0x8 vm, 0x10 full rebind.
 */
public class ItemWithdrawBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView coinText;
    @NonNull
    private final Button exchangeButton;
    @NonNull
    private final View.OnClickListener mCallback1;
    @Nullable
    private WithdrawItemViewModel vm;
    private long mDirtyFlags = -1L;

    public ItemWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views fill slots 0 to 4: root, icon, name, coins and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each observed field of the view model.
        super(bindingComponent, root, 3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.coinText = (TextView) bindings[3];
        this.coinText.setTag(null);
        this.exchangeButton = (Button) bindings[4];
        this.exchangeButton.setTag(null);
        setRootTag(root);
        // Created once, so the button listener only needs attaching on a full rebind.
        mCallback1 = new ClickHandler(this, 1);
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
        // 12: binding id of the "vm" variable
        if (12 == variableId) {
            setVm((WithdrawItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable WithdrawItemViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
            // For example, a coin change arrives on slot 2 and sets 0x4, which only the 0x1c check
            // reads.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WithdrawItemViewModel vm = this.vm;
        if (vm != null) {
            // Read at tap time, so a tap before a view model is set does nothing.
            vm.onClickExchange();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawItemViewModel vm = this.vm;
        ObservableInt icon = vm != null ? vm.getIcon() : null;
        ObservableField<String> name = vm != null ? vm.getName() : null;
        ObservableInt coin = vm != null ? vm.getCoin() : null;
        // With no view model all three are null, and registering null unhooks the previous model's
        // fields.
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(0, icon);
            updateRegistration(1, name);
            updateRegistration(2, coin);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.exchangeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model, the resource id 0 is passed.
            this.iconImage.setImageResource(icon != null ? icon.get() : 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, a coin value of 1500 shows "1500"; with no view model the text is "0".
            TextViewBindingAdapter.setText(this.coinText, String.valueOf(coin != null ? coin.get() : 0));
        }
    }
}
