/*
 * Renders each GuideBean as a full page: title, subtitle, button text and a background picked by
 * the bean's index, plus a two-part page indicator whose long bar marks the current page. Both the
 * main button and the permission button run the bean's clickBtn, so each page's action is decided
 * by whoever builds the list passed to setData. Index 0 shows the tips text and the permission
 * group, while every other index hides them and swaps the indicator widths.
 */
package com.elritec.app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.admvvm.frame.utils.DensityUtils
import com.admvvm.frame.widget.ShapeTextView
import com.elritec.app.bean.GuideBean
import com.happy.happywalk.R

class GuideAdapter : RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

    /**
     * The adapter keeps its own copy of the pages, and setData replaces its contents, so later
     * edits to the caller's list do not reach the adapter.
     */
    private val dataList = ArrayList<GuideBean>()

    override fun getItemCount() = dataList.size

    class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val bgImg: ImageView = itemView.findViewById(R.id.bg_img)
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.sub_title)
        val indicator1: View = itemView.findViewById(R.id.indicator1)
        val indicator2: View = itemView.findViewById(R.id.indicator2)
        val btnTips: TextView = itemView.findViewById(R.id.btn_tips)
        val btn: ShapeTextView = itemView.findViewById(R.id.btn)
        val needPermissionViews: Group = itemView.findViewById(R.id.need_permission_views)
        val needPermissionBtn: ShapeTextView = itemView.findViewById(R.id.need_permission_btn)
    }

    /**
     * An empty list leaves zero pages. notifyDataSetChanged rebinds everything because the whole
     * set may have changed.
     */
    fun setData(data: MutableList<GuideBean>) {
        dataList.clear()
        if (data.isNotEmpty()) {
            dataList.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        val data = dataList[position]
        holder.title.text = data.title
        holder.subTitle.text = data.subTitle
        val btnTips = holder.btnTips
        val indicator1 = holder.indicator1
        val indicator2 = holder.indicator2
        val bgImg = holder.bgImg
        val btn = holder.btn
        btn.text = data.btnTxt
        btn.setOnClickListener {
            data.clickBtn.invoke()
        }
        // Same callback as btn, so either control starts the page's single action.
        holder.needPermissionBtn.setOnClickListener {
            data.clickBtn.invoke()
        }
        // Sizes are set on every bind because holders are recycled, and a holder reused from the
        // other page would otherwise keep that page's indicator widths.
        val layoutParams1 = indicator1.layoutParams
        val layoutParams2 = indicator2.layoutParams
        val indicator1DefaultSize = DensityUtils.dp2px(20F)
        val indicator2DefaultSize = DensityUtils.dp2px(6F)
        // Worked example: on page 0 indicator1 is 20dp wide and indicator2 is 6dp. On any other
        // page the widths swap to 6dp and 20dp.
        var indicator1Size = indicator1DefaultSize
        var indicator2Size = indicator2DefaultSize
        val needPermissionViews = holder.needPermissionViews
        // Any index other than 0 gets the second-page look.
        if (data.index == 0) {
            btnTips.visibility = View.VISIBLE
            bgImg.setBackgroundResource(R.drawable.guide_bg1)
            indicator1.setBackgroundResource(R.drawable.shape_guide_indicator_long)
            indicator2.setBackgroundResource(R.drawable.shape_guide_indicator_dot)
            needPermissionViews.visibility = View.VISIBLE
        } else {
            btnTips.visibility = View.GONE
            bgImg.setBackgroundResource(R.drawable.guide_bg2)
            indicator1.setBackgroundResource(R.drawable.shape_guide_indicator_dot)
            indicator2.setBackgroundResource(R.drawable.shape_guide_indicator_long)
            indicator1Size = indicator2DefaultSize
            indicator2Size = indicator1DefaultSize
            needPermissionViews.visibility = View.GONE
        }
        layoutParams1.width = indicator1Size
        // Both indicators keep the 6dp dot height and only their width changes, so the long one is
        // a 20dp by 6dp bar.
        layoutParams1.height = indicator2DefaultSize
        // Reassigning layoutParams requests a new layout so the changed size takes effect.
        indicator1.layoutParams = layoutParams1
        layoutParams2.width = indicator2Size
        layoutParams2.height = indicator2DefaultSize
        indicator2.layoutParams = layoutParams2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the item's layout params are resolved against it.
        return GuideViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_guide_page, parent, false)
        )
    }
}
