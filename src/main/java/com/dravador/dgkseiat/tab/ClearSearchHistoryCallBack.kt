/*
 * Clears HomeFragment's search history when the dialog invokes onOpen: if the list has entries, it
 * empties them, saves the empty list under "searchBeanList" and shows it in mListAdapter.
 */
package com.dravador.dgkseiat.tab

import android.os.Parcelable
import com.dravador.bsroynsla.common.utils.kt.saveMMKVParcelable
import com.studio.app.dialog.DeleteDayDialogFragment

//清空搜索记录的确认回调
class ClearSearchHistoryCallBack(private val fragment: HomeFragment) : DeleteDayDialogFragment.CallBack {
    override fun onOpen() {
        if (fragment.searchBeanList!!.mutableList.size > 0) {
            fragment.searchBeanList!!.mutableList.clear()
            saveMMKVParcelable(fragment.searchBeanList as Parcelable, "searchBeanList")
            fragment.mListAdapter.setList(fragment.searchBeanList!!.mutableList)
        }
    }
}
