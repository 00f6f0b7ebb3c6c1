/*
 * Hilt-injected ViewModel that runs three CommonRepository queries: the departure city list, a
 * page of train schedules, and fare details. Each query goes through handleRequest with an
 * optional LoadingDialog, and its non-null result is published into its own LiveData for the
 * screen to observe. The requests are independent and share no state beyond these LiveData
 * holders. Failures use NetCallBack's default onFail. Assigning value requires the callbacks to
 * arrive on the main thread.
 */
package com.dravador.weather_new_three_module.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.bean.PriceInfo
import com.dravador.bsroynsla.common.bean.SelectCityBean
import com.dravador.bsroynsla.common.bean.TicketListBean
import com.dravador.bsroynsla.common.repository.CommonRepository
import com.dravador.bsroynsla.common.utils.http.NetCallBack
import com.dravador.bsroynsla.common.utils.http.handleRequest
import com.dravador.bsroynsla.common.widget.LoadingDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressViewModel @Inject constructor(private val repository: CommonRepository) : ViewModel() {
    //出发城市接口
    private val _cityListData = MutableLiveData<SelectCityBean>()
    /**
     * The public property is the same MutableLiveData object, so observers see every value set on
     * the backing field.
     */
    val cityListData: MutableLiveData<SelectCityBean> = _cityListData

    /**
     * 车次信息列表数据
     */
    private val _ticketList = MutableLiveData<List<TicketListBean>>()
    val ticketList: MutableLiveData<List<TicketListBean>> = _ticketList

    /**
     * detail数据
     */
    private val _priceInfo = MutableLiveData<PriceInfo>()
    val priceInfo: MutableLiveData<PriceInfo> = _priceInfo

    /**
     * The previous city list stays published when the response is null.
     */
    fun getCityListData(regionName: String, loadingDialog: LoadingDialog? = null) {
        handleRequest(repository.getCityListData(regionName), loadingDialog,
            object : NetCallBack<SelectCityBean?> {
                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                }

                override fun onSuccess(data: SelectCityBean?) {
                    if (null != data) {
                        // Guarded by the null check above, so the !! cannot throw.
                        _cityListData.value = data!!
                    }
                }
            })
    }

    /**
     * 2. 查询列车时刻表
     *
     * @param fromStation 始发站车站缩写
     * @param toStation   目的站拼车站缩写
     * @param date        出发车站日期
     * @param type        1 时间排序 2：耗时排序
     * @param isGd        是否只看高铁 1：是 0：否
     * @param pageNo      第几页
     * @param pageSize    每页多少条数据
     */

    fun getTicketList(
        fromStation: String,
        toStation: String,
        date: String,
        type: Int,
        isGd: Int,
        pageNo: Int,
        pageSize: Int,
        loadingDialog: LoadingDialog? = null,
    ) {
        // pageNo and pageSize are forwarded as they are; each response replaces the published list
        // and is not appended to earlier pages.
        handleRequest(repository.getTicketList(
            fromStation, toStation, date, type, isGd, pageNo, pageSize
        ), loadingDialog,
            object : NetCallBack<List<TicketListBean>?> {
                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                }

                override fun onSuccess(data: List<TicketListBean>?) {
                    // A toast is shown for both null and empty results. An empty list is still
                    // published below, so observers see zero trains, while null leaves the old
                    // list in place.
                    if (null == data || data.size == 0) {
                        ToastUtils.showLong("未查询到符合条件的车次")
                    }
                    if (null != data) {
                        _ticketList.value = data!!
                    }
                }
            })

    }

    /**
     * 查询票价信息
     *
     * @param fromStation 始发站车站缩写
     * @param toStation   目的站拼车站缩写
     * @param date        出发车站日期
     */
    fun getPriceInfo(
        fromStation: String,
        toStation: String,
        date: String,
        trainNo: String,
        seatType: String,
        fromStationNo: String,
        toStationNo: String,
        loadingDialog: LoadingDialog? = null
    ) {
        // Arguments are passed in the order the repository expects; trainNo, seatType and the
        // station numbers identify the train and seat to price.
        handleRequest(repository.getPriceInfo(
            fromStation, toStation, date, trainNo, seatType, fromStationNo, toStationNo
        ), loadingDialog,
            object : NetCallBack<PriceInfo?> {
                override fun onFail(e: Throwable?) {
                    super.onFail(e)
                }

                override fun onSuccess(data: PriceInfo?) {
                    // A null response keeps the previously published price info.
                    if (null != data) {
                        _priceInfo.value = data!!
                    }
                }
            })
    }
}
