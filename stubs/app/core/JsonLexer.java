// Stand-in: invented name for kotlinx.serialization.json.internal.AbstractJsonLexer under the copy's member names (position mirrors currentPosition).
package app.core;

import kotlinx.serialization.json.internal.AbstractJsonLexer;

public abstract class JsonLexer extends AbstractJsonLexer {
    public int position;
    public final StringBuilder builder = new StringBuilder();

    public abstract void appendSlice(int from, int to);

    public abstract boolean peekIsValueStart();

    public abstract byte readTokenKind();

    public abstract void expectChar(char c);

    public abstract void ensureBuffered();

    public abstract CharSequence asCharSequence();

    public abstract int fillUntil(int position);

    public abstract int skipWhitespace();

    public abstract String readQuotedString();

    public byte peekTokenKind() {
        currentPosition = position;
        byte token = super.peekNextToken();
        position = currentPosition;
        return token;
    }

    public static boolean isValueStart(char c) { return c != '}' && c != ']' && c != ':' && c != ','; }

    public final void failExpectedChar(char c) {
        currentPosition = position;
        unexpectedToken(c);
    }

    public final void failExpectedToken(byte token, boolean wasConsumed) {
        currentPosition = position;
        ui.Real.call(AbstractJsonLexer.class, "fail$kotlinx_serialization_json$default", this, token, wasConsumed, null, 4, null);
    }

    public static void reportError(JsonLexer lexer, String message, int position, String hint, int mask) {
        lexer.currentPosition = lexer.position;
        ui.Real.call(AbstractJsonLexer.class, "fail$default", lexer, message, position, hint, mask, null);
    }

    public final String readEscapedString(CharSequence source, int start, int current) {
        currentPosition = position;
        String s = consumeString(source, start, current);
        position = currentPosition;
        return s;
    }

    @Override protected CharSequence getSource() { return asCharSequence(); }

    @Override public int prefetchOrEof(int position) { return fillUntil(position); }

    @Override public void ensureHaveChars() { sync(() -> { ensureBuffered(); return null; }); }

    @Override public boolean canConsumeValue() { return sync(this::peekIsValueStart); }

    @Override public byte consumeNextToken() { return sync(this::readTokenKind); }

    @Override public void consumeNextToken(char c) { sync(() -> { expectChar(c); return null; }); }

    @Override public int skipWhitespaces() { return sync(this::skipWhitespace); }

    @Override public String consumeKeyString() { return sync(this::readQuotedString); }

    @Override public String peekLeadingMatchingValue(String keyToMatch, boolean isLenient) { return null; }

    private <T> T sync(java.util.function.Supplier<T> copy) {
        position = currentPosition;
        T r = copy.get();
        currentPosition = position;
        return r;
    }
}
