/*
 * Holds the home fragment layout's views, plus the bindable HomeViewModel. The views are the ad
 * container and banner ad, the half-circle progress, the step view, the coin and mystery-coin
 * areas, and the sign-in layout with its icon and labels. Each view is passed to the constructor
 * after the binding component, root and local field count, in declaration order, and stored in a
 * final field. setHomeVm is left to the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.admvvm.frame.widget.ShapeLinearLayout;
import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.ui.home.HomeViewModel;
import com.elritec.app.widgets.HalfCircleProgressView;
import com.elritec.app.widgets.step.StepView;

/**
 * Data binding base for fragment_home: the views HomeFragment reads and its HomeViewModel.
 */
public abstract class HomeFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaxAdView bannerAdView;

  @NonNull
  public final HalfCircleProgressView progressView;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final RelativeLayout numCoinLayout;

  @NonNull
  public final ImageView mysteriousCoinLayout;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RelativeLayout layoutPro;

  @NonNull
  public final ShapeLinearLayout signLayout;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView signText;

  @Bindable
  protected HomeViewModel mHomeVm;

  /**
   * Arguments after _localFieldCount must follow the field order exactly. Views of the same type,
   * such as numCoinLayout and layoutPro or tvSign and signText, can be swapped without any compile
   * error, so the wrong view would be stored.
   */
  protected HomeFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, MaxAdView bannerAdView, HalfCircleProgressView progressView,
      StepView stepView, RelativeLayout numCoinLayout, ImageView mysteriousCoinLayout,
      ImageView ivSign, RelativeLayout layoutPro, ShapeLinearLayout signLayout, TextView tvSign,
      TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bannerAdView = bannerAdView;
    this.progressView = progressView;
    this.stepView = stepView;
    this.numCoinLayout = numCoinLayout;
    this.mysteriousCoinLayout = mysteriousCoinLayout;
    this.ivSign = ivSign;
    this.layoutPro = layoutPro;
    this.signLayout = signLayout;
    this.tvSign = tvSign;
    this.signText = signText;
  }

  public abstract void setHomeVm(@Nullable HomeViewModel homeVm);
}
