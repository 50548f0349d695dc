// A working replacement of the pager-bottom-tab-strip library (not served), with the members this app uses.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
