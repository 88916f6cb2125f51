/*
 * randomToken fills nbytes bytes from a shared SecureRandom and converts them to a string with
 * a3.l_2.G0; encoder holds a shared Json instance.
 */
package app.transfer;

import app.chat.ui.SwitchFunction;

import java.security.SecureRandom;

public abstract class TokenGen {
    public static final SecureRandom random = new SecureRandom();
    public static final kotlinx.serialization.json.Json encoder = p3.a_2.d(new SwitchFunction(11));

    public static String randomToken(int nbytes) {
        byte[] bytes = new byte[nbytes];
        TokenGen.random.nextBytes(bytes);
        return a3.l_2.G0(bytes, new SwitchFunction(12));
    }
}
