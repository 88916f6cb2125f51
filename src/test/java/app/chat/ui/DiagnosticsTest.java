package app.chat.ui;

import static org.junit.Assert.assertTrue;

import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diagnostics sheet's text reports the version, the link and what the server said it can do. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    @Test
    public void textShowsVersionLinkAndServerCapabilities() throws Exception {
        try (SignedInService app = SignedInService.start("alice")) {
            SignedInService.await("caps", () -> !app.state().serverCaps.isEmpty());
            String text = ComposeScreensKt.buildDiagnosticsText(RuntimeEnvironment.getApplication(), app.state());
            assertTrue(text, text.contains("version: 0.47.0"));
            assertTrue(text, text.contains("link: Online"));
            assertTrue(text, text.contains("server capabilities: addressed-send, durable-ack, "));
        }
    }
}
