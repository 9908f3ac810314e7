/*
 * Holds the state of the reverse penny-drop payment flow. It reads nach_id from the launching
 * intent, loads UPI apps from the repository, keeps only the installed apps that support mandates,
 * records the user's choice and polls payment status with a growing delay. Repository results go
 * into _apiResponse, which is exposed as apiResponse. The filtered list goes to filteredUpiList
 * and the chosen app to onPaymentSelected. fetchIntentData must run before
 * getReversePennyDropUPIList, which needs nachId. filterUPIList must run before
 * checkPaymentStatus, which needs referenceId.
 */
package com.torvenor.digioupi.ui.pennydrop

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
import com.torvenor.digioupi.data.model.ReversePennyDropResponse
import com.torvenor.digioupi.data.remote.ApiResponse
import com.torvenor.digioupi.data.repository.TorvenorRepository
import com.torvenor.digioupi.utils.getAppIcon
import com.torvenor.digioupi.utils.getAppName
import com.torvenor.digioupi.utils.isPackageInstalled
import com.torvenor.digioupi.utils.mapEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorvenorPennyDropViewModel(private val torvenorUpiRepository: TorvenorRepository) : ViewModel() {
    val apiResponse: LiveData<ApiResponse>
    val filteredUpiList: LiveData<List<AvailableUpiApp>>
    val errorMessage = ObservableField("")
    /**
     * responseMaker reads this field together with errorMessage to build the final status and
     * message.
     */
    val paymentStatus = ObservableField("")
    val closeAction = MutableLiveData<Boolean>()
    private val _apiResponse = MutableLiveData<ApiResponse>()
    private val _filteredUpiList = MutableLiveData<List<AvailableUpiApp>>()
    var retryCount = 0
    var state: ApiResponse? = null

    private val _onPaymentSelected = MutableLiveData<AvailableUpiApp>()
    /**
     * Exposes the same mutable object, so callers can also post to it.
     */
    val onPaymentSelected: MutableLiveData<AvailableUpiApp> = _onPaymentSelected
    /**
     * Marks the flow as started, sets isUpiClicked, logs an event named after the app, and then
     * posts the chosen app to observers.
     */
    fun onPaymentSelected(selectedAppData: AvailableUpiApp, view: View) {
        this.state = ApiResponse.startPSP()
        isUpiClicked.set(true)
        TorvenorCallback.register().onEvent(
            mapEvent(
                selectedAppData.app_name.toString(),
                selectedAppData.app_name + " "
            ), view.context
        )
        _onPaymentSelected.value = selectedAppData
    }

    private var isIntentDataAvailable: Boolean = false


    /**
     * Stays null until fetchIntentData runs. If it is still null, getReversePennyDropUPIList sends
     * the text "null".
     */
    private var nachId: String? = null
    private var referenceId: String? = null
    val isUpiClicked = ObservableBoolean(false)

    /**
     * retryClicked reads this flag to choose between a status re-check and a reload of the list.
     */
    val isUpiStarted=ObservableBoolean(false)

    var statusCheckCount = 0
        private set

    /**
     * The loading message is posted right away. The check itself waits inside a coroutine, and
     * each value that the repository flow emits replaces apiResponse.
     */
    fun checkPaymentStatus() {
        statusCheckCount++
        _apiResponse.value = ApiResponse.loading("Awaiting response from bank\nPlease do not press back or close this window.")
        viewModelScope.launch {
            // Wait twice as long before each new status check
            delayTimer *= 2L
            // delayTimer starts at 1000 and is never reset, so the first check waits 2000 ms, the
            // second 4000 ms and the third 8000 ms.
            delay(delayTimer)
            torvenorUpiRepository.checkPaymentStatus(referenceId.toString()).collect {
                _apiResponse.value = it
            }
        }
    }

    private var delayTimer=1000L

    val MAX_COUNT=3

    fun closeClicked() {
        closeAction.value = true
    }

    /**
     * Marks that intent data is present, stores nach_id and returns the initial state for the
     * caller to post.
     */
    fun fetchIntentData(intent: Intent): ApiResponse {
        isIntentDataAvailable = true
        nachId = intent.getStringExtra("nach_id")
        return ApiResponse.init()
    }

    fun filterUPIList(
        mandateUPIData: ReversePennyDropResponse,
        mActivity: Context
    ): ArrayList<AvailableUpiApp> {
        // Saved here so that later status checks can query this transaction.
        referenceId=mandateUPIData.transaction_ref
        val list = arrayListOf<AvailableUpiApp>()
        // Throws if available_upi_apps is null. An installed app with a null mandate_available
        // also throws at the check below. Example: of three apps, where one is not installed and
        // one has mandate_available false, the result holds one app.
        mandateUPIData.available_upi_apps!!.forEach { upiApp ->
            if (isPackageInstalled(upiApp.package_name.toString(), mActivity)) {
                if (upiApp.mandate_available!!) {
                    // Each kept app becomes a fresh copy with the device's app name and icon and
                    // the response's shared intent_url.
                    val appDetails = AvailableUpiApp()
                    appDetails.app_name =
                        getAppName(upiApp.package_name.toString(), mActivity)
                    appDetails.package_name = upiApp.package_name
                    appDetails.mandate_available = upiApp.mandate_available
                    appDetails.handles = upiApp.handles
                    appDetails.revoke_available = upiApp.revoke_available
                    appDetails.upi_payload_intent = mandateUPIData.intent_url
                    appDetails.icon = getAppIcon(mActivity, upiApp.package_name)
                    list.add(appDetails)
                }
            }
        }
        _filteredUpiList.value = list
        return list
    }

    /**
     * This block must stay below the backing declarations, because Kotlin runs initializers in
     * textual order.
     */
    init {
        apiResponse = _apiResponse
        filteredUpiList = _filteredUpiList
    }

    fun retryClicked(message:String?,view:View) {
        retryCount++
        TorvenorCallback.register().onEvent(mapEvent("Retry" ,message.toString()), view.context)
        // A retry after UPI has started re-checks status, which doubles the delay again. Otherwise
        // the list reloads after a 3 s pause.
        if(isUpiStarted.get()){
            this.state = ApiResponse.returned()
            checkPaymentStatus()
        }else{
            _apiResponse.value = ApiResponse.loading("Loading")
            viewModelScope.launch {
                delay(3000)
                getReversePennyDropUPIList()
            }
        }
    }

    fun getReversePennyDropUPIList() {
        _apiResponse.value = ApiResponse.loading("Loading")
        viewModelScope.launch {
            torvenorUpiRepository.getReversePennyDropUPIList(nachId.toString()).collect {
                _apiResponse.value = it
            }
        }
    }

    fun isIntentDataAvailable() = isIntentDataAvailable

    fun responseMaker(
        message:String,
        statusCode:Int
    ): TorvenorUpiResponse {
        val torvenorUpiResponse = TorvenorUpiResponse()
        // Example: if paymentStatus is "" and errorMessage is "Timeout", the status is "Timeout".
        // A null paymentStatus gives a null status.
        torvenorUpiResponse.status =
            if(this.paymentStatus.get()?.isEmpty() == true)this.errorMessage.get()
            else this.paymentStatus.get()

        // Only a paymentStatus of "UNKNOWN", in any case, swaps the given message for
        // errorMessage.
        torvenorUpiResponse.message = if(this.paymentStatus.get()?.isEmpty() != true && this.paymentStatus.get().equals("UNKNOWN",true)) this.errorMessage.get() else message
        torvenorUpiResponse.statusCode = statusCode
        torvenorUpiResponse.nachId=this.nachId
        return torvenorUpiResponse
    }

}
