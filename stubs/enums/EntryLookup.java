// Stand-in: the companion object of an enum class (as a type), under another name.
package enums;

public class EntryLookup {
}
