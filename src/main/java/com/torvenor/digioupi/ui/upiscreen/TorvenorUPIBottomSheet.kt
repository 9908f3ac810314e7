/*
 * Runs a UPI mandate flow inside a bottom sheet: it reads the launch intent into an
 * activity-scoped view model, asks for the list of UPI apps, lets the user pick one, opens that
 * app, and after it returns polls the transaction status until it gets a final answer. The
 * observers here and the bound layout all share the view model's state (state, isUpiStarted,
 * isUpiClicked, retryCount, statusCheckCount, paymentStatus). Each step moves the flow forward by
 * changing that state. Every outcome reaches the host activity through TorvenorFragmentListener,
 * as a responseMaker result that carries a message and a numeric code.
 */
package com.torvenor.digioupi.ui.upiscreen

import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.torvenor.digioupi.R
import com.torvenor.digioupi.callback.TorvenorCallback
import com.torvenor.digioupi.data.model.AvailableUpiApp
import com.torvenor.digioupi.data.model.UpiDataResponse
import com.torvenor.digioupi.data.remote.ApiResponse
import com.torvenor.digioupi.data.remote.TorvenorRetrofit
import com.torvenor.digioupi.data.remote.Status
import com.torvenor.digioupi.data.repository.TorvenorRepository
import com.torvenor.digioupi.databinding.TorvenorUpiLayoutBinding
import com.torvenor.digioupi.utils.TorvenorFragmentListener
import com.torvenor.digioupi.utils.TorvenorViewModelFactory
import com.torvenor.digioupi.utils.formatDate
import com.torvenor.digioupi.utils.mapEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorvenorUPIBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.torvenor_upi_layout, container, false)

    /**
     * Registered as a field initializer, because a result launcher must be registered before the
     * fragment starts. The callback ignores the result code. Setting isUpiStarted makes later
     * partial responses poll instead of showing the app list again.
     */
    private val upiActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.isUpiStarted.set(true)
        TorvenorCallback.register()
            .onEvent(mapEvent("UPI_APP", "RETURNED_BACK"),
                requireContext())

        // Only STARTED, set just before launch, or PARTIAL leads to a status check, so a return in
        // any other state changes nothing.
        if (viewModel.state?.status == Status.STARTED || viewModel.state?.status == Status.PARTIAL) {
            viewModel.state = ApiResponse.returned()
            viewModel.checkTransactionStatus()
        }
    }

    private lateinit var viewModel: TorvenorUpiViewModel
    private lateinit var torvenorUPIAdapter: TorvenorUPIAdapter
    private var fragmentListener: TorvenorFragmentListener? = null
    private lateinit var binding: TorvenorUpiLayoutBinding

    override fun getTheme(): Int {
        return R.style.D_BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TorvenorUpiLayoutBinding.bind(view)

        // The view model is scoped to the activity, so its state outlives this sheet's view. The
        // factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(
            requireActivity(), TorvenorViewModelFactory(
                TorvenorRepository(TorvenorRetrofit.create())
            )
        )[TorvenorUpiViewModel::class.java]

        // Without a lifecycle owner, bound observable data would not refresh the layout.
        binding.lifecycleOwner = view.findViewTreeLifecycleOwner()
        binding.apply {
            this.viewModel = this@TorvenorUPIBottomSheet.viewModel
            dStatusLayout.viewModel = this@TorvenorUPIBottomSheet.viewModel
            dLoaderLayout.viewModel = this@TorvenorUPIBottomSheet.viewModel
        }
        // Back presses and outside taps cannot dismiss the sheet, so closing goes through
        // closeAction.
        this@TorvenorUPIBottomSheet.isCancelable = false

        // The host activity must implement TorvenorFragmentListener, or this cast throws.
        fragmentListener = activity as TorvenorFragmentListener

        init()

        // Starts with an empty adapter, which the filteredUpiList observer fills.
        setupAdapter(listOf())

        viewModel.filteredUpiList.observe(viewLifecycleOwner) {
            // An empty filtered list is reported as cancelled with code 1106. The sheet itself is
            // not dismissed here.
            if (it.isNotEmpty()) {
                torvenorUPIAdapter.updateItems(it)
            } else {
                Log.e("TorvenorError", "upi app not found")
                fragmentListener?.onTransactionCancelled(
                    viewModel.responseMaker(
                        "UPI app not found", 1106)
                )
            }
        }

        viewModel.onPaymentSelected.observe(viewLifecycleOwner) {
            // The flag is cleared before launching, so a value delivered again when the observer
            // re-subscribes does not reopen the UPI app.
            if (viewModel.isUpiClicked.get()) {
                viewModel.isUpiClicked.set(false)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it.upi_payload_intent)
                    this.setPackage(it.package_name)
                }
                // A null result means no activity in that package handles the payload URI. The
                // user is told by event, toast and log, and the state is left as it was so another
                // app can be picked.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    // Marking STARTED before launch lets the result callback trigger the status
                    // check.
                    viewModel.state = ApiResponse.startPSP()
                    upiActivityLauncher.launch(intent)
                } else {
                    TorvenorCallback.register()
                        .onEvent(mapEvent(it.app_name.toString()
                            ,"${it.app_name} not logged in "),
                            requireContext())

                    Toast.makeText(
                        requireActivity(),
                        "${it.app_name} not logged in",
                        Toast.LENGTH_LONG
                    ).show()
                    Log.e("TorvenorError", "${it.app_name} not logged in ")
                }
            }
        }

        // One stream carries both the UPI list fetch and the later status checks, so SUCCESS is
        // split by status below.
        viewModel.apiResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    viewModel.state = ApiResponse.loading("")
                }

                Status.ERROR -> {
                    // Setting the ERROR state first makes animateImageView choose the failed
                    // animation.
                    viewModel.state = ApiResponse.error(null, null)
                    // Fails only once retryCount is strictly greater than MAX_COUNT. A count equal
                    // to MAX_COUNT still shows a retry message. Codes not listed below keep the
                    // previous errorMessage.
                    if (viewModel.retryCount > viewModel.MAX_COUNT) {
                        failure()
                    } else {
                        when (it.code) {
                            0 -> {
                                viewModel.errorMessage.set("Please check your internet connection.")
                                Log.e("TorvenorError", "onError " + it.message)
                            }
                            500 -> viewModel.errorMessage.set("We are facing issue. Please retry again")
                            502 -> viewModel.errorMessage.set("We are facing issue. Please retry again")
                            503 -> viewModel.errorMessage.set("Please retry in sometime.")
                            504 -> viewModel.errorMessage.set("Time out connection taking too long. Please retry")
                            404 -> viewModel.errorMessage.set(it.message.toString())
                            403 -> viewModel.errorMessage.set(it.message.toString())
                        }
                        animateImageView()
                    }
                }

                Status.SUCCESS -> {
                    // Any success resets the error retry counter.
                    viewModel.retryCount = 0
                    // The cast throws if data is not a UpiDataResponse.
                    val response = it.data as UpiDataResponse
                    // A null date becomes the string "null" before formatDate sees it. Both dates
                    // are rewritten in place before binding.
                    response.first_collection_date = formatDate(response.first_collection_date.toString())
                    response.final_collection_date = formatDate(response.final_collection_date.toString())
                    binding.upiresponse = response
                    binding.dStatusLayout.upiresponse = response
                    // SUCCESS is set before branching, so animateImageView then chooses by
                    // paymentStatus.
                    viewModel.state = ApiResponse.success(null, null)
                    viewModel.paymentStatus.set(response.status)
                    // The first partial response, before any UPI app was opened, shows the app
                    // list. Later partial responses poll until statusCheckCount reaches MAX_COUNT.
                    // That check matches "partial" in any case.
                    if (!viewModel.isUpiStarted.get() && response.status.equals(
                            "partial",
                            ignoreCase = true
                        )
                    ) {
                        // For example, with isUpiStarted false and status "PARTIAL", the app list
                        // is shown. A status other than partial before any launch goes to the
                        // final branch instead.
                        viewModel.state = ApiResponse.partial()
                        viewModel.filterUPIList(response, requireContext())
                    }
                    else if (viewModel.statusCheckCount < viewModel.MAX_COUNT &&
                        response.status.equals("partial", ignoreCase = true)
                    ) {
                        // For example, with isUpiStarted true, statusCheckCount 1 and MAX_COUNT 3,
                        // another check is requested. Once the limit is reached, a partial status
                        // falls through to the final branch.
                        viewModel.checkTransactionStatus()
                    } else {
                        animateImageView()
                        updateStatus()
                    }
                }

                else -> {}
            }
        }

        // Each closeAction emission is reported as cancelled with code 1105.
        viewModel.closeAction.observe(viewLifecycleOwner) {
            fragmentListener?.onTransactionCancelled(
                viewModel.responseMaker(
                    "Transaction cancelled", 1105)
            )
        }

    }

    private fun animateImageView() {
        // Only a SUCCESS state whose paymentStatus is REGISTER_SUCCESS or AUTH_SUCCESS, in any
        // case, gets the success animation. A partial status that reaches the final branch shows
        // the failed one.
        val animationResId = when (viewModel.state?.status) {
            Status.SUCCESS -> {
                if (viewModel.paymentStatus.get().equals("REGISTER_SUCCESS", ignoreCase = true)) {
                    R.drawable.success_anim
                } else if (viewModel.paymentStatus.get().equals("AUTH_SUCCESS", ignoreCase = true)) {
                    R.drawable.success_anim
                } else {
                    R.drawable.failed_anim
                }

            }
            else -> {
                R.drawable.failed_anim
            }
        }

        binding.dStatusLayout.imgSuccess.setImageResource(animationResId)
        // The drawable is started as whichever animated vector type it inflated as. Any other
        // drawable type stays static.
        when (val drawable = binding.dStatusLayout.imgSuccess.drawable) {
            is AnimatedVectorDrawableCompat -> drawable.start()
            is AnimatedVectorDrawable -> drawable.start()
        }
    }

    private fun failure() {
        // Reports the last message set by the error handling, with code 1104.
        fragmentListener?.onTransactionFailure(
            viewModel.responseMaker(
                "${viewModel.errorMessage.get()}", 1104)
        )
    }

    private fun init() {
        // The intent is parsed only once per view model, so a recreated sheet keeps the state it
        // already had.
        if (!viewModel.isIntentDataAvailable) {
            val intent = requireActivity().intent
            viewModel.state = viewModel.fetchIntentData(intent)
        }
        // Only the INIT state fetches the UPI list, so a sheet recreated mid-flow does not start
        // over.
        if (viewModel.state?.status == Status.INIT) {
            viewModel.isUpiStarted.set(false)
            viewModel.getUPIList()
        }
    }

    private fun setupAdapter(data: List<AvailableUpiApp>) {
        // The adapter gets the view model so item clicks can set isUpiClicked and emit
        // onPaymentSelected.
        binding.recyclerView.adapter = TorvenorUPIAdapter(data, viewModel).also {
            torvenorUPIAdapter = it
        }
    }

    private fun updateStatus() {
        // Runs in the fragment's lifecycle scope. If the fragment is destroyed during the 3-second
        // delay, no result is sent.
        lifecycleScope.launch {
            delay(3000)
            when {
                // A success status reports 1103 with the status in upper case. A still-partial
                // status after polling reports 1108. Anything else reports 1104.
                viewModel.paymentStatus.get().equals("auth_success", ignoreCase = true)
                        || viewModel.paymentStatus.get().equals(
                    "register_success",
                    ignoreCase = true
                ) -> fragmentListener?.onTransactionComplete(
                    viewModel.responseMaker(
                        "Mandate ${viewModel.paymentStatus.get()?.uppercase()}",
                        1103
                    )
                )
                viewModel.paymentStatus.get().equals("partial",ignoreCase = true)
                -> fragmentListener?.onTransactionPartial(
                    viewModel.responseMaker(
                        "Mandate created ${viewModel.paymentStatus.get()}",
                        1108)
                )
                else -> fragmentListener?.onTransactionFailure(
                    viewModel.responseMaker(
                        "Mandate ${viewModel.paymentStatus.get()}",
                        1104)
                )

            }
        }

    }

}
