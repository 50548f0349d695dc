// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.base;

/** View model of one list item, holding the page view model it belongs to. */
public class ItemViewModel<VM extends BaseViewModel> {
    protected final VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
