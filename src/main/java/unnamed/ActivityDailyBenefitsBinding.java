/*
 * Ties the activity_daily_benefits layout to a DailyBenefitsViewModel and holds the layout's list,
 * title bar, two text views and walk view as final fields. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with that same layout resource. The forms
 * without a component argument pass DataBindingUtil's default component. A concrete subclass
 * supplies setDailyVm and the view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elritec.app.ui.daily_benefits.DailyBenefitsViewModel;
import com.elritec.app.widgets.WalkView;
import com.happy.happywalk.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityDailyBenefitsBinding extends ViewDataBinding {
  /**
   * The model the layout reads from; it stays null until a subclass's setDailyVm stores it, so
   * getDailyVm returns null before that.
   */
  @Bindable
  protected DailyBenefitsViewModel dailyVm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final WalkView walkView;

  protected ActivityDailyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar, TextView counterText, TextView rewardText,
      WalkView walkView) {
    // The base constructor records the component, the root view and how many observable slots this
    // binding tracks; the view references are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.counterText = counterText;
    this.rewardText = rewardText;
    this.walkView = walkView;
  }

  public abstract void setDailyVm(@Nullable DailyBenefitsViewModel dailyVm);

  @Nullable
  public DailyBenefitsViewModel getDailyVm() {
    return dailyVm;
  }

  @NonNull
  public static ActivityDailyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not yet added to it.
    return ViewDataBinding.<ActivityDailyBenefitsBinding>inflateInternal(inflater, R.layout.activity_daily_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the root detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityDailyBenefitsBinding>inflateInternal(inflater, R.layout.activity_daily_benefits, null, false, component);
  }

  public static ActivityDailyBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_daily_benefits, the layout id passed
    // here.
    return (ActivityDailyBenefitsBinding)bind(component, view, R.layout.activity_daily_benefits);
  }
}
