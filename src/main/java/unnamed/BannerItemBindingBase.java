/*
 * Holds the banner item layout's image view and its item view model. A subclass implements setItem
 * and the binding logic that reads mItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.coin.BannerItemViewModel;

/**
 * Data binding base for item_banner_coin: the banner image and its BannerItemViewModel.
 */
public abstract class BannerItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @Bindable
  protected BannerItemViewModel mItem;

  protected BannerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setItem(@Nullable BannerItemViewModel item);
}
