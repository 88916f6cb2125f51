// Whether the app may ask to install packages (the update download needs it).
@file:JvmName("Permissions")

package app.permissions

import android.content.Context
import android.os.Build

fun canRequestPermissions(context: Context): Boolean =
    Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()
