package com.dravador.bsroynsla.common.bean

/**星座运势*/
data class Leo(
    val star: Int?,
    val tips: String?
)
