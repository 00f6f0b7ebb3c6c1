/*
 * Function object that returns a new HomeOneAdapter each time it is invoked.
 */
package com.dravador.dgkseiat.tab

import com.dravador.dgkseiat.tab.adapter.HomeOneAdapter

object HomeToolsAdapterCreator : () -> HomeOneAdapter {
    override fun invoke(): HomeOneAdapter {
        return HomeOneAdapter()
    }

}
