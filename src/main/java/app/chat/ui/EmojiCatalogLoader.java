/*
 * Coroutine body that reads emoji/catalog.json from the app assets, parses it and publishes an
 * EmojiIndex to EmojiAssets.catalogFlow. The JSON object holds a categories array of [title,
 * entries] pairs, and each entry is [glyph, keywords, file]. On any Exception the loading flag is
 * set back to false, the error is logged and catalogFlow keeps its previous value.
 */
package app.chat.ui;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EmojiCatalogLoader extends f3.i_2 implements Function2<Object, Object, Object> {
    public final Context context;

    public EmojiCatalogLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object componentModel, Object emitter) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) componentModel;
        EmojiCatalogLoader loader = (EmojiCatalogLoader) this.i(((Continuation) emitter), scope);
        Unit unit = Unit.INSTANCE;
        loader.k(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation component, Object emitter) {
        return new EmojiCatalogLoader(this.context, component);
    }

    @Override
    public final Object k(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any asset is
        // opened.
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = this.context.getAssets().open("emoji/catalog.json");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(((Reader) streamReader), 8192);
            JSONObject root;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                int read;
                // Reads the whole file in chunks of 8192 characters; read returns -1 at the end,
                // which stops the loop.
                for(read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                String text = writer.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                root = new JSONObject(text);
            }
            catch(Throwable readError) {
                // The reader is closed on both paths. On failure the error goes to C1.w_2.i and is
                // then rethrown to the outer catch.
                C1.w_2.i(((Reader) reader), readError);
                throw readError;
            }
            C1.w_2.i(((Reader) reader), null);
            JSONArray categories = root.getJSONArray("categories");
            kotlinx.coroutines.flow.MutableStateFlow catalogFlow = EmojiAssets.catalogFlow;
            ArrayList groups = new ArrayList(categories.length());
            int categoryIndex;
            for(categoryIndex = 0; categoryIndex < categories.length(); ++categoryIndex) {
                JSONArray category = categories.getJSONArray(categoryIndex);
                // Element 1 must be the entries array and element 0 the title. A missing or
                // wrongly typed element throws JSONException, which the outer catch handles, so
                // nothing is published.
                JSONArray entries = category.getJSONArray(1);
                String title = category.getString(0);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                ArrayList emojis = new ArrayList(entries.length());
                int entryIndex;
                for(entryIndex = 0; entryIndex < entries.length(); ++entryIndex) {
                    JSONArray entry = entries.getJSONArray(entryIndex);
                    String glyph = entry.getString(0);
                    Intrinsics.checkNotNullExpressionValue(glyph, "getString(...)");
                    String keywords = entry.getString(1);
                    Intrinsics.checkNotNullExpressionValue(keywords, "getString(...)");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowered = keywords.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    // search treats ё and е as the same letter
                    String normalized = lowered.replace('ё', 'е');
                    Intrinsics.checkNotNullExpressionValue(normalized, "replace(...)");
                    // Example: the keywords "Ёлка Tree" become "ёлка tree" in lower case, then
                    // "елка tree", and are stored as " елка tree" with a leading space.
                    String searchText = " " + normalized;
                    String file = entry.getString(2);
                    Intrinsics.checkNotNullExpressionValue(file, "getString(...)");
                    emojis.add(new EmojiEntry(glyph, searchText, file));
                }
                groups.add(new EmojiGroup(title, emojis));
            }
            // The index is published only after every category has parsed, so a failure part way
            // through never leaves a partial catalog.
            catalogFlow.setValue(new EmojiIndex(groups));
        }
        catch(Exception e) {
            // The flag is reset only on failure; on success this method leaves catalogLoading
            // unchanged.
            EmojiAssets.catalogLoading.set(false);
            Log.e("MeltadorEmoji", "Cannot load bundled emoji catalog", e);
        }

        return Unit.INSTANCE;
    }
}
