package sources

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cyrirel.manifest.R

/** The "improve notifications" popup; its argument "source" is the screen it is shown on. */
class SourceDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.notifications_popup_title)
            .setMessage(R.string.notifications_popup_text)
            .setPositiveButton(R.string.common_ok, null)
            .create()
}
