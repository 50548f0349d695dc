/*
 * Data-binding base class for the fragment_chart_month layout. It holds final references to the
 * calendar chart, three shadow cards, the chart container, three icons and two text views, plus a
 * bindable view-model field. The static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_chart_month. They use the default
 * binding component when the caller gives none. A concrete subclass supplies setVm.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.chart.month.ChartMonthViewModel;
import com.elritec.app.widgets.CalendarChartView;
import com.elritec.app.widgets.shadow.ShadowLayout;
import com.happy.happywalk.R;

@SuppressWarnings("unused")
public abstract class FragmentChartMonthBinding extends ViewDataBinding {
  @NonNull
  public final com.elritec.app.widgets.CalendarChartView calendarChartView;

  @NonNull
  public final ShadowLayout card1;

  @NonNull
  public final ShadowLayout card2;

  @NonNull
  public final ShadowLayout card3;

  @NonNull
  public final FrameLayout chartLayout;

  @NonNull
  public final ImageView ivKcal;

  @NonNull
  public final ImageView ivKm;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView stepText;

  /**
   * getVm reads this field; the abstract setVm is the write path declared for it.
   */
  @Bindable
  protected ChartMonthViewModel vm;

  /**
   * Each view argument is kept in its matching final field. _localFieldCount is passed to
   * ViewDataBinding, which uses it for observable-field tracking.
   */
  protected FragmentChartMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarChartView calendarChartView, ShadowLayout card1, ShadowLayout card2,
      ShadowLayout card3, FrameLayout chartLayout, ImageView ivKcal,
      ImageView ivKm, ImageView ivMin, TextView monthText, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarChartView = calendarChartView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.chartLayout = chartLayout;
    this.ivKcal = ivKcal;
    this.ivKm = ivKm;
    this.ivMin = ivMin;
    this.monthText = monthText;
    this.stepText = stepText;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is applied to the views.
   */
  public abstract void setVm(@Nullable ChartMonthViewModel vm);

  @Nullable
  public ChartMonthViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChartMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the shorter three-argument inflate
   * delegates here with the default component.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chart_month, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chart_month, null, false, component);
  }

  public static FragmentChartMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentChartMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from the
    // fragment_chart_month layout for the cast to hold.
    return (FragmentChartMonthBinding)bind(component, view, R.layout.fragment_chart_month);
  }
}
