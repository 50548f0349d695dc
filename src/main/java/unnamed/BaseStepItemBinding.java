/*
 * Holds the step item layout's image view and its view model. A subclass implements setStepItemVm
 * and the binding logic that reads mStepItemVm.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.daily_benefits.StepItemViewModel;

/**
 * Data binding base for item_walk_step1: the image and its StepItemViewModel.
 */
public abstract class BaseStepItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected StepItemViewModel mStepItemVm;

  protected BaseStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setStepItemVm(@Nullable StepItemViewModel stepItemVm);
}
