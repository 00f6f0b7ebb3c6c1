/*
 * Function object that returns a new HomeListAdapter each time it is invoked.
 */
package com.dravador.dgkseiat.tab

import com.dravador.dgkseiat.tab.adapter.HomeListAdapter

object HomeListAdapterCreator : () -> HomeListAdapter {
    override fun invoke(): HomeListAdapter {
        return HomeListAdapter()
    }
}
