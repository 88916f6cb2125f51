// Whether the app's notifications can show (off, the chat list prompts to turn them on).
@file:JvmName("Permissions")

package app.permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat

fun canRequestPermissions(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
