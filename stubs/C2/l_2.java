// Stand-in: obfuscated name for com.google.firebase.components.DependencyCycleException.
package C2;

public final class l_2 extends com.google.firebase.components.DependencyException {
    public l_2(String message) { super(message); }
}
