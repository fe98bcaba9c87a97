package app.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

// The notification's large icon from a resource; null when the resource is no image.
fun ReminderSoundResolver.Companion.getIconBitmap(context: Context, resId: Int): Bitmap? =
    BitmapFactory.decodeResource(context.resources, resId)
