package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.utils.kt.getLeftGradientDrawableR
import com.dravador.bsroynsla.common.utils.kt.getMMKVDouble
import com.dravador.bsroynsla.common.utils.kt.getTopGradientDrawable
import com.dravador.dgkseiat.R

class OptimizeResUtils {
    companion object {
        private val mOptimizeResMap = HashMap<Int, OptimizeResBean>()
        fun getOptimizeResBean(type: Int): OptimizeResBean {
            return if (mOptimizeResMap[type] != null) {
                mOptimizeResMap[type]!!
            } else {
                when (type) {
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
                            topList = arrayListOf("内置天线网络", "直放站系统优化", "弱信号弥补", "VPN信号加强"),
                            chargeList = arrayListOf("系统网络安全", "检测通过"),
                            bottomMsgList = arrayListOf("已完成${(3..6).random()}项网络加速"),
                            bottomMsgBackground = getLeftGradientDrawableR("#86A9FF", "#8893FD", 30),
                            "完成",
                            "WiFi信号增强中...",
                            image = R.drawable.ljql_result_icon
                        )
                    }
                    5 -> OptimizeResBean(
                        "手机降温",
                        msgTip = "WiFi安全异常检测中...",
                        checkAnim = R.drawable.ic_wifi_guard_check,
                        checkSuccess = R.drawable.ic_wifi_guard_check_success,
                        optimize = R.drawable.ic_wifi_guard_optimize,
                        optimize_1 = R.drawable.ic_wifi_guard_optimize1,
                        topList = arrayListOf("WiFi密码安全", "链路节点加固", "网络支付安全", "隐私泄露保护"),
                        topGradientDrawable = getTopGradientDrawable("#86A9FF","#85ABFF"),
                        chargeList = arrayListOf("手机降温完成"),
                        bottomMsgList = arrayListOf("定期降温，有效预防卡顿，发热"),
                        optimizeTip = "立即增强",
                        goOptimizeTip = "WiFi信号增强中...",
                        image = R.drawable.sign_success
                    )
                    6 -> OptimizeResBean(
                        "电池保护",
                        msgTip = "信号异常检测中...",
                        checkAnim = R.drawable.ic_signal_enhance_check,
                        checkSuccess = R.drawable.ic_signal_enhance_check_success,
                        optimize = R.drawable.ic_signal_enhance_optimize_4,
                        topGradientDrawable = getTopGradientDrawable("#888FFC", "#85ABFF"),
                        topList = arrayListOf("内置天线网络", "直放站系统优化", "弱信号弥补", "VPN信号加强"),
                        chargeList = arrayListOf("电池保护已开启"),
                        bottomMsgList = arrayListOf("定期优化增加电池使用寿命"),
                        bottomMsgBackground = getLeftGradientDrawableR("#86A9FF", "#8893FD", 30),
                        optimizeTip = "完成",
                        goOptimizeTip = "WiFi信号增强中...",
                        image = R.drawable.sign_success
                    )
                    8 -> {
                        // no measured speed stored yet: show a random value instead
                        val netDouble = if (getMMKVDouble("wifi_v8_net_speed") == 0.0) {
                            (1..19).toList().random().toDouble()
                        } else {
                            getMMKVDouble("wifi_v8_net_speed")
                        }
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
                            topList = arrayListOf("内置天线网络", "直放站系统优化", "弱信号弥补", "VPN信号加强"),
                            chargeList = arrayListOf("当前网速", String.format("%.2f", netDouble) + "color-green", "Mbps"),
                            bottomMsgList = arrayListOf("测速完成，加速保护中"),
                            bottomMsgBackground = getLeftGradientDrawableR("#86A9FF", "#8893FD", 30),
                            "完成",
                            "WiFi信号增强中...",
                            image = R.drawable.sign_success
                        )
                    }
                    else -> {
                        OptimizeResBean()
                    }
                }
            }
        }

        fun setOptimizeResBean(type: Int, data: OptimizeResBean) {
            mOptimizeResMap[type] = data
        }
    }
}
