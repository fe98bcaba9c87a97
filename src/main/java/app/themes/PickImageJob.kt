/*
 * Opens the system picker for image files whenever applyRequests emits.
 */
package app.themes

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity

suspend fun ThemesActivity.pickImage() = viewModel.applyRequests
    .collect {
        pickImageLauncher.launch("image/*")
    }
