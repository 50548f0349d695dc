/*
 * Binds a ChartMonthViewModel to the month chart screen, keeping the calendar chart, the
 * swipe-refresh layout and seven text views in step with ten observables on the view model. Each
 * observable has a slot id 0-9 and one bit in mDirtyFlags; a change arrives in onFieldChange,
 * which routes it to an onChange handler that sets that bit. executeBindings then takes and clears
 * the flags and reruns only the blocks whose masks match, re-fetching each observable,
 * re-registering it and pushing its value into the views. setVm sets bit 0x400 and invalidateAll
 * sets bit 0x800, and every mask includes both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elritec.app.bean.UserWalkRecordBean;
import com.elritec.app.ui.chart.month.ChartMonthViewModel;
import com.elritec.app.utils.BindingAdapterUtilsKt;
import com.elritec.app.widgets.CalendarChartView;
import com.elritec.app.widgets.shadow.ShadowLayout;
import com.happy.happywalk.R;

import java.util.Date;

public class ChartMonthBinding extends FragmentChartMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id rather than by tag to their slots in the bindings
     * array; here those are slots 9 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart_layout, 9);
        sViewsWithIds.put(R.id.card1, 10);
        sViewsWithIds.put(R.id.iv_kcal, 11);
        sViewsWithIds.put(R.id.iv_km, 12);
        sViewsWithIds.put(R.id.iv_min, 13);
        sViewsWithIds.put(R.id.card2, 14);
        sViewsWithIds.put(R.id.card3, 15);
    }

    @NonNull
    private final TextView drumstickAndFatText;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final TextView kcalText;
    // One bit per observable field, plus the vm variable and the invalidate-all bit
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView petrolConsumptionText;
    @NonNull
    private final TextView timeText;

    public ChartMonthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0-8 hold the views that carry bindings and
        // slots 9-15 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChartMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the localFieldId values 0-9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
                , (com.elritec.app.widgets.CalendarChartView) bindings[3]
                , (com.elritec.app.widgets.shadow.ShadowLayout) bindings[10]
                , (com.elritec.app.widgets.shadow.ShadowLayout) bindings[14]
                , (com.elritec.app.widgets.shadow.ShadowLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings read to locate each bound view.
        this.calendarChartView.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.kcalText = (android.widget.TextView) bindings[4];
        this.kcalText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[5];
        this.distanceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.drumstickAndFatText = (android.widget.TextView) bindings[7];
        this.drumstickAndFatText.setTag(null);
        this.petrolConsumptionText = (android.widget.TextView) bindings[8];
        this.petrolConsumptionText.setTag(null);
        // monthText and stepText are passed in through the superclass constructor call above.
        this.monthText.setTag(null);
        this.stepText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x800 alone and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Slot 6. fieldId 0 means the whole value changed, so bit 0x40 is set and only the distance
     * block reruns; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeVmDistance(ObservableField<String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: reruns only the drumstickAndFat block.
     */
    private boolean onChangeVmDrumstickAndFat(ObservableField<String> VmDrumstickAndFat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: reruns the isRefreshing block, whose mask is 0xd00.
     */
    private boolean onChangeVmIsRefreshing(ObservableField<Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: reruns only the kcal block.
     */
    private boolean onChangeVmKcal(ObservableField<String> VmKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. The list shares mask 0xc11 with startDate, so a list change also re-reads
     * startDate before the chart is redrawn.
     */
    private boolean onChangeVmList(ObservableArrayList<UserWalkRecordBean> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: reruns only the month block.
     */
    private boolean onChangeVmMonth(ObservableField<String> VmMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: reruns only the petrolConsumption block.
     */
    private boolean onChangeVmPetrolConsumption(ObservableField<String> VmPetrolConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: shares the chart block with the list.
     */
    private boolean onChangeVmStartDate(ObservableField<Date> VmStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: reruns the step block.
     */
    private boolean onChangeVmStep(ObservableLong VmStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: reruns only the time block.
     */
    private boolean onChangeVmTime(ObservableField<String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags under the lock, so a change reported while binding runs sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read vm once. If it is null, every observable stays null, so each block unregisters its
        // slot and pushes null text, a step of 0 or refreshing false.
        ChartMonthViewModel vm = this.vm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGet = false;
        java.util.Date vmStartDateGet = null;
        java.lang.String vmPetrolConsumptionGet = null;
        java.lang.String vmMonthGet = null;
        java.lang.String vmDrumstickAndFatGet = null;
        java.lang.String vmDistanceGet = null;
        java.lang.String vmKcalGet = null;
        java.lang.String vmTimeGet = null;
        long vmStepGet = 0;
        java.lang.String stringValueOfVmStepGet = null;
        java.lang.Boolean vmIsRefreshingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefreshing = null;
        androidx.databinding.ObservableField<java.util.Date> vmStartDate = null;
        BindingCommand vmRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmPetrolConsumption = null;
        androidx.databinding.ObservableField<java.lang.String> vmMonth = null;
        androidx.databinding.ObservableLong vmStep = null;
        androidx.databinding.ObservableField<java.lang.String> vmDrumstickAndFat = null;
        androidx.databinding.ObservableField<java.lang.String> vmDistance = null;
        androidx.databinding.ObservableField<java.lang.String> vmKcal = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        androidx.databinding.ObservableArrayList<com.elritec.app.bean.UserWalkRecordBean> vmList = null;


        // 0xfff covers all twelve flag bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc11 is startDate 0x1 plus list 0x10 plus vm 0x400 plus full 0x800. For example,
            // after onChangeVmKcal the flags are 0x2: 0x2 & 0xc11 is 0, so this block is skipped,
            // while 0x2 & 0xc02 is 0x2, so only the kcal block runs.
            if ((dirtyFlags & 0xc11L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.getStartDate();
                        // read vm.list
                        vmList = vm.getList();
                    }
                    // updateRegistration attaches slot 0 to the observable just fetched and drops
                    // the listener on any earlier one, so after a vm swap the old view model's
                    // fields stop triggering rebinds.
                    updateRegistration(0, vmStartDate);
                    updateRegistration(4, vmList);


                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.kcal
                        vmKcal = vm.getKcal();
                    }
                    updateRegistration(1, vmKcal);


                    if (vmKcal != null) {
                        // read vm.kcal.get()
                        vmKcalGet = vmKcal.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.drumstickAndFat
                        vmDrumstickAndFat = vm.getDrumstickAndFat();
                    }
                    updateRegistration(2, vmDrumstickAndFat);


                    if (vmDrumstickAndFat != null) {
                        // read vm.drumstickAndFat.get()
                        vmDrumstickAndFatGet = vmDrumstickAndFat.get();
                    }
            }
            // 0xc08 is step 0x8 plus the vm and full bits.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.step
                        vmStep = vm.getStep();
                    }
                    updateRegistration(3, vmStep);


                    // If step is null the long stays 0, so stepText shows "0". The "" +
                    // concatenation turns the long into decimal text, e.g. 1234 becomes "1234".
                    if (vmStep != null) {
                        // read vm.step.get()
                        vmStepGet = vmStep.get();
                    }
                    // read ("") + (vm.step.get())
                    stringValueOfVmStepGet = ("") + (vmStepGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.petrolConsumption
                        vmPetrolConsumption = vm.getPetrolConsumption();
                    }
                    updateRegistration(5, vmPetrolConsumption);


                    if (vmPetrolConsumption != null) {
                        // read vm.petrolConsumption.get()
                        vmPetrolConsumptionGet = vmPetrolConsumption.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                    updateRegistration(6, vmDistance);


                    if (vmDistance != null) {
                        // read vm.distance.get()
                        vmDistanceGet = vmDistance.get();
                    }
            }
            // refreshCommand has no slot and is not observed, so it is re-read only when vm is set
            // (0x400) or on a full rebind (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (vm != null) {
                        // read vm.refreshCommand
                        vmRefreshCommand = vm.getRefreshCommand();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(7, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            // 0xd00 is isRefreshing 0x100 plus the vm and full bits. safeUnbox below turns a null
            // Boolean into false.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateRegistration(8, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmIsRefreshingGet = vmIsRefreshing.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGet = ViewDataBinding.safeUnbox(vmIsRefreshingGet);
            }
            // 0xe00 is month 0x200 plus the vm and full bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.month
                        vmMonth = vm.getMonth();
                    }
                    updateRegistration(9, vmMonth);


                    if (vmMonth != null) {
                        // read vm.month.get()
                        vmMonthGet = vmMonth.get();
                    }
            }
        }
        // The apply phase reuses the same masks, so a view is written only when its value was
        // re-read above. The chart receives the list and the start date together, and either may
        // be null.
        if ((dirtyFlags & 0xc11L) != 0) {
            BindingAdapterUtilsKt.setChartMonthData(this.calendarChartView, vmList, vmStartDateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Receives false whenever vm, the observable or its value is null.
            SwipeRefreshBindingAdapter.isRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Hands the refresh layout the command, which may be null, whenever vm changes or on a
            // full rebind.
            SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, vmRefreshCommand);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.kcalText, vmKcalGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, vmDistanceGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, vmTimeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.drumstickAndFatText, vmDrumstickAndFatGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.petrolConsumptionText, vmPetrolConsumptionGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.monthText, vmMonthGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.stepText, stringValueOfVmStepGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmStartDate((ObservableField<Date>) object, fieldId);
            case 1:
                return onChangeVmKcal((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmDrumstickAndFat((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmStep((ObservableLong) object, fieldId);
            case 4:
                return onChangeVmList((ObservableArrayList<UserWalkRecordBean>) object, fieldId);
            case 5:
                return onChangeVmPetrolConsumption((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmDistance((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmTime((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeVmMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id for vm. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (12 == variableId) {
            setVm((ChartMonthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ChartMonthViewModel Vm) {
        // Stores vm before raising bit 0x400. Every mask includes that bit, so the next
        // executeBindings re-reads all observables from the new model.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x400;
        }
        // Notifies property listeners on this binding of the vm change, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

}
