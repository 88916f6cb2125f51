/*
 * One click callback serves several settings entries: selector picks the target when a() runs, and
 * every branch returns Z2.z_2.a. Selectors 0 and 1 both call ScreenSupport.openDownloads, and 2
 * and any other value open the app's notification settings. Selector 3 asks to exempt the app from
 * battery optimization, and 4 plays a sound preview.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Opens one of the app's settings screens, chosen by selector. Intents
// that cannot be started are ignored.
public final class SettingsIntentAction implements m3.a_2 {
    public final int selector;
    public final Context context;

    public SettingsIntentAction(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (selector) {
            case 0:
                // Only cases 2, 3 and the default catch failures in this method.
                ScreenSupport.openDownloads(this.context);
                return Z2.z_2.a;
            case 1:
                ScreenSupport.openDownloads(this.context);
                return Z2.z_2.a;
            case 2:
                {
                    Context context = this.context;
                    try 
                        {
                            n3.j_2.e(context, "context");
                            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            // The extra names this app's package, so the settings screen opens for
                            // it.
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an
                            // Activity, and starting an activity from another context without it
                            // throws.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    catch (Throwable failure) 
                        {
                            // A failed start, e.g. no activity that handles the intent, is passed
                            // to Z2.a_2.b and otherwise dropped.
                            Z2.a_2.b(failure);
                        }
                    return Z2.z_2.a;
                }
            case 3:
                {
                    Context context = this.context;
                    try 
                        {
                            n3.j_2.e(context, "context");
                            // The package: URI names this app as the one to exempt.
                            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            n3.j_2.d(intent, "addFlags(...)");
                            context.startActivity(intent);
                        }
                    catch (Throwable failure) 
                        {
                            Z2.a_2.b(failure);
                        }
                    return Z2.z_2.a;
                }
            case 4:
                app.chat.SoundEffects.INSTANCE.playPreview(this.context);
                return Z2.z_2.a;
            // Same intent as case 2, so any selector not listed opens notification settings.
            default:
                {
                    Context context = this.context;
                    try 
                        {
                            n3.j_2.e(context, "context");
                            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    catch (Throwable failure) 
                        {
                            Z2.a_2.b(failure);
                        }
                    return Z2.z_2.a;
                }
        }
    }
}
