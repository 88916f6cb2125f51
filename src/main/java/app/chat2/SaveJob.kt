/*
 * Delegates saving under the given name to the LocalStore and returns its result.
 */
package app.chat2

class SaveJob(private val store: LocalStore, private val name: String) {
    suspend operator fun invoke(): Any? {
        return this.store.save(this.name)
    }
}
