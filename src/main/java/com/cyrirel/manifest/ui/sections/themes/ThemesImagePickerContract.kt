/*
 * Builds the picker intent for GetContent, asking for openable, local-only content of the
 * requested type, further limited to PNG and JPEG through EXTRA_MIME_TYPES.
 */
package com.cyrirel.manifest.ui.sections.themes

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class ThemesImagePickerContract : ActivityResultContracts.GetContent() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            .putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "image/png",
                    "image/jpeg",
                )
            )
    }
}
