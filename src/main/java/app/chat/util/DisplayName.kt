// How a user is named on screen: the alias given to them, else their own name.
@file:JvmName("DisplayName")

package app.chat.util

import app.chat2.CloudUser

fun displayName(user: CloudUser): String = user.alias?.takeIf { it.isNotBlank() } ?: user.name

@JvmName("displayNameOf")
fun CloudUser.displayName(): String = displayName(this)
