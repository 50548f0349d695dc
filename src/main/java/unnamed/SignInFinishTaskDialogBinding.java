/*
 * Base binding for the dialog_sign_in_finish_task layout. It exposes the container, the MaxAdView
 * banner, the finish button, the title text and the icon, and holds a
 * SignInFinishTaskDialogViewModel applied by a subclass through setViewModel. The static bind and
 * inflate overloads all end in ViewDataBinding's bind or inflateInternal with that layout id.
 * Overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.admvvm.frame.widget.ShapeTextView;
import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.ui.sign_in.SignInFinishTaskDialogViewModel;
import com.happy.happywalk.R;

public abstract class SignInFinishTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final ShapeTextView finishButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected SignInFinishTaskDialogViewModel viewModel;

  protected SignInFinishTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, MaxAdView adView, ShapeTextView finishButton, TextView titleText,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adView = adView;
    this.finishButton = finishButton;
    this.titleText = titleText;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable SignInFinishTaskDialogViewModel viewModel);

  @Nullable
  public SignInFinishTaskDialogViewModel getViewModel() {
    return viewModel;
  }

  public static SignInFinishTaskDialogBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInFinishTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this dialog layout, cast to this type.
    return (SignInFinishTaskDialogBinding)bind(component, view, R.layout.dialog_sign_in_finish_task);
  }

  @NonNull
  public static SignInFinishTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInFinishTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInFinishTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_sign_in_finish_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignInFinishTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that forwards a caller-given parent and attach choice to inflateInternal.
    return inflateInternal(inflater, R.layout.dialog_sign_in_finish_task, root, attachToRoot, component);
  }
}
