// Stand-in: K.d_2 (merged runtime top-level functions) under an invented name with readable members.
package compose;

public class ChangedFlags extends runtime.ChangedFlags {
    protected ChangedFlags() {}
}
