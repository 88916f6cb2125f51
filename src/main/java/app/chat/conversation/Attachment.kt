// A file picked for sending, shown above the composer until it is sent or dropped.
package app.chat.conversation

import android.net.Uri

data class Attachment(val uri: Uri, val displayName: String)
