/*
 * Runs as a no-argument function that downloads one image and classifies it. invoke loops over
 * hops; each hop vets the URL, bounds the call by the time left, and either follows a redirect or
 * reads at most 4 MiB of an image body. It then decodes only the bounds, picks a Text, Thumb or
 * Hero variant, and decodes a downsampled bitmap for the latter two. The result is a
 * MessageIdQuery carrying the variant, the bitmap (null for Text) and the original width and
 * height.
 */
package app.chat2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.net.ClientRef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/**
 * Fetches an image URL on the shared OkHttp client and decodes it. Returns null on any
 * failure; SVG is rejected. Redirects are followed by hand (at most 4 requests in all) so
 * that only https URLs that pass the address check are requested on every hop, not just
 * the original URL.
 */
public final class ImageFetchTask implements Function0 {
    public final CloudLoader clientHolder;
    public final String url;
    /**
     * An absolute deadline on the System.nanoTime scale. Each request's call timeout is set to the
     * time left until it.
     */
    public final long deadlineNanos;
    /**
     * When true, any image whose shorter side is at least 24 pixels becomes Hero, regardless of
     * width or aspect.
     */
    public final boolean fullSize;

    public ImageFetchTask(CloudLoader clientHolder, String url, long deadlineNanos, boolean fullSize) {
        this.clientHolder = clientHolder;
        this.url = url;
        this.deadlineNanos = deadlineNanos;
        this.fullSize = fullSize;
    }

