// Stand-in: invented name for android.window.OnBackInvokedDispatcher as ComponentActivity hands it on.
package app.backnav;

public interface BackInvoker {}
