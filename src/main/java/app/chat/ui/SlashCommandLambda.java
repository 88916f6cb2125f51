/*
 * Processes one line of chat input. Blank input reports false to the callback. Input starting with
 * "/" is split into a command token and an argument string, matched against ChatCatalog.commands
 * by name or alias, and dispatched on the catalog's canonical name. Any other text is handed to a
 * SetEnabledCoroutine launched on the receiver controller's scope. Command branches read the
 * handler controller's chatStateFlow, loginFlow, accountFlow, outboxFlow and syncEngine, post text
 * through the SharedResourceHelper, write SettingsStore values or launch coroutines. A slash input
 * that finishes without throwing reports true, whether the command was known or not.
 */
package app.chat.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.widget.Toast;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.SettingsStore;
import app.chat.SoundEffects;
import app.chat.LoadedSounds;
import app.chat.TextScales;
import app.chat.ThemeMode;
import app.chat2.AcceptInviteCoroutine;
import app.chat2.ChatCatalog;
import app.chat2.ChatController;
import app.chat2.ChatEventHandler2;
import app.chat2.CloudCommand;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.chat2.CloudSession;
import app.chat2.CloudState;
import app.chat2.CloudUser;
import app.chat2.ConnectionState;
import app.chat2.CreateInviteCoroutine;
import app.chat2.PeerActionLambda;
import app.chat2.PeerFrameSender;
import app.chat2.PendingPing;
import app.chat2.SaveAccountSession;
import app.chat2.SetEnabledCoroutine;
import app.chat2.ShowDelayedToast;
import app.common.AppHelpers;
import app.common.ConnectionStrings;
import app.notify.FileLoader;
import app.notify.SharedResourceHelper;
import app.support.ArrayUtils;
import app.support.CollectionUtils;
import app.support.CollectionUtils3;
import app.support.EmptyList;
import app.support.MapCapacity;
import app.ui.ByteToHex;
import app.ui.Callback;
import app.util.CoreUtilsKt;
import compat.PackageVersions;
import core.Failure;
import core.Pair;
import core.ResultUnwrapper;
import core.Results;
import core.Unit;
import kotlinx.coroutines.Job;
import coroutines.CoroutineScopes;
import errors.UnknownStateException;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.BoolCallback;
import functions.ComposeFunction3;
import kotlinx.coroutines.CoroutineScope;
import reflect.SettingToggleRef;
import n3.AdaptedFunction;
import n3.Intrinsics;
import strings.StringConcat;
import text.Charsets;
import text.FloatFormat;
import text.StringReplace;
import text.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wraps command handling as a three-argument function whose bound receiver is the ChatController
 * that owns the input. The invoke method casts that receiver back, so it must be a ChatController.
 */
