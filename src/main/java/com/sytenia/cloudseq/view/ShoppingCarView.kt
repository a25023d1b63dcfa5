/*
 * Shows a draggable cart badge that opens ShoppingCartDeleteActivity on tap and displays a count
 * taken from ModalityShoppingCarManager. The count is read once when the view is built. Later it
 * changes only when the host calls setCount or registers addShoppingCartCountChangeListener, which
 * re-reads the manager's total each time the UPDATE_MODALITY_SHOPPING_CART_COUNT event arrives.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.shoppingCart.ShoppingCartDeleteActivity
import com.sytenia.cloudseq.utils.DragViewUtil
import com.sytenia.comm.utils.EventLiveBusUtils

class ShoppingCarView : LinearLayout {

    private var tvCount: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val rootView = View.inflate(context, R.layout.layout_shopping_car_view, this)
        tvCount = rootView.findViewById(R.id.tvCount)

        // The listener is on the whole view, so tapping anywhere on the badge opens the cart.
        setOnClickListener {
            context.startActivity(Intent(context, ShoppingCartDeleteActivity::class.java))
        }

        setCount(ModalityShoppingCarManager.totalShoppingCartAndOpsTypeCount)

        DragViewUtil.drag(this, 200)
    }

    fun setCount(count: Int = 0) {
        // Counts of 1000 or more are capped: 999 shows "999", 1000 shows "999+". Negative counts
        // are shown as they are.
        if (count >= 1000) {
            tvCount?.text = "999+"
        } else {
            tvCount?.text = count.toString()
        }
    }

    /**
     * Returns the label text, not a number: "999+" for capped counts, and "null" if tvCount was
     * not found, since toString on a null CharSequence? gives "null".
     */
    fun getCount() = tvCount?.text.toString()

    /**
     * 添加购物车数量改变的监听
     */
    fun addShoppingCartCountChangeListener(lifecycleOwner: LifecycleOwner) {
        EventLiveBusUtils.observeForever(
            lifecycleOwner,
            "UPDATE_MODALITY_SHOPPING_CART_COUNT",
            String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                // The event payload is ignored and the manager's current total is re-read, so the
                // badge shows the latest total whatever string was sent.
                override fun onChanged(t: String) {
                    setCount(ModalityShoppingCarManager.totalShoppingCartAndOpsTypeCount)
                }
            }
        )
    }
}
