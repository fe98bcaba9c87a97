/*
 * Shares a rendered affirmation card. The bitmap is written as a JPEG into the app cache and
 * exposed through a FileProvider content URI. The installed activities that accept an image
 * ACTION_SEND are then checked for one Instagram story handler and one Facebook handler. If
 * neither is found, the system chooser opens at once. Otherwise ShareDialogFragment is shown with
 * availability flags and click callbacks that direct the intent and report the ShareDestination
 * through onResult. onNoTargets runs on both paths once the chooser or dialog has been started.
 */
package app.share

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import app.affirmations3.ShareDestination
import app.base.ComponentActivityBase
import app.helpers.TimeFormatter.Companion.addFragment
import sharecard.ShareCardHolder
import com.cyrirel.manifest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

suspend fun shareClick(
    handler: ImageShareHandler,
    holder: ShareCardHolder,
    config: ShareAffirmationConfig,
    activity: ComponentActivityBase,
    onNoTargets: () -> Unit,
    onResult: (ShareDestination) -> Unit
) {
    val bitmap = handler.renderShareView(holder, config)
    val path2: String = handler.context.cacheDir.toString() + "/images"
    val folder = File(path2)
    folder.mkdirs()
    // The file name is fixed, so each share overwrites the previous image in cache/images.
    val fos = FileOutputStream("$path2/image.jpg")
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    fos.close()
    // This must match the file written above. getUriForFile throws IllegalArgumentException if the
    // provider's path configuration does not cover this directory.
    val imagePath2 = File(folder, "image.jpg")

    val uri = FileProvider.getUriForFile(
        handler.context,
        handler.context.getString(R.string.file_provider_authority),
        imagePath2
    )

    // The package manager query runs on the IO dispatcher and returns both lookups as a pair.
    // Either element is null when no matching activity is installed.
    val (instagramTarget, fbTarget) = withContext(Dispatchers.IO) {
        val share = Intent(Intent.ACTION_SEND)
        // Without this flag the receiving app could not open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.setDataAndType(uri, "image/jpeg")
        share.putExtra(Intent.EXTRA_STREAM, uri)

        val targets = handler.context.packageManager.queryIntentActivities(share, 0)

        val instagramTarget = targets.firstOrNull {
            it.activityInfo.name == "com.instagram.share.handleractivity.StoryShareHandlerActivity"
        }

        val fbTarget = targets.firstOrNull {
            it.activityInfo.name == "com.facebook.inspiration.platformsharing.activity.InpirationCameraShareDefaultAlias"
        }

        instagramTarget to fbTarget
    }
    // This intent is a copy of the query intent, and its component is set only after the user
    // picks a destination.
    val intent = Intent(Intent.ACTION_SEND)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(uri, "image/jpeg")
    intent.putExtra(Intent.EXTRA_STREAM, uri)

    val instagramAvailable = instagramTarget != null
    val fbAvailable = fbTarget != null

    // The chooser is used when neither specific app is available, so no dialog is created.
    if (!instagramAvailable && !fbAvailable) {
        activity.startActivity(Intent.createChooser(intent, "Select application"))
        onNoTargets()
        return
    }
    val dialog = ShareDialogFragment()
    dialog.arguments = bundleOf(
        "instagram_available" to instagramAvailable,
        "fb_available" to fbAvailable
    )

    // Instagram is not launched here. It starts only when the user confirms the tag reminder, yet
    // onResult reports Instagram as soon as the reminder is shown. instagramTarget is non-null
    // here because the dialog shows this button only when it was found.
    dialog.onInstagramClick = {
        val onTagDialogReact = DialogInterface.OnClickListener { _, _ ->
            intent.component = ComponentName(
                instagramTarget!!.activityInfo.applicationInfo.packageName,
                instagramTarget.activityInfo.name
            )
            activity.startActivity(intent)
        }
        AlertDialog.Builder(activity)
            .setTitle(dialog.getString(R.string.dont_forget_tag))
            .setPositiveButton(R.string.common_ok, onTagDialogReact)
            .show()
        onResult(ShareDestination.Instagram)
    }
    // Unlike Instagram, Facebook launches immediately, with no reminder; fbTarget is non-null for
    // the same reason.
    dialog.onFbClick = {
        intent.component = ComponentName(
            fbTarget!!.activityInfo.applicationInfo.packageName,
            fbTarget.activityInfo.name
        )
        activity.startActivity(intent)
        onResult(ShareDestination.Facebook)
    }
    // The chooser is launched from the dialog fragment rather than the activity.
    dialog.onOtherClick = {
        dialog.startActivity(Intent.createChooser(intent, "Select application"))
        onResult(ShareDestination.Other)
    }
    dialog.addFragment(activity.supportFragmentManager, null)
    onNoTargets()
}