public final class SlashCommandLambda extends AdaptedFunction implements ComposeFunction3 {
    /**
     * All six values go unchanged to AdaptedFunction, which keeps the receiver that invoke later
     * casts and reads.
     */
    public SlashCommandLambda(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String p02 = (String) p0;
        CloudReply cloudReply = (CloudReply) p1;
        BoolCallback p22 = (BoolCallback) p2;
        Intrinsics.checkNotNullParameter(p02, "p0");
        Intrinsics.checkNotNullParameter(p22, "p2");
        ChatController chatController = (ChatController) this.receiver;
        // Calling getClass dereferences the receiver, so a null receiver fails here, before any
        // state is read.
        chatController.getClass();
        // Leading and trailing whitespace is dropped before the emptiness test, so "   " becomes
        // "" and is reported as false without launching anything.
        String strO = StringUtils.trim(p02).toString();
        if (strO.length() == 0) {
            p22.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // This scope belongs to the receiver controller. The invite branches and the plain-text
        // path launch on it, while the other launches use the handler controller's own scope.
        CoroutineScope scope = chatController.scope;
        // The test is case-sensitive and runs on trimmed text, so " /help" still counts as a
        // command but "x /help" is sent as plain text.
        if (StringReplace.startsWith(strO, "/", false)) {
            SharedResourceHelper sharedResourceHelper = chatController.workScheduler;
            sharedResourceHelper.getClass();
            Intrinsics.checkNotNullParameter(scope, "scope");
            String strO2 = StringUtils.trim(strO).toString();
            // every handled command still reports "consumed" to the callback below
            handled:
            if (StringReplace.startsWith(strO2, "/", false)) {
                // Only the first space separates the command from its arguments. For "/font
                // Serif" the index is 5, so the token is "/font" and the rest, "  Serif", is
                // trimmed to "Serif".
                int i = StringUtils.indexOf(strO2, ' ', 0, false, 6);
                String strS = i == -1 ? strO2 : strO2.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(strS, "substring(...)");
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps case folding independent of the device language, so "/FONT"
                // and "/Font" both look up "/font".
                String strToLowerCase = strS.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                // Without a space the argument string is empty, and the blank checks in the
                // branches below treat that as "no argument given".
                String strO3 = i == -1 ? "" : StringUtils.trim(strO2.substring(i + 1)).toString();
                // Command state comes from the controller reached through the ChatEventHandler2
                // stored in the helper's second slot, not from the receiver cast earlier.
                final ChatEventHandler2 chatEventHandler2 = (ChatEventHandler2) sharedResourceHelper.second;
                final ChatController chatController2 = chatEventHandler2.controller;
                // The active login is read once before dispatch. The /ping, /wake and /history
                // branches treat a null value as "no conversation open" and post the same resource
                // message.
                String str = (String) chatController2.loginFlow.getValue();
                List<CloudCommand> list2 = ChatCatalog.commands;
                String strToLowerCase2 = strToLowerCase.toLowerCase(Locale.ROOT);
                Iterator it2 = list2.iterator();
                Object next = null;
                // Linear search that stops at the first entry whose name or alias equals the
                // lowercased token, so with duplicates the earlier catalog entry wins.
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    CloudCommand cloudCommand = (CloudCommand) next2;
                    if (Intrinsics.areEqual(cloudCommand.name, strToLowerCase2) || Intrinsics.areEqual(cloudCommand.alias, strToLowerCase2)) {
                        next = next2;
                        break;
                    }
                }
                CloudCommand cloudCommand2 = (CloudCommand) next;
                // An alias resolves to its entry's canonical name, so the switch below only has to
                // handle names. No match gives null and goes straight to the unknown-command
                // message.
                String str2 = cloudCommand2 != null ? cloudCommand2.name : null;
                // The helper's first slot holds the Context used for every string lookup, toast
                // and SettingsStore created below.
                Context context = (Context) sharedResourceHelper.first;
                if (str2 != null) {
                    // Dispatch uses the name's hashCode and then an equals check. A hash match
                    // whose equals fails breaks out of the switch into the unknown-command
                    // message, the same as a name with no case.
                    switch (str2.hashCode()) {
                        case -2142938440:
                            if (str2.equals("/neutral")) {
                                // The emoticon commands pass fixed text to updateText instead of
                                // posting a message.
                                sharedResourceHelper.updateText("(._.)");
                                break handled;
                            }
                            break;
                        case -2129481503:
                            if (str2.equals("/status")) {
                                // The session is fetched once and used three times: as a fallback
                                // user, for the server text and for the account line.
                                CloudSession cloudSessionCurrentUser = chatEventHandler2.currentUser();
                                // This resource is kept when the link state's ordinal is 0.
                                // Ordinals 1 to 3 pick other resources, and any higher ordinal
                                // throws UnknownStateException, so the callback is never invoked
                                // on that path.
                                int i2 = 2131558764;
                                int ordinal = ((CloudState) chatController2.chatStateFlow.getValue()).link.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        i2 = 2131558761;
                                    } else if (ordinal == 2) {
                                        i2 = 2131558763;
                                    } else if (ordinal == 3) {
                                        i2 = 2131558762;
                                    } else {
                                        throw new UnknownStateException();
                                    }
                                }
                                String string = context.getString(i2);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                String str3 = (String) chatController2.loginFlow.getValue();
                                // First looks for the current login in the live user list, since
                                // that entry carries the current online flag.
                                List<CloudUser> list3 = ((CloudState) chatController2.chatStateFlow.getValue()).users;
                                Iterator it3 = list3.iterator();
                                Object next3 = null;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    Object next4 = it3.next();
                                    if (Intrinsics.areEqual(((CloudUser) next4).login, str3)) {
                                        next3 = next4;
                                        break;
                                    }
                                }
                                CloudUser cloudUser = (CloudUser) next3;
                                // Falls back to the session's own user only when its login equals
                                // the current login. Otherwise the user line is left out.
                                if (cloudUser == null && cloudSessionCurrentUser != null) {
                                    cloudUser = cloudSessionCurrentUser.user;
                                    if (!Intrinsics.areEqual(cloudUser.login, str3)) {
                                        cloudUser = null;
                                    }
                                }
                                String str4 = (String) chatController2.loginFlow.getValue();
                                // One of two resources is chosen depending on whether the sync
                                // engine's subscribedPeer equals the current login. A null login
                                // always takes the second resource.
                                String string2 = context.getString(str4 != null && Intrinsics.areEqual(chatController2.syncEngine.subscribedPeer, str4) ? 2131558760 : 2131558759);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                // The banner is built from the resource text before its first ':'
                                // and passed through formatBanner. The /help and /peer headers are
                                // built the same way.
                                String strF1 = SharedResourceHelper.formatBanner(StringUtils.substringBefore(context.getString(2131558513), ':'));
                                // A fixed server text stands in when there is no session, so this
                                // line is always present.
                                String string3 = context.getString(2131558519, cloudSessionCurrentUser != null ? cloudSessionCurrentUser.server : "https://chat.example");
                                String string4 = context.getString(2131558515, string);
                                String string5 = cloudSessionCurrentUser != null ? context.getString(2131558518, cloudSessionCurrentUser.user.name, cloudSessionCurrentUser.user.login) : null;
                                String string6 = cloudUser != null ? context.getString(2131558516, cloudUser.name, ConnectionStrings.onlineIndicator(cloudUser.online), string2) : null;
                                // Six lines in a fixed order. The account line is null without a
                                // session and the user line is null when no matching user was
                                // found. Both are dropped by filterNotNull before joining with
                                // newlines, so the output has four to six lines and always ends
                                // with the queued total.
                                String[] strArr = {strF1, string3, string4, string5, string6, context.getString(2131558517, Integer.valueOf(((CloudState) chatController2.chatStateFlow.getValue()).queuedTotal))};
                                sharedResourceHelper.postMessage(CollectionUtils.joinToString(ArrayUtils.filterNotNull(strArr), "\n", null, null, null, 62));
                                break handled;
                            }
                            break;
                        case -2095798682:
                            if (str2.equals("/typing")) {
                                // How the argument is read, and what happens when it is blank, is
                                // left to applyToggleSetting. The SettingToggleRef points it at
                                // the cloudTypingIndicator getter on a fresh SettingsStore for
                                // this Context.
                                sharedResourceHelper.applyToggleSetting(strO3, 2131558527, new SettingToggleRef(0, 4, SettingsStore.class, new SettingsStore(context), "cloudTypingIndicator", "getCloudTypingIndicator()Z"));
                                break handled;
                            }
                            break;
                        case 48279:
                            if (str2.equals("/ai")) {
                                // A blank argument only posts a resource message. Otherwise the
                                // argument is passed to updateText after a fixed prefix word and a
                                // comma.
                                if (StringUtils.isBlank(strO3)) {
                                    String string7 = context.getString(2131558458);
                                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                                    sharedResourceHelper.postMessage(string7);
                                    break handled;
                                }
                                sharedResourceHelper.updateText("tailik, ".concat(strO3));
                                break handled;
                            }
                            break;
                        case 1497058:
                            if (str2.equals("/asc")) {
                                // The argument is trimmed and lowercased again before lookup, so
                                // "/asc CAT" finds the "cat" entry. A blank argument defaults to
                                // "cat".
                                String strToLowerCase3 = StringUtils.trim(strO3).toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(strToLowerCase3, "toLowerCase(...)");
                                if (StringUtils.isBlank(strToLowerCase3)) {
                                    strToLowerCase3 = "cat";
                                }
                                String str5 = (String) ((Map) ChatCatalog.asciiArt).get(strToLowerCase3);
                                if (str5 != null) {
                                    sharedResourceHelper.updateText(str5);
                                    break handled;
                                }
                                // An unknown key posts a resource message that lists every
                                // asciiArt key joined with ", ", so the list always matches the
                                // map's current contents.
                                String string8 = context.getString(2131558460, CollectionUtils.joinToString(((Map) ChatCatalog.asciiArt).keySet(), ", ", null, null, null, 62));
                                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                                sharedResourceHelper.postMessage(string8);
                                break handled;
                            }
                            break;
                        case 1513799:
                            if (str2.equals("/sad")) {
                                sharedResourceHelper.updateText("(;_;)");
                                break handled;
                            }
                            break;
                        case 46554366:
                            if (str2.equals("/font")) {
                                // A new SettingsStore wraps this Context for both reading and
                                // writing the font.
                                final SettingsStore settingsStore = new SettingsStore(context);
                                if (StringUtils.isBlank(strO3)) {
                                    // A blank argument reports the stored font's label and leaves
                                    // the setting unchanged.
                                    String string9 = context.getString(2131558463, sharedResourceHelper.getLabelForState(settingsStore.getAppFont()));
                                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                                    sharedResourceHelper.postMessage(string9);
                                    break handled;
                                }
                                String strToLowerCase4 = strO3.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(strToLowerCase4, "toLowerCase(...)");
                                FontChoice fontChoice = null;
                                // Four words are accepted, and "terminal" and "mono" both map to
                                // Mono. The argument is already trimmed, so "/font Serif" becomes
                                // "serif" and then Serif. Extra words such as "serif bold" fall
                                // through as unknown.
                                switch (strToLowerCase4.hashCode()) {
                                    case -1181248900:
                                        if (strToLowerCase4.equals("terminal")) {
                                            fontChoice = FontChoice.Mono;
                                        }
                                        break;
                                    case 3357411:
                                        if (strToLowerCase4.equals("mono")) {
                                            fontChoice = FontChoice.Mono;
                                        }
                                        break;
                                    case 3522707:
                                        if (strToLowerCase4.equals("sans")) {
                                            fontChoice = FontChoice.Sans;
                                        }
                                        break;
                                    case 109326717:
                                        if (strToLowerCase4.equals("serif")) {
                                            fontChoice = FontChoice.Serif;
                                        }
                                        break;
                                }
                                // An unrecognized word posts an error resource and leaves the
                                // stored font as it was.
                                if (fontChoice == null) {
                                    String string10 = context.getString(2131558466);
                                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                                    sharedResourceHelper.postMessage(string10);
                                    break handled;
                                }
                                // The new font is persisted before the confirmation is posted, and
                                // the confirmation shows the chosen FontChoice's label, not the
                                // typed word.
                                settingsStore.setAppFont(fontChoice);
                                String string11 = context.getString(2131558465, sharedResourceHelper.getLabelForState(fontChoice));
                                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                                sharedResourceHelper.postMessage(string11);
                                break handled;
                            }
                            break;
                        case 46604272:
                            if (str2.equals("/help")) {
                                // First pass: finds the longest command name so the entries can be
                                // padded to it. An empty catalog throws NoSuchElementException
                                // here, before the callback is invoked.
                                Iterator it5 = ChatCatalog.commands.iterator();
                                if (!it5.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                int length = ((CloudCommand) it5.next()).name.length();
                                while (it5.hasNext()) {
                                    int length2 = ((CloudCommand) it5.next()).name.length();
                                    if (length < length2) {
                                        length = length2;
                                    }
                                }
                                String strF12 = SharedResourceHelper.formatBanner(StringUtils.substringBefore(context.getString(2131558468), ':'));
                                Iterable<CloudCommand> iterable = ChatCatalog.commands;
                                ArrayList arrayList2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
                                // Each entry is the padded name, then the alias in parentheses if
                                // present, then the argument hint if present, then a newline, four
                                // spaces and the help resource. With a longest name of 10
                                // characters, "/ai" gets seven trailing spaces.
                                for (CloudCommand cloudCommand3 : iterable) {
                                    String str6 = cloudCommand3.alias;
                                    String strJ = " (" + str6 + ")";
                                    if (str6 == null) {
                                        strJ = "";
                                    }
                                    String strName = cloudCommand3.name;
                                    Intrinsics.checkNotNullParameter(strName, "<this>");
                                    // The length is the maximum of real string lengths, so it is
                                    // never negative and this guard cannot trigger from the
                                    // catalog.
                                    if (length < 0) {
                                        throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
                                    }
                                    // pad the command name to the longest one so descriptions line up
                                    CharSequence padded;
                                    // A name already at the maximum length is used whole, and no
                                    // truncation ever happens.
                                    if (length <= strName.length()) {
                                        padded = strName.subSequence(0, strName.length());
                                    } else {
                                        StringBuilder sb = new StringBuilder(length);
                                        sb.append((CharSequence) strName);
                                        for (int pad = length - strName.length(); pad > 0; pad--) {
                                            sb.append(' ');
                                        }
                                        padded = sb;
                                    }
                                    String strB = padded.toString();
                                    String str7 = cloudCommand3.args;
                                    arrayList2.add(strB + strJ + (str7 != null ? " ".concat(str7) : "") + "\n    " + context.getString(cloudCommand3.help));
                                }
                                // The banner comes first, followed by one entry per catalog
                                // command in catalog order.
                                sharedResourceHelper.postMessage(CollectionUtils.joinToString(CollectionUtils.plus(CoreUtilsKt.singletonListOf(strF12), arrayList2), "\n", null, null, null, 62));
                                break handled;
                            }
                            break;
                        case 46732890:
                            if (str2.equals("/logo")) {
                                // Posts a single fixed resource string and ignores any argument.
                                String string12 = context.getString(2131558481);
                                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                                sharedResourceHelper.postMessage(string12);
                                break handled;
                            }
                            break;
                        case 46786578:
                            if (str2.equals("/nick")) {
                                // A blank argument posts a usage resource and changes nothing.
                                if (StringUtils.isBlank(strO3)) {
                                    String string13 = context.getString(2131558485);
                                    Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                                    sharedResourceHelper.postMessage(string13);
                                    break handled;
                                }
                                // The name is cut to at most 24 characters before trimming. A
                                // 30-character name keeps its first 24, and any spaces left at the
                                // end of that slice are removed.
                                String strO4 = StringUtils.trim(StringUtils.take(24, strO3)).toString();
                                // Without a signed-in user the command is consumed silently, with
                                // no message posted.
                                if (chatEventHandler2.currentUser() == null) {
                                    break handled;
                                }
                                Intrinsics.checkNotNullParameter(strO4, "name");
                                // If a session is stored, a copy of its user gets the new name and
                                // a new CloudSession reuses the server and token. The session is
                                // saved to accountStore before being published on accountFlow, so
                                // observers never see an unsaved name.
                                CloudSession cloudSession = (CloudSession) chatController2.accountFlow.getValue();
                                if (cloudSession != null) {
                                    CloudUser cloudUserCopy$default = CloudUser.copy(cloudSession.user, strO4, false, false, null, 4093);
                                    CloudSession cloudSession2 = new CloudSession(cloudSession.server, cloudSession.token, cloudUserCopy$default);
                                    chatController2.accountStore.save(cloudSession2);
                                    MutableStateFlow mutableStateFlow = chatController2.accountFlow;
                                    mutableStateFlow.getClass();
                                    mutableStateFlow.setValue(cloudSession2);
                                }
                                // The confirmation is posted whether or not a session was found
                                // above, and it shows the trimmed, length-capped name.
                                String string14 = context.getString(2131558484, strO4);
                                Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                                sharedResourceHelper.postMessage(string14);
                                break handled;
                            }
                            break;
                        case 46842385:
                            if (str2.equals("/peer")) {
                                // The user list and current user are read once and reused by both
                                // the listing and the selection paths.
                                List<CloudUser> list5 = ((CloudState) chatController2.chatStateFlow.getValue()).users;
                                CloudSession cloudSessionCurrentUser2 = chatEventHandler2.currentUser();
                                CloudUser cloudUser2 = cloudSessionCurrentUser2 != null ? cloudSessionCurrentUser2.user : null;
                                if (StringUtils.isBlank(strO3)) {
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object obj : list5) {
                                        // Everyone except the current login is listed. With no
                                        // current user the comparison is against null, so any user
                                        // with a non-null login is kept.
                                        if (!Intrinsics.areEqual(((CloudUser) obj).login, cloudUser2 != null ? cloudUser2.login : null)) {
                                            arrayList3.add(obj);
                                        }
                                    }
                                    // When nobody else is present, a single resource message
                                    // replaces the list.
                                    if (arrayList3.isEmpty()) {
                                        String string15 = context.getString(2131558491);
                                        Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                                        sharedResourceHelper.postMessage(string15);
                                        break handled;
                                    }
                                    ArrayList arrayList4 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(arrayList3, 10));
                                    Iterator it6 = arrayList3.iterator();
                                    while (it6.hasNext()) {
                                        CloudUser cloudUser3 = (CloudUser) it6.next();
                                        String str8 = cloudUser3.name;
                                        // Official users get a fixed label. Everyone else gets the
                                        // online indicator and an online or offline resource,
                                        // joined by a space.
                                        String strT = cloudUser3.official ? context.getString(2131558658) : StringConcat.join(ConnectionStrings.onlineIndicator(cloudUser3.online), " ", context.getString(cloudUser3.online ? 2131558669 : 2131558668));
                                        arrayList4.add(context.getString(2131558493, str8, cloudUser3.login, strT));
                                    }
                                    // The header resource takes the count of other users, and only
                                    // its text before ':' goes into the banner.
                                    String string16 = context.getString(2131558489, Integer.valueOf(arrayList3.size()));
                                    Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                                    sharedResourceHelper.postMessage(CollectionUtils.joinToString(CollectionUtils.plus(CoreUtilsKt.singletonListOf(SharedResourceHelper.formatBanner(StringUtils.substringBefore(string16, ':'))), arrayList4), "\n", null, null, null, 62));
                                    break handled;
                                }
                                // With an argument, the first user whose login or display name
                                // equals it ignoring case is chosen. That user's login is passed
                                // to selectAccount.
                                Iterator it7 = list5.iterator();
                                Object next5 = null;
                                while (true) {
                                    if (!it7.hasNext()) {
                                        break;
                                    }
                                    Object next6 = it7.next();
                                    CloudUser cloudUser4 = (CloudUser) next6;
                                    if (StringReplace.equalsIgnoreCase(cloudUser4.login, strO3) || StringReplace.equalsIgnoreCase(cloudUser4.name, strO3)) {
                                        next5 = next6;
                                        break;
                                    }
                                }
                                CloudUser cloudUser5 = (CloudUser) next5;
                                // No match posts a resource message that includes the argument as
                                // typed.
                                if (cloudUser5 == null) {
                                    String string17 = context.getString(2131558492, strO3);
                                    Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                                    sharedResourceHelper.postMessage(string17);
                                    break handled;
                                }
                                String login = cloudUser5.login;
                                Intrinsics.checkNotNullParameter(login, "login");
                                chatController2.selectAccount(login);
                                break handled;
                            }
                            break;
                        case 46846497:
                            if (str2.equals("/ping")) {
                                // Without an active login, posts the same resource that /wake and
                                // /history use.
                                if (str == null) {
                                    String string18 = context.getString(2131558486);
                                    Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                                    sharedResourceHelper.postMessage(string18);
                                    break handled;
                                }
                                // A ping is only attempted when the link is Online and the sync
                                // engine's subscribedPeer equals the current login. Every other
                                // state falls through to the failure notice after this block.
                                if (((CloudState) chatController2.chatStateFlow.getValue()).link == ConnectionState.Online) {
                                    String str9 = (String) chatController2.loginFlow.getValue();
                                    if (str9 != null && Intrinsics.areEqual(chatController2.syncEngine.subscribedPeer, str9)) {
                                        String string20 = UUID.randomUUID().toString();
                                        Intrinsics.checkNotNullExpressionValue(string20, "toString(...)");
                                        // The ping id is a random UUID with its dashes removed,
                                        // cut to its first 16 characters. The 32 hex digits of a
                                        // UUID are shortened to 16.
                                        final String strN = StringUtils.take(16, StringReplace.replace(string20, "-", ""));
                                        // Two clocks are read. The monotonic elapsedRealtime value
                                        // goes into PendingPing, and the wall-clock millis go into
                                        // the sent frame.
                                        long jElapsedRealtime = SystemClock.elapsedRealtime();
                                        long jCurrentTimeMillis = System.currentTimeMillis();
                                        // A false return from fetchHistory means the frame was not
                                        // taken, and a failure notice is shown instead. On true,
                                        // polling is cancelled, ShowDelayedToast is launched with
                                        // the id and login, and its Job is kept in pendingPing
                                        // with the id and start time.
                                        if (chatController2.fetchHistory(new PeerFrameSender(str, strN, jCurrentTimeMillis, 1))) {
                                            chatController2.cancelPoll();
                                            Job job = CoroutineScopes.launch(chatController2.scope, null, null, new ShowDelayedToast(chatController2, strN, str, null), 3);
                                            chatController2.pendingPing = new PendingPing(str, strN, jElapsedRealtime, job);
                                            // The toast confirms the send right away, independent
                                            // of the delayed job just launched.
                                            Toast.makeText(context, context.getString(2131558497), 0).show();
                                            break handled;
                                        }
                                        String string19 = context.getString(2131558495);
                                        Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
                                        chatEventHandler2.showNotice(str, string19);
                                        break handled;
                                    }
                                }
                                String string21 = context.getString(2131558495);
                                Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
                                chatEventHandler2.showNotice(str, string21);
                                break handled;
                            }
                            break;
                        case 46887678:
                            if (str2.equals("/quit")) {
                                // Calls wipeAccount and posts nothing; the callback still receives
                                // true afterwards.
                                chatController2.wipeAccount();
                                break handled;
                            }
                            break;
                        case 46965628:
                            if (str2.equals("/time")) {
                                // One Date is formatted twice, in the default time zone and in
                                // UTC, so both readings show the same instant.
                                Date date = new Date();
                                String strFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.getDefault());
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String string22 = context.getString(2131558525, strFormat, simpleDateFormat.format(date));
                                Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
                                sharedResourceHelper.postMessage(string22);
                                break handled;
                            }
                            break;
                        case 47047251:
                            if (str2.equals("/wake")) {
                                // Requires an active login, like /ping and /history.
                                if (str == null) {
                                    String string23 = context.getString(2131558486);
                                    Intrinsics.checkNotNullExpressionValue(string23, "getString(...)");
                                    sharedResourceHelper.postMessage(string23);
                                    break handled;
                                }
                                Iterator it8 = ((CloudState) chatController2.chatStateFlow.getValue()).users.iterator();
                                Object next7 = null;
                                while (true) {
                                    if (!it8.hasNext()) {
                                        break;
                                    }
                                    Object next8 = it8.next();
                                    if (Intrinsics.areEqual(((CloudUser) next8).login, str)) {
                                        next7 = next8;
                                        break;
                                    }
                                }
                                CloudUser cloudUser6 = (CloudUser) next7;
                                String strD;
                                // Shows the user's display name when that user is in the current
                                // list and it yields a value. Otherwise the raw login is shown.
                                if (cloudUser6 == null || (strD = ConnectionStrings.displayName(cloudUser6)) == null) {
                                    strD = str;
                                }
                                // The sound and notice only follow a true return from
                                // fetchHistory. A false return shows the shared failure resource.
                                if (chatController2.fetchHistory(new PeerActionLambda(str, 1))) {
                                    SoundEffects soundEffects = SoundEffects.INSTANCE;
                                    LoadedSounds soundIds = (LoadedSounds) SoundEffects.themeSounds.get(SoundEffects.currentTheme());
                                    // When the current theme has no loaded sounds, sound id 0 is
                                    // passed at full volume.
                                    SoundEffects.playSound(soundIds != null ? soundIds.wakeSoundId : 0, 1.0f);
                                    String string24 = context.getString(2131558535, strD);
                                    Intrinsics.checkNotNullExpressionValue(string24, "getString(...)");
                                    chatEventHandler2.showNotice(str, string24);
                                    break handled;
                                }
                                String string25 = context.getString(2131558495);
                                Intrinsics.checkNotNullExpressionValue(string25, "getString(...)");
                                chatEventHandler2.showNotice(str, string25);
                                break handled;
                            }
                            break;
                        case 343957512:
                            if (str2.equals("/reconnect")) {
                                // Without a signed-in user, the resource message is posted and no
                                // reconnect is started.
                                if (chatEventHandler2.currentUser() == null) {
                                    String string26 = context.getString(2131558764);
                                    Intrinsics.checkNotNullExpressionValue(string26, "getString(...)");
                                    sharedResourceHelper.postMessage(string26);
                                    break handled;
                                }
                                // The notice is posted before reconnect is called, so it appears
                                // even if reconnecting takes time.
                                String string27 = context.getString(2131558501);
                                Intrinsics.checkNotNullExpressionValue(string27, "getString(...)");
                                sharedResourceHelper.postMessage(string27);
                                chatController2.syncEngine.reconnect();
                                break handled;
                            }
                            break;
                        case 659315145:
                            if (str2.equals("/version")) {
                                Object objB;
                                try {
                                    // Any Throwable from the package lookup is stored as a Failure
                                    // value, so the command never throws here.
                                    objB = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                                } catch (Throwable th) {
                                    objB = Results.createFailure(th);
                                }
                                // A Failure becomes null, and both version fields then show "?".
                                PackageInfo packageInfo = (PackageInfo) (!(objB instanceof Failure) ? objB : null);
                                String str11;
                                if (packageInfo == null || (str11 = packageInfo.versionName) == null) {
                                    str11 = "?";
                                }
                                String strCode = "?";
                                if (packageInfo != null) {
                                    // String.valueOf never returns null, so whenever package info
                                    // exists the code field holds the numeric version code.
                                    String strValue = String.valueOf(PackageVersions.versionCode(packageInfo));
                                    if (strValue != null) {
                                        strCode = strValue;
                                    }
                                }
                                String string28 = context.getString(2131558530, str11, strCode);
                                Intrinsics.checkNotNullExpressionValue(string28, "getString(...)");
                                sharedResourceHelper.postMessage(string28);
                                break handled;
                            }
                            break;
                        case 759018080:
                            if (str2.equals("/vibrate")) {
                                // A toggle like /typing, pointing applyToggleSetting at the
                                // cloudVibration getter.
                                sharedResourceHelper.applyToggleSetting(strO3, 2131558532, new SettingToggleRef(0, 3, SettingsStore.class, new SettingsStore(context), "cloudVibration", "getCloudVibration()Z"));
                                break handled;
                            }
                            break;
                        case 1234641285:
                            if (str2.equals("/history")) {
                                if (str == null) {
                                    String string29 = context.getString(2131558486);
                                    Intrinsics.checkNotNullExpressionValue(string29, "getString(...)");
                                    sharedResourceHelper.postMessage(string29);
                                    break handled;
                                }
                                // Messages flagged as system are left out of the export.
                                Iterable iterable2 = ((CloudState) chatController2.chatStateFlow.getValue()).messages;
                                ArrayList arrayList5 = new ArrayList();
                                for (Object obj2 : iterable2) {
                                    if (!((CloudMessage) obj2).system) {
                                        arrayList5.add(obj2);
                                    }
                                }
                                // When no user messages remain, a note is added to the
                                // conversation and no file is written.
                                if (arrayList5.isEmpty()) {
                                    String string30 = context.getString(2131558470);
                                    Intrinsics.checkNotNullExpressionValue(string30, "getString(...)");
                                    chatController2.addNote(str, string30);
                                    break handled;
                                }
                                final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                // Each message is turned into one line by a Callback that holds an
                                // "HH:mm" formatter in the default locale, and the lines are
                                // joined with newlines.
                                String strN0 = CollectionUtils.joinToString(arrayList5, "\n", null, null, new Callback(simpleDateFormat2, 8), 30);
                                // File name pattern: for login "ann" at millis 1234 this gives
                                // "meltador-cloud-ann-1234.txt".
                                String str12 = "meltador-cloud-" + str + "-" + System.currentTimeMillis() + ".txt";
                                // The text is encoded as UTF-8 and written by FileLoader through a
                                // Callback holding the bytes.
                                byte[] bytes = strN0.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                Serializable serializableX = FileLoader.saveFile(chatController2.appContext, str12, new Callback(bytes, 4));
                                // On success the result value is cast to String and placed into
                                // the confirmation note. On failure the exception message, or ""
                                // when it has none, goes into an error note.
                                Throwable thA = ResultUnwrapper.exceptionOrNull(serializableX);
                                if (thA == null) {
                                    String string31 = context.getString(2131558473, (String) serializableX);
                                    Intrinsics.checkNotNullExpressionValue(string31, "getString(...)");
                                    chatController2.addNote(str, string31);
                                    break handled;
                                }
                                String message = thA.getMessage();
                                String string32 = context.getString(2131558471, message != null ? message : "");
                                Intrinsics.checkNotNullExpressionValue(string32, "getString(...)");
                                chatController2.addNote(str, string32);
                                break handled;
                            }
                            break;
                        case 1440316286:
                            if (str2.equals("/clear")) {
                                // Needs both a stored account and an active login. Without either,
                                // the command is consumed silently.
                                CloudSession cloudSession4 = (CloudSession) chatController2.accountFlow.getValue();
                                if (cloudSession4 == null) {
                                    break handled;
                                }
                                String str13 = (String) chatController2.loginFlow.getValue();
                                if (str13 == null) {
                                    break handled;
                                }
                                // swap in an empty list for this login, retrying on concurrent updates
                                MutableStateFlow mutableStateFlow2;
                                Object value;
                                EmptyList emptyList;
                                // The outbox map is replaced by a copy in which the current login
                                // maps to EmptyList, and every other login's entry is unchanged.
                                do {
                                    mutableStateFlow2 = chatController2.outboxFlow;
                                    value = mutableStateFlow2.getValue();
                                    emptyList = EmptyList.INSTANCE;
                                } while (!mutableStateFlow2.compareAndSet(value, MapCapacity.plus((Map) value, new Pair(str13, emptyList))));
                                // Saving runs in the background after the in-memory outbox has
                                // already been cleared.
                                CoroutineScopes.launch(chatController2.scope, null, null, new SaveAccountSession(cloudSession4, chatController2, null, str13), 3);
                                break handled;
                            }
                            break;
                        case 1444617233:
                            if (str2.equals("/happy")) {
                                sharedResourceHelper.updateText("(^_^)");
                                break handled;
                            }
                            break;
                        case 1454274239:
                            if (str2.equals("/round")) {
                                final SettingsStore settingsStore2 = new SettingsStore(context);
                                if (StringUtils.isBlank(strO3)) {
                                    // The raw "roundness" preference is read and lowercased here,
                                    // and not through a SettingsStore getter.
                                    String pretty = settingsStore2.prefs.getString("roundness", null);
                                    if (pretty != null) {
                                        Locale locale2 = Locale.ROOT;
                                        pretty = pretty.toLowerCase(locale2);
                                        Intrinsics.checkNotNullExpressionValue(pretty, "toLowerCase(...)");
                                    }
                                    // Only "round", "soft" and "sharp" are recognized. A missing
                                    // or unrecognized stored value is reported as Round.
                                    CornerStyle cornerStyle = pretty == null ? null : pretty.hashCode() == 108704142 && pretty.equals("round") ? CornerStyle.Round : pretty.hashCode() == 3535914 && pretty.equals("soft") ? CornerStyle.Soft : pretty.hashCode() == 109400042 && pretty.equals("sharp") ? CornerStyle.Sharp : null;
                                    String string33 = context.getString(2131558502, sharedResourceHelper.getLabelForKind(cornerStyle == null ? CornerStyle.Round : cornerStyle));
                                    Intrinsics.checkNotNullExpressionValue(string33, "getString(...)");
                                    sharedResourceHelper.postMessage(string33);
                                    break handled;
                                }
                                String strToLowerCase5 = strO3.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(strToLowerCase5, "toLowerCase(...)");
                                // The argument goes through the same three-word mapping. "/round
                                // Soft" selects Soft, and anything else gives null.
                                CornerStyle cornerStyle3 = strToLowerCase5.hashCode() == 108704142 && strToLowerCase5.equals("round") ? CornerStyle.Round : strToLowerCase5.hashCode() == 3535914 && strToLowerCase5.equals("soft") ? CornerStyle.Soft : strToLowerCase5.hashCode() == 109400042 && strToLowerCase5.equals("sharp") ? CornerStyle.Sharp : null;
                                if (cornerStyle3 == null) {
                                    String string34 = context.getString(2131558505);
                                    Intrinsics.checkNotNullExpressionValue(string34, "getString(...)");
                                    sharedResourceHelper.postMessage(string34);
                                    break handled;
                                }
                                // The new style is persisted before the confirmation, which shows
                                // its label.
                                settingsStore2.setRoundness(cornerStyle3);
                                String string35 = context.getString(2131558504, sharedResourceHelper.getLabelForKind(cornerStyle3));
                                Intrinsics.checkNotNullExpressionValue(string35, "getString(...)");
                                sharedResourceHelper.postMessage(string35);
                                break handled;
                            }
                            break;
                        case 1454820987:
                            if (str2.equals("/scale")) {
                                final SettingsStore settingsStore3 = new SettingsStore(context);
                                if (StringUtils.isBlank(strO3)) {
                                    // The stored "textScale", defaulting to 1.0, is snapped to the
                                    // nearest allowed scale and shown as a whole percentage: 1.25
                                    // is shown as 125.
                                    String string36 = context.getString(2131558507, Integer.valueOf((int) (TextScales.nearestTextScale(settingsStore3.prefs.getFloat("textScale", 1.0f)) * 100)));
                                    Intrinsics.checkNotNullExpressionValue(string36, "getString(...)");
                                    sharedResourceHelper.postMessage(string36);
                                    break handled;
                                }
                                // A trailing "%" is removed and a comma becomes a dot. "125%"
                                // becomes "125" and "1,25" becomes "1.25".
                                String strReplace = StringUtils.removeSuffix(StringUtils.trim(strO3).toString(), "%").replace(',', '.');
                                Intrinsics.checkNotNullExpressionValue(strReplace, "replace(...)");
                                Float fValueOf;
                                try {
                                    // The text is parsed only when it matches FloatFormat.pattern,
                                    // and a NumberFormatException also yields null.
                                    if (FloatFormat.pattern.matches(strReplace)) {
                                        fValueOf = Float.valueOf(Float.parseFloat(strReplace));
                                    } else {
                                        fValueOf = null;
                                    }
                                } catch (NumberFormatException unused) {
                                    fValueOf = null;
                                }
                                // Null, zero and negative values skip the update and post the list
                                // of allowed scales instead.
                                if (fValueOf != null && !(fValueOf.floatValue() <= 0.0f)) {
                                    // values above 3 are taken as percentages
                                    if (fValueOf.floatValue() > 3.0f) {
                                        // "125" becomes 1.25, while "1.5" stays 1.5 because it is
                                        // not above 3.
                                        fValueOf = Float.valueOf(fValueOf.floatValue() / 100.0f);
                                    }
                                    // The value is snapped to the nearest allowed scale before
                                    // saving, so the stored value is always one of TextScales'
                                    // values.
                                    float fNearest = TextScales.nearestTextScale(fValueOf.floatValue());
                                    settingsStore3.setTextScale(fNearest);
                                    // The (int) cast truncates toward zero when turning the
                                    // snapped scale into a percentage.
                                    String string37 = context.getString(2131558509, Integer.valueOf((int) (fNearest * 100)));
                                    Intrinsics.checkNotNullExpressionValue(string37, "getString(...)");
                                    sharedResourceHelper.postMessage(string37);
                                    break handled;
                                }
                                // The allowed scales are listed by joining TextScales.textScales
                                // with ", " after passing each through ByteToHex(11).
                                String string38 = context.getString(2131558510, CollectionUtils.joinToString(TextScales.textScales, ", ", null, null, new ByteToHex(11), 30));
                                Intrinsics.checkNotNullExpressionValue(string38, "getString(...)");
                                sharedResourceHelper.postMessage(string38);
                                break handled;
                            }
                            break;
                        case 1455197760:
                            if (str2.equals("/sound")) {
                                // A toggle like /typing, pointing applyToggleSetting at the
                                // cloudSounds getter.
                                sharedResourceHelper.applyToggleSetting(strO3, 2131558512, new SettingToggleRef(0, 2, SettingsStore.class, new SettingsStore(context), "cloudSounds", "getCloudSounds()Z"));
                                break handled;
                            }
                            break;
                        case 1455897338:
                            if (str2.equals("/theme")) {
                                final SettingsStore settingsStore4 = new SettingsStore(context);
                                if (StringUtils.isBlank(strO3)) {
                                    // A blank argument shows the stored theme mode and palette
                                    // labels joined with " · ".
                                    String string39 = context.getString(2131558520, StringConcat.join(sharedResourceHelper.getLabelForType(settingsStore4.getThemeMode()), " · ", sharedResourceHelper.getLabelForMode(settingsStore4.getPalette())));
                                    Intrinsics.checkNotNullExpressionValue(string39, "getString(...)");
                                    sharedResourceHelper.postMessage(string39);
                                    break handled;
                                }
                                // The argument is parsed both as a theme mode and as a palette.
                                // The palette is tried first, so a word both parsers accept only
                                // changes the palette.
                                ThemeMode themeModeParseThemeMode = AppHelpers.parseThemeMode(strO3);
                                ColorScheme colorScheme = AppHelpers.parseTerminalTheme(strO3);
                                if (colorScheme != null) {
                                    settingsStore4.setPalette(colorScheme);
                                    String string45 = context.getString(2131558522, sharedResourceHelper.getLabelForMode(colorScheme));
                                    Intrinsics.checkNotNullExpressionValue(string45, "getString(...)");
                                    sharedResourceHelper.postMessage(string45);
                                    break handled;
                                }
                                if (themeModeParseThemeMode != null) {
                                    settingsStore4.setThemeMode(themeModeParseThemeMode);
                                    String string46 = context.getString(2131558522, sharedResourceHelper.getLabelForType(themeModeParseThemeMode));
                                    Intrinsics.checkNotNullExpressionValue(string46, "getString(...)");
                                    sharedResourceHelper.postMessage(string46);
                                    break handled;
                                }
                                // A word neither parser accepts posts an error resource, and
                                // neither setting changes.
                                String string40 = context.getString(2131558523);
                                Intrinsics.checkNotNullExpressionValue(string40, "getString(...)");
                                sharedResourceHelper.postMessage(string40);
                                break handled;
                            }
                            break;
                        case 1874268152:
                            if (str2.equals("/invite")) {
                                String strO5 = StringUtils.trim(strO3).toString();
                                // The argument is split on runs of whitespace, with no limit on
                                // the number of parts.
                                Pattern patternCompile = Pattern.compile("\\s+");
                                Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                                Intrinsics.checkNotNullParameter(strO5, "input");
                                StringUtils.requireNonNegativeLimit(0);
                                Matcher matcher = patternCompile.matcher(strO5);
                                Iterable iterable3;
                                if (matcher.find()) {
                                    ArrayList arrayList6 = new ArrayList(10);
                                    int i4 = 0;
                                    do {
                                        arrayList6.add(strO5.subSequence(i4, matcher.start()).toString());
                                        i4 = matcher.end();
                                    } while (matcher.find());
                                    arrayList6.add(strO5.subSequence(i4, strO5.length()).toString());
                                    iterable3 = arrayList6;
                                } else {
                                    // With no whitespace the whole argument is one token. A bare
                                    // "/invite" gives a single empty token, which the filter below
                                    // removes.
                                    iterable3 = CoreUtilsKt.singletonListOf(strO5.toString());
                                }
                                // Empty tokens are dropped. "accept  abc" gives ["accept", "abc"],
                                // and an empty argument gives an empty list.
                                ArrayList arrayList7 = new ArrayList();
                                for (Object obj3 : iterable3) {
                                    if (((String) obj3).length() > 0) {
                                        arrayList7.add(obj3);
                                    }
                                }
                                // The first token is the sub-command, lowercased. It is null when
                                // there are no tokens.
                                String strToLowerCase6 = (String) CollectionUtils.getOrNull(0, arrayList7);
                                if (strToLowerCase6 != null) {
                                    strToLowerCase6 = strToLowerCase6.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(strToLowerCase6, "toLowerCase(...)");
                                }
                                CloudSession cloudSessionCurrentUser3 = chatEventHandler2.currentUser();
                                // Without a signed-in user, the command is consumed silently.
                                if (cloudSessionCurrentUser3 == null) {
                                    break handled;
                                }
                                if (strToLowerCase6 != null && !strToLowerCase6.equals("create")) {
                                    // "accept" needs a second token, which is passed to
                                    // AcceptInviteCoroutine after a progress message. Tokens after
                                    // the second are ignored.
                                    if (strToLowerCase6.equals("accept") && arrayList7.size() >= 2) {
                                        String cloudInviteMsg2 = (String) arrayList7.get(1);
                                        String string42 = context.getString(2131558475);
                                        Intrinsics.checkNotNullExpressionValue(string42, "getString(...)");
                                        sharedResourceHelper.postMessage(string42);
                                        CoroutineScopes.launch(scope, null, null, new AcceptInviteCoroutine(sharedResourceHelper, cloudSessionCurrentUser3, cloudInviteMsg2, null), 3);
                                        break handled;
                                    }
                                    // Any other sub-command, or "accept" without a second token,
                                    // posts this resource and launches nothing.
                                    String string43 = context.getString(2131558479);
                                    Intrinsics.checkNotNullExpressionValue(string43, "getString(...)");
                                    sharedResourceHelper.postMessage(string43);
                                    break handled;
                                }
                                // no sub-command or "create"
                                String cloudInviteMsg = (String) CollectionUtils.getOrNull(1, arrayList7);
                                String string41 = context.getString(2131558477);
                                Intrinsics.checkNotNullExpressionValue(string41, "getString(...)");
                                sharedResourceHelper.postMessage(string41);
                                CoroutineScopes.launch(scope, null, null, new CreateInviteCoroutine(sharedResourceHelper, cloudSessionCurrentUser3, cloudInviteMsg, null), 3);
                                break handled;
                            }
                            break;
                        case 2018277432:
                            if (str2.equals("/notify")) {
                                // A toggle like /typing, pointing applyToggleSetting at the
                                // cloudNotifications getter.
                                sharedResourceHelper.applyToggleSetting(strO3, 2131558488, new SettingToggleRef(0, 1, SettingsStore.class, new SettingsStore(context), "cloudNotifications", "getCloudNotifications()Z"));
                                break handled;
                            }
                            break;
                    }
                }
                // Reached when no catalog entry matched or when a case's equals check failed. The
                // message shows the lowercased token, so "/Foo bar" reports "/foo".
                String string44 = context.getString(2131558528, strToLowerCase);
                Intrinsics.checkNotNullExpressionValue(string44, "getString(...)");
                sharedResourceHelper.postMessage(string44);
            }
            // Runs after every handled or unknown command, so a slash input always reports true
            // unless a branch threw first.
            p22.invoke(Boolean.TRUE);
        } else {
            // Plain text goes to SetEnabledCoroutine with the receiver controller, the trimmed
            // text, the reply and the callback. The callback is not invoked here, which leaves the
            // true or false result to that coroutine.
            CoroutineScopes.launch(scope, null, null, new SetEnabledCoroutine(chatController, strO, cloudReply, p22, null), 3);
        }
        return Unit.INSTANCE;
    }
}
