/*
 * Binds the activity_about_us layout to an AboutUsViewModel and holds three views from it: an
 * image, a title bar and a text. Every inflate overload ends in inflateInternal with that layout
 * id, and bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass must implement setAboutUsVm to store
 * the model and schedule a rebind.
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

import com.elritec.app.ui.about_us.AboutUsViewModel;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  /**
   * The model the layout's expressions read; getAboutUsVm returns null until setAboutUsVm has
   * stored one.
   */
  @Bindable
  protected AboutUsViewModel aboutUsVm;

  /**
   * Gets views the data binding library has already located; _localFieldCount goes unchanged to
   * ViewDataBinding, which tracks that many observable fields.
   */
  protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TitleBar titleBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.textView = textView;
  }

  public abstract void setAboutUsVm(@Nullable AboutUsViewModel aboutUsVm);

  @Nullable
  public AboutUsViewModel getAboutUsVm() {
    return aboutUsVm;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static AboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_about_us, because the result is cast to this type.
    return (AboutUsActivityBinding)bind(component, view, R.layout.activity_about_us);
  }
}
