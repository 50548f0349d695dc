/*
 * Holds the views of a weekly chart fragment layout, plus a bindable ChartWeekViewModel. The views
 * are three shadow cards, a chart frame with its WeekChartView, three icons, and week and step
 * labels. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores each view once in a final field, so the references stay fixed for the
 * binding's life. A concrete subclass implements setVm.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.chart.week.ChartWeekViewModel;
import com.elritec.app.widgets.WeekChartView;
import com.elritec.app.widgets.shadow.ShadowLayout;

/**
 * Data binding base for fragment_chart_week: the cards, the week chart and its ChartWeekViewModel.
 */
public abstract class FragmentChartWeekBinding extends ViewDataBinding {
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
  public final TextView weekText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final WeekChartView weekChart;

  @Bindable
  protected ChartWeekViewModel mVm;

  /**
   * Arguments must follow the field order exactly. Views of the same type, such as the three
   * cards, the three icons or weekText and stepText, can be swapped without any compile error.
   */
  protected FragmentChartWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout card1, ShadowLayout card2, ShadowLayout card3, FrameLayout chartLayout,
      ImageView ivKcal, ImageView ivKm, ImageView ivMin, TextView weekText, TextView stepText,
      WeekChartView weekChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.chartLayout = chartLayout;
    this.ivKcal = ivKcal;
    this.ivKm = ivKm;
    this.ivMin = ivMin;
    this.weekText = weekText;
    this.stepText = stepText;
    this.weekChart = weekChart;
  }

  public abstract void setVm(@Nullable ChartWeekViewModel vm);
}
