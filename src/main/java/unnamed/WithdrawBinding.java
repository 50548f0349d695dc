/*
 * Declares the data binding base for the withdraw screen. It holds final references to the title
 * bar and banner ad view, set once by the constructor, and a bindable WithdrawViewModel field that
 * a subclass sets through setVm, which accepts null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.ui.withdraw.WithdrawViewModel;
import com.hjq.bar.TitleBar;

/**
 * Data binding base for activity_withdraw: the title bar, the banner ad and its WithdrawViewModel.
 */
public abstract class WithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MaxAdView bannerAdView;

  @Bindable
  protected WithdrawViewModel vm;

  protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, MaxAdView bannerAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.bannerAdView = bannerAdView;
  }

  public abstract void setVm(@Nullable WithdrawViewModel vm);
}
