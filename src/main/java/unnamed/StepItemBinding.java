/*
 * Binds one step item row to a StepItemViewModel. Four observables on the model (step text, unit
 * flag, coin maximum text, integer status) drive the step text and its colour, the unit label, the
 * coin label and the status image, and the model's open command becomes the row's click handler.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the values whose masks
 * match, re-registers listeners on what it read and pushes the results to the views. The
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.happy.happywalk.R;

public class StepItemBinding extends BaseStepItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: the layout declares no included layouts and no extra views looked up by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final com.admvvm.frame.widget.ShapeTextView coinMaxView;
  @NonNull
  private final android.widget.TextView stepTextView;
  @NonNull
  private final android.widget.TextView unitTextView;

  public StepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // mapBindings returns five views in a fixed order: 0 the root layout, 1 the image handed to
    // the base class, 2 the coin label, 3 the step text, 4 the unit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StepItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Four observable slots, matching the local field ids 0 to 3 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        );
    // Each view's tag is cleared once it has been found, and setRootTag then links this binding to
    // the root.
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coinMaxView = (com.admvvm.frame.widget.ShapeTextView) bindings[2];
    this.coinMaxView.setTag(null);
    this.stepTextView = (android.widget.TextView) bindings[3];
    this.stepTextView.setTag(null);
    this.unitTextView = (android.widget.TextView) bindings[4];
    this.unitTextView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads every value and registers every
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 alone matches every mask tested in executeBindings (0x30,
        // 0x31, 0x32, 0x34, 0x38), so this one bit forces a full rebind.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 sets the model; any other id changes nothing and returns false.
    if (9 == variableId) {
      setStepItemVm((com.elritec.app.ui.daily_benefits.StepItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStepItemVm(@Nullable com.elritec.app.ui.daily_benefits.StepItemViewModel stepItemVm) {
    this.mStepItemVm = stepItemVm;
    synchronized(this) {
      // 0x10 alone matches all five masks in executeBindings, so a new model re-reads every value
      // and moves each listener from the old model's observables to the new ones.
      mDirtyFlags |= 0x10L;
    }
    // Notifies with the same id that setVariable accepts.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 step text, 1 unit flag, 2 coin
    // maximum, 3 status; returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStepItemVmStepText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStepItemVmUnitShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeStepItemVmCoinMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStepItemVmStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStepItemVmStepText(androidx.databinding.ObservableField<java.lang.String> StepItemVmStepText, int fieldId) {
    // Only fieldId 0 marks the value dirty; any other id returns false and causes no rebind. The
    // three handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStepItemVmUnitShow(androidx.databinding.ObservableField<java.lang.Boolean> StepItemVmUnitShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStepItemVmCoinMax(androidx.databinding.ObservableField<java.lang.String> StepItemVmCoinMax, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStepItemVmStatus(androidx.databinding.ObservableInt StepItemVmStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during binding sets
    // fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stepItemVmStepText = null;
    java.lang.String stepItemVmCoinMax = null;
    int stepTextColor = 0;
    int stepItemVmStatusGet = 0;
    com.elritec.app.ui.daily_benefits.StepItemViewModel stepItemVm = this.mStepItemVm;
    androidx.databinding.ObservableField<java.lang.Boolean> stepItemVmUnitShow = null;
    boolean stepItemVmUnitShowGet = false;
    boolean stepItemVmStatusIs1 = false;
    androidx.databinding.ObservableInt stepItemVmStatus = null;
    androidx.databinding.ObservableField<java.lang.String> stepItemVmStepTextField = null;
    androidx.databinding.ObservableField<java.lang.String> stepItemVmCoinMaxField = null;
    BindingCommand openCommand = null;
    boolean stepItemVmStatusIs0 = false;
    int stepItemVmStatusVisibility = 0;
    int stepItemVmUnitShowVisibility = 0;
    Drawable waitingOrOpenDrawable = null;
    Drawable statusDrawable = null;

    // 0x3f covers flags 0 to 5, the four observables, the model and invalidate all; if none is
    // set, every later mask also fails and nothing is bound.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is step text, model or invalidate all. For example, a new stepText value sets only
        // 0x1, which matches this mask and the step text update below but no other, so only the
        // step text is rebound.
        if ((dirtyFlags & 0x31L) != 0) {
            if (stepItemVm != null) {
                // read stepItemVm.stepText
                stepItemVmStepTextField = stepItemVm.getStepText();
            }
            // Puts slot 0's listener on the current observable, or clears it when the model or
            // field is null, so later changes reach onFieldChange case 0.
            updateRegistration(0, stepItemVmStepTextField);


            if (stepItemVmStepTextField != null) {
                // read stepItemVm.stepText.get()
                stepItemVmStepText = stepItemVmStepTextField.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (stepItemVm != null) {
                // read stepItemVm.coinMax
                stepItemVmCoinMaxField = stepItemVm.getCoinMax();
            }
            updateRegistration(2, stepItemVmCoinMaxField);


            if (stepItemVmCoinMaxField != null) {
                // read stepItemVm.coinMax.get()
                stepItemVmCoinMax = stepItemVmCoinMaxField.get();
            }
        }

        // With a null model or status field the status reads as 0, which picks the incompleted
        // image and hides the coin label.
        if ((dirtyFlags & 0x38L) != 0) {
            if (stepItemVm != null) {
                // read stepItemVm.status
                stepItemVmStatus = stepItemVm.getStatus();
            }
            updateRegistration(3, stepItemVmStatus);


            if (stepItemVmStatus != null) {
                // read stepItemVm.status.get()
                stepItemVmStatusGet = stepItemVmStatus.get();
            }


            // read stepItemVm.status.get() == 0
            stepItemVmStatusIs0 = (stepItemVmStatusGet) == (0);
            // read stepItemVm.status.get() == 1
            stepItemVmStatusIs1 = (stepItemVmStatusGet) == (1);
            // Derived bits record which drawable branch is needed: status 0 sets 0x200, anything
            // else 0x100, and only 0x100 triggers the waiting-or-open lookup below. For example,
            // status 1 sets 0x100 and 0x800 and gives the waiting background with the coin label
            // visible; status 2 sets 0x100 and 0x400 and gives the open background with the coin
            // label gone.
            if((dirtyFlags & 0x38L) != 0) {
                if(stepItemVmStatusIs0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(stepItemVmStatusIs1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(stepItemVmStatusIs1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read stepItemVm.status.get() == 1 ? View.VISIBLE : View.GONE
            stepItemVmStatusVisibility = ((stepItemVmStatusIs1) ? (View.VISIBLE) : (View.GONE));
        }
        // A null model or unitShow field unboxes to false, which gives colorFFF48D step text and a
        // hidden unit label.
        if ((dirtyFlags & 0x32L) != 0) {
            if (stepItemVm != null) {
                // read stepItemVm.unitShow
                stepItemVmUnitShow = stepItemVm.getUnitShow();
            }
            updateRegistration(1, stepItemVmUnitShow);


            if (stepItemVmUnitShow != null) {
                // read stepItemVm.unitShow.get()
                stepItemVmUnitShowGet = safeUnbox(stepItemVmUnitShow.get());
            }
        if((dirtyFlags & 0x32L) != 0) {
            if(stepItemVmUnitShowGet) {
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
            }
        }

            // read stepItemVm.unitShow.get() ? @color/white : @color/colorFFF48D
            stepTextColor = ((stepItemVmUnitShowGet) ? (getColorFromResource(stepTextView, R.color.white)) : (getColorFromResource(stepTextView, R.color.colorFFF48D)));
            // read stepItemVm.unitShow.get() ? View.VISIBLE : View.GONE
            stepItemVmUnitShowVisibility = ((stepItemVmUnitShowGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The click command is re-read only when the model changes or everything is invalidated,
        // because it is not observed.
        if ((dirtyFlags & 0x30L) != 0) {
            if (stepItemVm != null) {
                // read stepItemVm.openCommand
                openCommand = stepItemVm.getOpenCommand();
            }
        }

    }
    // batch finished

    if ((dirtyFlags & 0x100L) != 0) {
        // read stepItemVm.status.get() == 1 ? @drawable/fun_walk_waiting_bg : @drawable/fun_walk_open_bg
        waitingOrOpenDrawable = AppCompatResources.getDrawable(image.getContext(), ((stepItemVmStatusIs1) ? (R.drawable.fun_walk_waiting_bg) : (R.drawable.fun_walk_open_bg)));
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {

            // read stepItemVm.status.get() == 0 ? @drawable/fun_walk_incompleted_bg : waitingOrOpenDrawable
            statusDrawable = ((stepItemVmStatusIs0) ? (AppCompatResources.getDrawable(image.getContext(), R.drawable.fun_walk_incompleted_bg)) : (waitingOrOpenDrawable));
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {

        // The image and the coin label's visibility both depend only on status, so they share the
        // 0x38 mask.
        ImageViewBindingAdapter.setImageDrawable(this.image, statusDrawable);
        this.coinMaxView.setVisibility(stepItemVmStatusVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        ClickBindingAdapter.onClickCommand(this.rootLayout, openCommand, false);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.coinMaxView, stepItemVmCoinMax);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.stepTextView, stepItemVmStepText);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The text colour and the unit label's visibility both follow unitShow, so they update
        // together under 0x32.
        this.stepTextView.setTextColor(stepTextColor);
        this.unitTextView.setVisibility(stepItemVmUnitShowVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stepItemVm.stepText
      flag 1 (0x2L): stepItemVm.unitShow
      flag 2 (0x4L): stepItemVm.coinMax
      flag 3 (0x8L): stepItemVm.status
      flag 4 (0x10L): stepItemVm
      flag 5 (0x20L): invalidate all
      flags 6, 7 (0x40L, 0x80L): stepItemVm.unitShow.get() false / true
      flags 8, 9 (0x100L, 0x200L): stepItemVm.status.get() == 0 false / true
      flags 10, 11 (0x400L, 0x800L): stepItemVm.status.get() == 1 false / true
      flags 12, 13 (0x1000L, 0x2000L): stepItemVm.status.get() == 1 false / true
      flags 14, 15 (0x4000L, 0x8000L): stepItemVm.unitShow.get() false / true
    flag mapping end*/
}
