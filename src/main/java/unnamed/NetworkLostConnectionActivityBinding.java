/*
 * Holds the view model variable of the lost-connection screen's binding. No views are named here,
 * so only the root and the observable slot count reach the base.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.network_lost_connection.NetworkLostConnectionViewModel;

/**
 * Data binding base for activity_network_lost_connection and its NetworkLostConnectionViewModel.
 */
public abstract class NetworkLostConnectionActivityBinding extends ViewDataBinding {
  @Bindable
  protected NetworkLostConnectionViewModel viewModel;

  protected NetworkLostConnectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NetworkLostConnectionViewModel viewModel);
}
