/*
 * Base for fragments that inflate a fixed layout, get injected view models and analytics, and
 * report a screen view on every resume. Subclasses supply layoutRes, screenName and onViewCreated,
 * and onCreateView inflates layoutRes for them. The observe helpers bind LiveData to the view
 * lifecycle, so they belong in onViewCreated or later.
 */
package com.solravel.app.utils.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.utils.firebase.analytics.EventsController
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class ViewModelFragment : DaggerFragment(), HandleBack {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventsController: EventsController

    /**
     * Resolved lazily on first access, which must come after injection has set viewModelFactory;
     * the instance is scoped to this fragment.
     */
    inline fun <reified T : BaseViewModel> viewModel(): Lazy<T> = lazy {
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    /**
     * Scoped to the host activity instead, so fragments in the same activity share one instance.
     */
    inline fun <reified T : BaseViewModel> activityViewModel(): Lazy<T> = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java)
    }

    abstract val layoutRes: Int

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onResume() {
        super.onResume()

        // screenName may be null; the class's simple name is sent alongside it on every resume.
        eventsController.logScreenViewEvent(screenName, javaClass.simpleName)
    }

    abstract val screenName: String?

    override fun onBackPressed(): Boolean = false

    protected fun <T> LiveData<T>.observe(action: (T) -> Unit) {
        // Null emissions are dropped, so action only sees non-null values; observeNullable passes
        // them through.
        observe(viewLifecycleOwner, Observer { it?.let(action) })
    }

    protected fun <T> LiveData<T>.observeNullable(action: (T?) -> Unit) {
        observe(viewLifecycleOwner, Observer { action(it) })
    }

    @JvmName("observeLiveData")
    protected fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) = liveData.observe(action)

    @JvmName("observeNullableLiveData")
    protected fun <T> observeNullable(liveData: LiveData<T>, action: (T?) -> Unit) = liveData.observeNullable(action)

    fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
            view?.windowToken, 0
        )
    }
}
