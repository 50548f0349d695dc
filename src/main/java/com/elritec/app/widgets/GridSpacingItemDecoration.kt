/*
 * Adds a 10dp top gap to every grid item except those in the first row. The left offset stays at
 * zero and the other sides are left alone.
 */
package com.elritec.app.widgets

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.admvvm.frame.widget.loadinganim.DensityUtil

class GridSpacingItemDecoration(private val activity: Activity,
                                private val columnCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        // With columnCount 3, positions 0 to 2 get no gap and position 3 onward gets 10dp.
        // NO_POSITION (-1) falls into the zero case.
        if (parent.getChildAdapterPosition(view) >= columnCount) { //第二行起才有上间距
            outRect.top =  DensityUtil.dip2px(activity, 10f).toInt()
        } else {
            outRect.top = 0
        }
    }
}
