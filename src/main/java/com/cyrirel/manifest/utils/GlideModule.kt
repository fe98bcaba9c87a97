/*
 * Declares the app's Glide module and keeps Glide's default configuration.
 */
package com.cyrirel.manifest.utils

import com.bumptech.glide.module.AppGlideModule

class GlideModule : AppGlideModule()
