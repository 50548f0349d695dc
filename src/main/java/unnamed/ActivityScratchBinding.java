/*
 * Data-binding class for the scratch screen layout: it holds references to that layout's views and
 * a bindable view model, and it builds instances either by inflating R.layout.activity_scratch or
 * by binding an already inflated view. Every static factory ends in ViewDataBinding's bind or
 * inflateInternal with that layout, and the overloads without a component pass DataBindingUtil's
 * default component. Subclasses implement setVm, while getVm reads the protected viewModel field.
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
import com.elritec.app.ui.scratch.ScratchViewModel;
import com.elritec.app.widgets.ProterDuffXfermodeView;
import com.elritec.app.widgets.shadow.ShadowLayout;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityScratchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ProterDuffXfermodeView xfermodeView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  /**
   * Stays null, so getVm returns null, until a subclass assigns it.
   */
  @Bindable
  protected ScratchViewModel viewModel;

  /**
   * The view parameters come in a different order from the field declarations, so each is assigned
   * by name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProterDuffXfermodeView xfermodeView, ShadowLayout shadowLayout, TitleBar titleBar,
      TextView titleText, ShapeTextView actionButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xfermodeView = xfermodeView;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.tipText = tipText;
  }

  public abstract void setVm(@Nullable ScratchViewModel vm);

  @Nullable
  public ScratchViewModel getVm() {
    return viewModel;
  }

  public static ActivityScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout being an ActivityScratchBinding.
    return (ActivityScratchBinding)bind(component, view, R.layout.activity_scratch);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view comes back with no parent.
    return inflateInternal(inflater, R.layout.activity_scratch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_scratch, root, attachToRoot, component);
  }
}
