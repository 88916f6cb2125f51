/*
 * Posts a login request to "/login" on the IO dispatcher and returns the raw API response. The
 * token given at invocation is passed as the first argument of the post call.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LoginRequestTask(
    private val session: ChatController,
    private val login: String,
    private val password: String,
    private val extraPassword: String,
    completion: Continuation<*>? = null,
) : suspend (String) -> ConnectResult {
    /**
     * The response is cast to ConnectResult, so any other response type fails here with
     * ClassCastException.
     */
    override suspend fun invoke(server: String) = run(server) as ConnectResult

    suspend fun run(token: String): Any? {
        val api = session.api
        val payload = buildJsonObject {
            // The login is trimmed and lowercased, so " Alice " is sent as "alice".
            put("login", login.trim().lowercase())
            put("password", password)
            // pubKey is always sent, as an explicit JSON null.
            put("pubKey", JsonNull)
            // The extraPassword key is added only when the value is non-empty. Otherwise the key
            // is left out.
            extraPassword.takeIf { it.isNotEmpty() }?.let { put("extraPassword", it) }
        }
        return withContext(Dispatchers.IO) {
            api.post(token, "/login", payload)
        }
    }
}
