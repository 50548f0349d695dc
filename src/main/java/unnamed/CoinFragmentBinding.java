/*
 * Ties the coin screen layout to typed view fields and a bindable CoinViewModel. Every static
 * inflate and bind method ends up in ViewDataBinding against R.layout.fragment_coin. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. setVm is left to subclasses, while getVm returns the protected vm
 * field, which may be null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.ui.coin.CoinViewModel;
import com.elritec.app.widgets.shadow.ShadowLayout;
import com.happy.happywalk.R;

public abstract class CoinFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected CoinViewModel vm;

  /**
   * Each view argument is stored as given, and the first three arguments go unchanged to the
   * ViewDataBinding constructor.
   */
  protected CoinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, MaxAdView adView, RecyclerView recyclerView, TextView titleView,
      ConstraintLayout rootLayout, Guideline guideline, ImageView imageLeft, ImageView imageRight,
      ShadowLayout shadowLayout, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.shadowLayout = shadowLayout;
    this.subtitleView = subtitleView;
  }

  public abstract void setVm(@Nullable CoinViewModel vm);

  @Nullable
  public CoinViewModel getVm() {
    return vm;
  }

  @NonNull
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rule: with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoinFragmentBinding>inflateInternal(inflater, R.layout.fragment_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<CoinFragmentBinding>inflateInternal(inflater, R.layout.fragment_coin, null, false, component);
  }

  @Deprecated
  public static CoinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view against the fragment_coin layout and casts it
    // to this type.
    return (CoinFragmentBinding)bind(component, view, R.layout.fragment_coin);
  }
}
