/*
 * Runs a reverse penny drop UPI payment inside a bottom sheet. The sheet takes data from the host
 * activity's intent, requests the UPI app list, shows the matching apps, launches the chosen app
 * with its payload intent, and checks the payment status after that app returns. Progress is held
 * in viewModel.state, an ApiResponse whose status the launcher callback and the apiResponse
 * observer read to choose the next call. Outcomes go back to the host through
 * TorvenorFragmentListener with codes 1103 for complete, 1104 for failure, and 1105 or 1106 for
 * cancellation. onViewCreated must set up the binding, view model and listener before init and the
 * observers run.
 */
package com.torvenor.digioupi.ui.pennydrop

import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.torvenor.digioupi.R
import com.torvenor.digioupi.callback.TorvenorCallback
import com.torvenor.digioupi.data.model.AvailableUpiApp
import com.torvenor.digioupi.data.model.PaymentStatusResponse
import com.torvenor.digioupi.data.model.ReversePennyDropResponse
import com.torvenor.digioupi.data.remote.ApiResponse
import com.torvenor.digioupi.data.remote.TorvenorRetrofit
import com.torvenor.digioupi.data.remote.Status
import com.torvenor.digioupi.data.repository.TorvenorRepository
import com.torvenor.digioupi.databinding.TorvenorPennyDropLayoutBinding
import com.torvenor.digioupi.utils.TorvenorFragmentListener
import com.torvenor.digioupi.utils.TorvenorViewModelFactory
import com.torvenor.digioupi.utils.mapEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorvenorPennyDropSheet : BottomSheetDialogFragment() {

    /**
     * Only inflates the layout here; the data binding is attached to the inflated view later, in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.torvenor_penny_drop_layout, container, false)

    /**
     * Obtained with the activity as owner, so its state outlives a recreated sheet as long as the
     * activity lives.
     */
    private lateinit var viewModel: TorvenorPennyDropViewModel
    private lateinit var binding: TorvenorPennyDropLayoutBinding
    private var fragmentListener: TorvenorFragmentListener? = null
    private lateinit var pennyDropAdapter: TorvenorPennyDropAdapter

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The result code is ignored. Whatever the UPI app returns, a STARTED
     * or SUCCESS state moves to the returned state and starts a status check, and the 404 branch
     * below depends on that returned state.
     */
    private val upiActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.isUpiStarted.set(true)
            when (viewModel.state?.status) {
                Status.STARTED, Status.SUCCESS -> {
                    // check payment status
                    viewModel.state = ApiResponse.returned()
                    viewModel.checkPaymentStatus()
                }

                else -> {
                    // no need to check status
                }
            }
        }

    @Suppress("DEPRECATION")
    private fun animateImageView() {
        // The match ignores case, so "SUCCESS" and "Success" both pick the success animation; a
        // null or any other status picks the failed one.
        val animationResId = if (viewModel.paymentStatus.get().equals("success", true))
            R.drawable.success_anim
        else
            R.drawable.failed_anim

        binding.ddStatusLayout.imgSuccess.setImageResource(animationResId)

        val drawable = binding.ddStatusLayout.imgSuccess.drawable

        // The drawable may load as the compat class or the platform class, so both are checked
        // before start.
        if (drawable is AnimatedVectorDrawableCompat) {
            drawable.start()
        } else if (drawable is AnimatedVectorDrawable) {
            drawable.start()
        }

    }

    /**
     * Reports the stored error message under code 1104; a null message becomes the text "null"
     * through toString.
     */
    private fun failure() {
        fragmentListener?.onTransactionFailure(
            viewModel.responseMaker(viewModel.errorMessage.get().toString(), 1104)
        )
    }

    private fun init() {
        // Intent data is read only once per view model, so a recreated sheet does not read it
        // again.
        if (!viewModel.isIntentDataAvailable()) {
            viewModel.state = viewModel.fetchIntentData(requireActivity().intent)
        }
        // Only the INIT state asks for the app list, so a sheet recreated in the middle of a
        // payment does not restart the flow.
        if (viewModel.state?.status == Status.INIT) {
            viewModel.isUpiStarted.set(false)
            viewModel.getReversePennyDropUPIList()
        }
    }

    private fun registerObserver() {
        // An empty filtered list ends the flow as a cancellation with code 1106 instead of showing
        // an empty sheet.
        viewModel.filteredUpiList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                pennyDropAdapter.updateItems(list)
            } else {
                Log.e("TorvenorError", "upi app not found")
                fragmentListener?.onTransactionCancelled(
                    viewModel.responseMaker(
                        "UPI app not found",
                        1106
                    )
                )
            }
        }

        viewModel.onPaymentSelected.observe(viewLifecycleOwner) { item ->
            if (viewModel.isUpiClicked.get()) {
                viewModel.isUpiClicked.set(false)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(item.upi_payload_intent)
                    `package` = item.package_name
                }
                // A null result means no activity in that package can handle the payload URI; the
                // app is then reported as not logged in and nothing is launched.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    // The state is changed before the launch so that the launcher callback sees a
                    // state that makes it check the status.
                    viewModel.state = ApiResponse.startPSP()
                    upiActivityLauncher.launch(intent)
                } else {
                    TorvenorCallback.register()
                        .onEvent(mapEvent(item.app_name.toString(), "${item.app_name} not logged in "), requireContext())
                    Toast.makeText(
                        requireActivity(),
                        "${item.app_name} not logged in",
                        Toast.LENGTH_LONG
                    ).show()
                    Log.e("TorvenorError", "${item.app_name} not logged in ")
                }
            }
        }

        viewModel.apiResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    viewModel.retryCount = 0
                    // The payload type decides the stage: a ReversePennyDropResponse fills the
                    // list, and a PaymentStatusResponse ends the flow.
                    when (val data = response.data) {
                        is ReversePennyDropResponse -> {
                            binding.upiresponse = data
                            binding.ddStatusLayout.upiresponse = data
                            viewModel.state = ApiResponse.success(null, null)
                            viewModel.filterUPIList(data,requireContext())
                        }

                        is PaymentStatusResponse -> {
                            viewModel.paymentStatus.set(data.state)
                            animateImageView()
                            updateStatus()
                        }
                    }
                }

                Status.ERROR -> {
                    // The check is strictly greater, so if MAX_COUNT were 3, a retryCount of 3
                    // would still show a message and only 4 would fail.
                    if (viewModel.retryCount > viewModel.MAX_COUNT) {
                        failure()
                    } else {
                        when (response.code) {
                            // Code 0 is treated as a connectivity problem, not as a server reply.
                            0 -> {
                                viewModel.errorMessage.set("Please check your internet connection.")
                                viewModel.state = ApiResponse.error(null, null)
                                Log.e("TorvenorError", "onError ${response.message}")
                            }

                            // The server message becomes the payment status, so updateStatus
                            // reports failure unless that message equals "success".
                            403 -> {
                                viewModel.errorMessage.set(response.message.toString())
                                viewModel.state = ApiResponse.error(null, null)
                                viewModel.paymentStatus.set(response.message.toString())
                                updateStatus()
                            }

                            500 -> {
                                viewModel.errorMessage.set(response.message.toString())
                                viewModel.state = ApiResponse.error(null, null)
                            }

                            502 -> {
                                viewModel.errorMessage.set("We are facing issue. Please retry again")
                                viewModel.state = ApiResponse.error(null, null)
                            }

                            503 -> {
                                viewModel.errorMessage.set("Please retry in sometime.")
                                viewModel.state = ApiResponse.error(null, null)
                            }

                            504 -> {
                                viewModel.errorMessage.set("Time out connection taking too long. Please retry")
                                viewModel.state = ApiResponse.error(null, null)
                            }

                            404 -> {
                                // A 404 after the app returns means the status is not known yet,
                                // so the check repeats. If MAX_COUNT were 3, counts 0 to 2 check
                                // again and 3 sets UNKNOWN, which updateStatus reports as
                                // "Transaction unknown" with code 1104.
                                if (viewModel.state?.status == Status.RETURNED && viewModel.statusCheckCount < viewModel.MAX_COUNT) {
                                    viewModel.checkPaymentStatus()
                                } else if (viewModel.state?.status == Status.RETURNED && viewModel.statusCheckCount >= viewModel.MAX_COUNT) {
                                    viewModel.errorMessage.set(response.message.toString())
                                    viewModel.paymentStatus.set("UNKNOWN")
                                    updateStatus()
                                } else {
                                    viewModel.errorMessage.set(response.message.toString())
                                    viewModel.state = ApiResponse.error(null, null)
                                }
                            }

                        }
                        // Runs for every error code within the retry limit, including codes with
                        // no branch, and picks the animation from the current paymentStatus.
                        animateImageView()
                    }
                }

                else -> {
                }
            }
        }

        // This is the only exit a user has, since the sheet is not cancelable; it reports code
        // 1105.
        viewModel.closeAction.observe(viewLifecycleOwner) {
            fragmentListener?.onTransactionCancelled(
                viewModel.responseMaker(
                    "Transaction cancelled",
                    1105
                )
            )
        }
    }

    private fun setupAdapter(available: List<AvailableUpiApp>) {
        // Called with an empty list so pennyDropAdapter is set before the filteredUpiList observer
        // calls updateItems on it.
        binding.recyclerViewContainer.adapter =
            TorvenorPennyDropAdapter(available, viewModel).apply { pennyDropAdapter = this }
    }

    private fun updateStatus() {
        // The 3000 ms delay leaves the status animation on screen before the host is told. The
        // coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed first, and then no callback is sent.
        lifecycleScope.launch {
            delay(3000)
            // The lowercased status goes into the message, e.g. a "FAILED" status gives
            // "Transaction failed" with code 1104, and a null status gives "Transaction null".
            val status = viewModel.paymentStatus.get()?.lowercase()
            if (viewModel.paymentStatus.get().equals("success", true)) {
                fragmentListener?.onTransactionComplete(
                    viewModel.responseMaker(
                        "Transaction $status",
                        1103
                    )
                )
            } else {
                fragmentListener?.onTransactionFailure(
                    viewModel.responseMaker(
                        "Transaction $status",
                        1104
                    )
                )
            }

        }
    }

    override fun getTheme() = R.style.D_BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TorvenorPennyDropLayoutBinding.bind(view)
        // The factory builds the repository over a new Retrofit client, but ViewModelProvider only
        // uses it when no view model exists yet for this activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            TorvenorViewModelFactory(TorvenorRepository(TorvenorRetrofit.create()))
        )[TorvenorPennyDropViewModel::class.java]
        // Gives the binding a lifecycle owner so that observable values used in the layout keep
        // the views updated.
        binding.lifecycleOwner = view.findViewTreeLifecycleOwner()
        binding.viewModel = viewModel
        binding.ddLoaderLayout.viewModel = viewModel
        binding.ddStatusLayout.viewModel = viewModel
        // Back presses and touches outside the sheet do not dismiss it, so every outcome goes
        // through the listener.
        isCancelable = false
        // This throws ClassCastException if the host activity does not implement
        // TorvenorFragmentListener.
        fragmentListener = activity as TorvenorFragmentListener
        // init can start the list request before the observers are registered on the next lines.
        init()
        setupAdapter(listOf())
        registerObserver()
    }

}
