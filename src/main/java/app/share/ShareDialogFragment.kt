/*
 * A dialog that offers up to three share destinations. The Instagram and Facebook rows are shown
 * or hidden from boolean arguments, and the Other row is always visible. Each row gets an icon and
 * label and is wired to a DialogButtonListener with index 0, 1 or 2. The click callbacks are
 * public fields that the caller sets before showing the dialog, and they are cleared when the view
 * is destroyed.
 */
package app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.share.databinding.DialogShareBinding
import com.cyrirel.manifest.R

class ShareDialogFragment : DialogFragment() {

    /**
     * This is assigned in onCreateView and read in onViewCreated, so it must not be accessed
     * before the view exists.
     */
    private lateinit var binding: DialogShareBinding

    /**
     * These callbacks are not kept in the arguments. A fragment the system recreates, for example
     * after a configuration change, starts with all three set to null.
     */
    @JvmField var onInstagramClick: (() -> Unit)? = null
    @JvmField var onFbClick: (() -> Unit)? = null
    @JvmField var onOtherClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = DialogShareBinding.inflate(inflater)
        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        // Clearing the callbacks drops the lambdas, which capture the activity and intent, so they
        // do not outlive the view.
        onInstagramClick = null
        onFbClick = null
        onOtherClick = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException if no arguments were set, and a missing
        // key reads as false, which hides the row.
        binding.btnInstagram.root.isVisible = requireArguments().getBoolean("instagram_available")
        binding.btnFb.root.isVisible = requireArguments().getBoolean("fb_available")

        binding.btnInstagram.icon.setImageResource(R.drawable.ic_instagram)
        binding.btnFb.icon.setImageResource(R.drawable.ic_fb)
        binding.btnOther.icon.setImageResource(R.drawable.ic_share_blue)

        binding.btnInstagram.label.setText(R.string.instagram_stories)
        binding.btnFb.label.setText(R.string.fb_stories)
        binding.btnOther.label.setText(R.string.other)

        binding.btnInstagram.root.setOnClickListener(DialogButtonListener(this, 0))
        binding.btnFb.root.setOnClickListener(DialogButtonListener(this, 1))
        binding.btnOther.root.setOnClickListener(DialogButtonListener(this, 2))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
