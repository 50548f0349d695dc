/*
 * Declares the data binding base for the splash screen, which exposes no views as fields. It only
 * holds a bindable SplashViewModel, which a subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.splash.SplashViewModel;

/**
 * Data binding base for activity_splash and its SplashViewModel.
 */
public abstract class SplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashViewModel viewModel;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
