/*
 * Binds the weekly chart screen's views to a ChartWeekViewModel. Each observable in the model owns
 * one bit of dirtyFlags, and a change notification sets that bit. setVm sets the model bit and
 * invalidateAll sets a bit that every update mask includes; each of these paths asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and re-registers and reads only
 * the observables whose masks match. It pushes their values into the text views, the swipe-refresh
 * layout and the week chart. The nine local field ids given to the superclass are the slots used
 * by updateRegistration and onFieldChange.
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
import com.elritec.app.ui.chart.week.ChartWeekViewModel;
import com.elritec.app.utils.BindingAdapterUtilsKt;
import com.elritec.app.widgets.WeekChartView;
import com.elritec.app.widgets.shadow.ShadowLayout;
import com.happy.happywalk.R;

/**
 * Extends FragmentChartWeekBinding, which supplies the weekText, stepText and weekChart views and
 * the mVm field read here.
 */
public class WeekChartBinding extends FragmentChartWeekBinding  {

    /**
     * There are no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by id go into fixed slots 9 to 15 of the bindings array; mapBindings fills slots
     * 0 to 8 from the root's layout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.chart_layout, 9);
        viewIdMap.put(R.id.card1, 10);
        viewIdMap.put(R.id.iv_kcal, 11);
        viewIdMap.put(R.id.iv_km, 12);
        viewIdMap.put(R.id.iv_min, 13);
        viewIdMap.put(R.id.card2, 14);
        viewIdMap.put(R.id.card3, 15);
    }
    // views
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final TextView kcalText;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView drumstickText;
    @NonNull
    private final TextView petrolText;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public  WeekChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each indexed view from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private  WeekChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of tracked observable fields, matching ids 0 to 8 in onFieldChange. The
        // casts take each inherited view from its slot; for example, slot 10 is the first
        // ShadowLayout and slot 3 the WeekChartView.
        super(bindingComponent, root, 9
            , (ShadowLayout) bindings[10]
            , (ShadowLayout) bindings[14]
            , (ShadowLayout) bindings[15]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (WeekChartView) bindings[3]
            );
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        // The tags were only needed while mapBindings located the slots, so each view's tag is
        // reset to null.
        this.refreshLayout.setTag(null);
        this.kcalText = (TextView) bindings[4];
        this.kcalText.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.drumstickText = (TextView) bindings[7];
        this.drumstickText.setTag(null);
        this.petrolText = (TextView) bindings[8];
        this.petrolText.setTag(null);
        this.weekText.setTag(null);
        this.stepText.setTag(null);
        this.weekChart.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full binding pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass refreshes every view. It also replaces the all-ones value the
                // field starts with.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including a bit set by a change that arrives
            // between passes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding handles; any other id returns false, which tells
        // the caller the variable was not set here.
        if (12 == variableId) {
            setVm((ChartWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChartWeekViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is the model bit, and every mask includes it, so replacing the model re-reads
            // every observable and moves the listeners to the new model's fields.
            dirtyFlags |= 0x200L;
        }
        // Notifies this binding's observers that variable 12 changed before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings; for
        // example, a change on the observable registered at slot 4 lands in
        // onChangeVmPetrolConsumption.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKcal((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmDrumstickAndFat((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmStep((ObservableLong) object, fieldId);
            case 3 :
                return onChangeVmList((ObservableArrayList<UserWalkRecordBean>) object, fieldId);
            case 4 :
                return onChangeVmPetrolConsumption((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmDistance((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmTime((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmWeek((ObservableField<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmKcal(ObservableField<String> Vmkcal, int fieldId) {
        // Only field id 0, the signal that the whole observable changed, sets the bit and returns
        // true to request a rebind; other ids are ignored. The handlers below follow the same
        // pattern, each with its own bit from 0x2 to 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrumstickAndFat(ObservableField<String> Vmdrumstick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStep(ObservableLong VmStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(ObservableArrayList<UserWalkRecordBean> Vmlist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPetrolConsumption(ObservableField<String> Vmpetrol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(ObservableField<String> Vmdistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(ObservableField<String> Vmtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(ObservableField<Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeek(ObservableField<String> Vmweek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmKcalGet = null;
        String stringValueOfVmStepGet = null;
        String vmDrumstickAndFatGet = null;
        String vmTimeGet = null;
        String vmPetrolConsumptionGet = null;
        String vmDistanceGet = null;
        boolean vmIsRefreshingGetBoolean = false;
        BindingCommand vmRefreshCommand = null;
        String vmWeekGet = null;
        // The model is read once. A null model leaves every value below at its default, so the
        // texts become null, the step becomes "0" and refreshing becomes false.
        ChartWeekViewModel vm = this.mVm;
        long vmStepGet = 0L;
        Boolean vmIsRefreshingGet = null;
        ObservableField<String> vmTime = null;
        ObservableArrayList<UserWalkRecordBean> vmList = null;
        ObservableField<String> vmPetrolConsumption = null;
        ObservableField<String> vmDistance = null;
        ObservableField<String> vmWeek = null;
        ObservableField<String> vmKcal = null;
        ObservableField<String> vmDrumstickAndFat = null;
        ObservableLong vmStep = null;
        ObservableField<Boolean> vmIsRefreshing = null;

        // 0x7ff covers all eleven bits; when none is set there is nothing to read, and no mask
        // below can match either.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask is the field's own bit plus 0x600, so it matches on that field's
                // change, a model swap or invalidateAll; for example, 0x601 is kcal's bit 0x1
                // combined with those two.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (vm != null) {
                            // read vm.kcal
                            vmKcal = vm.getKcal();
                        }
                        // Moves slot 0's listener to the current kcal observable, or drops it when
                        // that observable is null, so a replaced observable no longer marks this
                        // binding dirty.
                        updateRegistration(0, vmKcal);

                        if (vmKcal != null) {
                            // read vm.kcal.get()
                            vmKcalGet = vmKcal.get();
                        }
                }


                if ((dirtyFlags & 0x604L) != 0) {

                        if (vm != null) {
                            // read vm.step
                            vmStep = vm.getStep();
                        }
                        updateRegistration(2, vmStep);

                        // A null step stays 0L, and concatenating with the empty string turns the
                        // long into its decimal text; for example, 1234 becomes "1234".
                        if (vmStep != null) {
                            // read vm.step.get()
                            vmStepGet = vmStep.get();
                        }


                        // read ("") + (vm.step.get())
                        stringValueOfVmStepGet = ("") + (vmStepGet);
                }


                if ((dirtyFlags & 0x608L) != 0) {

                        if (vm != null) {
                            // read vm.list
                            vmList = vm.getList();
                        }
                        // The list is only registered and passed on as a whole; none of its
                        // elements is read here.
                        updateRegistration(3, vmList);
                }


                if ((dirtyFlags & 0x602L) != 0) {

                        if (vm != null) {
                            // read vm.drumstickAndFat
                            vmDrumstickAndFat = vm.getDrumstickAndFat();
                        }
                        updateRegistration(1, vmDrumstickAndFat);

                        if (vmDrumstickAndFat != null) {
                            // read vm.drumstickAndFat.get()
                            vmDrumstickAndFatGet = vmDrumstickAndFat.get();
                        }
                }


                if ((dirtyFlags & 0x640L) != 0) {

                        if (vm != null) {
                            // read vm.time
                            vmTime = vm.getTime();
                        }
                        updateRegistration(6, vmTime);

                        if (vmTime != null) {
                            // read vm.time.get()
                            vmTimeGet = vmTime.get();
                        }
                }


                if ((dirtyFlags & 0x610L) != 0) {

                        if (vm != null) {
                            // read vm.petrolConsumption
                            vmPetrolConsumption = vm.getPetrolConsumption();
                        }
                        updateRegistration(4, vmPetrolConsumption);

                        if (vmPetrolConsumption != null) {
                            // read vm.petrolConsumption.get()
                            vmPetrolConsumptionGet = vmPetrolConsumption.get();
                        }
                }


                if ((dirtyFlags & 0x620L) != 0) {

                        if (vm != null) {
                            // read vm.distance
                            vmDistance = vm.getDistance();
                        }
                        updateRegistration(5, vmDistance);

                        if (vmDistance != null) {
                            // read vm.distance.get()
                            vmDistanceGet = vmDistance.get();
                        }
                }


                if ((dirtyFlags & 0x680L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshing
                            vmIsRefreshing = vm.isRefreshing();
                        }
                        updateRegistration(7, vmIsRefreshing);

                        // safeUnbox below turns a null Boolean into false, so a missing value
                        // stops the refresh indicator.
                        if (vmIsRefreshing != null) {
                            // read vm.isRefreshing.get()
                            vmIsRefreshingGet = vmIsRefreshing.get();
                        }


                        // read vm.isRefreshing.get()
                        vmIsRefreshingGetBoolean = ViewDataBinding.safeUnbox(vmIsRefreshingGet);
                }


                if ((dirtyFlags & 0x700L) != 0) {

                        if (vm != null) {
                            // read vm.week
                            vmWeek = vm.getWeek();
                        }
                        updateRegistration(8, vmWeek);

                        if (vmWeek != null) {
                            // read vm.week.get()
                            vmWeekGet = vmWeek.get();
                        }
                }


                // The refresh command is not observable, so it is re-read only when the model is
                // swapped or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (vm != null) {
                            // read vm.refreshCommand
                            vmRefreshCommand = vm.getRefreshCommand();
                        }
                }
        }
        // The view updates use the same masks as the reads, so each view is written only when its
        // source was read in this pass.
        if ((dirtyFlags & 0x680L) != 0) {

            SwipeRefreshBindingAdapter.isRefreshing(this.refreshLayout, vmIsRefreshingGetBoolean);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, vmRefreshCommand);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.kcalText, vmKcalGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.distanceText, vmDistanceGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, vmTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.drumstickText, vmDrumstickAndFatGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.petrolText, vmPetrolConsumptionGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.weekText, vmWeekGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.stepText, stringValueOfVmStepGet);
        }
        // The chart adapter receives the observable list object itself, which is null when the
        // model is null.
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdapterUtilsKt.setChartWeekData(this.weekChart, vmList);
        }
    }
}
