/*
 * Binds one daily-benefit step item layout to a StepItemViewModel. It covers the step text, the
 * unit label's visibility and the step text's color, the status badge's coin text and visibility,
 * a background image chosen by status, and a click command on the root. Changes are tracked in a
 * bit mask of dirty flags. Setters and observable callbacks set bits and ask for a rebind.
 * executeBindings later reads and clears the mask and refreshes only the views whose bits are set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.daily_benefits.StepItemViewModel;
import com.happy.happywalk.R;

public class DailyBenefitStepItemBinding extends DailyBenefitStepItemBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark the step text, unit-show, coin-max and status observables as
     * changed, 16 marks a new view model and 32 marks a full refresh; bits from 64 upward are only
     * set inside executeBindings on its local copy.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeTextView statusView;
    @NonNull
    private final TextView stepText;
    @NonNull
    private final TextView unitText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DailyBenefitStepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the layout into an array, which the private constructor reads by
        // index 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DailyBenefitStepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding listens to, matching registration slots
        // 0 to 3 in executeBindings; index 1 is the background image, kept by the base class as
        // bgImage.
        super(bindingComponent, root, 4, (ImageView)bindings[1]);
        // The -1 is replaced by invalidateAll below, which leaves only bit 32 set, so the first
        // executeBindings refreshes every view.
        this.dirtyFlags = -1;
        this.bgImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (ShapeTextView)bindings[2];
        this.statusView.setTag(null);
        this.stepText = (TextView)bindings[3];
        this.stepText.setTag(null);
        this.unitText = (TextView)bindings[4];
        this.unitText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 lies in every mask that executeBindings tests (48, 49, 50, 52, 56 and 63), so
            // the next pass recomputes everything.
            this.dirtyFlags = 32;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the same id that setStepItemVm reports through notifyPropertyChanged; any other id
        // is refused with false.
        if (9 == variableId) {
            this.setStepItemVm((StepItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStepItemVm(@Nullable StepItemViewModel StepItemVm) {
        this.mStepItemVm = StepItemVm;
        synchronized(this) {
            // Bit 16 is in every per-view mask, so swapping the view model refreshes all views and
            // re-registers all four observables.
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 step text, 1 unit-show, 2 coin
        // max, 3 status.
        switch (localFieldId) {
            case 0:
                return this.onChangeStepItemVmStepText((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeStepItemVmUnitShow((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeStepItemVmCoinMax((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeStepItemVmStatus((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStepItemVmStepText(ObservableField<String> StepItemVmStepText, int fieldId) {
        // Only fieldId 0 sets the flag; a change reported under any other field id is ignored and
        // returns false, and the three handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
    }

    private boolean onChangeStepItemVmUnitShow(ObservableField<Boolean> StepItemVmUnitShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
    }

    private boolean onChangeStepItemVmCoinMax(ObservableField<String> StepItemVmCoinMax, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
    }

    private boolean onChangeStepItemVmStatus(ObservableInt StepItemVmStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once so the whole pass works from one view model.
        StepItemViewModel stepItemVm = this.mStepItemVm;
        String stepItemVmStepText = null;
        BindingCommand stepItemVmOpenCommand = null;
        String stepItemVmCoinMax = null;
        int stepTextColor = 0;
        boolean stepItemVmStatusIs0 = false;
        boolean stepItemVmStatusIs1 = false;
        Drawable statusDrawable = null;
        int stepItemVmStatusVisibility = 0;
        int stepItemVmUnitShowVisibility = 0;
        Drawable waitingOrOpenDrawable = null;
        ObservableField<String> stepItemVmStepTextField;
        ObservableInt stepItemVmStatus;
        // 63 is the sum of all six change bits; each mask below combines one observable's bit with
        // 16 and 32, for example 49 = 1 + 16 + 32 for the step text.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 48L) != 0L && stepItemVm != null) {
                stepItemVmOpenCommand = stepItemVm.getOpenCommand();
            }

            if ((dirtyFlags & 49L) != 0L) {
                if (stepItemVm != null) {
                    stepItemVmStepTextField = stepItemVm.getStepText();
                } else {
                    stepItemVmStepTextField = null;
                }

                // Moves the listener in slot 0 to the current step-text field, or drops it when
                // the view model or field is null, so later edits reach onFieldChange.
                this.updateRegistration(0, stepItemVmStepTextField);
                if (stepItemVmStepTextField != null) {
                    stepItemVmStepText = stepItemVmStepTextField.get();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                Boolean stepItemVmUnitShowGet = null;
                ObservableField<Boolean> stepItemVmUnitShow;
                if (stepItemVm != null) {
                    stepItemVmUnitShow = stepItemVm.getUnitShow();
                } else {
                    stepItemVmUnitShow = null;
                }

                this.updateRegistration(1, stepItemVmUnitShow);
                if (stepItemVmUnitShow != null) {
                    stepItemVmUnitShowGet = stepItemVmUnitShow.get();
                }

                // A null Boolean unboxes to false, so a missing view model or value hides the unit
                // label and colors the step text with colorFFF48D; true shows the unit and uses
                // white.
                boolean unitShow = ViewDataBinding.safeUnbox(stepItemVmUnitShowGet);
                if (unitShow) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 16384L;
                }

                stepItemVmUnitShowVisibility = unitShow ? View.VISIBLE : View.GONE;
                int stepTextColorRes;
                if (unitShow) {
                    stepTextColorRes = R.color.white;
                } else {
                    stepTextColorRes = R.color.colorFFF48D;
                }

                stepTextColor = ViewDataBinding.getColorFromResource(this.stepText, stepTextColorRes);
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> stepItemVmCoinMaxField;
                if (stepItemVm != null) {
                    stepItemVmCoinMaxField = stepItemVm.getCoinMax();
                } else {
                    stepItemVmCoinMaxField = null;
                }

                this.updateRegistration(2, stepItemVmCoinMaxField);
                if (stepItemVmCoinMaxField != null) {
                    stepItemVmCoinMax = stepItemVmCoinMaxField.get();
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (stepItemVm != null) {
                    stepItemVmStatus = stepItemVm.getStatus();
                } else {
                    stepItemVmStatus = null;
                }

                this.updateRegistration(3, stepItemVmStatus);
                // A null status counts as 0. Example: status 1 gives statusIs0 false and statusIs1
                // true, so bit 256 and then 2048 are set and the badge becomes visible; status 2
                // also sets 256, but the badge is GONE.
                stepItemVmStatusIs0 = ViewDataBinding.safeUnbox(stepItemVmStatus != null ? stepItemVmStatus.get() : 0) == 0;
                stepItemVmStatusIs1 = ViewDataBinding.safeUnbox(stepItemVmStatus != null ? stepItemVmStatus.get() : 0) == 1;
                if (stepItemVmStatusIs0) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }

                if ((dirtyFlags & 256L) != 0L) {
                    if (stepItemVmStatusIs1) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if ((dirtyFlags & 56L) != 0L) {
                    if (stepItemVmStatusIs1) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                if (stepItemVmStatusIs1) {
                    stepItemVmStatusVisibility = View.VISIBLE;
                } else {
                    stepItemVmStatusVisibility = View.GONE;
                }
            }
        }

        // Status other than 0: waiting background for 1, open background otherwise
        if ((dirtyFlags & 256L) != 0L) {
            // Bit 256 is set only in a pass where status was recomputed and was not 0, so this
            // drawable is loaded only when the step below will use it.
            if (stepItemVmStatusIs1) {
                waitingOrOpenDrawable = AppCompatResources.getDrawable(this.bgImage.getContext(), R.drawable.fun_walk_waiting_bg);
            } else {
                waitingOrOpenDrawable = AppCompatResources.getDrawable(this.bgImage.getContext(), R.drawable.fun_walk_open_bg);
            }
        }

        if ((dirtyFlags & 56L) != 0L) {
            // Status 0, including a null status, shows the incompleted background; otherwise the
            // drawable chosen above is used.
            if (stepItemVmStatusIs0) {
                statusDrawable = AppCompatResources.getDrawable(this.bgImage.getContext(), R.drawable.fun_walk_incompleted_bg);
            } else {
                statusDrawable = waitingOrOpenDrawable;
            }
        }

        if ((dirtyFlags & 48L) != 0L) {
            // Runs only on a new view model or a full refresh; a null view model binds a null
            // command.
            ClickBindingAdapter.onClickCommand(this.rootLayout, stepItemVmOpenCommand, false);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // The status badge shows the coin-max text; a null view model or field sets null text.
            TextViewBindingAdapter.setText(this.statusView, stepItemVmCoinMax);
        }

        if ((dirtyFlags & 56L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.bgImage, statusDrawable);
            // The badge is visible only for status 1.
            this.statusView.setVisibility(stepItemVmStatusVisibility);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.stepText, stepItemVmStepText);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Text color and unit visibility are applied together because both depend only on
            // unit-show.
            this.stepText.setTextColor(stepTextColor);
            this.unitText.setVisibility(stepItemVmUnitShowVisibility);
        }

    }
}
