/*
 * Holds three independent boolean flags: reportFlag, registerReportFlag and keepFlag.
 */
package com.dravador.bsroynsla.common.bean

data class ReportFlagBean(
    val reportFlag: Boolean,
    val registerReportFlag: Boolean,
    val keepFlag: Boolean
)
