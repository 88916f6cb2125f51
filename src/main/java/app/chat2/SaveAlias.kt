package app.chat2

/** Stores a contact's alias on the server (the alias migration's upload step). */
fun interface SaveAlias {
    suspend operator fun invoke(login: String, alias: String)
}
