/*
 * Holds the chart page layout's ViewPager2 and its view model. The variable is set through the
 * subclass's setVm, while the field is named viewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elritec.app.ui.chart.ChartViewPageViewModel;

/**
 * Data binding base for fragment_chart_view_page: the pager and its ChartViewPageViewModel.
 */
public abstract class ChartViewPageBindingBase extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ChartViewPageViewModel viewModel;

  protected ChartViewPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ChartViewPageViewModel vm);
}
