/*
 * Single-method callback that hands an Int position to actionEnd.
 */
package com.dravador.dgkseiat.optimize

interface ClearMyCallBack {
    fun actionEnd(pos: Int)
}
