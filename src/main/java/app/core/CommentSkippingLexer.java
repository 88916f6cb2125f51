package app.core;

public final class CommentSkippingLexer extends BufferedJsonLexer {
    public CommentSkippingLexer(W2.c_2 source, char[] buffer) {
        super(source, buffer);
    }

    @Override
    public final boolean peekIsValueStart() {
        ensureBuffered();
        int skipWhitespace = skipWhitespace();
        CharWindow window = this.window;
        // Both tests are needed: a position of -1 and a position at or past size each count as no
        // value.
        return skipWhitespace < window.size && skipWhitespace != -1 && JsonLexer.isValueStart(window.chars[skipWhitespace]);
    }

    @Override
    public final byte readTokenKind() {
        ensureBuffered();
        int skipWhitespace = skipWhitespace();
        CharWindow charWindow = this.window;
        if (skipWhitespace >= charWindow.size || skipWhitespace == -1) {
            return (byte) 10;
        }
        this.position = skipWhitespace + 1;
        return JsonSupport.tokenClass(charWindow.chars[skipWhitespace]);
    }

    @Override
    public final void expectChar(char c) {
        ensureBuffered();
        int skipWhitespace = skipWhitespace();
        CharWindow charWindow = this.window;
        if (skipWhitespace >= charWindow.size || skipWhitespace == -1) {
            // position is set to -1 to mark end of input before the missing char is reported.
            this.position = -1;
            failExpectedChar(c);
            throw null;
        }
        char c2 = charWindow.chars[skipWhitespace];
        this.position = skipWhitespace + 1;
        if (c2 != c) {
            failExpectedChar(c);
            throw null;
        }
    }

    @Override
    public final byte peekTokenKind() {
        ensureBuffered();
        int skipWhitespace = skipWhitespace();
        CharWindow charWindow = this.window;
        if (skipWhitespace >= charWindow.size || skipWhitespace == -1) {
            return (byte) 10;
        }
        // Peeking leaves position on the token itself; readTokenKind moves one past it.
        this.position = skipWhitespace;
        return JsonSupport.tokenClass(charWindow.chars[skipWhitespace]);
    }

    // Skips whitespace as well as // line comments and /* */ block comments.
    @Override
    public final int skipWhitespace() {
        int i = this.position;
        while (true) {
            i = fillUntil(i);
            if (i == -1) {
                break;
            }
            CharWindow charWindow = this.window;
            char[] chars = charWindow.chars;
            char c = chars[i];
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                i++;
                continue;
            }
            if (c != '/') {
                break;
            }
            int i2 = i + 1;
            // A '/' that is the last buffered char is not treated as a comment start, and skipping
            // stops there.
            if (i2 >= charWindow.size) {
                break;
            }
            int i3 = i + 2;
            char c2 = chars[i2];
            Z2.j_2 pair;
            comment:
            {
                if (c2 == '*') {
                    boolean retried = false;
                    while (true) {
                        if (i != -1) {
                            int w = v3.m_2.w(charWindow, "*/", i3, false, 4);
                            if (w != -1) {
                                pair = new Z2.j_2(Integer.valueOf(w + 2), Boolean.TRUE);
                                break;
                            }
                            int size = charWindow.size;
                            i3 = size - 1;
                            if (charWindow.chars[i3] != '*') {
                                i3 = fillUntil(size);
                                i = i3;
                                continue;
                            }
                            if (size - i3 <= this.limit) {
                                this.position = i3;
                                ensureBuffered();
                                if (this.position == 0 && charWindow.size != 0) {
                                    i3 = 0;
                                } else {
                                    i3 = -1;
                                }
                            }
                            if (!retried) {
                                retried = true;
                                i = i3;
                                continue;
                            }
                        }
                        // Reaching end of input inside a block comment is an error; position moves
                        // to the end of the window before reporting it.
                        this.position = charWindow.size;
                        JsonLexer.reportError(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                } else if (c2 == '/') {
                    while (i != -1) {
                        // A line comment ends just after its newline; if no newline is buffered,
                        // refill and search again.
                        int v = v3.m_2.v(charWindow, '\n', i3, false, 4);
                        if (v == -1) {
                            i3 = fillUntil(charWindow.size);
                            i = i3;
                            continue;
                        }
                        pair = new Z2.j_2(Integer.valueOf(v + 1), Boolean.TRUE);
                        break comment;
                    }
                    // A line comment that runs to end of input is accepted, and skipping finishes
                    // at -1.
                    pair = new Z2.j_2(Integer.valueOf(-1), Boolean.TRUE);
                } else {
                    // '/' followed by any other char is not a comment, so skipping stops on the
                    // '/'.
                    pair = new Z2.j_2(Integer.valueOf(i), Boolean.FALSE);
                }
            }
            // The first value is where scanning resumes; the second is false only when no comment
            // was consumed.
            i = ((Number) pair.d).intValue();
            if (!((Boolean) pair.e)) {
                break;
            }
        }
        this.position = i;
        return i;
    }
}
