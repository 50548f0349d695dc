/*
 * Declares the data binding base for the shake screen. It holds final title bar and image
 * references, set once by the constructor, and a bindable ShakeViewModel field that a subclass
 * sets through its setVm implementation, which accepts null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.shake.ShakeViewModel;
import com.hjq.bar.TitleBar;

/**
 * Data binding base for activity_shake: the title bar, the swinging image and its ShakeViewModel.
 */
public abstract class ShakeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView shakeImage;

  @Bindable
  protected ShakeViewModel vm;

  protected ShakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, ImageView shakeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.shakeImage = shakeImage;
  }

  public abstract void setVm(@Nullable ShakeViewModel vm);
}
