/*
 * Supplies the display resources for each optimization screen type: titles, tip texts, icons,
 * gradient backgrounds, checklist items and result lines. getOptimizeResBean first looks in a
 * shared map that only setOptimizeResBean fills, and otherwise builds a fresh bean from a fixed
 * set of types. Built beans are never put into the map. So each uncached call builds a new bean,
 * rolls any random values again and reads the stored speed again.
 */
package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.utils.kt.getLeftGradientDrawableR
import com.dravador.bsroynsla.common.utils.kt.getMMKVDouble
import com.dravador.bsroynsla.common.utils.kt.getTopGradientDrawable
import com.dravador.dgkseiat.R

class OptimizeResUtils {
    companion object {
        /**
         * Shared across the process and keyed by screen type; an entry here overrides the built-in
         * bean for that type.
         */
        private val mOptimizeResMap = HashMap<Int, OptimizeResBean>()
        fun getOptimizeResBean(type: Int): OptimizeResBean {
            // The null check makes the !! on the next line hold unless another thread removes the
            // entry between the two reads.
            return if (mOptimizeResMap[type] != null) {
                mOptimizeResMap[type]!!
            } else {
                when (type) {
                    // The first ten arguments are positional and the rest are named. The task
                    // count is drawn from 3..6 inclusive on every call, so a draw of 5 yields
                    // "已完成5项网络加速".
                    4 -> {
                        OptimizeResBean(
                            "垃圾清理",
                            "信号异常检测中...",
                            R.drawable.ic_signal_enhance_check,
                            0,
                            R.drawable.ic_signal_enhance_check_success,
                            0,
                            R.drawable.ic_signal_enhance_optimize_4,
                            0,
                            null,
                            getTopGradientDrawable("#888FFC", "#85ABFF"),
                            checkDataList = arrayListOf("内置天线网络", "直放站系统优化", "弱信号弥补", "VPN信号加强"),
                            optResultTop = arrayListOf("系统网络安全", "检测通过"),
                            optResultBottom = arrayListOf("已完成${(3..6).random()}项网络加速"),
                            optBtnBg = getLeftGradientDrawableR("#86A9FF", "#8893FD", 30),
                            optBtnTitle = "完成",
                            optStartLoad = "WiFi信号增强中...",
                            checkSuccessTopIcon = R.drawable.ljql_result_icon
                        )
                    }
                    // optBtnBg is not passed here, so this type keeps whatever default
                    // OptimizeResBean declares for it.
                    5 -> OptimizeResBean(
                        "手机降温",
                        tipString = "WiFi安全异常检测中...",
                        checkIcon = R.drawable.ic_wifi_guard_check,
                        checkSuccessIcon = R.drawable.ic_wifi_guard_check_success,
                        optimizeIcon = R.drawable.ic_wifi_guard_optimize,
                        optimizeIcon1 = R.drawable.ic_wifi_guard_optimize1,
                        checkDataList = arrayListOf("WiFi密码安全", "链路节点加固", "网络支付安全", "隐私泄露保护"),
                        bgIcon = getTopGradientDrawable("#86A9FF","#85ABFF"),
                        optResultTop = arrayListOf("手机降温完成"),
                        optResultBottom = arrayListOf("定期降温，有效预防卡顿，发热"),
                        optBtnTitle = "立即增强",
                        optStartLoad = "WiFi信号增强中...",
                        checkSuccessTopIcon = R.drawable.sign_success
                    )
                    // This uses the same check icons, background and checklist as type 4 but has
                    // different result lines.
                    6 -> OptimizeResBean(
                        "电池保护",
                        tipString = "信号异常检测中...",
                        checkIcon = R.drawable.ic_signal_enhance_check,
                        checkSuccessIcon = R.drawable.ic_signal_enhance_check_success,
                        optimizeIcon = R.drawable.ic_signal_enhance_optimize_4,
                        bgIcon = getTopGradientDrawable("#888FFC", "#85ABFF"),
                        checkDataList = arrayListOf("内置天线网络", "直放站系统优化", "弱信号弥补", "VPN信号加强"),
                        optResultTop = arrayListOf("电池保护已开启"),
                        optResultBottom = arrayListOf("定期优化增加电池使用寿命"),
                        optBtnBg = getLeftGradientDrawableR("#86A9FF", "#8893FD", 30),
                        optBtnTitle = "完成",
                        optStartLoad = "WiFi信号增强中...",
                        checkSuccessTopIcon = R.drawable.sign_success
                    )
                    // A stored speed of exactly 0.0 counts as never measured. A random whole
                    // number from 1 to 19 is then shown; for example, 7 is formatted as "7.00".
                    8 -> {
                        // no measured speed stored yet: show a random value instead
                        val netDouble = if (getMMKVDouble("wifi_v8_net_speed") == 0.0) {
                            (1..19).toList().random().toDouble()
                        } else {
                            // The key is read a second time here instead of reusing the value from
                            // the check.
                            getMMKVDouble("wifi_v8_net_speed")
                        }
                        // The middle result entry is the speed with two decimals and the
                        // "color-green" suffix attached, for example "12.35color-green" for
                        // 12.345.
                        OptimizeResBean(
                            "网络测速",
                            "网络环境检测中...",
                            R.drawable.ic_signal_enhance_check,
                            0,
                            R.drawable.ic_signal_enhance_check_success,
                            0,
                            R.drawable.ic_signal_enhance_optimize_4,
                            0,
                            null,
                            getTopGradientDrawable("#888FFC", "#85ABFF"),
                            checkDataList = arrayListOf("内置天线网络", "直放站系统优化", "弱信号弥补", "VPN信号加强"),
                            optResultTop = arrayListOf("当前网速", String.format("%.2f", netDouble) + "color-green", "Mbps"),
                            optResultBottom = arrayListOf("测速完成，加速保护中"),
                            optBtnBg = getLeftGradientDrawableR("#86A9FF", "#8893FD", 30),
                            optBtnTitle = "完成",
                            optStartLoad = "WiFi信号增强中...",
                            checkSuccessTopIcon = R.drawable.sign_success
                        )
                    }
                    else -> {
                        // Any type without a case, including negative numbers or zero, gets a bean
                        // built only from the class defaults.
                        OptimizeResBean()
                    }
                }
            }
        }

        /**
         * This replaces any earlier entry for the type. Later gets return this exact object for
         * that type, even for types that have no built-in case.
         */
        fun setOptimizeResBean(type: Int, data: OptimizeResBean) {
            mOptimizeResMap[type] = data
        }
    }
}
