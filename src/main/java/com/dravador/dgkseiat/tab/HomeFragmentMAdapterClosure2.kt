package com.dravador.dgkseiat.tab

import com.dravador.dgkseiat.tab.adapter.HomeOneAdapter

object HomeFragmentMAdapterClosure2 : () -> HomeOneAdapter {
    override fun invoke(): HomeOneAdapter {
        return HomeOneAdapter()
    }

}
