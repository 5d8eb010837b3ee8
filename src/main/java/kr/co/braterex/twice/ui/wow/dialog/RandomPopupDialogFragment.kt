/*
 * Shows a popup, passed in through the fragment arguments, as an alert dialog that holds one of
 * two layouts. When the popup has a non-blank image, the dialog loads that image with Glide, and
 * tapping it can open the popup's link. Otherwise the dialog shows the title and HTML contents as
 * scrollable text. onCreateDialog fills both data and binding, and onResume then reads them to
 * size the window and the root view for the same branch. Both layouts share a button that records
 * a future timestamp under the popup id, and a close button that only dismisses.
 */
package kr.co.braterex.twice.ui.wow.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import kr.co.braterex.twice.R
import kr.co.braterex.twice.databinding.DialogAnnounceImageBinding
import kr.co.braterex.twice.databinding.DialogAnnounceTextBinding
import kr.co.braterex.twice.ui.TwiceGarvitixRandomPopup
import kr.co.braterex.twice.util.TwicePreferences
import kr.co.braterex.twice.util.currentTimestamp

@AndroidEntryPoint
class RandomPopupDialogFragment : Hilt_RandomPopupDialogFragment() {

    /**
     * Set in onCreateDialog. If the arguments hold no popup, this falls back to id 0 with empty
     * strings, and that fallback takes the text branch.
     */
    private lateinit var data: TwiceGarvitixRandomPopup
    /**
     * Typed as the common base because it holds either the image or the text layout. onResume
     * touches only its root.
     */
    private lateinit var binding: ViewDataBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            data = arguments?.getParcelable<TwiceGarvitixRandomPopup>("RandomPopupDialogFragment")
                    ?: TwiceGarvitixRandomPopup(0, "", "", "", "")

            val builder = AlertDialog.Builder(it, R.style.Theme_MaterialComponents_Light_Dialog_Alert)

            when {
                // The image branch is taken only when image is neither null nor blank. In this
                // branch the title and contents are not shown.
                !data.image.isNullOrBlank() -> binding = DialogAnnounceImageBinding.inflate(requireActivity().layoutInflater).also { binding ->
                    Glide.with(this).load(data.image).into(binding.content)

                    // The image only becomes clickable when a non-blank link exists. The link is
                    // parsed into a Uri and opened with ACTION_VIEW.
                    if (!data.link.isNullOrBlank()) {
                        binding.content.setOnClickListener {
                            Uri.parse(data.link)
                                    .let { webAddress -> Intent(Intent.ACTION_VIEW, webAddress) }
                                    .also { intent -> requireActivity().startActivity(intent) }
                        }
                    }

                    binding.visibleButton.setOnClickListener { view -> onVisibleButtonClicked(view) }
                    binding.closeButton.setOnClickListener { onCloseButtonClicked(it) }

                    builder.setView(binding.root).setCancelable(false)
                }

                else -> binding = DialogAnnounceTextBinding.inflate(requireActivity().layoutInflater).also { binding ->
                    binding.title.text = data.title

                    binding.content.also { textView ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // API 24 and above need an explicit mode flag. The else branch uses
                            // the older single-argument overload.
                            textView.text = Html.fromHtml(data.contents, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            textView.text = Html.fromHtml(data.contents)
                        }

                        // Lets contents longer than the TextView's height scroll inside it.
                        textView.movementMethod = ScrollingMovementMethod()
                    }

                    binding.visibleButton.setOnClickListener { view -> onVisibleButtonClicked(view) }
                    binding.closeButton.setOnClickListener { onCloseButtonClicked(it) }

                    builder.setView(binding.root).setCancelable(false)
                }
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()

        // This repeats the onCreateDialog condition, so the sizing below matches the layout that
        // was actually inflated.
        when {
            !data.image.isNullOrBlank() -> {
                val width = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_image_width)
                val height = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_image_height)
                val width_window = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_image_width_window)
                val height_window = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_image_height_window)

                // The window gets the *_window dimensions and the inflated root gets its own inner
                // size. Reassigning layoutParams makes the root apply the new values.
                dialog?.window?.setLayout(width_window, height_window)
                (binding.root.layoutParams).also {
                    it.height = height
                    it.width = width
                    binding.root.layoutParams = it
                }
            }

            else -> {
                val width = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_text_width)
                val height = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_text_height)
                val width_window = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_text_width_window)
                val height_window = resources.getDimensionPixelSize(R.dimen.twice_dialog_announce_text_height_window)

                // Same sizing steps as the image branch, using the text dimension resources.
                dialog?.window?.setLayout(width_window, height_window)
                (binding.root.layoutParams).also {
                    it.height = height
                    it.width = width
                    binding.root.layoutParams = it
                }
            }
        }
    }

    /**
     * Saves an expiry of now plus 604800000 ms (7 × 86,400,000) under this popup's id, then closes
     * the dialog.
     */
    private fun onVisibleButtonClicked(view: View) {
        // Hide this popup for one week (in milliseconds)
        TwicePreferences.saveAnnounceVisibility(view.context, data.id, currentTimestamp() + 604800000)
        dismiss()
    }

    /**
     * Dismisses without saving any visibility timestamp.
     */
    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }
}
