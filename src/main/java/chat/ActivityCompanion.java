// Companion object of MainActivity (empty, as kotlinc writes it).
package chat;

public final class ActivityCompanion {
}
