/*
 * Shows one image full screen in a dialog. newInstance stores the URL in the fragment arguments,
 * onViewCreated reads it back and loads it through the injected ImageLoader with a placeholder,
 * and a tap anywhere on the root view dismisses the dialog.
 */
package com.solravel.app.screen.main.details.image

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.solravel.app.R
import com.solravel.app.databinding.DialogImageBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.BaseDialogFragment
import com.solravel.app.utils.image.ImageLoader
import javax.inject.Inject

class ImageDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader
    private val binding by viewBinding(DialogImageBinding::bind)
    override val layoutRes: Int = R.layout.dialog_image
    override val screenName: String = "promo_details_image_preview_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this runs in onCreate
        // rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment has to be built through newInstance, because the !! throws when this
        // argument is absent.
        val imageUrl = requireArguments().getString(IMAGE_URL_KEY)!!

        view.setOnClickListener { dismiss() }

        imageLoader.display(
            imageUrl,
            binding.image,
            R.drawable.cards_placeholder,
        )
    }


    companion object {
        private const val IMAGE_URL_KEY = "image_url_key"
        fun newInstance(imageUrl: String) = ImageDialogFragment().apply {
            arguments = bundleOf(IMAGE_URL_KEY to imageUrl)
        }
    }
}
