package app.chat.ui;

import static org.junit.Assert.assertEquals;

import app.chat.AppPreferences;
import app.chat.SettingsStore;
import app.chat2.CloudKit;
import app.sync.StorageTestSupport;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J65: the settings sheet's offline-cache switch, turned off, is stored and drops the account's cached messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineCacheTest {
    @Test
    public void switchedOffDropsTheCachedMessages() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            String cached = "SELECT id FROM messages WHERE accountKey = ?";
            kit.openBob().bobSays("m1", "hi");
            kit.cloud.closeConversation();
            MainActivity[] activity = {null};
            View sheet = DiagnosticsTest.settingsSheet(activity);
            kit.awaitHistorySettled(); // the history fetches the start began are stored
            assertEquals(List.of("m1"), StorageTestSupport.rows(cached, kit.accountKey()));
            kit.server.close(); // the chat's history, fetched again by the periodic sync, would fill the cache again
            AppTestSupport.click(sheet, activity[0].getString(R.string.settings_offline_cache));
            CloudKit.await("cache dropped", () -> StorageTestSupport.rows(cached, kit.accountKey()).isEmpty());
            assertEquals(Boolean.FALSE, AppPreferences.showTimestamps.getValue());
            assertEquals(false, new SettingsStore(RuntimeEnvironment.getApplication()).prefs.getBoolean("offlineCache", true));
        }
    }
}
