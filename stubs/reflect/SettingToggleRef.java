// Stand-in: a bound mutable property reference under another name (an app.toggle.ToggleProperty).
package reflect;

public final class SettingToggleRef extends app.toggle.ToggleProperty {
    public SettingToggleRef(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(flags, kind, owner, receiver, name, signature);
    }
}
