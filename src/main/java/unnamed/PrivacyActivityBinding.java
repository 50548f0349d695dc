/*
 * Declares the data-binding class for the activity_privacy layout. It holds references to the
 * layout's two buttons, its text views and its two PrivacyView sections, plus the bound
 * PrivacyViewModel. The static inflate and bind helpers create instances through ViewDataBinding
 * and pass the default binding component unless one is given. A concrete subclass supplies
 * setViewModel and the binding logic.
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

import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.privacy.PrivacyViewModel;
import com.elritec.app.widgets.PrivacyView;
import com.happy.happywalk.R;

public abstract class PrivacyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView agreeButton;

  @NonNull
  public final ShapeTextView disagreeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PrivacyView privacyPolicyView;

  @NonNull
  public final PrivacyView userAgreementView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected PrivacyViewModel mViewModel;

  protected PrivacyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView agreeButton, ShapeTextView disagreeButton, TextView titleText,
      PrivacyView privacyPolicyView, PrivacyView userAgreementView, TextView contentText,
      TextView versionText, TextView footerText) {
    // The superclass receives the binding component, the inflated root and the number of
    // observable fields that the subclass tracks; the view references are then stored in the order
    // the caller passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.titleText = titleText;
    this.privacyPolicyView = privacyPolicyView;
    this.userAgreementView = userAgreementView;
    this.contentText = contentText;
    this.versionText = versionText;
    this.footerText = footerText;
  }

  /**
   * Left to a subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PrivacyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_privacy; when attachToRoot is true, the inflated layout is added
    // to root.
    return ViewDataBinding.<PrivacyActivityBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached anywhere and its root layout params
    // are not resolved against a parent.
    return ViewDataBinding.<PrivacyActivityBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  @Deprecated
  public static PrivacyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast relies on that layout
    // resolving to this binding type.
    return (PrivacyActivityBinding)bind(component, view, R.layout.activity_privacy);
  }
}
