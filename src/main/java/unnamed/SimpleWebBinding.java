/*
 * Declares the data binding base for the simple web screen. It holds final title bar and WebView
 * references, set once by the constructor, and a bindable SimpleWebViewModel field that a subclass
 * sets through setViewModel, which accepts null.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.web.SimpleWebViewModel;
import com.hjq.bar.TitleBar;

/**
 * Data binding base for activity_simple_web: the title bar, the web view and its SimpleWebViewModel.
 */
public abstract class SimpleWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected SimpleWebViewModel viewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the two views are only stored.
   */
  protected SimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SimpleWebViewModel viewModel);
}
