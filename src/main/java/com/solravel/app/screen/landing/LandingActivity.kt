/*
 * Entry screen that either shows the sign-in fragment or goes straight to MainActivity, and shows
 * HTTP activity from LandingActivityViewModel as a progress bar and an indefinite snackbar. The
 * intent's sign-in flag picks the branch in observeData. When the flag is missing or false, the
 * activity waits for the view model's open-main event instead. Sign-in completion arrives through
 * MainCallback.onSignInFinished, and both paths end in the same start-and-finish step.
 */
package com.solravel.app.screen.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solravel.app.R
import com.solravel.app.databinding.ActivityLandingBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.signin.MainCallback
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.HandleBack
import com.solravel.app.utils.fragment.ViewModelFactory
import dagger.android.support.DaggerAppCompatActivity
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class LandingActivity : DaggerAppCompatActivity(), MainCallback {

    companion object {

        /**
         * Boolean extra read in observeData; only an explicit true selects the sign-in branch.
         */
        const val OPEN_SIGN_IN_KEY = "open_sign_in_screen"

        /**
         * Always sets the sign-in flag. A null referral code is stored as a null extra, so
         * getString later returns null and the fragment receives null.
         */
        fun createIntent(context: Context, referralCode: String? = null): Intent {
            return Intent(context, LandingActivity::class.java)
                .putExtra(OPEN_SIGN_IN_KEY, true)
                .putExtra("referral_code_key", referralCode)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: LandingActivityViewModel

    /**
     * Inflated on first access by setContentView in onCreate; NONE skips locking because only the
     * main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLandingBinding.inflate(layoutInflater) }
    /**
     * Built once in initSnackBar and reused by both error observers, which only swap its text.
     */
    private lateinit var snackBar: Snackbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[LandingActivityViewModel::class.java]

        // The error observers use the lateinit snackBar, so it is built before they are
        // registered.
        initSnackBar()
        observeData()
    }

    private fun observeData() {
        // Extras are null when the activity is launched without createIntent, so the safe call
        // yields null and the main-screen branch runs.
        if (intent.extras?.getBoolean(OPEN_SIGN_IN_KEY) == true) {
            val code = intent.extras?.getString("referral_code_key")
            openSignInFragment(code)
        } else {
            // The open-main event is observed only in this branch, so in the sign-in branch a
            // value the view model posts has no observer here.
            viewModel.openMainScreen().observe(this, openMainActivity)
        }

        viewModel.httpErrorEvent().observe(this, handleHttpErrorEvent)
        viewModel.httpErrorResourceEvent().observe(this, handleHttpErrorResourceEvent)
        viewModel.httpStartEvent().observe(this, handleHttpStartEvent)
        viewModel.httpStopEvent().observe(this, handleHttpStopEvent)
    }

    /**
     * Observer properties are created with the instance, before onCreate, so they already exist
     * when observeData registers them.
     */
    private val openMainActivity = Observer<Unit> {
        openMainActivity()
    }

    private fun openMainActivity() {
        startActivity(MainActivity.createIntent(this))

        // Finishing removes the landing screen, so pressing back from MainActivity does not return
        // here.
        finish()
    }

    /**
     * Called by the sign-in flow through the MainCallback binding, and ends the same way as the
     * direct path.
     */
    override fun onSignInFinished() {
        openMainActivity()
    }

    private fun openSignInFragment(referralCode: String?) {
        replace(R.id.fragmentContainer, SignInFragment.newInstance(referralCode), false)
    }

    private fun initSnackBar() {
        // The indefinite length keeps an error visible until the user taps the done action. That
        // action's listener is empty, so it relies on Snackbar dismissing itself when its action
        // is clicked.
        snackBar = Snackbar.make(binding.fragmentContainer, "", Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.done_text){}

        val snackBarTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        // Caps wrapped error text at the same line count that MainActivity defines.
        snackBarTextView.maxLines = MainActivity.SNACK_BAR_LINE_COUNT
    }

    private val handleHttpErrorEvent = Observer<String> {
        snackBar.setText(it)
        snackBar.show()
    }

    /**
     * Carries a string resource id, which setText(Int) resolves; the String observer above shows
     * message text as is.
     */
    private val handleHttpErrorResourceEvent = Observer<Int> {
        snackBar.setText(it)
        snackBar.show()
    }

    /**
     * Start and stop events only set visibility, so the last one received decides whether the bar
     * shows.
     */
    private val handleHttpStartEvent = Observer<Unit> {
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
    }

    private val handleHttpStopEvent = Observer<Unit> {
        binding.progressBarInclude.progressBar.visibility = View.GONE
    }

    /**
     * The fragment in the container gets the first claim on back. If it returns true it has
     * consumed the press; otherwise the default handling runs.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        if(fragment is HandleBack && fragment.onBackPressed()) {
            // handled by the fragment
        } else {
            super.onBackPressed()
        }
    }
}
