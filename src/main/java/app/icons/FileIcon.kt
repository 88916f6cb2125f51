// Icon of a file attachment.
@file:JvmName("FileIcon")

package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A getter with no backing field: each read returns Icons.Filled.AttachFile.
 */
val fileIcon: ImageVector get() = Icons.Filled.AttachFile
