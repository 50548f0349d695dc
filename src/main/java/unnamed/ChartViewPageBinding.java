/*
 * Binds a layout whose root is a FrameLayout holding a ViewPager2, and carries a
 * ChartViewPageViewModel variable. The constructor maps both views into an array, hands the pager
 * to the base class and schedules a rebind. executeBindings then only clears the dirty flags,
 * because no view reads from the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elritec.app.ui.chart.ChartViewPageViewModel;
import com.happy.happywalk.R;

public class ChartViewPageBinding extends ChartViewPageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the mapped bindings array is the pager; index 0 is taken by the root.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    @NonNull
    private final FrameLayout container;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x2.
     */
    private long dirtyFlags = -1L;

    public ChartViewPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 2 views, placing the root at 0 and viewPager at 1 as
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChartViewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate this view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the "vm" binding variable
        if (12 == variableId) {
            setVm((ChartViewPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ChartViewPageViewModel Vm) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.viewModel = Vm;
    }

}
