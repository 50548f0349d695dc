/*
 * Data-binding base for the sign-in activity layout. It holds references to seven views from that
 * layout and a bindable sign-in view model. Static inflate methods build a binding by inflating
 * the layout, and bind methods attach one to a view that is already inflated. The shorter
 * overloads pass the default binding component on to the longer ones. A concrete subclass must
 * supply setViewModel and perform the actual view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.admvvm.frame.widget.ShapeConstraintLayout;
import com.elritec.app.ui.sign_in.SignInViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView forgotPasswordText;

  @Bindable
  protected SignInViewModel viewModel;

  /**
   * The subclass passes in views already found in the layout. _localFieldCount tells the base
   * class how many observable fields the binding tracks.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView agreementText, TextView signInText, View divider,
      ShapeConstraintLayout rootLayout, TitleBar titleBar, TextView forgotPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.agreementText = agreementText;
    this.signInText = signInText;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.forgotPasswordText = forgotPasswordText;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return viewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_in through the data-binding library and
    // returns the result typed as this class.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the inflated view stays detached, so the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_in layout, because the cast assumes
    // the binding made for that layout is this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
