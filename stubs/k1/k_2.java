// Stand-in: obfuscated name for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (package-private there): a = getResult, c = handleEmoji.
package k1;

public interface k_2 {
    Object a();

    boolean c(CharSequence text, int start, int end, p_2 rasterizer);
}
