/*
 * Checks link previews with two MockWebServers. One serves plain HTML whose og tags give a title,
 * description, site name and an image URL. The other serves a 400x200 PNG over https with a
 * certificate made for localhost. onFairPage builds this, points the JVM's javax.net.ssl trust
 * store at that certificate while the test body runs, and then restores the three saved
 * properties. One test drives CloudLoader directly and checks the card, both requests and the
 * loader's cache; the other checks that the card appears in the open chat and can be drawn.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.chat2.ChatMessageRecord;
import app.chat2.CloudKit;
import app.chat2.CloudLoader;
import app.chat2.ImageVariant;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J36: a URL in a message gets a card with the page's title, description and site, and its image fetched over https. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkPreviewTest {
    /**
     * Password for both the key store and the trust store; it has to match the -storepass changeit
     * given to keytool.
     */
    static final char[] PW = "changeit".toCharArray();
    /**
     * The properties that localhostTls overwrites and that onFairPage saves and restores.
     */
    static final String[] TRUST = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    /** A key for https://localhost, made with the JDK's keytool; the JVM is told to trust it, as a device trusts its CAs. */
    static SSLContext localhostTls(File dir) throws Exception {
        // Deleted first because keytool -genkeypair refuses an alias that already exists in the
        // store.
        File keys = new File(dir, "localhost.p12");
        keys.delete();
        // Runs the running JDK's keytool to make an EC key pair with a self-signed certificate for
        // CN=localhost; the SAN dns:localhost is what hostname checks match, and it is valid for 2
        // days.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-keystore", keys.getPath(),
                "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "localhost", "-keyalg", "EC", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-validity", "2").inheritIO().start();
        // Waits up to 60 seconds; a missing or incomplete keystore then shows up as a failure in
        // ks.load.
        p.waitFor(60, TimeUnit.SECONDS);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            ks.load(in, PW);
        }
        // load(null) makes an empty store, which then gets only the certificate and no private
        // key.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, PW);
        trust.setCertificateEntry("localhost", ks.getCertificate("localhost"));
        File trustFile = new File(dir, "trust.p12");
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PW);
        }
        // The JVM's default trust manager reads these properties, so clients using default TLS
        // settings accept the localhost certificate.
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PW);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Server-side only: the key managers present the certificate, and null trust managers and
        // random mean the defaults.
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    /**
     * Lets a test body throw checked exceptions and receive both servers so it can inspect their
     * requests.
     */
    interface OnPage {
        void run(String page, MockWebServer pages, MockWebServer images) throws Exception;
    }

    /** Serves a page whose og tags name an image served over https (trusted meanwhile, as a device trusts its CAs), and runs test on its URL. */
    static void onFairPage(OnPage test) throws Exception {
        // A fresh temporary directory on each call holds both .p12 files.
        File dir = java.nio.file.Files.createTempDirectory("linkpreview").toFile();
        String[] saved = new String[TRUST.length];
        // Saved before localhostTls overwrites them; null marks a property that was unset and must
        // be cleared again.
        for (int i = 0; i < TRUST.length; i++) saved[i] = System.getProperty(TRUST[i]);
        try (MockWebServer images = new MockWebServer(); MockWebServer pages = new MockWebServer()) {
            // The second argument, false, means no proxy tunnel.
            images.useHttps(localhostTls(dir).getSocketFactory(), false);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            // Only one response is queued, so the image is served once.
            images.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
            images.start();
            // The host is localhost, matching the certificate's SAN, or the TLS handshake's
            // hostname check would fail.
            String image = "https://localhost:" + images.getPort() + "/pic.png";
            // The page carries a <title> of "fallback" as well, so the expected "Spring fair"
            // shows that og:title is preferred.
            pages.enqueue(new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head><title>fallback</title>"
                    + "<meta property=\"og:title\" content=\"Spring fair\"><meta property=\"og:description\" content=\"Stalls and music\">"
                    + "<meta property=\"og:image\" content=\"" + image + "\"><meta property=\"og:site_name\" content=\"Town news\"></head></html>"));
            pages.start();
            String page = pages.url("/fair").toString();
            test.run(page, pages, images);
        } finally {
            for (int i = 0; i < TRUST.length; i++) {
                // Restored even when the test fails, so later tests see the JVM's original trust
                // settings.
                if (saved[i] == null) System.clearProperty(TRUST[i]);
                else System.setProperty(TRUST[i], saved[i]);
            }
        }
    }

    @Test
    public void urlInMessageGetsCardWithImage() throws Exception {
        onFairPage((page, pages, images) -> {
            try (CloudKit kit = new CloudKit().openBob()) {
                // The URL is wrapped in parentheses and followed by a period; the entry assert
                // below expects exactly page, without that punctuation.
                String text = kit.bobSays("m1", "see (" + page + ").").text;
                // What a message bubble hands renderLink, and the load its LaunchedEffect runs.
                String url = LinkCard.firstLink(text);
                CloudLoader loader = new CloudLoader(kit.cloud);
                // Starts as null and is filled by the load; the asserts read it only after block
                // returns.
                MutableState<ChatMessageRecord> card = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                CloudKit.block((scope, c) -> SafeLoadCoroutineKt.safeLoadCoroutine(loader, url, card, c));

                ChatMessageRecord r = card.getValue();
                assertNotNull("no card for " + url, r);
                assertEquals(page, r.entry);
                assertEquals("Spring fair", r.title);
                assertEquals("Stalls and music", r.subtitle);
                assertEquals("Town news", r.label);
                // takeRequest with a timeout returns null if nothing arrived within one second.
                assertEquals("/fair", pages.takeRequest(1, TimeUnit.SECONDS).getPath());
                RecordedRequest fetched = images.takeRequest(1, TimeUnit.SECONDS);
                assertNotNull("image never requested", fetched);
                assertEquals("/pic.png", fetched.getPath());
                // For this 400x200 image, the card's variant must be Hero, with the image's own
                // size.
                assertEquals(ImageVariant.Hero, r.variant);
                assertNotNull(r.bitmap);
                assertEquals(400, r.width);
                assertEquals(200, r.height);
                // The card is kept, so the next bubble with that link draws it at once.
                assertEquals(r, loader.cache.lookup(System.currentTimeMillis(), url).value);
            }
        });
    }

    /** From the start: the card, with its image, is drawn under bob's message in the open chat. */
    @Test
    public void cardWithImageIsDrawnUnderTheMessage() throws Exception {
        onFairPage((page, pages, images) -> {
            try (CloudKit kit = new CloudKit()) {
                MainActivity activity = AppTestSupport.openChat("bob");
                kit.bobSays("m2", "see " + page);
                AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Spring fair"));
                // The image has to be fetched over https even on this path through the UI.
                assertNotNull("image never requested", images.takeRequest(1, TimeUnit.SECONDS));
                View root = activity.getWindow().getDecorView();
                // Draws the whole window once, card and bitmap included, so a failure in drawing
                // surfaces as an exception.
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        });
    }
}
