package app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.extensions.setVisible
import app.share.databinding.DialogShareBinding
import com.cyrirel.manifest.R

class ShareDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogShareBinding

    var onInstagramClick: (() -> Unit)? = null
    var onFbClick: (() -> Unit)? = null
    var onOtherClick: (() -> Unit)? = null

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
        onInstagramClick = null
        onFbClick = null
        onOtherClick = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnInstagram.root.setVisible(requireArguments().getBoolean("instagram_available"))
        binding.btnFb.root.setVisible(requireArguments().getBoolean("fb_available"))

        binding.btnInstagram.icon.setImageResource(R.drawable.ic_instagram)
        binding.btnFb.icon.setImageResource(R.drawable.ic_fb)
        binding.btnOther.icon.setImageResource(R.drawable.ic_share_blue)

        binding.btnInstagram.label.setText(R.string.instagram_stories)
        binding.btnFb.label.setText(R.string.fb_stories)
        binding.btnOther.label.setText(R.string.other)

        binding.btnInstagram.root.setOnClickListener {
            onInstagramClick?.invoke()
        }
        binding.btnFb.root.setOnClickListener {
            onFbClick?.invoke()
        }
        binding.btnOther.root.setOnClickListener {
            onOtherClick?.invoke()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