    @Override
    public final Object invoke() {
        int sampleSize = 1;
        ClientRef clientRef = this.clientHolder.http;
        String str = this.url;
        HttpUrl parsed = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // A URL OkHttp cannot parse leaves parsed null, and the method returns null without
            // making any request.
            urlBuilder.parse$okhttp(null, str);
            parsed = urlBuilder.build();
        } catch (IllegalArgumentException e) {
        }
        byte[] bytes = null;
        if (parsed != null) {
            HttpUrl url = parsed;
            for (int hop = 0; hop < 4; hop++) {
                boolean allowed;
                // A hop is allowed only over https. An IPv4 literal is blocked when any octet
                // exceeds 255 or the address fails isPublicAddress. A host containing a colon is
                // resolved and checked the same way, and is blocked if resolution fails. Any other
                // host name passes without a lookup.
                if ("https".equals(url.scheme())) {
                    String host = url.host();
                    MatchResult searchResult = AddressUtils.ipv4Pattern.matchEntire(host);
                    boolean blocked;
                    if (searchResult != null) {
                        // Group 0 is the whole match, so it is dropped, and the code below reads
                        // the first four captured octets.
                        List<String> groups = CollectionsKt.drop(searchResult.getGroupValues(), 1);
                        ArrayList<Integer> octets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                        for (String group : groups) {
                            octets.add(Integer.valueOf(Integer.parseInt(group)));
                        }
                        boolean outOfRange = false;
                        for (Integer octet : octets) {
                            if (octet.intValue() > 255) {
                                outOfRange = true;
                                break;
                            }
                        }
                        if (outOfRange) {
                            blocked = true;
                        } else {
                            byte[] bArr = new byte[4];
                            for (int i = 0; i < 4; i++) {
                                bArr[i] = (byte) octets.get(i).intValue();
                            }
                            InetAddress byAddress;
                            try {
                                byAddress = InetAddress.getByAddress(bArr);
                            } catch (UnknownHostException e) {
                                // getByAddress throws only for a wrong array length; rethrow
                                // passes the checked exception through unchanged.
                                throw rethrow(e);
                            }
                            blocked = !AddressUtils.isPublicAddress(byAddress);
                        }
                    } else if (!StringsKt.contains(host, ':', false)) {
                        blocked = false;
                    } else {
                        try {
                            InetAddress byName = InetAddress.getByName(host);
                            blocked = !AddressUtils.isPublicAddress(byName);
                        } catch (UnknownHostException e2) {
                            blocked = true;
                        }
                    }
                    allowed = !blocked;
                } else {
                    allowed = false;
                }
                if (!allowed) {
                    break;
                }
                // Time is checked before every hop. With 300 ms left, the call gets a 300 ms
                // timeout; at zero or below, the loop stops with no bytes.
                long remainingMillis = TimeUnit.NANOSECONDS.toMillis(this.deadlineNanos - System.nanoTime());
                if (remainingMillis <= 0) {
                    break;
                }
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.header("Accept", "image/*");
                requestBuilder.get();
                Request request = requestBuilder.build();
                OkHttpClient client = (OkHttpClient) clientRef.client;
                okhttp3.Call call = client.newCall(request);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                call.timeout().timeout(remainingMillis, unit);
                Response response;
                try {
                    response = call.execute();
                } catch (IOException e2) {
                    break;
                }
                try {
                    int code = response.code();
                    // Codes 300 to 303, 307 and 308 are treated as redirects.
                    boolean redirect = code == 307 || code == 308;
                    switch (code) {
                        case 300:
                        case 301:
                        case 302:
                        case 303:
                            redirect = true;
                            break;
                        default:
                            break;
                    }
                    if (redirect) {
                        String locationValue = response.header("Location");
                        if (locationValue == null) {
                            break;
                        }
                        // A relative Location is resolved against the URL this response answered,
                        // and the next hop vets the result again.
                        HttpUrl base = response.request().url();
                        HttpUrl.Builder builder;
                        try {
                            builder = new HttpUrl.Builder();
                            builder.parse$okhttp(base, locationValue);
                        } catch (IllegalArgumentException e4) {
                            builder = null;
                        }
                        url = builder != null ? builder.build() : null;
                        if (url == null) {
                            break;
                        }
                        // Following a redirect uses up one of the four hops, so a fourth redirect
                        // leaves the loop with no bytes.
                        continue;
                    }
                    if (!response.isSuccessful()) {
                        break;
                    }
                    String mediaType = response.header("Content-Type");
                    String contentType = mediaType == null ? "" : mediaType;
                    // Parameters and case are dropped, so "Image/PNG; q=1" becomes "image/png". A
                    // missing header becomes empty and is rejected.
                    String strLowerCase = StringsKt.trim((CharSequence) StringsKt.substringBefore(contentType, ';', contentType))
                            .toString().toLowerCase(Locale.ROOT);
                    if (!StringsKt.startsWith(strLowerCase, "image/", false) || strLowerCase.equals("image/svg+xml")) {
                        break;
                    }
                    ResponseBody responseBody = response.body();
                    // A declared length over 4194304 bytes (4 MiB) is refused up front. An unknown
                    // length (-1) passes and is bounded by the read loop.
                    if (responseBody == null || responseBody.contentLength() > 4194304L) {
                        break;
                    }
                    InputStream inputStream = responseBody.source().inputStream();
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(65536);
                    byte[] chunk = new byte[16384];
                    int total = 0;
                    // complete becomes true only at end of stream, so a body cut off by the size
                    // cap or by a read error yields no bytes.
                    boolean complete = false;
                    try {
                        while (true) {
                            int bytesRead = inputStream.read(chunk);
                            if (bytesRead < 0) {
                                complete = true;
                                break;
                            }
                            total += bytesRead;
                            // bodies over 4 MiB are dropped
                            if (total > 4194304) {
                                break;
                            }
                            buffer.write(chunk, 0, bytesRead);
                        }
                    } catch (IOException e3) {
                    }
                    if (complete) {
                        bytes = buffer.toByteArray();
                    }
                } finally {
                    // The response is closed on every path out of the try, including the redirect
                    // continue and the breaks.
                    response.close();
                }
                // Any response that is not a redirect ends the loop, whether it succeeded or not.
                break;
            }
        }
        if (bytes != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the dimensions, without allocating pixels. Undecodable
            // bytes leave them at zero or below and give a null result.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width > 0 && height > 0) {
                ImageVariant text = ImageVariant.Text;
                ImageVariant hero = ImageVariant.Hero;
                ImageVariant variant;
                // A shorter side under 24 gives Text. Otherwise fullSize, or a width of at least
                // 240 with width/height at most 2.2, gives Hero, and everything else gets Thumb. A
                // 1200x600 image (ratio 2.0) is Hero; a 3000x600 image (ratio 5.0) is Thumb.
                if (width > 0 && height > 0 && Math.min(width, height) >= 24) {
                    if (this.fullSize || (width >= 240 && (float) width / height <= 2.2f)) {
                        variant = hero;
                    } else {
                        variant = ImageVariant.Thumb;
                    }
                } else {
                    variant = text;
                }
                if (variant == text) {
                    return new MessageIdQuery(variant, null, width, height);
                }
                Pair<Integer, Integer> pair;
                if (variant == hero) {
                    float f = width;
                    float f2 = height;
                    // Hero fits inside 1000x840 without upscaling. For 2000x1000, scale is min(1,
                    // 0.5, 0.84) = 0.5, giving a 1000x500 target, with each side rounded up and
                    // kept at least 1.
                    float scale = Math.min(1.0f, Math.min(1000.0f / f, 840.0f / f2));
                    int targetWidth = (int) ((float) Math.ceil(f * scale));
                    Integer boundedWidth = targetWidth < 1 ? 1 : targetWidth;
                    int targetHeight = (int) ((float) Math.ceil(f2 * scale));
                    Integer boundedHeight = targetHeight < 1 ? 1 : targetHeight;
                    pair = new Pair<>(boundedWidth, boundedHeight);
                } else {
                    Integer thumbWidth = 192;
                    Integer thumbHeight = 192;
                    pair = new Pair<>(thumbWidth, thumbHeight);
                }
                int minWidth = ((Number) pair.getFirst()).intValue();
                int minHeight = ((Number) pair.getSecond()).intValue();
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                if (width > 0 && height > 0 && minWidth > 0 && minHeight > 0) {
                    // largest power of two that keeps both sides at or above the target
                    long j = 1;
                    while (true) {
                        long j2 = 2 * j;
                        // Doubles the sample while both halved sides stay at or above the target,
                        // using integer division. 2000x1000 against 1000x500 stops at 2; 3000x600
                        // against 192x192 also stops at 2, since 600/4 = 150 is below 192.
                        if (width / j2 < minWidth || height / j2 < minHeight) {
                            break;
                        }
                        j = j2;
                    }
                    sampleSize = (int) j;
                }
                options2.inSampleSize = sampleSize;
                // If this decode returns null, the result is null even though the bounds pass
                // succeeded. The returned width and height are the original ones, not those of the
                // sampled bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
                if (bitmap != null) {
                    return new MessageIdQuery(variant, bitmap, width, height);
                }
            }
        }
        return null;
    }

    /** Rethrows a checked exception unchanged; {@code invoke} declares none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked exception leaves invoke unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
