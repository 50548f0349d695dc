/*
 * Data-binding base for the item_sign_in_weekly layout. It holds the layout's four views and two
 * bindable variables, an item view model and a click listener, while a subclass implements the
 * setters that push those values into the views. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component is substituted when no component is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.admvvm.frame.widget.ShapeConstraintLayout;
import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.sign_in.SignInItemViewModel;
import com.elritec.app.ui.sign_in.SignInViewModel;
import com.happy.happywalk.R;

public abstract class SignInWeeklyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeTextView statusText;

  @Bindable
  protected SignInItemViewModel item;

  @Bindable
  protected SignInViewModel.ItemClickListener listener;

  /**
   * The views arrive already located in the inflated root; the base class receives the component,
   * the root and the count of observable fields it may watch.
   */
  protected SignInWeeklyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ShapeConstraintLayout containerLayout, ImageView iconImage,
      ShapeTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.statusText = statusText;
  }

  /**
   * getItem returns only what a subclass stores in the protected item field, because this abstract
   * setter assigns nothing here.
   */
  public abstract void setItem(@Nullable SignInItemViewModel item);

  @Nullable
  public SignInItemViewModel getItem() {
    return item;
  }

  public abstract void setListener(@Nullable SignInViewModel.ItemClickListener listener);

  @Nullable
  public SignInViewModel.ItemClickListener getListener() {
    return listener;
  }

  @NonNull
  public static SignInWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static SignInWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInWeeklyItemBinding>inflateInternal(inflater, R.layout.item_sign_in_weekly, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignInWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SignInWeeklyItemBinding>inflateInternal(inflater, R.layout.item_sign_in_weekly, null, false, component);
  }

  public static SignInWeeklyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInWeeklyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast to this type, so the view
    // must come from item_sign_in_weekly.
    return (SignInWeeklyItemBinding)bind(component, view, R.layout.item_sign_in_weekly);
  }
}
