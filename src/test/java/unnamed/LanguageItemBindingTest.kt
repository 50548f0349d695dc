/*
 * Binds one item_language row to a LanguageItemViewModel under Robolectric and checks both
 * directions. The item's text must reach the row's TextView. A tap on the row must make the item
 * the selectedLanguage of the LanguageViewModel it was built from, which checks the row's
 * RadioButton.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elritec.app.ui.language.LanguageItemViewModel
import com.elritec.app.ui.language.LanguageViewModel
import com.happy.happywalk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageItemBindingTest {
    @Test
    fun itemShowsItsTextAndATapSelectsIt() {
        val app = RuntimeEnvironment.getApplication()
        val parent = LanguageViewModel(app)
        val item = LanguageItemViewModel(parent).setLanguageData("English", "en")
        val binding = DataBindingUtil.inflate<ItemLanguageBinding>(LayoutInflater.from(app), R.layout.item_language, null, false)
        val root = binding.root as ViewGroup
        binding.setVariable(6, item)
        binding.executePendingBindings()
        // The test relies on the row's first child being the name and its second the radio button.
        val name = root.getChildAt(0) as TextView
        val mark = root.getChildAt(1) as RadioButton
        assertEquals("English", name.text.toString())
        assertFalse(mark.isChecked)

        // A change in the view model reaches the view; a tap runs the item's command.
        item.text.set("Tagalog")
        root.performClick()
        // The text change and the new selection reach the views only when pending bindings run, so
        // this flush must come before the assertions.
        binding.executePendingBindings()
        assertEquals("Tagalog", name.text.toString())
        assertSame(item, parent.selectedLanguage.get())
        assertTrue(mark.isChecked)
    }
}
