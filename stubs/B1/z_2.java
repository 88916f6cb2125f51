// Stand-in: obfuscated name for androidx.work.Operation as the merged code marks it (b = IN_PROGRESS).
package B1;

public interface z_2 {
    androidx.work.Operation.State b = androidx.work.Operation.IN_PROGRESS;
}
