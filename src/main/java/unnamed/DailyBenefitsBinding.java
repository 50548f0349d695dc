/*
 * Binds the daily benefits layout to a DailyBenefitsViewModel. The public constructor maps the
 * inflated views into an array, and setDailyVm or invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads those bits and pushes the model's step, walk list
 * and item list into the walk view and the recycler. onFieldChange turns change events from the
 * three observables that executeBindings registers into their own dirty bits, so only views that
 * depend on the changed property are refreshed. Every flag read and write happens under the
 * instance lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.happy.happywalk.R;

/**
 * 每日福利
 */
public class DailyBenefitsBinding extends ActivityDailyBenefitsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by id and placed at indices 3 to 5 of the bindings
     * array; indices 0 to 2 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.happy.happywalk.R.id.tv_daily_benefits, 4);
        sViewsWithIds.put(com.happy.happywalk.R.id.tv_benefits, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DailyBenefitsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DailyBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration slots 0 to 2 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.elritec.app.widgets.WalkView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.walkView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones starting value of mDirtyFlags with the
        // single invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (2 == variableId) {
            setDailyVm((com.elritec.app.ui.daily_benefits.DailyBenefitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDailyVm(@Nullable com.elritec.app.ui.daily_benefits.DailyBenefitsViewModel DailyVm) {
        this.dailyVm = DailyVm;
        synchronized(this) {
            // 0x8 is part of both the 0x1d and 0x1a masks, so a new model refreshes the walk view
            // and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. fieldId 0 is data binding's
        // whole-object change id; any other fieldId leaves the flags untouched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyVmStep((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDailyVmDailyItems((androidx.databinding.ObservableList<com.elritec.app.ui.daily_benefits.StepItemViewModel>) object, fieldId);
            case 2 :
                return onChangeDailyVmWalkList((androidx.databinding.ObservableList<com.elritec.app.bean.WalkAwardTask>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDailyVmStep(androidx.databinding.ObservableInt DailyVmStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyVmDailyItems(androidx.databinding.ObservableList<com.elritec.app.ui.daily_benefits.StepItemViewModel> DailyVmDailyItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyVmWalkList(androidx.databinding.ObservableList<com.elritec.app.bean.WalkAwardTask> DailyVmWalkList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets a fresh bit and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        com.elritec.app.ui.daily_benefits.DailyBenefitsViewModel dailyVm = this.dailyVm;
        androidx.databinding.ObservableList<com.elritec.app.bean.WalkAwardTask> dailyVmWalkList = null;
        androidx.databinding.ObservableList<com.elritec.app.ui.daily_benefits.StepItemViewModel> dailyVmDailyItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.elritec.app.ui.daily_benefits.StepItemViewModel> dailyVmDailyItemBinding = null;
        androidx.databinding.ObservableInt dailyVmStep = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1d covers step, walkList, dailyVm and invalidateAll. For example, a step
                // change sets only 0x1: 0x1 & 0x1d is nonzero, so step and walk list are reread
                // and the walk view is updated, while 0x1 & 0x1a is 0, so the adapter is left
                // alone.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (dailyVm != null) {
                            // read dailyVm.step
                            dailyVmStep = dailyVm.getStep();
                            // read dailyVm.walkList
                            dailyVmWalkList = dailyVm.getWalkList();
                        }
                        // With a null model both values stay null, and registering null removes
                        // the listener from whatever observable a previous model supplied.
                        updateRegistration(0, dailyVmStep);
                        updateRegistration(2, dailyVmWalkList);


                        if ((dirtyFlags & 0x19L) != 0) {
                                if (dailyVmStep != null) {
                                    // read dailyVm.step.get()
                                    dailyVmStep.get();
                                }
                        }
                }
                // 0x1a covers dailyItems, dailyVm and invalidateAll; a walkList change (0x4) alone
                // does not reach this block.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (dailyVm != null) {
                            // read dailyVm.dailyItems
                            dailyVmDailyItems = dailyVm.getDailyItems();
                            // read dailyVm.dailyItemBinding
                            dailyVmDailyItemBinding = dailyVm.getDailyItemBinding();
                        }
                        updateRegistration(1, dailyVmDailyItems);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the model is null, the adapter receives null items and a null item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dailyVmDailyItemBinding), dailyVmDailyItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.elritec.app.widgets.WalkView.setWalkData(this.walkView, dailyVmWalkList, dailyVmStep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyVm.step
        flag 1 (0x2L): dailyVm.dailyItems
        flag 2 (0x4L): dailyVm.walkList
        flag 3 (0x8L): dailyVm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
