/*
 * Routes the app's main screen: one fragment container is driven by events from
 * MainActivityViewModel that trigger navigation, error snackbars, a progress bar and app update
 * dialogs. onCreate must build the binding and view model and create both snackbars before
 * observeData registers the observers, because the error observers write straight into snackBar.
 * Dynamic links and intent extras are forwarded to the view model only after the pager screen is
 * installed, and again for each later intent. Balance, invite and promotion requests reach
 * MainPagerFragment only while it is the fragment currently in the container; otherwise they are
 * dropped without effect.
 */
package com.solravel.app.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.solravel.app.R
import com.solravel.app.databinding.ActivityMainBinding
import com.solravel.app.screen.landing.LandingActivity
import com.solravel.app.screen.landing.tutorial.TutorialFragment
import com.solravel.app.screen.main.pager.MainPagerFragment
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment
import com.solravel.app.utils.InstallReferrerHelper
import com.solravel.app.utils.extension.addWithAnimations
import com.solravel.app.utils.extension.clearAllAndReplace
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.HandleBack
import com.solravel.app.utils.fragment.ViewModelFactory
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.system.exitProcess
import timber.log.Timber

class MainActivity : DaggerAppCompatActivity() {

    companion object {

        /**
         * Applied to both snackbars so that long server error texts are shown in full, up to ten
         * lines, instead of being cut at the default line limit.
         */
        const val SNACK_BAR_LINE_COUNT = 10

        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    @Inject
    lateinit var installReferrerHelper: InstallReferrerHelper

    /**
     * NONE skips synchronisation because the binding is first read on the main thread, when
     * setContentView runs in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainActivityViewModel

    /**
     * One indefinite snackbar is reused for every error message; only its text changes per event.
     */
    private lateinit var snackBar: Snackbar

    private lateinit var infoSnackBar: Snackbar


    /**
     * Each observer is kept as a field, so every stream gets one fixed instance for the activity's
     * lifetime.
     */
    private val openTutorialScreen = Observer<Unit> {
        openTutorialFragment()
    }

    private val handleHttpErrorEvent = Observer<String> { message ->
        snackBar.setText(message)
        snackBar.show()
    }

    /**
     * Error text given as a string resource id rather than a ready string; it shares the snackbar
     * with handleHttpErrorEvent.
     */
    private val handleHttpErrorResourceEvent = Observer<Int> { messageResId ->
        snackBar.setText(messageResId)
        snackBar.show()
    }

    private val handleHttpStartEvent = Observer<Unit> {
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
    }

    private val handleHttpStopEvent = Observer<Unit> {
        binding.progressBarInclude.progressBar.visibility = View.GONE
    }

    private val openWelcomeScreen = Observer<Unit> {
        openSignInFragment()
    }

    private val openBrowseScreen = Observer<Unit> {
        openBrowseScreen()
    }

    private val initFlexibleUpdate: Observer<Unit> = Observer {
        showFlexibleUpdateAlertDialog()
    }

    private val initImmediateUpdate: Observer<Unit> = Observer {
        showImmediateUpdateAlertDialog()
    }

    private val openBalance = Observer<Unit> {
        openBalanceScreen()
    }

    private val openPromosDetailsById = Observer<String> {
        openPromotionDetailsScreen(it)
    }

    /**
     * The referral code is passed on to the landing screen, and this activity then finishes.
     */
    private val openRegisterReferral = Observer<String> {
        openSignInFragment(it)
    }

    private val openInviteFriends = Observer<Unit> {
        openInviteFriendsScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the views inflated afterwards use this
        // theme.
        setTheme(R.style.Base_AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)

        // Must run before observeData, or an early error event would reach an uninitialised
        // snackBar.
        initSnackBar()
        initShortSnackBar()
        observeData()
        installReferrerHelper.checkInstallReferrer()
    }

    /**
     * setIntent is not called, so the activity's intent property still holds the launch intent
     * that openBrowseScreen reads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent) {
        // Resolved asynchronously; the listeners are bound to this activity, so a result arriving
        // after it stops is not delivered. The data is null when the intent carries no dynamic
        // link.
        Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        pendingDynamicLinkData.link?.let {
                            viewModel.handleUri(it)
                        }
                    }
                }
                .addOnFailureListener(this) { e ->
                    Timber.d(e, "getDynamicLink:onFailure")
                }

        // Runs at once, so extras usually reach the view model before the dynamic link callback
        // does.
        intent.extras?.let {
            viewModel.handleNewIntent(it)
        }
    }

    private fun initSnackBar() {
        // Empty text is a placeholder that each error event overwrites. The no-op action still
        // dismisses the snackbar when tapped, which is the only way to close an indefinite one.
        snackBar = Snackbar.make(
                binding.fragmentContainer,
                "", Snackbar.LENGTH_INDEFINITE
        )
                .setAction(R.string.done_text) {}

        // snackbar_text is the Material library's own id for the message view inside the snackbar
        // layout.
        snackBar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = SNACK_BAR_LINE_COUNT
    }

    private fun initShortSnackBar() {
        // Info snackbar hides by itself after the long duration and has no action button.
        infoSnackBar = Snackbar.make(
                binding.fragmentContainer,
                "", Snackbar.LENGTH_LONG
        )

        infoSnackBar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = SNACK_BAR_LINE_COUNT
    }

    private fun observeData() {
        // Inside with, this is the view model, so this@MainActivity is needed as the lifecycle
        // owner; events are delivered only while the activity is at least started.
        with(viewModel) {
            httpErrorEvent().observe(this@MainActivity, handleHttpErrorEvent)
            httpErrorResourceEvent().observe(this@MainActivity, handleHttpErrorResourceEvent)
            httpStartEvent().observe(this@MainActivity, handleHttpStartEvent)
            httpStopEvent().observe(this@MainActivity, handleHttpStopEvent)
            openWelcomeScreen().observe(this@MainActivity, openWelcomeScreen)
            openBrowseScreen().observe(this@MainActivity, openBrowseScreen)
            openTutorialScreen().observe(this@MainActivity, openTutorialScreen)
            initFlexibleUpdate().observe(this@MainActivity, initFlexibleUpdate)
            initImmediateUpdate().observe(this@MainActivity, initImmediateUpdate)
            openBalance().observe(this@MainActivity, openBalance)
            openPromosDetailsById().observe(this@MainActivity, openPromosDetailsById)
            openRegisterReferral().observe(this@MainActivity, openRegisterReferral)
            openInviteFriends().observe(this@MainActivity, openInviteFriends)
        }
    }

    private fun openBrowseScreen() {
        // Empties the back stack and installs the pager without a back stack entry, so back from
        // here leaves the activity.
        clearAllAndReplace(
                containerRes = R.id.fragmentContainer,
                fragment = MainPagerFragment.newInstance(),
                addToBackStack = false
        )
        // The launch intent is handled only now, so links that open balance or promotions find
        // MainPagerFragment in the container.
        intent?.let { handleIntent(it) }
    }

    private fun openBalanceScreen() {
        // findFragmentById gives the fragment currently shown in the container; if a tutorial sits
        // on top, the request is ignored.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment is MainPagerFragment) {
            fragment.openBalance()
        }
    }

    private fun openInviteFriendsScreen() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment is MainPagerFragment) {
            fragment.openInviteFriends()
        }
    }

    private fun openPromotionDetailsScreen(promotionId: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment is MainPagerFragment) {
            fragment.openPromotionDetails(promotionId)
        }
    }

    fun openBalance() {
        // Pops the top entry first so an overlay such as the tutorial is removed and the pager
        // becomes current before the lookup; with an empty back stack nothing is popped.
        supportFragmentManager.popBackStackImmediate()
        openBalanceScreen()
    }

    fun openSignInFragment(referralCode: String? = null) {
        // finish removes this activity so back from the landing screen does not return here.
        startActivity(LandingActivity.createIntent(this, referralCode))
        finish()
    }

    private fun openTutorialFragment() {
        // Added to the back stack so back returns to the previous screen in the container.
        replace(
                containerRes = R.id.fragmentContainer,
                fragment = TutorialFragment.newInstance(),
                addToBackStack = true
        )
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // A HandleBack fragment that returns true has consumed the press; otherwise default back
        // handling runs.
        if (fragment is HandleBack && fragment.onBackPressed()) {
            // Do nothing
        } else {
            super.onBackPressed()
        }
    }

    fun openLanding() {
        startActivity(LandingActivity.createIntent(this))
        finish()
    }

    fun showInfoMessage(@StringRes messageResId: Int) {
        infoSnackBar.setText(messageResId)
        infoSnackBar.show()
    }

    fun showMyListTutorial() {
        // The highlight circles come from the pager's current layout. The dialog is added over the
        // pager, not replacing it, with fades in both directions, and back removes it.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment is MainPagerFragment) {
            addWithAnimations(
                    containerRes = R.id.fragmentContainer,
                    fragment = MyListTutorialDialogFragment.newInstance(
                            fragment.createMyListTabCircle(),
                            fragment.createScanCircle()
                    ),
                    addToBackStack = true,
                    enter = R.anim.fade_in,
                    exit = R.anim.fade_out,
                    popEnter = R.anim.fade_in,
                    popExit = R.anim.fade_out
            )
        }
    }

    private fun showFlexibleUpdateAlertDialog() {
        // Not cancelable, so only the buttons close it; the negative button just dismisses and
        // lets the user continue.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_dialog_title))
                .setMessage(getString(R.string.update_dialog_obsolete_message))
                .setCancelable(false)
                .setNegativeButton(R.string.update_dialog_cancel, null)
                .setPositiveButton(R.string.update_dialog_ok) { _, _ ->
                    openAppUpdateGooglePlay()
                }
                .show()
    }

    private fun showImmediateUpdateAlertDialog() {
        // Offers only the positive button: after opening the store, finishAffinity closes every
        // activity in the task and exitProcess(0) ends the process, so this version cannot be used
        // further.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_dialog_title))
                .setMessage(getString(R.string.update_dialog_unsupported_message))
                .setCancelable(false)
                .setPositiveButton(R.string.update_dialog_ok) { _, _ ->
                    openAppUpdateGooglePlay()
                    finishAffinity()
                    exitProcess(0)
                }
                .show()
    }

    private fun openAppUpdateGooglePlay() {
        try {
            // The market scheme opens the store app; if no app handles it,
            // ActivityNotFoundException falls back to the store's web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
