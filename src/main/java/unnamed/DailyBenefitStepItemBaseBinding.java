/*
 * Holds one image view and a bindable StepItemViewModel for a step item layout. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and keeps the image,
 * and subclasses implement setStepItemVm.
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
 * Data binding base for item_walk_step: the background image and its StepItemViewModel.
 */
public abstract class DailyBenefitStepItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @Bindable
  protected StepItemViewModel mStepItemVm;

  protected DailyBenefitStepItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setStepItemVm(@Nullable StepItemViewModel stepItemVm);
}
