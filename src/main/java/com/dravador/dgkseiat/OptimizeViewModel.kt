/*
 * Loads Wi-Fi preference data from the repository through handleRequest and publishes each
 * non-null result to wifiPreData for observers; only the success callback is handled here.
 */
package com.dravador.dgkseiat

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravador.bsroynsla.common.bean.WifiPreBean
import com.dravador.bsroynsla.common.repository.CommonRepository
import com.dravador.bsroynsla.common.utils.http.NetCallBack
import com.dravador.bsroynsla.common.utils.http.handleRequest
import com.dravador.bsroynsla.common.widget.LoadingDialog
import javax.inject.Inject

class OptimizeViewModel @Inject constructor(private val repository: CommonRepository) :
    ViewModel() {

    private val _wifiPreData = MutableLiveData<WifiPreBean>()
    val wifiPreData: MutableLiveData<WifiPreBean> = _wifiPreData

    /**
     * The optional dialog is passed straight to handleRequest, so callers can request data with or
     * without a loading dialog.
     */
    fun getWifiPreData(loadingDialog: LoadingDialog? = null){
        handleRequest(
            repository.getWifiPreData(),
            loadingDialog,
            object : NetCallBack<WifiPreBean> {
                override fun onSuccess(data: WifiPreBean?) {
                    // A null payload leaves the LiveData unchanged, so observers keep the last
                    // value they received.
                    data?.let {
                        // Assigning value is a synchronous LiveData update, which must happen on
                        // the main thread.
                        _wifiPreData.value = it
                        Log.i("sdfcvsdsfss", "onSuccess: "+it)
                    }

                }
            }
        )
    }
}
