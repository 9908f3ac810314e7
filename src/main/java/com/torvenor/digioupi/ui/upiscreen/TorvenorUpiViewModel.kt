/*
 * Holds the state of a UPI mandate screen. fetchIntentData must be called first: it stores the
 * nach id and logo, and getUPIList and checkTransactionStatus pass that id to the repository,
 * otherwise nachId.toString() sends the text "null". Each repository flow emission replaces
 * apiResponse, while filterUPIList narrows the returned app list to installed apps that allow
 * mandates and publishes it. onPaymentSelected, retryClicked and closeClicked turn row and button
 * taps into events and LiveData changes, and responseMaker packs the observable status fields and
 * nach id into the result handed back.
 */
package com.torvenor.digioupi.ui.upiscreen

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvenor.digioupi.callback.TorvenorCallback
import com.torvenor.digioupi.callback.TorvenorUpiResponse
import com.torvenor.digioupi.data.model.AvailableUpiApp
import com.torvenor.digioupi.data.model.UpiDataResponse
import com.torvenor.digioupi.data.remote.ApiResponse
import com.torvenor.digioupi.data.repository.TorvenorRepository
import com.torvenor.digioupi.utils.getAppIcon
import com.torvenor.digioupi.utils.getAppName
import com.torvenor.digioupi.utils.isPackageInstalled
import com.torvenor.digioupi.utils.mapEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorvenorUpiViewModel(private val torvenorUpiRepository: TorvenorRepository) : ViewModel() {

   /**
    * Doubled before every wait in checkTransactionStatus and never reset here, so successive polls
    * wait 2000, 4000, then 8000 ms.
    */
   private var delayTimer :Long = 1000L
    val MAX_COUNT: Int = 3
    private val _apiResponse = MutableLiveData<ApiResponse>()
    val apiResponse: LiveData<ApiResponse> = _apiResponse

    private val _filteredUpiList = MutableLiveData<List<AvailableUpiApp>>()
    val filteredUpiList: LiveData<List<AvailableUpiApp>> = _filteredUpiList

    private val _onPaymentSelected = MutableLiveData<AvailableUpiApp>()
    val onPaymentSelected:MutableLiveData<AvailableUpiApp> = _onPaymentSelected

    private var nachId: String? = null
    private var logo: String? = null

    val isUpiStarted = ObservableBoolean(false)
    val isUpiClicked = ObservableBoolean(false)
    val paymentStatus = ObservableField<String>("")
    val errorMessage = ObservableField<String>("")
    var state: ApiResponse? = null
    var retryCount = 0
    var statusCheckCount = 0
        private set
    var isIntentDataAvailable = false
        private set

    val closeAction: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchIntentData(intent: Intent): ApiResponse {
        isIntentDataAvailable = true

        nachId = intent.getStringExtra("nach_id")
        logo = intent.getStringExtra("logo")

        return ApiResponse.init()
    }
    fun getUPIList() {
        // Set before the coroutine starts, so the loading state shows at once rather than after
        // the first emission.
        _apiResponse.value = ApiResponse.loading("Loading")
        viewModelScope.launch {
                torvenorUpiRepository.getUPIList(nachId.toString()).collect {
                    _apiResponse.value = it
                }
        }
    }
    fun onPaymentSelected(selectedAppData: AvailableUpiApp, view: View) {
        state = ApiResponse.startPSP()
        isUpiClicked.set(true)
        // Logs the chosen app as an event whose value is its name with a trailing space.
        TorvenorCallback.register().onEvent(mapEvent(selectedAppData.app_name.toString(),
            (selectedAppData.app_name + " ")), view.context)

        _onPaymentSelected.value = selectedAppData
    }

    fun responseMaker(message: String, statusCode: Int): TorvenorUpiResponse {
        val torvenorUpiResponse = TorvenorUpiResponse()
        // Falls back to errorMessage only when paymentStatus is empty: with paymentStatus "" and
        // errorMessage "Timeout" the status is "Timeout"; a null paymentStatus fails the == true
        // test and stays null.
        torvenorUpiResponse.status =
            if (this.paymentStatus.get()?.isEmpty() == true) this.errorMessage.get() else this.paymentStatus.get()
        torvenorUpiResponse.message = message
        torvenorUpiResponse.statusCode = statusCode
        torvenorUpiResponse.nachId = this.nachId
        return torvenorUpiResponse
    }

    fun checkTransactionStatus() {
        // Incremented before the delay starts, so it counts polls requested, not polls completed.
        statusCheckCount++
        _apiResponse.value = ApiResponse.loading("Awaiting response from bank\nPlease do not press back or close this window.")
        viewModelScope.launch {
                // Each poll waits twice as long as the previous one
                delayTimer *=2
                delay(delayTimer)
                torvenorUpiRepository.getUPIList(nachId.toString()).collect {
                    _apiResponse.value = it
                }
        }
    }

    fun filterUPIList(mandateUPIData: UpiDataResponse, mActivity: Context): ArrayList<AvailableUpiApp> {
        val availableUpiAppsTemp = ArrayList<AvailableUpiApp>()
        // The app list must be non-null or !! throws; apps that are not installed are skipped
        // before mandate_available is read, because && stops at the first false.
        mandateUPIData.available_upi_apps!!.forEach { appUpi ->
            if (isPackageInstalled(appUpi.package_name.toString(), mActivity) && appUpi.mandate_available!!) {
                val availaleUpiApp = AvailableUpiApp()
                availaleUpiApp.apply {
                    app_name = getAppName(appUpi.package_name.toString(), mActivity)
                    package_name = appUpi.package_name
                    mandate_available = appUpi.mandate_available
                    handles = appUpi.handles
                    revoke_available = appUpi.revoke_available
                    // Every kept app gets the same payload intent from the response, not one of
                    // its own.
                    upi_payload_intent = mandateUPIData.upi_payload_intent
                    icon = getAppIcon(mActivity, appUpi.package_name)
                }
                availableUpiAppsTemp.add(availaleUpiApp)
            }
        }

        // Published to observers and also returned, so the caller can use the list without waiting
        // for LiveData.
        _filteredUpiList.value = availableUpiAppsTemp
        return availableUpiAppsTemp
    }
    fun closeClicked() {
        closeAction.value = true
    }

    fun retryClicked(message :String?,view:View){
        retryCount= retryCount.plus(1)
            TorvenorCallback.register().onEvent(mapEvent("Retry",message.toString()), view.context)
        _apiResponse.value = ApiResponse.loading("Loading")
        viewModelScope.launch {
            // Waits 3 seconds before reloading; getUPIList then posts its own loading state again.
            delay(3000)
            getUPIList()
        }

    }
    }
