/*
 * Represents one row of the language list, pairing a display label with a language code; its
 * select command makes this row the parent's selected language.
 */
package com.elritec.app.ui.language

import androidx.databinding.ObservableField
import com.admvvm.frame.base.ItemViewModel
import unnamed.BindingCommand

class LanguageItemViewModel (val parentVm: LanguageViewModel) : ItemViewModel<LanguageViewModel>(parentVm){

    var text: ObservableField<String> = ObservableField()
    lateinit var language: String

    var selectCommand: BindingCommand<*> = BindingCommand<Any> {
        parentVm.selectedLanguage.set(this)
    }

    /**
     * Returns this so that creating and filling a row fit in one expression, which also sets the
     * lateinit language before anything reads it.
     */
    fun setLanguageData(text: String, language: String): LanguageItemViewModel {
        this.text.set(text)
        this.language = language
        return this
    }
}
