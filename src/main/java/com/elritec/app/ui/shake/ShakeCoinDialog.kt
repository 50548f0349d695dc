/*
 * Shows a centered, full-width coin dialog that the user cannot cancel with the back key or by
 * tapping outside. The layout and both close handlers are bound once in the constructor, so
 * showDialog only has to write the amount and show the window.
 */
package com.elritec.app.ui.shake

import android.app.Dialog
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.happy.happywalk.R

class ShakeCoinDialog  //实例对象时首先调用的构造方法
    (
    //上下文对象 
    private var mContext: FragmentActivity, themeResId: Int
) : Dialog(mContext, themeResId) {
    // These fields are declared above the init block, so their null initializers run first;
    // initDialog then stores the found views. Moving init above them would reset both to null.
    private var tvExit: TextView? = null
    private var tvCoin: TextView? = null
    private fun initDialog() {
        setContentView(R.layout.dialog_shake_coin)
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        // With center gravity, y = 0 adds no vertical offset, so the dialog stays in the middle of
        // the screen.
        lp.y = 0
        //将属性设置给窗体
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        // Both calls together mean only the exit text or the close image can dismiss the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        tvExit = findViewById(R.id.tv_exit)
        tvCoin = findViewById(R.id.tv_coin)

        tvExit?.run {
            setOnClickListener {
                //关闭对话框
                dismiss()
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    constructor(context: FragmentActivity) : this(context, R.style.trans_dialog) {

        mContext = context
    }

    // The text view already exists because setContentView ran in the constructor. For example, 50
    // is shown as "50".
    fun showDialog(coin: Int) {
        tvCoin?.text = coin.toString()
        show()
    }

    //初始化dialog
    init {
        initDialog()
    }
}
