/*
 * Shows a permission-denied screen and offers two ways out. The title, message and permission name
 * come from fragment arguments, with fallbacks when any is missing. The settings button opens this
 * app's system details page, marks a TorvenorCameraActivity host as returning from settings, then
 * pops the back stack. The close button reports a cancel through CameraLauncher and finishes the
 * activity. Colors are read again from CameraLauncher.config on every resume.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.databinding.BottomSheetPermissionDeniedBinding

class PermissionDeniedFragment : Fragment() {

    private var _binding: BottomSheetPermissionDeniedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPermissionDeniedBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * onResume runs after onViewCreated, so binding is set here. It also runs again on return from
     * the settings screen, which reapplies the current config color.
     */
    override fun onResume() {
        super.onResume()
        updateColorOfViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read arguments passed to the fragment
        val permTitle = arguments?.getString("title") ?: "Permission Required"
        // The argument keys are "title", "permissions" and "message". For example, with no
        // "permissions" argument the button reads "Enable Camera Access".
        val permName = arguments?.getString("permissions") ?: "Camera"
        val permMessage = arguments?.getString("message") ?: "This feature requires permissions to function."

        binding.tvPermissionTitle.text = permTitle
        binding.tvPermissionMessage.text = permMessage

        // Dynamically update button text
        binding.btnGoToSettings.text = "Enable $permName Access"

        binding.btnGoToSettings.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            (activity as? TorvenorCameraActivity)?.returningFromSettings = true
            // The as? cast yields null for any other host activity, so returningFromSettings is
            // only set on a TorvenorCameraActivity.
            startActivity(intent)

            // Dismiss the fragment so the Activity is revealed underneath
            parentFragmentManager.popBackStack()
        }


        binding.permModalClose.setOnClickListener {
            // 1. Notify the host app of the cancellation
            CameraLauncher.notifyCancel()

            // 2. Close the Activity entirely
            requireActivity().finish()
        }
    }

    private fun updateColorOfViews() {
        // Color.parseColor throws IllegalArgumentException on a malformed hex string from config.
        val primaryHexColor = CameraLauncher.config?.primaryHexColor ?: "#005BC1" // Default blue
        val primaryColor = Color.parseColor(primaryHexColor)

        val colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)

        // 1. Apply color to the ImageView close button
        binding.permModalClose.drawable.setColorFilter(colorFilter)

        // 2. Apply color to the Settings Button
        binding.btnGoToSettings.backgroundTintList = ColorStateList.valueOf(primaryColor)
    }

}
