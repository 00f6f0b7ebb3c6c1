package com.dravador.bsroynsla.common.utils.kt

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val CLICK_INTERVAL = 500L

/** 防连点：间隔不足 500ms 的点击不处理 */
infix fun <T : View> T.singleClick(block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(com.dravador.bsroynsla.R.id.single_click_time) as? Long ?: 0L
        if (now - last >= CLICK_INTERVAL) {
            setTag(com.dravador.bsroynsla.R.id.single_click_time, now)
            block(this)
        }
    }
}

@JvmName("singleClickOn")
fun <T : View> singleClick(view: T, block: (T) -> Unit) = view.singleClick(block)

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

val Int.dp: Float get() = this * Resources.getSystem().displayMetrics.density

fun Int.getDp(): Int = dp.toInt()

fun String.parseColor(): Int = Color.parseColor(this)

@JvmName("parseColorOf")
fun parseColor(color: String): Int = Color.parseColor(color)

fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

fun RecyclerView.initLinearRecycler(adapter: RecyclerView.Adapter<*>, orientation: Int = RecyclerView.VERTICAL) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    this.adapter = adapter
}

fun RecyclerView.initGridRecycler(adapter: RecyclerView.Adapter<*>, spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
}

@JvmName("initGridRecyclerOf")
fun initGridRecycler(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int) =
    recyclerView.initGridRecycler(adapter, spanCount)

/** 倒计时：每秒发出剩余秒数，直到 0 */
fun getDownTimer(seconds: Int): Flow<Int> = flow {
    for (time in seconds downTo 0) {
        emit(time)
        if (time > 0) delay(1000)
    }
}

/** 少广告模式 */
fun isLessAdMode(): Boolean = getMMKVBool("is_less_ad")

fun isSpecialVivo(): Boolean = getMMKVString("appChannel") == "vivo"

fun isLessVivoAd(): Boolean = isSpecialVivo() && isLessAdMode()

@JvmName("initLinearRecyclerOf")
fun initLinearRecycler(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) = recyclerView.initLinearRecycler(adapter)
