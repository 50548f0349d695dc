/*
 * Keeps a language row's views in step with its item view model. Setting the item, or a change in
 * one of its two observed fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then redoes only the view
 * updates whose masks they hit. Each pass on a new item registers that item's fields, so their
 * changes reach onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elritec.app.ui.language.LanguageItemViewModel;

/**
 * Binds item_language: the language's name, a radio mark checked while the parent's selected
 * language is this item, and a tap that selects it. Dirty bits: 0x1 languageItemVm.text, 0x2
 * languageItemVm.parentVm.selectedLanguage, 0x4 languageItemVm, 0x8 full rebind.
 */
public class ItemLanguageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RadioButton selectedMark;
    @Nullable
    private LanguageItemViewModel languageItemVm;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: slot 0 is the root layout, 1 the name and 2 the radio
        // mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item's text and 1 for the parent's selected language.
        super(bindingComponent, root, 2);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.selectedMark = (RadioButton) bindings[2];
        this.selectedMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone already hits every mask
            // in executeBindings.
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
        // 6: binding id of the "languageItemVm" variable
        if (6 == variableId) {
            setLanguageItemVm((LanguageItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setLanguageItemVm(@Nullable LanguageItemViewModel languageItemVm) {
        this.languageItemVm = languageItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole value changed) counts; slot n owns dirty bit 1 << n.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change in the selected language arrives on slot 1 and sets 0x2, which
            // only the 0xe check reads.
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
        LanguageItemViewModel item = this.languageItemVm;
        ObservableField<String> text = item != null ? item.getText() : null;
        // With no item, both fields stay null, so the registrations below drop any earlier
        // observation.
        ObservableField<LanguageItemViewModel> selected =
                item != null ? item.getParentVm().getSelectedLanguage() : null;
        // 0xc means a new item or a full rebind; the observed fields and the tap command can only
        // change with the item.
        if ((dirtyFlags & 0xcL) != 0) {
            updateRegistration(0, text);
            updateRegistration(1, selected);
            ClickBindingAdapter.onClickCommand(this.rootLayout, item != null ? item.getSelectCommand() : null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, text != null ? text.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Compares by reference, so the mark is checked only when the selected value is this
            // very item object; with no item it is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.selectedMark,
                    item != null && selected.get() == item);
        }
    }
}
