package com.dravador.dgkseiat.tab

import com.dravador.dgkseiat.tab.adapter.HomeListAdapter

object HomeFragmentMListAdapterClosure2 : () -> HomeListAdapter {
    override fun invoke(): HomeListAdapter {
        return HomeListAdapter()
    }
}
