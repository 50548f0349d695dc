// A working replacement of the pager-bottom-tab-strip library (not served), with the members this app uses.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** A bottom bar of equal-width tabs, one checked at a time, that can follow a ViewPager. */
public class PageNavigationView extends LinearLayout {

    /**
     * Only this layout constructor exists, unlike the library, which can also be built in code
     * from a Context.
     */
    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            NavigationController controller = new NavigationController(items);
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                BaseTabItem item = items.get(i);
                item.setOnClickListener(v -> controller.setSelect(index));
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            controller.setSelect(0);
            return controller;
        }
    }

    public static class NavigationController {
        private final List<BaseTabItem> items;
        private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
        private int selected = -1;

        NavigationController(List<BaseTabItem> items) {
            this.items = items;
        }

        public void setSelect(int index) {
            if (index == selected) {
                for (OnTabItemSelectedListener l : listeners) l.onRepeat(index);
                return;
            }
            int old = selected;
            selected = index;
            for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
            for (OnTabItemSelectedListener l : listeners) l.onSelected(index, old);
        }

        public int getSelected() {
            return selected;
        }

        public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
            listeners.add(listener);
        }

        /** Tabs select pages, and a page changed in code checks its tab. */
        public void setupWithViewPager(final ViewPager viewPager) {
            addTabItemSelectedListener(new OnTabItemSelectedListener() {
                @Override
                public void onSelected(int index, int old) {
                    viewPager.setCurrentItem(index, false);
                }

                @Override
                public void onRepeat(int index) {
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setSelect(position);
                }
            });
        }
    }
}
