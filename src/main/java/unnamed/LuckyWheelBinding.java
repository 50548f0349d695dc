/*
 * Declares the views and the view model variable of the lucky wheel screen's binding. A subclass
 * supplies the views and implements setVm.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.lucky_wheel.LuckyWheelViewModel;
import com.hjq.bar.TitleBar;

/**
 * Data binding base for activity_lucky_wheel: the title bar, the start button, the wheel and its LuckyWheelViewModel.
 */
public abstract class LuckyWheelBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView startView;

  @NonNull
  public final ImageView wheelView;

  @Bindable
  protected LuckyWheelViewModel vm;

  /**
   * The views come from the subclass's mapping, and _localFieldCount sets how many observable
   * slots the base tracks.
   */
  protected LuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView startView, ImageView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.startView = startView;
    this.wheelView = wheelView;
  }

  public abstract void setVm(@Nullable LuckyWheelViewModel vm);
}
