/*
 * Fills the view fields declared by SignInWeeklyItemBinding from a sign-in item and forwards taps.
 * Setting the item marks 0x2 and rebinds; a change in the item's finish flag, observed in slot 0,
 * marks 0x1 and only swaps the icon. The click listener is attached once, on a full rebind, and
 * reads the current listener and item when tapped, so setting the listener needs no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.admvvm.frame.widget.ShapeConstraintLayout;
import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.sign_in.SignInItemViewModel;
import com.elritec.app.ui.sign_in.SignInViewModel;
import com.happy.happywalk.R;

/**
 * Binds item_sign_in_weekly: the day, its coins, a done or waiting icon by the finish flag, and a
 * tap handed to the listener. Dirty bits: 0x1 item.finishFlag, 0x2 item, 0x4 listener, 0x8 full
 * rebind.
 */
public class ItemSignInWeeklyBinding extends SignInWeeklyItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSignInWeeklyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSignInWeeklyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ShapeConstraintLayout, 1 a TextView, 2 the ImageView and 3 a
        // ShapeTextView, passed in the order the base constructor takes them.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ShapeConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ShapeTextView) bindings[3]);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this layout
        // has one clickable view.
        mCallback1 = new ClickHandler(this, 1);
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
        // 5: "item", 8: "listener"
        if (5 == variableId) {
            setItem((SignInItemViewModel) variable);
        } else if (8 == variableId) {
            setListener((SignInViewModel.ItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable SignInItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SignInViewModel.ItemClickListener listener) {
        // The listener is read at click time, so nothing is rebound.
        this.listener = listener;
        notifyPropertyChanged(8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and only a change of the whole value (field id 0) counts.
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
        SignInViewModel.ItemClickListener listener = this.listener;
        if (listener != null) {
            // The fields are read at tap time, so a listener or item set after binding is still
            // used; the item passed on may be null.
            listener.onItemClick(this.item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInItemViewModel item = this.item;
        ObservableField<Integer> finishFlag = item != null ? item.getFinishFlag() : null;
        // Only a full rebind attaches the listener, since mCallback1 is created once and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerLayout.setOnClickListener(mCallback1);
        }
        // 0xa means a new item or a full rebind; the title and coin texts come from plain methods,
        // so they are read again only then.
        if ((dirtyFlags & 0xaL) != 0) {
            updateRegistration(0, finishFlag);
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTotalDays() : null);
            TextViewBindingAdapter.setText(this.statusText, item != null ? item.getCoinNumTxt(true) : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null flag unboxes to 0. Only exactly 1 shows the completed icon, so 0 or 2 both
            // show the waiting one.
            boolean signed = safeUnbox(finishFlag != null ? finishFlag.get() : null) == 1;
            this.iconImage.setImageResource(signed ? R.drawable.fun_task_completed_ic : R.drawable.fun_task_waiting_ic);
        }
    }
}
