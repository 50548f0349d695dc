/*
 * Binds the activity_user_center layout to a UserCenterViewModel and exposes its image, shaped
 * linear layout and title bar views. Each inflate overload reaches inflateInternal with this
 * layout id, bind attaches to a view already inflated from it, and the shorter overloads fill in
 * DataBindingUtil's default component. Subclasses implement setUserVm to store the model and
 * schedule a rebind.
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

import com.admvvm.frame.widget.ShapeLinearLayout;
import com.elritec.app.ui.user.UserCenterViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

public abstract class UserCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The model read by the layout's expressions; getUserVm returns null before setUserVm runs.
   */
  @Bindable
  protected UserCenterViewModel userVm;

  /**
   * The views arrive already resolved from the inflated layout; the count of observable local
   * fields is passed on to ViewDataBinding.
   */
  protected UserCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeLinearLayout shapeLinearLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeLinearLayout = shapeLinearLayout;
    this.titleBar = titleBar;
  }

  public abstract void setUserVm(@Nullable UserCenterViewModel userVm);

  @Nullable
  public UserCenterViewModel getUserVm() {
    return userVm;
  }

  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCenterActivityBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<UserCenterActivityBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  public static UserCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_user_center, because the result is cast to this binding
    // type.
    return (UserCenterActivityBinding)bind(component, view, R.layout.activity_user_center);
  }
}
