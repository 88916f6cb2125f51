// Stand-in: invented name for a listener kept in registry.ListenerRegistry (type only).
package callback;

public interface Listener {}
