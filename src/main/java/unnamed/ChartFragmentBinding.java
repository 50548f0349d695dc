/*
 * Inflates or binds fragment_chart and exposes its tab bar and pager as fields. inflate always
 * goes through bind, which looks up each view by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elritec.app.widgets.ChartIndicatorView;
import com.happy.happywalk.R;

/**
 * View binding of fragment_chart: the week/month tab bar and the pager under it.
 */
public final class ChartFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChartIndicatorView tabBar;

    @NonNull
    public final ViewPager viewPager;

    private ChartFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ChartIndicatorView tabBar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching still gives the root the parent's layout
        // params. Attaching is then done by addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartFragmentBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast throws. Whatever the two findViewById
        // calls return is stored as it is, null included.
        return new ChartFragmentBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.tab_bar), rootView.findViewById(R.id.viewPager));
    }
}
