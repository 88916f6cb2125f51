/*
 * Tests file transfer through the relay in both directions using CloudKit's fake server and bob's
 * peer. Outgoing, the app announces a file-offer with size and SHA-256, then sends Base64
 * file-chunk frames and a file-done frame, all sharing one id. Incoming, bobSendsFile plays the
 * same protocol towards alice in 49152-byte chunks with a rising seq. A received file whose hash
 * matches is stored under files/received with the offered name, and a mismatch marks the transfer
 * failed.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Random;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J45: a file picked in the open chat's composer goes to the online peer through the relay as file-offer, 48 KiB chunks and file-done. */
@RunWith(RobolectricTestRunner.class)
public class FileRelayTest {
    @Test
    public void fileIsRelayedInChunks() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // 120000 bytes split into 48 KiB chunks gives 49152 + 49152 + 21696, so three chunks
            // must be reassembled.
            byte[] bytes = new byte[120_000];
            // A fixed seed keeps the content the same on every run.
            new Random(7).nextBytes(bytes);
            File file = new File(kit.cloud.appContext.getCacheDir(), "notes.bin");
            java.nio.file.Files.write(file.toPath(), bytes);
            net.meltador.android.AppTestSupport.pickFile(net.meltador.android.AppTestSupport.openChat("bob"), Uri.fromFile(file));
            JSONObject offer = kit.bob.awaitData("the offer", d -> "file-offer".equals(d.optString("t")));
            assertEquals(bytes.length, offer.getLong("size"));
            assertEquals(sha256(bytes), offer.getString("sha256"));
            String id = offer.getString("id");
            kit.bob.awaitData("file-done", d -> "file-done".equals(d.optString("t")) && id.equals(d.optString("id")));
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            // Chunks are concatenated in the order bob received them, so the final comparison also
            // checks that they arrived in sequence.
            for (JSONObject f : kit.bob.frames) {
                JSONObject d = f.optJSONObject("d");
                if (d != null && "file-chunk".equals(d.optString("t")) && id.equals(d.optString("id"))) got.write(Base64.getDecoder().decode(d.getString("data")));
            }
            assertArrayEquals(bytes, got.toByteArray());
            CloudKit.await("shown as sent", () -> {
                // Outgoing transfers show as a message whose id is the file id prefixed with
                // "file-out-".
                CloudMessage m = kit.message("file-out-" + id);
                return m != null && m.attachment.transfer instanceof app.chat.TransferComplete;
            });
        }
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, giving a 64-character string to
        // compare with the offer's sha256.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Bob sends [bytes] as file [id], claiming [sha]. */
    static void bobSendsFile(CloudKit kit, String id, byte[] bytes, String sha) throws Exception {
        kit.bob.sendTo("alice", new JSONObject().put("t", "file-offer").put("id", id).put("name", "report.txt").put("size", bytes.length).put("sha256", sha));
        // Chunks wait until the offer has become a message, so none arrive for an unknown id.
        CloudKit.await("offer shown", () -> kit.message("file-in-" + id) != null);
        // For 70000 bytes this sends seq 0 with 49152 bytes and seq 1 with 20848.
        for (int i = 0, seq = 0; i < bytes.length; i += 49152, seq++) {
            byte[] part = java.util.Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 49152));
            kit.bob.sendTo("alice", new JSONObject().put("t", "file-chunk").put("id", id).put("seq", seq).put("data", Base64.getEncoder().encodeToString(part)));
        }
        kit.bob.sendTo("alice", new JSONObject().put("t", "file-done").put("id", id));
    }

    @Test
    public void receivedFileIsKept() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            byte[] bytes = new byte[70_000];
            new Random(3).nextBytes(bytes);
            bobSendsFile(kit, "f-in-1", bytes, sha256(bytes));
            CloudKit.await("received", () -> kit.message("file-in-f-in-1").attachment.transfer instanceof app.chat.TransferComplete);
            // The received file is kept under the name given in the offer.
            File kept = new File(kit.cloud.appContext.getFilesDir(), "received/report.txt");
            assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(kept.toPath()));
        }
    }

    @Test
    public void fileWithWrongChecksumFails() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            byte[] bytes = "hello there".getBytes("UTF-8");
            // The claimed hash is taken from other bytes, so the check after file-done cannot
            // match.
            bobSendsFile(kit, "f-in-2", bytes, sha256("something else".getBytes("UTF-8")));
            CloudKit.await("failed", () -> kit.message("file-in-f-in-2").attachment.transfer instanceof app.chat.TransferFailed);
            // A failed transfer leaves no file behind under the offered name.
            org.junit.Assert.assertFalse(new File(kit.cloud.appContext.getFilesDir(), "received/report.txt").exists());
        }
    }
}
