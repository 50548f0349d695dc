/*
 * Static helpers that set a SwipeRefreshLayout's spinner state and its pull listener.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds a SwipeRefreshLayout's spinner to a view model's flag and its pull to a command.
 */
public class SwipeRefreshBindingAdapter {
    public static void isRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }
    public static void onRefreshCommand(SwipeRefreshLayout layout, final BindingCommand refreshCommand) {
        // The command is checked when the pull happens, so binding a null command makes pulls do
        // nothing instead of throwing.
        layout.setOnRefreshListener(() -> {
            if (refreshCommand != null) {
                refreshCommand.execute();
            }
        });
    }
}
