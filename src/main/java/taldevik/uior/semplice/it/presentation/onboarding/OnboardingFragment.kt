package taldevik.uior.semplice.it.presentation.onboarding

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import taldevik.uior.semplice.it.core.ui.base.UiorFragment
import taldevik.uior.semplice.it.core.ui.dialog.SimpleDialog
import taldevik.uior.semplice.it.presentation.onboarding.databinding.FragmentOnboardingBinding

/**
 * Entry screen: shows a random background, fades in the button container, and lets the user
 * continue only when the permission check passes.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    @Inject
    lateinit var uiorPref: SharedPreferences

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /*
         * Set the fragment's lifecycle owner as the viewLifecycleOwner.
         * This ensures that the lifecycle of UI components (e.g., LiveData observers)
         * is properly scoped to the fragment's view lifecycle.
         */
        setFragmentLifecycleOwner(getViewLifecycleOwner())

        // Inflate the FragmentOnboardingBinding layout.
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)

        /*
         * Set the lifecycleOwner for the binding to viewLifecycleOwner.
         * This is important for data binding to observe LiveData from the ViewModel
         * in sync with the fragment's view lifecycle.
         */
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUI()

        requestAppPermission()
    }

    private fun setUpUI() {
        setRandomBackground()
        setOnApplyWindowInsetsListener(binding.fadeInViewContainer)

        // Fade in of the button container
        changeStatusBarThemeMode(true, Color.TRANSPARENT)
        // Posting runs the fade on a later main-thread pass, after the container has been attached
        // and laid out.
        binding.fadeInViewContainer.post {
            fadeInView(binding.fadeInViewContainer)
        }

        // Navigate to next fragment
        binding.startButton.setOnClickListener {
            // If the check fails, the user is sent to the app settings page instead of being
            // prompted again in the app.
            if(checkAllNecessaryAppPermissions()) {
                findNavController().navigate(taldevik.uior.semplice.it.core.navigation.R.id.action_global_nav_graph_onboarding_to_trails)
            }
            else {
                // Ask the user to grant the missing permissions from the app settings
                val title = getString(taldevik.uior.semplice.it.core.common.R.string.dialog_permission_title)
                val message = getString(taldevik.uior.semplice.it.core.common.R.string.dialog_permission_message)
                val positiveButtonText = getString(taldevik.uior.semplice.it.core.common.R.string.dialog_permission_positive_button)


                val dialog = SimpleDialog.newInstance(
                    title = title,
                    message = message,
                    positiveButtonText = positiveButtonText,
                    onPositiveButtonClick = {
                        // Create an intent to open the app settings
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // The "package:" URI tells the settings screen which app's details
                            // page to open.
                            data = Uri.parse("package:${requireContext().packageName}")
                        }

                        startActivity(intent)
                    }
                )

                // Each failed tap shows a new dialog; nothing here stops several from stacking.
                dialog.show(requireActivity().supportFragmentManager, "permissionDialog")
            }
        }
    }

    private fun setRandomBackground() {
        val backgroundResIds = listOf(
            R.drawable.background1,
            R.drawable.background2,
            R.drawable.background3,
            R.drawable.background4,
            R.drawable.background5,
            R.drawable.background6,
            R.drawable.background7,
            R.drawable.background8,
            R.drawable.background9,
            R.drawable.background10,
            R.drawable.background11,
            R.drawable.background12,
            R.drawable.background13,
            R.drawable.background14,
        )

        // Picks one of the 14 at random each time the view is created, so recreating the view can
        // change the background.
        binding.backgroundImage.setImageResource(backgroundResIds.random())
    }

    private fun fadeInView(view: View, duration: Long = 1100L) {
        view.visibility = View.VISIBLE
        // Alpha is reset to 0 before animating so every call fades in from fully transparent. The
        // default duration is 1100 ms.
        view.alpha = 0f // ensure it starts fully transparent
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .start()
    }
}
