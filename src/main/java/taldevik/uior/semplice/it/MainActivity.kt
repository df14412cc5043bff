/*
 * Hosts the app's navigation. On creation it shows the splash screen, inflates the layout and lets
 * content draw edge to edge, then finds the nav host fragment and assigns the main navigation
 * graph to it. Up navigation goes to that controller first, so onCreate must have run before
 * navigateUp is handled.
 */
package taldevik.uior.semplice.it

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import taldevik.uior.semplice.it.databinding.ActivityMainBinding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    @Inject
    lateinit var uiorPref: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the splash theme is swapped out before any views are
        // inflated.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing false lets content extend under the status and navigation bars, so views must
        // apply the system insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setActivityLifecycleOwner(this)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.findNavController()

        // The graph is assigned here rather than in the layout, and assigning it makes the host
        // show the graph's start destination.
        navHostFragment.navController.graph =
            navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_main)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, and the default handling runs only in
        // that case.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

}
