/*
 * Feeds the sign-in screen's RecyclerView from a SignInViewModel by handing the view model's
 * observable item list and its item binding to the collection adapter library's setAdapter. Only
 * the root layout and the list are bound; the other views are looked up by id and passed to the
 * base class. A new view model or a full rebind re-registers the list observer. Any list change,
 * new view model or full rebind hands the adapter the current list again, after all dirty bits are
 * read and cleared under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.admvvm.frame.widget.ShapeConstraintLayout;
import com.elritec.app.ui.sign_in.SignInItemViewModel;
import com.elritec.app.ui.sign_in.SignInViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_sign_in: the continuous sign-in tasks in the list. Dirty bits: 0x1
 * viewModel.items, 0x2 viewModel, 0x4 full rebind.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_text, 2);
        sViewsWithIds.put(R.id.sign_in_text, 3);
        sViewsWithIds.put(R.id.divider, 4);
        // Slots 2 to 6 come from these ids and go to the base constructor; slot 0 is the root
        // layout and slot 1 the list, both found by binding tag.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.forgot_password_text, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single registration slot, used by the items list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (ShapeConstraintLayout) bindings[0]
                , (TitleBar) bindings[5]
                , (TextView) bindings[6]);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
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
        // 11: binding id of the "viewModel" variable
        if (11 == variableId) {
            setViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the observed items list arrives as slot 0 with fieldId 0 and sets bit 0x1.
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
        SignInViewModel viewModel = this.viewModel;
        ObservableList<SignInItemViewModel> items = viewModel != null ? viewModel.getItems() : null;
        // The list observer is registered only for a new viewModel or a full rebind, so a list
        // change does not re-add it; a null viewModel unregisters slot 0.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 means any change. The trailing nulls leave the optional adapter arguments unset,
            // and a null viewModel passes null for both the item binding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    viewModel != null ? viewModel.getItemBinding() : null, items, null, null, null, null);
        }
    }
}
