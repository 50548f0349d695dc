/*
 * Builds the five selectable language rows and tracks which one is chosen. initData must run after
 * construction with a Context so the labels can be resolved. It appends the rows in a fixed order
 * and preselects the one whose code matches UserPrefs. Rows later change selectedLanguage through
 * their own commands, and the activity reads it when saving.
 */
package com.elritec.app.ui.language

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.admvvm.frame.base.BaseViewModel
import com.happy.happywalk.R
import com.elritec.app.utils.UserPrefs
import me.tatarka.bindingcollectionadapter2.OnItemBind

class LanguageViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Holds the chosen row rather than a code, and stays null when the stored code is none of
     * "zh", "en", "vi", "tl" or "in".
     */
    val selectedLanguage: ObservableField<LanguageItemViewModel> = ObservableField()

    var languageItems: ObservableList<LanguageItemViewModel> = ObservableArrayList()
    /**
     * Every row uses the same item layout, so the position and item arguments are ignored.
     */
    var languageItemBinding: OnItemBind<LanguageItemViewModel> =
        OnItemBind { itemBinding, _, item ->
            itemBinding.set(6, R.layout.item_language)

        }

    fun initData(context: Context){
        val chinese = LanguageItemViewModel(this).setLanguageData(context.resources.getString(R.string.language_zh), "zh")
        val english = LanguageItemViewModel(this).setLanguageData(context.resources.getString(R.string.language_en), "en")
        val vietnam = LanguageItemViewModel(this).setLanguageData(context.resources.getString(R.string.language_vi), "vi")
        val tagalog = LanguageItemViewModel(this).setLanguageData(context.resources.getString(R.string.language_tl), "tl")
        val indian = LanguageItemViewModel(this).setLanguageData(context.resources.getString(R.string.language_in), "in")
        // The list is never cleared, so calling initData again would append a second set of five
        // rows.
        languageItems.add(chinese)
        languageItems.add(english)
        languageItems.add(vietnam)
        languageItems.add(tagalog)
        languageItems.add(indian)

        // For example, a stored "vi" selects the third row, while any other value leaves the
        // selection as it was.
        when(UserPrefs.single.language){
            "zh"->{
                selectedLanguage.set(chinese)
            }
            "en"->{
                selectedLanguage.set(english)
            }
            "vi"->{
                selectedLanguage.set(vietnam)
            }
            "tl"->{
                selectedLanguage.set(tagalog)
            }
            "in"->{
                selectedLanguage.set(indian)
            }
        }
    }

}
