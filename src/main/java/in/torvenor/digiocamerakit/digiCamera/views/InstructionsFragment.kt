package `in`.torvenor.digiocamerakit.digiCamera.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.R
import `in`.torvenor.digiocamerakit.databinding.TorvenorInstructionsModalBinding
import `in`.torvenor.digiocamerakit.utils.TorvenorCameraColors

class InstructionsFragment : Fragment() {

    private var _binding: TorvenorInstructionsModalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TorvenorInstructionsModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.modalClose.setOnClickListener {
            this.activity?.supportFragmentManager?.beginTransaction()?.remove(this@InstructionsFragment)?.commit()
        }

        populateInstructionItems()
    }

    private fun populateInstructionItems() {
        // For each dynamic item, set its text and icon.
        binding.itemAdequateLighting.instructionText.text = getString(R.string.adequate_lighting_on_the_face)
        binding.itemAdequateLighting.instructionImage.setImageResource(R.drawable.d_instruction1)

        binding.itemNoPhotoOfPhoto.instructionText.text = getString(R.string.no_photo_of_photo_video)
        binding.itemNoPhotoOfPhoto.instructionImage.setImageResource(R.drawable.d_instruction2)

        binding.itemNoHatsMasks.instructionText.text = getString(R.string.no_hats_masks_or_glasses)
        binding.itemNoHatsMasks.instructionImage.setImageResource(R.drawable.d_instruction3)

        binding.itemWearSuitableClothing.instructionText.text = getString(R.string.wear_suitable_clothing)
        binding.itemWearSuitableClothing.instructionImage.setImageResource(R.drawable.d_instruction4)

        // The fallbacks apply when config is null or the field is null. Color.parseColor throws
        // IllegalArgumentException on a malformed hex string, which would crash view creation.
        val primaryHexColor = CameraLauncher.config?.primaryHexColor ?: "#005BC1"
        val secondaryHexColor = CameraLauncher.config?.secondaryHexColor ?: "#FFFFFF"

        // Stores the resolved primary color in the shared TorvenorCameraColors object, and the next
        // parse reads it back from there.
        TorvenorCameraColors.ENABLE_COLOR = primaryHexColor

        // Parse the active colors.
        val primaryColor = Color.parseColor(TorvenorCameraColors.ENABLE_COLOR)
        val secondaryColor = Color.parseColor(secondaryHexColor)

        // Create a PorterDuff color filter with the primary color.
        val colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)

        // Apply the filter to the capture button's background.
        binding.captureSelfieInstruction.background.setColorFilter(colorFilter)

        // Update the capture button text with the secondary color.
        binding.captureSelfieInstText.setTextColor(secondaryColor)

        // Inside this lambda, this still refers to the fragment. commit() schedules the removal
        // rather than running it at once.
        binding.captureSelfieInstruction.setOnClickListener {
            // Removing the fragment from the host activity's fragment manager.
            this.activity?.supportFragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commit()
        }

        // The close icon is always tinted black, whatever color the config supplies.
        binding.modalClose.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(binding.modalClose.context, android.R.color.black))

    }

    /**
     * Updates the colors of the card and its items based on provided parameters.
     */
    fun setCardColors(primaryColor: String, secondaryColor: String) {
        // Uses binding, so call this only while the view exists. Both strings must be valid color
        // strings or parseColor throws.
        val parsedPrimaryColor = Color.parseColor(primaryColor)
        // The secondary color is only validated here; its value isn't applied.
        Color.parseColor(secondaryColor)

        // Set background colors for each instruction item
        binding.instructionsList.setBackgroundColor(parsedPrimaryColor)

        binding.itemAdequateLighting.dLnrAdeLight.setBackgroundColor(parsedPrimaryColor)
        binding.itemNoPhotoOfPhoto.dLnrAdeLight.setBackgroundColor(parsedPrimaryColor)
        binding.itemNoHatsMasks.dLnrAdeLight.setBackgroundColor(parsedPrimaryColor)
        binding.itemWearSuitableClothing.dLnrAdeLight.setBackgroundColor(parsedPrimaryColor)


        // View alpha also fades the children, so the instruction text and icons inside these rows
        // become translucent, not only the background color.
        binding.instructionsList.alpha = 0.45f

        binding.itemAdequateLighting.dLnrAdeLight.alpha = 0.45f
        binding.itemNoPhotoOfPhoto.dLnrAdeLight.alpha = 0.45f
        binding.itemNoHatsMasks.dLnrAdeLight.alpha = 0.45f
        binding.itemWearSuitableClothing.dLnrAdeLight.alpha = 0.45f

    }
}
