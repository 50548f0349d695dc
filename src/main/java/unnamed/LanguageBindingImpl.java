/*
 * Concrete data binding for the language screen. It maps views out of the inflated root and binds
 * a LanguageViewModel's item list and item binding onto a RecyclerView adapter. A dirty-bit mask
 * tracks what needs rebinding: 0x1 marks the observed items list, 0x2 the view model and 0x4 a
 * full invalidate. setLanguageVm and list-change callbacks set bits under a lock and request a
 * rebind. executeBindings then snapshots and clears the mask before reading the view model and
 * reapplying the adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.happywalk.R;

public class LanguageBindingImpl extends LanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar and title get binding slots 2 and 3. Slots 0 and 1, read in the constructor
        // as the root layout and the RecyclerView, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.happy.happywalk.R.id.tv_title, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots are mapped from root, matching indices 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observed list registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.hjq.bar.TitleBar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each captured view once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first binding pass sets the adapter even
        // before setLanguageVm is called.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x4, which the 0x7 test in executeBindings still
            // catches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is recognised. Any other id returns false, telling the caller the
        // value was not applied.
        if (7 == variableId) {
            setLanguageVm((com.elritec.app.ui.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanguageVm(@Nullable com.elritec.app.ui.language.LanguageViewModel LanguageVm) {
        this.languageVm = LanguageVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 7, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the languageItems list registered in executeBindings; any other
                // id reports no change.
                return onChangeLanguageVmLanguageItems((androidx.databinding.ObservableList<com.elritec.app.ui.language.LanguageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageVmLanguageItems(androidx.databinding.ObservableList<com.elritec.app.ui.language.LanguageItemViewModel> LanguageVmLanguageItems, int fieldId) {
        // Only fieldId 0 marks the items dirty and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes arriving during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.elritec.app.ui.language.LanguageItemViewModel> languageVmLanguageItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.elritec.app.ui.language.LanguageItemViewModel> languageVmLanguageItemBinding = null;
        com.elritec.app.ui.language.LanguageViewModel languageVm = this.languageVm;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model, both the list and the item binding stay null.
                // Registration 0 is then updated with null, which drops the listener on any
                // earlier list.
                if (languageVm != null) {
                    // read languageVm.languageItems
                    languageVmLanguageItems = languageVm.getLanguageItems();
                    // read languageVm.languageItemBinding
                    languageVmLanguageItemBinding = languageVm.getLanguageItemBinding();
                }
                updateRegistration(0, languageVmLanguageItems);
        }
        // Any of the three bits triggers the adapter refresh. For example, a list change sets only
        // 0x1, and 0x1 & 0x7 is nonzero, so the adapter is reapplied with the current items.
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing null arguments leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(languageVmLanguageItemBinding), languageVmLanguageItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageVm.languageItems
        flag 1 (0x2L): languageVm
        flag 2 (0x4L): null
    flag mapping end*/
}
