/*
 * Declares the data binding base for one sign-in task row. It holds final references to the row's
 * three ShapeTextViews, two TextViews, an image view and a progress bar, all set once by the
 * constructor. Its two bindable fields are the row's SignInItemViewModel and a
 * SignInViewModel.ItemClickListener; a subclass implements setItem and setListener, and both
 * accept null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.ui.sign_in.SignInItemViewModel;
import com.elritec.app.ui.sign_in.SignInViewModel;

/**
 * Data binding base for item_sign_in_task: one sign-in task row, its item and the click listener.
 */
public abstract class SignInItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final ShapeTextView openButton;

  @NonNull
  public final ShapeTextView finishedButton;

  @NonNull
  public final TextView dayOne;

  @NonNull
  public final ImageView hongbaoBg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected SignInItemViewModel item;

  @Bindable
  protected SignInViewModel.ItemClickListener listener;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The views are assigned by position,
   * so a caller must pass the three ShapeTextViews as btn, openButton and finishedButton in that
   * order; a swap still compiles.
   */
  protected SignInItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btn, ShapeTextView openButton, ShapeTextView finishedButton, TextView dayOne,
      ImageView hongbaoBg, TextView nameText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.openButton = openButton;
    this.finishedButton = finishedButton;
    this.dayOne = dayOne;
    this.hongbaoBg = hongbaoBg;
    this.nameText = nameText;
    this.progressBar = progressBar;
  }

  public abstract void setItem(@Nullable SignInItemViewModel item);

  public abstract void setListener(@Nullable SignInViewModel.ItemClickListener listener);
}
