@file:JvmName("ContactAliases")

package app.chat2

import app.chat.SettingsStore
import org.json.JSONObject

/** Text shortcuts and the emoji each one stands for. */
val EMOJI_ALIASES: Map<String, String> = mapOf(
        ":ok" to "👌", ":ok:" to "👌",
        ":good" to "👍", ":good:" to "👍",
        ":bad" to "👎", ":bad:" to "👎",
        ":love" to "💖", ":love:" to "💖",
        ":please" to "🙏", ":please:" to "🙏",
        ":smile" to "😊", ":smile:" to "😊",
        ":cry" to "😢", ":cry:" to "😢",
        ":laugh" to "😂", ":laugh:" to "😂",
        ":yes" to "✔\ufe0f", ":yes:" to "✔\ufe0f",
        ":no" to "❌", ":no:" to "❌",
)

/** Uploads the aliases left in the `contactAliases` preference for listed contacts that have none
 * yet, drops each one locally once uploaded (or when the contact already has an alias), and marks
 * the migration done once none remain. Returns the failure of an `invalid_alias` rejection, if any. */
suspend fun migrateContactAliases(settings: SettingsStore, contacts: List<CloudUser>, saveAlias: SaveAlias): CloudFailure? {
        // Read the aliases still stored in SharedPreferences, if any remain.
        val storedAliases = settings.prefs.getString("contactAliases", null)
        var aliases: Map<String, String> = emptyMap()
        if (!storedAliases.isNullOrBlank()) {
            try {
                val json = JSONObject(storedAliases)
                aliases = json.keys().asSequence().associateWith { json.getString(it) }
            } catch (e: Exception) {
                // Unreadable stored aliases count as none.
            }
        }
        // A blank or unparseable preference also lands here, so it is marked migrated and never
        // retried.
        if (aliases.isEmpty()) {
            // Nothing to migrate — mark done and return.
            settings.prefs.edit().putBoolean("contactAliasesMigrated", true).apply()
            return null
        }
        // Only upload an alias for a contact that doesn't already have one.
        val contactsByLogin = contacts.associateBy { it.login }
        // The loop reads the original map and removes from this copy, so nothing changes under the
        // iteration.
        val remainingAliases = aliases.toMutableMap()
        var invalidFailure: CloudFailure? = null
        for ((login, localAlias) in aliases) {
            val contact = contactsByLogin[login] ?: continue  // not in the contact list — keep the local alias
            val cloudAlias = contact.alias
            // A blank cloud alias counts as none, so the local one is uploaded.
            if (!cloudAlias.isNullOrBlank()) {
                // Contact already has an alias — drop the local one.
                remainingAliases -= login
                continue
            }
            try {
                // The alias is uploaded trimmed; the stored copy keeps its spacing.
                saveAlias(login, localAlias.trim())
                // Successful upload — drop this alias from the local migration set.
                remainingAliases -= login
            } catch (e: CloudException) {
                // Only the last invalid_alias failure is returned. Other codes are dropped
                // silently, and a non-CloudException escapes before the map is saved again.
                if (e.code == "invalid_alias") {
                    // Report the rejected alias; it stays in the map.
                    invalidFailure = CloudFailure(e.code, e.message)
                }
                // Any failed upload keeps the alias in the map.
            }
        }
        // Re-persist the shortened map (or clear it entirely).
        settings.prefs.edit().putString(
                "contactAliases",
                JSONObject(remainingAliases).toString(),
        ).apply()
        // While any alias remains, the flag stays unset and the migration runs again next time.
        if (remainingAliases.isEmpty()) {
            settings.prefs.edit().putBoolean("contactAliasesMigrated", true).apply()
        }
        return invalidFailure
}

/** Re-joins the space-separated words of [value], trimming each. */
fun normalizeSpaces(value: String): String = value.split(' ').map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
