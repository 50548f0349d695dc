/*
 * Registers the test as an EventBus subscriber and checks that AdHelper.loadRewardedAd posts a
 * start event and then a success event. The success event carries the task id, video flag and
 * position it was given.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {
    private val seen = ArrayList<String>()

    @Subscribe
    fun on(event: RewardStartEvent) {
        seen += "start ${event.rewardedPosition}"
    }

    @Subscribe
    fun on(event: RewardSuccessEvent) {
        seen += "success ${event.rewardedPosition} ${event.taskId} ${event.videoReward}"
    }

    @Test
    fun rewardedAdPostsStartThenSuccessWithItsTaskAndPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EventBus.getDefault().register(this)
        try {
            AdHelper.loadRewardedAd(activity, "unit", "task7", true, 3)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("start 3", "success 3 task7 true"), seen)
        } finally {
            // Unregistered in finally, so a failing assertion still leaves no subscriber behind
            // for later tests.
            EventBus.getDefault().unregister(this)
        }
    }
}
