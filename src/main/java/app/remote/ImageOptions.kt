package app.remote

import com.bumptech.glide.request.RequestOptions

/** The request options of a theme image preload. */
class ImageOptions : RequestOptions()
