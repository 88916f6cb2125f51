/*
 * Static tables of slash commands with aliases and argument hints, named ASCII art pieces, a
 * three-line banner and a variant of that banner. Everything is built once during class
 * initialization and exposed as public static fields.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import Z2.Pair;

public abstract class ChatCatalog {
    /**
     * Filled in the static block below. Each entry pairs a slash name with an optional alias, an
     * optional argument hint and an int help value.
     */
    public static final List<CloudCommand> commands;
    /**
     * The keys cat, heart, shrug, happy and sad are the same names listed in the /asc argument
     * hint, so the two must change together to stay in step.
     */
    public static final Object asciiArt = app.support.B_2.i0(new Pair[]{new Pair("cat", " /\\_/\\ \n( o.o )\n > ^ < "), new Pair("heart", " .-''-.  .-''-. \n/   _  \\/  _   \\\n|  (_)     (_) |\n \\            / \n  '-..____..'-  "), new Pair("shrug", "¯\\_(ツ)_/¯"), new Pair("happy", "   .-'''-.   \n  /       \\  \n |  o   o  | \n |    ^    | \n  \\  \\_/  /  \n   '-.....-' "), new Pair("sad", "   .-'''-.   \n  /       \\  \n |  o   o  | \n |    ^    | \n  \\  /~\\  /  \n   '-.....-' ")});
    /**
     * This must stay declared above the static block. Java runs static initializers in textual
     * order, and the block reads bannerLines, which would still be null if this declaration moved
     * below it.
     */
    public static final List bannerLines = a3.o_2.T(new String[]{"   /\\_/\\    ▀█▀ ▄▀█ █ █   █▀▀ █ █ ▄▀█ ▀█▀", "  ( o.o )    █  █▀█ █ █▄▄ █▄▄ █▀█ █▀█  █ ", "   > ^ <    p2p over cloud & tailnet     "});
    public static final ArrayList faceLines;

    static {
        // Entries built with the five-argument constructor pass a defaults mask: 4 keeps the alias
        // and drops args, 2 keeps args and drops the alias, and 6 drops both. The four-argument
        // form keeps all three, as for /theme, /ai, /nick and /invite.
        final List listOf = a3.o_2.T(new CloudCommand[]{new CloudCommand("/help", 2131558469, "/h", 4, null), new CloudCommand("/clear", 2131558461, "/c", 4, null), new CloudCommand("/theme", "/t", "[green|amber|blue|matrix|mono|paper|light|dark|system]", 2131558521), new CloudCommand("/font", 2131558464, null, 2, "[mono|sans|serif]"), new CloudCommand("/round", 2131558503, null, 2, "[sharp|soft|round]"), new CloudCommand("/scale", 2131558508, null, 2, "[85|100|115|130]"), new CloudCommand("/ping", 2131558494, "/p", 4, null), new CloudCommand("/logo", 2131558480, null, 6, null), new CloudCommand("/wake", 2131558533, "/w", 4, null), new CloudCommand("/ai", "/ask", "<question>", 2131558457), new CloudCommand("/version", 2131558529, "/v", 4, null), new CloudCommand("/status", 2131558514, null, 6, null), new CloudCommand("/reconnect", 2131558500, null, 6, null), new CloudCommand("/notify", 2131558487, null, 2, "[on|off]"), new CloudCommand("/sound", 2131558511, null, 2, "[on|off]"), new CloudCommand("/vibrate", 2131558531, null, 2, "[on|off]"), new CloudCommand("/typing", 2131558526, null, 2, "[on|off]"), new CloudCommand("/happy", 2131558467, "/a", 4, null), new CloudCommand("/sad", 2131558506, "/d", 4, null), new CloudCommand("/neutral", 2131558482, "/n", 4, null), new CloudCommand("/asc", 2131558459, null, 2, "[cat|heart|shrug|happy|sad]"), new CloudCommand("/nick", "/k", "<name>", 2131558483), new CloudCommand("/peer", 2131558490, null, 2, "[login]"), new CloudCommand("/invite", "/inv", "[create [login]|accept <code>]", 2131558478), new CloudCommand("/time", 2131558524, null, 6, null), new CloudCommand("/history", 2131558472, "/i", 4, null), new CloudCommand("/quit", 2131558499, "/q", 4, null)});
        commands = listOf;
        final ArrayList destination$iv$iv = new ArrayList(a3.p_2.Z(bannerLines, 10));
        Iterator it = bannerLines.iterator();
        while (it.hasNext()) {
            // Each banner line goes through v3.t_2.l with the "( o.o )" and "( -.- )" faces, and
            // only the middle line contains "( o.o )".
            destination$iv$iv.add(v3.t_2.l((String) it.next(), "( o.o )", "( -.- )"));
        }
        faceLines = destination$iv$iv;
    }
}
