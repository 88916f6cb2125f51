package app.core;

/**
 * Lexer over a fixed char buffer that is refilled from source; positions index into window.chars,
 * and -1 means input is exhausted.
 */
public class BufferedJsonLexer extends JsonLexer {
    public final W2.c_2 source;
    public final char[] buffer;
    public int limit;
    public final CharWindow window;

    public BufferedJsonLexer(W2.c_2 source, char[] buffer) {
        this.source = source;
        this.buffer = buffer;
        // Refill threshold: ensureBuffered refills once 128 or fewer unread chars remain. It
        // becomes -1 at end of input, which stops all further refills.
        this.limit = 128;
        CharWindow charWindow = new CharWindow(buffer);
        this.window = charWindow;
        fillBuffer(0);
    }

    @Override
    public final void appendSlice(int i, int i2) {
        builder.append(this.window.chars, i, i2 - i);
    }

    @Override
    public boolean peekIsValueStart() {
        ensureBuffered();
        int i = this.position;
        int fillUntil = fillUntil(i);
        if (fillUntil != -1) {
            while (true) {
                char c = this.window.chars[fillUntil];
                if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                    i = fillUntil + 1;
                    fillUntil = fillUntil(i);
                    if (fillUntil == -1) {
                        break;
                    }
                } else {
                    this.position = fillUntil;
                    return JsonLexer.isValueStart(c);
                }
            }
        }
        // At end of input position is left at -1 and no value start is reported.
        this.position = fillUntil;
        return false;
    }

    // Moves the unread tail to the front of the buffer and refills the rest from the source.
    public final void fillBuffer(int i) {
        CharWindow charWindow = this.window;
        char[] chars = charWindow.chars;
        // i is the count of unread chars to keep; with 0 nothing is moved and the whole window is
        // refilled.
        if (i != 0) {
            int i2 = this.position;
            a3.l_2.u0(chars, chars, 0, i2, i2 + i);
        }
        int i3 = charWindow.size;
        // Keeps reading until the window is full, because read may return fewer chars than
        // requested.
        while (i != i3) {
            W2.c_2 source = this.source;
            source.getClass();
            int count = ((kotlinx.serialization.json.internal.CharsetReader) source.a).read(chars, i, i3 - i);
            if (count == -1) {
                // At end of input the window shrinks to the chars actually held. For example, 300
                // chars read into a 16384-char buffer gives size 300.
                charWindow.size = Math.min(charWindow.chars.length, i);
                this.limit = -1;
                break;
            }
            i += count;
        }
        // The kept tail now starts at index 0, so the read position starts there too.
        this.position = 0;
    }

    // Returns the buffer to the shared pool while the pool stays below its size limit.
    public final void releaseBuffer() {
        kotlinx.serialization.json.internal.CharArrayPoolBatchSize.INSTANCE.release(this.buffer);
    }

    @Override
    public byte readTokenKind() {
        ensureBuffered();
        int i = this.position;
        while (true) {
            int fillUntil = fillUntil(i);
            if (fillUntil != -1) {
                i = fillUntil + 1;
                byte d = JsonSupport.tokenClass(this.window.chars[fillUntil]);
                // Token class 3 is passed over; the first other class is consumed and returned.
                if (d != 3) {
                    this.position = i;
                    return d;
                }
            } else {
                // At end of input position becomes -1 and class 10 is returned.
                this.position = fillUntil;
                return (byte) 10;
            }
        }
    }

    @Override
    public void expectChar(char c) {
        ensureBuffered();
        int i = this.position;
        while (true) {
            int fillUntil = fillUntil(i);
            if (fillUntil != -1) {
                i = fillUntil + 1;
                char c2 = this.window.chars[fillUntil];
                if (c2 != ' ' && c2 != '\n' && c2 != '\r' && c2 != '\t') {
                    this.position = i;
                    if (c2 != c) {
                        failExpectedChar(c);
                        throw null;
                    }
                    return;
                }
            } else {
                this.position = fillUntil;
                failExpectedChar(c);
                throw null;
            }
        }
    }

    @Override
    public final void ensureBuffered() {
        int length = this.window.size - this.position;
        if (length > this.limit) {
            return;
        }
        fillBuffer(length);
    }

    @Override
    public final CharSequence asCharSequence() {
        return this.window;
    }

    @Override
    public final int fillUntil(int i) {
        CharWindow charWindow = this.window;
        if (i < charWindow.size) {
            return i;
        }
        this.position = i;
        ensureBuffered();
        int i2 = this.position;
        // Gives 0 when a refill brought the requested char to the front. Gives -1 when the window
        // is empty and no more input arrived.
        return (i2 == 0 && charWindow.length() != 0) ? i2 : -1;
    }

    @Override
    public int skipWhitespace() {
        int i = this.position;
        while (true) {
            i = fillUntil(i);
            if (i == -1) {
                break;
            }
            char c = this.window.chars[i];
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break;
            }
            i++;
        }
        this.position = i;
        return i;
    }

    @Override
    public final String substring(int i, int i2) {
        CharWindow charWindow = this.window;
        // The end index is clamped to size so the copy never reads past the valid chars.
        return v3.t_2.f(charWindow.chars, i, Math.min(i2, charWindow.size));
    }

    @Override
    public final String readQuotedString() {
        expectChar('\"');
        int i = this.position;
        CharWindow charWindow = this.window;
        char[] chars = charWindow.chars;
        if (i < charWindow.size) {
            int i2 = i;
            while (true) {
                if (charWindow.chars[i2] != '\"') {
                    i2++;
                    if (i2 >= charWindow.size) {
                        break;
                    }
                } else {
                    // Fast path: if no backslash appears before the closing quote, the chars are
                    // copied directly without unescaping.
                    for (int i3 = i; i3 < i2; i3++) {
                        if (chars[i3] == '\\') {
                            return readEscapedString(charWindow, this.position, i3);
                        }
                    }
                    this.position = i2 + 1;
                    return v3.t_2.f(chars, i, Math.min(i2, charWindow.size));
                }
            }
        }
        // The closing quote is not in the window yet, so refill and let readEscapedString read the
        // rest.
        int fillUntil = fillUntil(i);
        if (fillUntil == -1) {
            // Input ending right after the opening quote is reported as an error.
            failExpectedToken((byte) 1, true);
            throw null;
        }
        return readEscapedString(charWindow, this.position, fillUntil);
    }
}
