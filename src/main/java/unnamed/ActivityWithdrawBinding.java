/*
 * Connects the withdraw screen to a WithdrawViewModel. Pulling to refresh runs the view model's
 * refresh command and shows its refreshing flag, the balance text shows its coin count, and the
 * RecyclerView lists its prize items. The toolbar and banner ad view go to the base class by id,
 * while the refresh layout, balance text and list are owned here. Three observable slots feed
 * dirty bits 0x1 to 0x4. executeBindings reads and clears the flags under the object lock before
 * updating only the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.ui.withdraw.WithdrawItemViewModel;
import com.elritec.app.ui.withdraw.WithdrawViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_withdraw: pull to refresh, the coin balance and the list of prizes. Dirty bits:
 * 0x1 vm.isRefreshing, 0x2 vm.balanceCoin, 0x4 vm.list, 0x8 vm, 0x10 full rebind.
 */
public class ActivityWithdrawBinding extends WithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        // These become slots 4 and 5; slots 0 to 3 are the root, the refresh layout, the balance
        // text and the list, found by binding tag.
        sViewsWithIds.put(R.id.bannerAdView, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots: 0 isRefreshing, 1 balanceCoin and 2 list.
        super(bindingComponent, root, 3
                , (TitleBar) bindings[4]
                , (MaxAdView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.balanceText = (TextView) bindings[2];
        this.balanceText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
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
        // 12: binding id of the "vm" variable
        if (12 == variableId) {
            setVm((WithdrawViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable WithdrawViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole value or list changed) counts; slot n owns dirty bit 1 << n.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, balanceCoin in slot 1 sets 0x2, which the 0x1a mask turns into a new
            // balance text and nothing else.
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
        WithdrawViewModel vm = this.vm;
        ObservableField<Boolean> isRefreshing = vm != null ? vm.isRefreshing() : null;
        ObservableInt balanceCoin = vm != null ? vm.getBalanceCoin() : null;
        ObservableArrayList<WithdrawItemViewModel> list = vm != null ? vm.getList() : null;
        // 0x18 means a new vm or a full rebind. The refresh command belongs to the view model, so
        // it is set here with the observers rather than on field changes.
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(0, isRefreshing);
            updateRegistration(1, balanceCoin);
            updateRegistration(2, list);
            SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, vm != null ? vm.getRefreshCommand() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox makes a missing flag false, so with no view model the refresh indicator is
            // off.
            SwipeRefreshBindingAdapter.isRefreshing(this.refreshLayout,
                    safeUnbox(isRefreshing != null ? isRefreshing.get() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no field the text shows 0 rather than staying empty, since the fallback is the
            // int 0 passed through String.valueOf.
            TextViewBindingAdapter.setText(this.balanceText,
                    String.valueOf(balanceCoin != null ? balanceCoin.get() : 0));
        }
        // The adapter needs the view model's item layout, so nothing is shown before one is set.
        if ((dirtyFlags & 0x1cL) != 0 && vm != null) {
            // This runs again on every list change, handing the adapter the current list; the
            // trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemBinding(vm.getItemBinding()), list, null, null, null, null);
        }
    }
}
