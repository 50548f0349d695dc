/*
 * Declares the views and the view model variable of the language screen's binding. A subclass
 * supplies the views and assigns the variable through setLanguageVm.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.language.LanguageViewModel;
import com.hjq.bar.TitleBar;

/**
 * Data binding base for activity_language: the title bar and its LanguageViewModel.
 */
public abstract class LanguageBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked Bindable, so a change to it can be announced with notifyPropertyChanged.
   */
  @Bindable
  protected LanguageViewModel languageVm;

  /**
   * The views are found by the subclass and passed in; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setLanguageVm(@Nullable LanguageViewModel languageVm);
}
