// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.base;

/** EventBus event asking the main page to show tab pos. */
public class MainTabSwitchEvent {
    public final int pos;

    public MainTabSwitchEvent(int pos) {
        this.pos = pos;
    }
}
