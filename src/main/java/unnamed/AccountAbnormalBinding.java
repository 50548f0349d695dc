package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.account_abnormal.AccountAbnormalViewModel;
import com.hjq.bar.TitleBar;

/**
 * Data binding base for activity_account_abnormal: the title bar and its AccountAbnormalViewModel.
 */
public abstract class AccountAbnormalBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected AccountAbnormalViewModel viewModel;

  protected AccountAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AccountAbnormalViewModel viewModel);
}
