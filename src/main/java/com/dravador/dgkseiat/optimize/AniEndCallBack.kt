/*
 * A single-method callback that hands an Int position to its implementer.
 */
package com.dravador.dgkseiat.optimize

interface AniEndCallBack {

    fun moveEnd(pos:Int)
}
