/*
 * Ties the dialog_sign_in layout to a SignInDialogViewModel and holds its submit button, three
 * image views and list as final fields. The static inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The overloads without a
 * component use DataBindingUtil's default component. The abstract setViewModel is left to a
 * concrete subclass, which also performs the view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.sign_in.SignInDialogViewModel;
import com.happy.happywalk.R;

public abstract class DialogSignInBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel returns null before then.
   */
  @Bindable
  protected SignInDialogViewModel viewModel;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView submitButton, ImageView closeIcon, ImageView coinIcon, ImageView giftIcon,
      RecyclerView recyclerView) {
    // The base class takes the component, the root and the observable slot count first; the five
    // view references follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.coinIcon = coinIcon;
    this.giftIcon = giftIcon;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SignInDialogViewModel viewModel);

  @Nullable
  public SignInDialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only uses its
    // layout parameters.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_sign_in for the cast to hold.
    return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
  }
}
