package app.chat2

import app.common.AppHelpers
import app.support.executeInTransaction
import app.sync.AccountEntity
import app.sync.DaoCallable
import kotlinx.coroutines.flow.update
import net.meltador.android.data.MeltadorDatabase_Impl

/** Connects to [server] through [connect], stores the resulting session, registers the account in the database, starts sync, and turns any [CloudException] (including a required branch-password step) into a [CloudFailure] on the UI state. */
internal suspend fun ChatController.loginContinuation(server: String, connect: suspend (String) -> ConnectResult) {
        try {
            val result = connect(server)
            // Skips storing the session and starting sync when the controller was released while
            // connect was suspended.
            if (!released) {
                accountStore.save(result.session)
                accountFlow.value = result.session
                uiStateFlow.update { it.copy(server = result.session.server, recoveryKey = result.peer, error = null, authBusy = false, branchPasswordRequired = false) }
                val accountKey = AppHelpers.buildSessionKey(result.session)
                val account = AccountEntity(accountKey, result.session.server, result.session.user.login, result.session.user.name)
                val dao = database.accountDao()
                // The account row is written before legacy history is imported and sync starts.
                database.executeInTransaction(DaoCallable(dao, 1, account))
                mediaStore.importLegacyHistory(accountKey)
                syncEngine.start(result.session)
                cacheSession(result.session)
                refreshProfile()
            }
        } catch (error: CloudException) {
            // Once a branch-password step is required the flag stays set; the message is shown
            // only when it differs from the code.
            uiStateFlow.update { it.copy(server = server, authBusy = false, error = CloudFailure(error.code, if (error.message != error.code) error.message else null, null, 4), branchPasswordRequired = it.branchPasswordRequired || error.code == "extra_password_required") }
        }
}

/** A sign-in's outcome: the session and, on registration, the recovery key to show once. */
open class ConnectResult(@JvmField val session: CloudSession, @JvmField val peer: String?)

/** The reply of the login and register requests (LoginRequest): the session and the recovery key. */
class LoginResult(session: CloudSession, recoveryKey: String?) : ConnectResult(session, recoveryKey)
