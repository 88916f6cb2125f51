/*
 * Static helpers with no instance state of their own. They convert between app and platform
 * values: packed 64-bit sizes and text ranges, call-log labels, JSON scores, theme names, cloud
 * messages to database rows, and host strings, where normalizeHost relies on parseIpv6Address.
 * Compose helpers run a lifecycle-event effect and a back handler that looks for a back-press
 * dispatcher owner in a fixed order. Selection helpers read ranges packed as start in the high 32
 * bits and end in the low 32 bits, the same layout packTextRange writes. The only shared mutable
 * state is the set of static icon cache fields, which the icon getters fill on first use and reuse
 * afterwards.
 */
package app.common;

import adapters.CallbackAdapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.support.ArrayUtils;

import async.CancellableContinuation;
import async.CoroutineScopes;

import backhandler.BackCallbackState;
import backhandler.BackHandlerDefaults;
import backhandler.BackHandlerEffect;
import backhandler.BackHandlerUpdate;

import backpress.BackCallback;
import backpress.BackCallbackHost;
import backpress.OnBackPressedDispatcher;
import backpress.OnBackPressedOwner;
import backpress.ViewTreeKeys;

import buffers.IpAddressBuilder;

import app.call.CallEndReason;
import app.call.CallLogEntry;

import app.chat2.CloudCallResult;
import app.chat2.CloudForward;
import app.chat2.CloudImage;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.chat2.CloudSession;
import app.chat2.CloudVoice;
import app.chat2.MessageStatus;

import collections.DependencySet;
import collections.IdCounter;

import app.util.CoreUtilsKt;

import core.Logger2;
import core.SizeMode;
import core.StateHolder;
import core.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import editing.EditState;

import effects.LazyLayoutState;
import effects.LifecycleEventLambda;

import encoding.HexUtils;

import errors.UnknownStateException;


import flows.ConfigurableFlow;
import flows.FlowDefaults;

import formatting.HexFormatter;

import functions.BinaryFunction;
import functions.BoolCallback;
import functions.Function0;

import geometry.FloatRect;

import gestures.Orientation;

import graphics.Color;
import graphics.ShadowBrush;
import graphics.SolidColor;

import input.EditProcessor;
import input.InputCommandSink;
import input.TextInputBuffer;

import n3.Intrinsics;
import intrinsics.TypeChecks;

import java.net.IDN;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.serialization.json.JsonPrimitive;
import json.JsonUtil;


import layout.PackedSize;

import locals.Locals;

import mathutil.ConstraintsBuilder;

import modifier.Modifier;

import room.RoomDatabase;

import runtime.AnimatedColorState;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerScope;
import runtime.ComposerSlots;
import runtime.CompositionLocal;
import runtime.EmptyComposerSlot;
import runtime.ItemsSource;
import runtime.MutableState;
import runtime.PathBuilder;

import scanning.ContentScanner;

import selection.OffsetMapper;
import selection.RestartLambda;
import selection.SelectionHandles;
import selection.SelectionIndexLambda;
import selection.SelectionLayout;
import selection.SelectionLayoutInput;
import selection.SelectionOffset;
import selection.SelectionOffsetLambda;

import sequences.StringSplitter;


import app.sync.MessageEntity;
import app.sync.MessageJson;


import text.Charsets;
import text.StringReplace;
import text.StringUtils;

import textlayout.SelectionUtils;
import textlayout.TextLayout;

import app.chat.ColorScheme;
import app.chat.ThemeMode;

import unit.IntRect;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineToNode;
import vector.MoveToNode;
import vector.PathNodes;
import vector.RelativeLineToNode;
import vector.VectorDefaults;

import viewtags.ViewTagHolder;

import work.CallParticipant;
import work.StringBuilderUtils;

import workimpl.StartCallTask;
import androidx.work.WorkManager;

public abstract class AppHelpers {
    /**
     * binaryFunction is wrapped in a CallbackAdapter, and boolCallback goes through
     * TypeChecks.checkArity with 1 before both are handed to a new ConfigurableFlow;
     * FlowDefaults.DEFAULT is read but not passed on.
     */
    public static final ConfigurableFlow createStateFlow(BinaryFunction binaryFunction, BoolCallback boolCallback) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(binaryFunction, 5);
        TypeChecks.checkArity(1, boolCallback);
        ConfigurableFlow defaultFlow = FlowDefaults.DEFAULT;
        return new ConfigurableFlow(callbackAdapter, boolCallback);
    }

    // Size of a PackedSize along the given Orientation.
    public static final int getAxisSize(PackedSize packedSize, Orientation orientation) {
        // Vertical takes the low 32 bits and any other orientation the high 32 bits; e.g.
        // packedValue 0x0000000A00000014 gives 20 for Vertical and 10 otherwise.
        return (int) (orientation == Orientation.Vertical ? packedSize.packedValue & 0xffffffffL : packedSize.packedValue >> 32);
    }

    /**
     * An ever-active call is always "answered"; otherwise the end reason picks the label, and
     * direction only matters for Timeout and for reasons not listed. For instance, a call that was
     * never active, is incoming and ended with Unknown yields "answered_elsewhere", while the same
     * outgoing call yields "canceled".
     */
    public static final String getCallStateLabel(CallLogEntry call) {
        boolean answered = call.everActive;
        String str = "missed";
        if (!answered) {
            CallEndReason callEndReason = CallEndReason.Unsupported;
            CallEndReason callEndReason2 = call.reason;
            if (callEndReason2 == callEndReason) {
                str = "unsupported";
            } else if (callEndReason2 == CallEndReason.Failed) {
                str = "failed";
            } else if (callEndReason2 == CallEndReason.Declined) {
                str = "declined";
            } else if (callEndReason2 == CallEndReason.Busy) {
                str = "busy";
            } else if (callEndReason2 == CallEndReason.Timeout) {
                // A timeout on an incoming call reads as missed, but on an outgoing call as
                // "timeout".
                str = call.incoming ? "missed" : "timeout";
            } else {
                // Returns at once so the default "missed" is not touched; any other unlisted
                // reason on an incoming call falls through and stays "missed".
                if (callEndReason2 == CallEndReason.Unknown && call.incoming) {
                    return "answered_elsewhere";
                }
                if (!call.incoming) {
                    str = "canceled";
                }
            }
        } else {
            str = "answered";
        }
        return str;
    }

    /**
     * Yields null when the primitive has no double value or the value is NaN or infinite;
     * otherwise the value is rounded with ConstraintsBuilder.roundToInt and any negative result
     * becomes 0.
     */
    public static final Integer getSafeScoreInt(JsonPrimitive jsonPrimitive) {
        Double value = JsonUtil.asDouble(jsonPrimitive);
        Number number = null;
        if (value != null) {
            double doubleValue = value.doubleValue();
            // Non-finite values leave number null, so the method returns null instead of rounding
            // them.
            if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue)) {
                number = value;
            }
            if (number != null) {
                int rounded = ConstraintsBuilder.roundToInt(number.doubleValue());
                // Floors at zero only; there is no upper bound here, unlike getClampedScoreInt.
                return Integer.valueOf(rounded >= 0 ? rounded : 0);
            }
        }
        return null;
    }

    /**
     * Matching ignores case; "auto" and "system" both map to Auto, and null or any other text
     * returns null.
     */
    public static ThemeMode parseThemeMode(String str) {
        String string;
        ThemeMode themeMode = null;
        if (str != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so case rules
            // specific to one language cannot change a name such as "light" before it is matched.
            string = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        } else {
            string = null;
        }
        if (string != null) {
            switch (string) {
                case "auto":
                case "system":
                    themeMode = ThemeMode.Auto;
                    break;
                case "dark":
                    themeMode = ThemeMode.Dark;
                    break;
                case "light":
                    themeMode = ThemeMode.Light;
                    break;
            }
        }
        return themeMode;
    }

    /**
     * Case-insensitive like parseThemeMode; "blue" and "ocean" are aliases for Blue, and null or
     * an unknown name returns null.
     */
    public static ColorScheme parseTerminalTheme(String str) {
        String string;
        ColorScheme colorScheme = null;
        if (str != null) {
            string = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        } else {
            string = null;
        }
        if (string != null) {
            switch (string) {
                case "amber":
                    colorScheme = ColorScheme.Amber;
                    break;
                case "blue":
                case "ocean":
                    colorScheme = ColorScheme.Blue;
                    break;
                case "green":
                    colorScheme = ColorScheme.Green;
                    break;
                case "matrix":
                    colorScheme = ColorScheme.Matrix;
                    break;
                case "mono":
                    colorScheme = ColorScheme.Mono;
                    break;
                case "paper":
                    colorScheme = ColorScheme.Paper;
                    break;
            }
        }
        return colorScheme;
    }

    /**
     * Each edge is rounded on its own with Math.round, which rounds halves toward positive
     * infinity; e.g. left 1.5 becomes 2 and top -1.5 becomes -1.
     */
    public static final IntRect toIntRect(FloatRect floatRect) {
        return new IntRect(
                Math.round(floatRect.left),
                Math.round(floatRect.top),
                Math.round(floatRect.right),
                Math.round(floatRect.bottom));
    }

    /**
     * Returns a canonical lowercase host or null when it cannot be used. Text containing a colon
     * is taken as an IPv6 literal, with or without brackets, and reprinted in compressed form. Any
     * other text is converted with IDN.toASCII, lowercased and checked character by character.
     */
    public static final String normalizeHost(String str) {
        InetAddress inetAddress;
        Intrinsics.checkNotNullParameter(str, "<this>");
        int longestRunStart = -1;
        int charIndex = 0;
        // Any colon sends the host down the IPv6 path; names containing a colon never reach the
        // IDN branch.
        if (StringUtils.contains(str, ":", false)) {
            // Brackets are stripped only when both are present; then only the text between them is
            // parsed.
            if (StringReplace.startsWith(str, "[", false) && StringReplace.endsWith(str, "]")) {
                inetAddress = parseIpv6Address(str, 1, str.length() - 1);
            } else {
                inetAddress = parseIpv6Address(str, 0, str.length());
            }
            // Malformed IPv6 text gives null, the same result as a rejected name.
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            // The 16-byte form is printed here group by group instead of relying on InetAddress
            // text, so the longest zero run can be collapsed.
            if (address.length == 16) {
                int groupStart = 0;
                int longestRunLength = 0;
                // Find the longest run of zero groups to collapse into "::"
                while (groupStart < address.length) {
                    int runEnd = groupStart;
                    // Extends the run two bytes at a time while both bytes of a group are zero;
                    // runLength is counted in bytes, so one zero group has length 2.
                    while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                        runEnd += 2;
                    }
                    int runLength = runEnd - groupStart;
                    // Only runs of at least two groups (4 bytes) qualify, and the strict > keeps
                    // the earliest of equal runs. For 2001:db8:0:0:1:0:0:1 both zero runs have
                    // length 4, the first wins, and the result is 2001:db8::1:0:0:1.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunLength = runLength;
                        longestRunStart = groupStart;
                    }
                    // Skips past the run plus the non-zero group that ended it, so the next scan
                    // starts on the following group.
                    groupStart = runEnd + 2;
                }
                // Tracing 2001:db8::1, the builder writes "2001", then ":db8"; at the run start it
                // adds one ':' and jumps 4 bytes; the next group adds its own ':' before "1".
                IpAddressBuilder ipAddressBuilder = new IpAddressBuilder();
                int position = 0;
                while (position < address.length) {
                    // longestRunStart stays -1 when no run qualifies, so this branch never fires
                    // and every group is written out.
                    if (position == longestRunStart) {
                        ipAddressBuilder.append(':');
                        position += longestRunLength;
                        // A run that reaches the end needs a second ':' because no later group
                        // will add one; an all-zero address yields "::".
                        if (position == 16) {
                            ipAddressBuilder.append(':');
                        }
                    } else {
                        if (position > 0) {
                            ipAddressBuilder.append(':');
                        }
                        byte highByte = address[position];
                        byte[] hexTable = HexUtils.TABLE;
                        ipAddressBuilder.appendHexGroup((highByte & 0xff) << 8 | address[position + 1] & 0xff);
                        position += 2;
                    }
                }
                return ipAddressBuilder.build();
            }
            // InetAddress.getByAddress returns a 4-byte address for IPv4-mapped input, so such
            // input is printed in dotted IPv4 form.
            if (address.length == 4) {
                return inetAddress.getHostAddress();
            }
            throw new AssertionError("Invalid IPv6 address: '" + str + "'");
        }
        try {
            // IDN.toASCII throws IllegalArgumentException on names it cannot convert; the catch
            // below turns that into null.
            String ascii = IDN.toASCII(str);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Locale.US gives a fixed ASCII lowercasing, so the result does not depend on the
            // device locale.
            String lowerCase = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // An empty name after conversion is rejected.
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            while (true) {
                if (charIndex >= length) {
                    return lowerCase;
                }
                char currentChar = lowerCase.charAt(charIndex);
                // Rejects control characters (code 31 and below), DEL and anything above it, and
                // each character in the listed set, which includes space, '#', '%', '/', ':', '?',
                // '@' and brackets; the first such character breaks out to return null.
                if (Intrinsics.compare(currentChar, 31) <= 0 || Intrinsics.compare(currentChar, 127) >= 0 || StringUtils.indexOfAny(" #%/:?@[\\]", currentChar, 0, false, 6) != -1) {
                    break;
                }
                charIndex++;
            }
            return null;
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    /**
     * Flattens one cloud message into a MessageEntity row for accountKey. Delivery status becomes
     * an ImportKind ordinal, optional image, voice, reply, forward and call parts become nullable
     * columns, and reactions, reply, sender and buttons are stored as JSON strings.
     */
    public static MessageEntity toMessageRecord(CloudMessage cloudMessage, String accountKey) {
        ImportKind importKind;
        String replyToJson;
        Intrinsics.checkNotNullParameter(cloudMessage, "<this>");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        MessageStatus status = cloudMessage.delivery;
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Maps by the position of each MessageStatus constant, so reordering that enum changes
        // which ImportKind is stored; an ordinal above 5 throws UnknownStateException.
        switch (status.ordinal()) {
            case 0:
                importKind = ImportKind.Queued;
                break;
            case 1:
                importKind = ImportKind.Sending;
                break;
            case 2:
                importKind = ImportKind.Accepted;
                break;
            case 3:
                importKind = ImportKind.Delivered;
                break;
            case 4:
                importKind = ImportKind.Read;
                break;
            case 5:
                importKind = ImportKind.Failed;
                break;
            default:
                throw new UnknownStateException();
        }
        CloudImage cloudImage = cloudMessage.image;
        // Each optional part is read once, and all of its columns are null when the part is
        // absent; e.g. a message without an image stores null URL, width and height.
        String imageUrl = cloudImage != null ? cloudImage.dataUrl : null;
        Integer imageWidth = cloudImage != null ? Integer.valueOf(cloudImage.width) : null;
        Integer imageHeight = cloudImage != null ? Integer.valueOf(cloudImage.height) : null;
        CloudVoice cloudVoice = cloudMessage.voice;
        String voiceUrl = cloudVoice != null ? cloudVoice.dataUrl : null;
        Integer voiceDuration = cloudVoice != null ? Integer.valueOf(cloudVoice.durationSec) : null;
        MessageJson messageJson = MessageJson.INSTANCE;
        // Reactions and buttons are always encoded, even when empty, unlike reply and sender,
        // which stay null when absent.
        String reactionsJson = MessageJson.encodeReactionMap(cloudMessage.reactions);
        CloudReply cloudReply = cloudMessage.replyTo;
        if (cloudReply != null) {
            replyToJson = MessageJson.encodeReplyTo(cloudReply.id, cloudReply.from, cloudReply.text, cloudReply.media);
        } else {
            replyToJson = null;
        }
        CloudForward cloudForward = cloudMessage.forwardedFrom;
        // Only the login and name of the forward source are kept, encoded as sender JSON.
        String senderJson = cloudForward != null ? MessageJson.encodeSender(cloudForward.login, cloudForward.name) : null;
        CloudCallResult cloudCallResult = cloudMessage.call;
        String callOutcome = cloudCallResult != null ? cloudCallResult.outcome : null;
        Integer callDuration = cloudCallResult != null ? Integer.valueOf(cloudCallResult.durationSec) : null;
        String buttonsJson = MessageJson.encodeButtons(cloudMessage.buttons);
        boolean system = cloudMessage.system;
        // The row stores ImportKind.ordinal(), not the enum, the fixed kind "msg", and null in the
        // column between deletedAt and the call outcome.
        return new MessageEntity(accountKey, cloudMessage.peer, cloudMessage.id, cloudMessage.text, cloudMessage.ts, cloudMessage.author, cloudMessage.mine, importKind.ordinal(), system, "msg", imageUrl, imageWidth, imageHeight, voiceUrl, voiceDuration, reactionsJson, replyToJson, senderJson, cloudMessage.editedAt, cloudMessage.deletedAt, null, callOutcome, callDuration, buttonsJson);
    }

    /**
     * Builds a full-text snapshot for the platform input method: the whole string from offset 0
     * with the current selection.
     */
    public static final ExtractedText toExtractedText(EditState editState) {
        ExtractedText extractedText = new ExtractedText();
        String str = editState.annotatedString.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        // -1 in partialStartOffset marks the snapshot as the full text instead of a partial
        // change, which is why partialEndOffset spans the whole string.
        extractedText.partialStartOffset = -1;
        long selection = editState.selection;
        // min and max order the packed selection ends, so a selection dragged backwards still
        // reports start not greater than end.
        extractedText.selectionStart = SelectionUtils.min(selection);
        extractedText.selectionEnd = SelectionUtils.max(selection);
        // FLAG_SINGLE_LINE is set only when the text contains no newline.
        extractedText.flags = !StringUtils.containsChar(editState.annotatedString.text, '\n') ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extractedText;
    }

    /**
     * Same null and non-finite handling as getSafeScoreInt, but the rounded value is bounded to
     * 1..600 by ConnectionStrings.clamp, so a finite score is never 0 here.
     */
    public static final Integer getClampedScoreInt(JsonPrimitive jsonPrimitive) {
        Double value = JsonUtil.asDouble(jsonPrimitive);
        Number number = null;
        if (value != null) {
            double doubleValue = value.doubleValue();
            if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue)) {
                number = value;
            }
            if (number != null) {
                // E.g. 0.2 is rounded and then raised to 1, and 1000 is lowered to 600.
                return Integer.valueOf(ConnectionStrings.clamp(ConstraintsBuilder.roundToInt(number.doubleValue()), 1, 600));
            }
        }
        return null;
    }


    /**
     * Delegates to Room's withTransaction; in the coroutine calling convention the return value is
     * either the result or the suspension marker, with the result delivered later through
     * continuation.
     */
    public static final Object runInTransaction(RoomDatabase roomDatabase, BoolCallback boolCallback, Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(roomDatabase, boolCallback, continuation);
    }

    /**
     * Each call builds a new TextInputBuffer with its own EditProcessor, so buffers never share
     * edit state.
     */
    public static TextInputBuffer createInputBuffer(int kind, InputCommandSink inputCommandSink) {
        return new TextInputBuffer(kind, inputCommandSink, 0, new EditProcessor(), 0);
    }

    /**
     * Runs function0 whenever lifecycleOwner reaches the given event. The newest function0 is kept
     * in remembered state, so the observer is rebuilt only when the event, that state or the owner
     * changes. The restart scope re-invokes this method with the same arguments.
     */
    public static final void lifecycleEventEffect(
            Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(-709389590);
        int dirty;
        // dirty gathers per-parameter change bits: 4 when the composer reports event changed and 2
        // when not, 256 or 128 likewise for function0, and 16 for the owner, which is always
        // marked unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(function0) ? 256 : 128;
        }
        // Mask 147 checks bit 1 and the "unchanged" bits 2, 16 and 128; when all parameters are
        // unchanged and the composer is skipping, the whole body is skipped.
        if ((dirty & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // If bit 1 of changed is set and defaults are still valid, the passed owner is kept;
            // otherwise the owner argument is replaced by Locals.LOCAL_LIFECYCLE_OWNER.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycleOwner = (LifecycleOwner) composer.consume(Locals.LOCAL_LIFECYCLE_OWNER);
            }
            // Mask -113 clears bits 16, 32 and 64, so the owner's bits no longer count once it has
            // been read from the local.
            int dirtyWithoutOwner = dirty & (-113);
            composer.endDefaults();
            // Checked on every non-skipped composition, so passing ON_DESTROY always fails,
            // whatever owner is used.
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw new IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            }
            // Holding function0 in state lets the remembered observer call the newest lambda
            // without being recreated each time the caller passes a new one.
            MutableState currentOnEvent = ComposeUtils.rememberState(function0, composer);
            // The observer is rebuilt when the event was flagged changed (bits 14 equal 4), the
            // state holder changed, or a different owner instance arrived; otherwise the
            // remembered one is reused.
            boolean invalid = ((dirtyWithoutOwner & 14) == 4) | composer.changed(currentOnEvent) | composer.changedInstance(lifecycleOwner);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new LifecycleEventLambda(lifecycleOwner, event, currentOnEvent, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on lifecycleOwner, so it re-runs when the owner changes.
            ComposeUtils.effect(lifecycleOwner, (BoolCallback) rememberedValue, composer);
        }
        LifecycleOwner lifecycleOwner2 = lifecycleOwner;
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The stored block re-enters this method with the original changed flags and the owner
            // actually used, so a restart does not look the local up again.
            restartScope.block = new RestartLambda(changed, 4, function0, event, lifecycleOwner2);
        }
    }

    /**
     * Registers a back callback while enabled is true. The callback state is remembered once and
     * its onBack and layout state are refreshed in place. A dispatcher owner is looked up from the
     * composition local, then from the view tree, then from the context chain, and the method
     * throws if none is found.
     */
    public static final void backHandler(
            boolean enabled, BinaryFunction onBack, Composer composer, int changed) {
        composer.startRestartGroup(-642000585);
        int dirty = (changed & 6) == 0 ? changed | (composer.changedFlag(enabled) ? 4 : 2) : changed;
        // Mask 19 checks bit 1 and the "unchanged" bits of enabled (2) and onBack (16); with both
        // unchanged and a skipping composer the body is skipped.
        if ((((changed & 48) == 0 ? dirty | (composer.changed(onBack) ? 32 : 16) : dirty) & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AnimatedColorState currentOnBack = ComposeUtils.rememberState(onBack, composer);
            composer.startReplaceGroup(-723524056);
            composer.startReplaceGroup(-3687241);
            // The LazyLayoutState is created once per composition slot, inside an ItemsSource, and
            // then reused on every recomposition.
            Object rememberedValue = composer.rememberedValue();
            EmptyComposerSlot emptyComposerSlot = ComposerSlots.EMPTY;
            if (rememberedValue == emptyComposerSlot) {
                LazyLayoutState createdLayoutState = ComposeUtils.createLazyLayoutState(composer);
                ItemsSource itemsSource = new ItemsSource(createdLayoutState);
                composer.updateRememberedValue(itemsSource);
                rememberedValue = itemsSource;
            }
            composer.endReplaceGroup(false);
            LazyLayoutState lazyLayoutState = ((ItemsSource) rememberedValue).state;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-1071578902);
            Object rememberedValue2 = composer.rememberedValue();
            // BackCallbackState is built only the first time, starting from the current enabled
            // value; later changes to enabled reach it through the effect below, not through this
            // constructor.
            if (rememberedValue2 == emptyComposerSlot) {
                BinaryFunction initialOnBack = (BinaryFunction) currentOnBack.getValue();
                BackCallbackState backCallbackState = new BackCallbackState(enabled);
                rememberedValue2 = backCallbackState;
                backCallbackState.lazyState = lazyLayoutState;
                backCallbackState.onBack = initialOnBack;
                composer.updateRememberedValue(rememberedValue2);
            }
            BackCallbackState backCallbackState2 = (BackCallbackState) rememberedValue2;
            composer.endReplaceGroup(false);
            BinaryFunction binaryFunction2 = (BinaryFunction) currentOnBack.getValue();
            composer.startReplaceGroup(-1071578713);
            boolean stateChanged = composer.changed(binaryFunction2) | composer.changed(lazyLayoutState);
            Object rememberedValue3 = composer.rememberedValue();
            // Copies a newer onBack or layout state into the existing BackCallbackState, so the
            // registered callback keeps its identity while invoking the latest lambda.
            if (stateChanged || rememberedValue3 == emptyComposerSlot) {
                backCallbackState2.onBack = (BinaryFunction) currentOnBack.getValue();
                backCallbackState2.lazyState = lazyLayoutState;
                composer.updateRememberedValue(Unit.INSTANCE);
            }
            composer.endReplaceGroup(false);
            Boolean effectKey = enabled;
            composer.startReplaceGroup(-1071578541);
            boolean effectChanged = composer.changed(backCallbackState2) | composer.changedFlag(enabled);
            Object rememberedValue4 = composer.rememberedValue();
            Context ownerContext = null;
            // The effect is recreated when the state object or enabled changes and is run through
            // updateState keyed on enabled, which is how a toggled enabled value reaches the
            // callback state.
            if (effectChanged || rememberedValue4 == emptyComposerSlot) {
                rememberedValue4 = new BackHandlerEffect(backCallbackState2, enabled, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            BinaryFunction binaryFunction3 = (BinaryFunction) rememberedValue4;
            composer.endReplaceGroup(false);
            ComposeUtils.updateState(composer, effectKey, binaryFunction3);
            CompositionLocal localBackOwner = BackHandlerDefaults.LOCAL_BACK_OWNER;
            composer.startReplaceGroup(-2068013981);
            // First choice is an owner provided through BackHandlerDefaults.LOCAL_BACK_OWNER; the
            // later lookups run only while the result is still null.
            OnBackPressedOwner onBackPressedOwner = OnBackPressedOwner.of(composer.consume(BackHandlerDefaults.LOCAL_BACK_OWNER));
            composer.startReplaceGroup(1680121597);
            if (onBackPressedOwner == null) {
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                Intrinsics.checkNotNullParameter(view, "<this>");
                // Second choice is taken from the view tree: the tag found under
                // ViewTreeKeys.ownerKey, filtered by ViewTreeKeys.dispatcherKey, first match.
                onBackPressedOwner = OnBackPressedOwner.of(StringSplitter.first(
                        StringSplitter.filter(
                                StringSplitter.findTag(view, ViewTreeKeys.ownerKey),
                                ViewTreeKeys.dispatcherKey)));
            }
            composer.endReplaceGroup(false);
            if (onBackPressedOwner == null) {
                // Walk up the context wrappers looking for an owner
                for (Context candidate = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()); candidate instanceof ContextWrapper; candidate = ((ContextWrapper) candidate).getBaseContext()) {
                    if (candidate instanceof androidx.activity.OnBackPressedDispatcherOwner) {
                        ownerContext = candidate;
                        break;
                    }
                }
                onBackPressedOwner = OnBackPressedOwner.of(ownerContext);
            }
            composer.endReplaceGroup(false);
            // Reached only when all three lookups failed.
            if (onBackPressedOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher onBackPressedDispatcher = onBackPressedOwner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-1071578150);
            // Registration is rebuilt when the dispatcher, the lifecycle owner or the state object
            // changes; a change to onBack alone does not re-register.
            boolean handlerChanged = composer.changed(onBackPressedDispatcher) | composer.changed(lifecycleOwner) | composer.changed(backCallbackState2);
            Object rememberedValue5 = composer.rememberedValue();
            if (handlerChanged || rememberedValue5 == emptyComposerSlot) {
                rememberedValue5 = new LifecycleEventLambda(onBackPressedDispatcher, lifecycleOwner, backCallbackState2, 6);
                composer.updateRememberedValue(rememberedValue5);
            }
            BoolCallback boolCallback = (BoolCallback) rememberedValue5;
            composer.endReplaceGroup(false);
            // The registration is tied to lifecycleOwner, so the callback follows that owner's
            // lifecycle.
            ComposeUtils.registerBackHandler(lifecycleOwner, onBackPressedDispatcher, boolCallback, composer);
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart re-runs this method with the same arguments and flags.
            restartScope.block = new BackHandlerUpdate(enabled, onBack, changed);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits; e.g. (3, 7) gives
     * 0x0000000300000007. Negative values throw, but start may exceed end.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        int unused = SelectionUtils.NONE;
        // Masking end with 0xFFFFFFFF keeps its bits from spreading into the start half through
        // sign extension.
        return end & 4294967295L | ((long) start << 32);
    }

    /**
     * Both handles are resolved from the same current layout and crossed flag, differing only in
     * which end they start from.
     */
    public static final SelectionHandles createSelectionHandles(
            SelectionLayoutInput selectionLayoutInput, OffsetMapper offsetMapper) {
        // Only cross status 1 counts as crossed; any other status is treated as not crossed.
        boolean crossed = (selectionLayoutInput.getCrossStatus() == 1);
        return new SelectionHandles(resolveHandleOffset((SelectionLayout) selectionLayoutInput.currentInfo, crossed, true, offsetMapper), resolveHandleOffset((SelectionLayout) selectionLayoutInput.currentInfo, crossed, false, offsetMapper), crossed);
    }

    /**
     * Picks the new offset for the handle being moved, keeping the previous one while the
     * handle stays inside the word it was on.
     */
    public static final SelectionOffset updateSelectionOffset(
            SelectionLayoutInput selectionLayoutInput, SelectionLayout selectionLayout, SelectionOffset selectionOffset) {
        boolean isStartHandle = selectionLayoutInput.isStartHandle;
        int endOffset = selectionLayout.endOffset;
        int startOffset = selectionLayout.startOffset;
        int currentOffset = isStartHandle ? startOffset : endOffset;
        SizeMode sizeMode = SizeMode.NONE;
        // Both values are lazy, so the line lookup and the fallback offset are computed only on
        // the branches that read them.
        StateHolder currentLine = Logger2.lazy(sizeMode, new SelectionIndexLambda(selectionLayout, currentOffset));
        int otherOffset = isStartHandle ? endOffset : startOffset;
        // The fallback is built from this handle's offset, the other handle's offset, the input
        // and the lazily computed line.
        StateHolder fallbackOffset = Logger2.lazy(sizeMode, new SelectionOffsetLambda(selectionLayout, currentOffset, otherOffset, selectionLayoutInput, currentLine));
        // For any selectable other than id 1 the incoming offset is ignored and the fallback is
        // used.
        if (1L != selectionOffset.selectableId) {
            selectionOffset = (SelectionOffset) fallbackOffset.getValue();
        } else {
            int anchorOffset = selectionLayout.anchorOffset;
            // When the handle sits exactly on the anchor, the previous offset is returned
            // unchanged.
            if (currentOffset != anchorOffset) {
                TextLayout textLayout = (TextLayout) selectionLayout.textLayout;
                int anchorLine = textLayout.lineForOffset(anchorOffset);
                // Moving to a different line from the anchor always takes the fallback offset.
                if (((Number) currentLine.getValue()).intValue() != anchorLine) {
                    selectionOffset = (SelectionOffset) fallbackOffset.getValue();
                } else {
                    int previousOffset = selectionOffset.offset;
                    long wordRange = textLayout.wordRangeAt(previousOffset);
                    // startOffset > endOffset marks a crossed layout and flips which side of the
                    // anchor is tested. E.g. for an uncrossed start handle the test is
                    // currentOffset < anchorOffset, for an uncrossed end handle currentOffset >
                    // anchorOffset; anchorOffset -1 always passes.
                    if (anchorOffset == -1 || currentOffset != anchorOffset && (isStartHandle ^ (startOffset >= endOffset && startOffset > endOffset) ? currentOffset < anchorOffset : currentOffset > anchorOffset)) {
                        int unused = SelectionUtils.NONE;
                        // Compares the previous offset with both ends of the word range around it:
                        // strictly inside the word gives the raw offset at currentOffset, on
                        // either boundary gives the fallback.
                        if (previousOffset != (int) (wordRange >> 32) && previousOffset != (int) (4294967295L & wordRange)) {
                            selectionOffset = selectionLayout.offsetAt(currentOffset);
                        } else {
                            selectionOffset = (SelectionOffset) fallbackOffset.getValue();
                        }
                    } else {
                        // When the direction test fails, the raw offset at currentOffset is used
                        // without looking at word bounds.
                        selectionOffset = selectionLayout.offsetAt(currentOffset);
                    }
                }
            }
        }
        return selectionOffset;
    }

    /**
     * Produces "server|login"; e.g. server "s1" and login "u1" give "s1|u1". A '|' inside either
     * part is not escaped, so different pairs can yield the same key.
     */
    public static final String buildSessionKey(CloudSession cloudSession) {
        Intrinsics.checkNotNullParameter(cloudSession, "session");
        String login = cloudSession.user.login;
        String server = cloudSession.server;
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(login, "login");
        return StringBuilderUtils.concat(new StringBuilder().append(server), "|", login);
    }

    /**
     * Hashes the key from buildSessionKey as UTF-8 with SHA-256 and joins the 32 digest bytes into
     * one string using HexFormatter.
     */
    public static final String hashSessionKey(CloudSession cloudSession) {
        try {
            Intrinsics.checkNotNullParameter(cloudSession, "session");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = buildSessionKey(cloudSession).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return ArrayUtils.joinToString(digest, new HexFormatter(13));
        } catch (Throwable thrown) {
            // MessageDigest.getInstance declares a checked exception; sneakyThrow rethrows any
            // failure unchanged without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers the callback on this dispatcher, wrapped in an enabled BackCallback.
     */
    public static void addBackCallback(OnBackPressedDispatcher dispatcher, BackCallbackHost owner, BoolCallback callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        // Each call wraps the callback in a new BackCallback, so calling twice registers two
        // separate callbacks.
        dispatcher.addCallback(owner, new BackCallback(callback, true));
    }

    /**
     * Maps this handle's layout offset through offsetMapper to a packed range, then picks one end
     * of it.
     */
    public static final SelectionOffset resolveHandleOffset(SelectionLayout selectionLayout, boolean crossed, boolean isStartHandle, OffsetMapper offsetMapper) {
        long mappedRange = offsetMapper.map(selectionLayout, isStartHandle ? selectionLayout.startOffset : selectionLayout.endOffset);
        int unused = SelectionUtils.NONE;
        // crossed XOR isStartHandle chooses the range start (high half), otherwise the end (low
        // half); e.g. an uncrossed start handle takes the start, and crossing the handles swaps
        // both choices.
        return selectionLayout.offsetAt((int) ((crossed ^ isStartHandle) ? mappedRange >> 32 : mappedRange & 4294967295L));
    }

    /**
     * Keeps the selectable id but takes the text direction at the new offset, so the result
     * matches the layout at that position.
     */
    public static final SelectionOffset remapOffset(SelectionOffset selectionOffset, SelectionLayout selectionLayout, int offset) {
        return new SelectionOffset(((TextLayout) selectionLayout.textLayout).directionAt(offset), offset, selectionOffset.selectableId);
    }


    /**
     * Differs from withDefaultShadow only in passing a brush instead of null and in the trailing
     * int passed to the same builder.
     */
    public static final Modifier withShadowColor(Modifier modifier, ShadowBrush shadowBrush) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, shadowBrush, true, 124927);
    }

    public static final Modifier withDefaultShadow(Modifier modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    public static boolean matchesNothing(ContentScanner contentScanner) {
        return contentScanner.test(null, false);
    }

    /**
     * Filled by the first getCallIcon call and returned as is afterwards.
     */
    public static ImageVector callIconCache;

    /**
     * Filled by the first getEditIcon call and returned as is afterwards.
     */
    public static ImageVector editIconCache;

    public static ImageVector spareIconCache;

    public static ImageVector spareIconCache2;

    /**
     * Filled by the first getSendIcon call and returned as is afterwards.
     */
    public static ImageVector sendIconCache;

    /**
     * Clamps both ends of a packed range into 0..maxLength; e.g. maxLength 5 and range (3, 9) give
     * (3, 5).
     */
    public static final long coerceRangeTo(int maxLength, long range) {
        int unused = SelectionUtils.NONE;
        int start = (int) (range >> 32);
        int clampedStart = ConnectionStrings.clamp(start, 0, maxLength);
        int end = (int) (range & 4294967295L);
        int clampedEnd = ConnectionStrings.clamp(end, 0, maxLength);
        // The original long is returned when nothing moved, so the range is packed again only when
        // an end was clamped.
        return (clampedStart == start && clampedEnd == end) ? range : packTextRange(clampedStart, clampedEnd);
    }

    /**
     * Parse IPv6 address.
     */
    public static final InetAddress parseIpv6Address(String str, int pos, int limit) {
        try {
            // address receives two bytes per group, byteCount counts bytes written so far,
            // compress is the byte index where "::" was seen (-1 if none), and groupOffset marks
            // where the next group's text begins.
            byte[] address = new byte[16];
            int byteCount = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // A 17th byte cannot fit, so text with too many groups is rejected here.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // A second "::" is rejected; only one zero run may be elided.
                if (afterColons <= limit && StringReplace.regionMatches(str, "::", pos, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    // "::" reserves one group's two bytes; those bytes stay zero and the later
                    // shift counts them as part of the gap.
                    byteCount += 2;
                    // "::" at the end of the input ends parsing with compress at the current byte
                    // count; e.g. "1::" stops with byteCount 4 and compress 4.
                    if (afterColons == limit) {
                        compress = byteCount;
                        break;
                    }
                    compress = byteCount;
                    groupOffset = afterColons;
                } else {
                    // A single ':' is required between groups but not before the first group; a
                    // lone leading ':' then parses an empty group and returns null.
                    if (byteCount != 0) {
                        if (!StringReplace.regionMatches(str, ":", pos, false)) {
                            if (StringReplace.regionMatches(str, ".", pos, false)) {
                                // Embedded IPv4 suffix in the last two groups
                                int ipv4Index;
                                // A '.' means the last group was the first IPv4 octet; parsing
                                // restarts at that group's text and overwrites its two bytes with
                                // up to four decimal octets.
                                int ipv4Start = ipv4Index = byteCount - 2;
                                int digitEnd;
                                for (; groupOffset < limit; groupOffset = digitEnd) {
                                    if (ipv4Index == 16) {
                                        return null;
                                    }
                                    if (ipv4Index != ipv4Start) {
                                        // Octets after the first must each be preceded by a '.'.
                                        if (str.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
                                        char currentChar = str.charAt(digitEnd);
                                        if (Intrinsics.compare(currentChar, 48) < 0 || Intrinsics.compare(currentChar, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails
                                        // while "0" alone is accepted.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + currentChar - 48;
                                        // Any octet above 255 fails.
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[ipv4Index] = (byte) octet;
                                    ipv4Index++;
                                }
                                if (ipv4Index == byteCount + 2) {
                                    byteCount += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                // Reads up to the first non-hex character; groupValue accumulates four bits per
                // digit.
                pos = groupOffset;
                int groupValue = 0;
                for (; pos < limit; pos++) {
                    int digit = HexUtils.parseHexDigit(str.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                // An empty group, or one with more than four hex digits, is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int lowByteIndex = byteCount + 1;
                // The high byte goes first, so group "db8" becomes bytes 0x0d and 0xb8.
                address[byteCount] = (byte) (groupValue >>> 8 & 0xff);
                byteCount += 2;
                address[lowByteIndex] = (byte) (groupValue & 0xff);
            }
            // Fewer than 16 bytes is valid only when "::" was present.
            if (byteCount != 16) {
                if (compress == -1) {
                    return null;
                }
                // Bytes written after the "::" are moved to the end of the array, and the gap they
                // leave is zeroed. For "::1": byteCount 4, compress 2, the two bytes at 2..3 move
                // to 14..15 and 2..13 are cleared.
                int movedCount = byteCount - compress;
                System.arraycopy(address, compress, address, 16 - movedCount, movedCount);
                Arrays.fill(address, compress, (16 - byteCount) + compress, (byte) 0);
            }
            // getByAddress does no lookup for a raw byte array; any checked exception is rethrown
            // unchanged through sneakyThrow.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void drawRenderNode2(DrawScope drawScope, androidx.compose.ui.graphics.layer.GraphicsLayer layerEntry) {
        androidx.compose.ui.graphics.layer.GraphicsLayerKt.drawLayer(drawScope, layerEntry);
    }

    public static final boolean isSameIndex(int first, int second) {
        return first == second;
    }

    public static final boolean isSameOffset(int first, int second) {
        return first == second;
    }

    /**
     * Builds the call icon on a 24 by 24 viewport with a black solid fill on the first call; every
     * later call returns the cached instance.
     */
    public static final ImageVector getCallIcon() {
        ImageVector imageVector = callIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // The boolean argument is false here and true for the send icon; the other sizing
        // arguments are the same for every icon built in this class.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        PathBuilder path = new PathBuilder(2);
        path.moveTo(20.01f, 15.38f);
        path.relativeCurveTo(-1.23f, 0.0f, -2.42f, -0.2f, -3.53f, -0.56f);
        path.relativeCurveTo(-0.35f, -0.12f, -0.74f, -0.03f, -1.01f, 0.24f);
        path.relativeLineTo(-1.57f, 1.97f);
        path.relativeCurveTo(-2.83f, -1.35f, -5.48f, -3.9f, -6.89f, -6.83f);
        path.relativeLineTo(1.95f, -1.66f);
        path.relativeCurveTo(0.27f, -0.28f, 0.35f, -0.67f, 0.24f, -1.02f);
        path.relativeCurveTo(-0.37f, -1.11f, -0.56f, -2.3f, -0.56f, -3.53f);
        path.relativeCurveTo(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
        path.horizontalLineToAbsolute(4.19f);
        path.curveTo(3.65f, 3.0f, 3.0f, 3.24f, 3.0f, 3.99f);
        path.curveTo(3.0f, 13.28f, 10.73f, 21.0f, 20.01f, 21.0f);
        path.relativeCurveTo(0.71f, 0.0f, 0.99f, -0.63f, 0.99f, -1.18f);
        path.verticalLineToRelative(-3.45f);
        path.relativeCurveTo(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
        path.close();
        // The whole outline is added as one path, with fill alpha 1 and stroke width 1.
        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        callIconCache = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final ImageVector getEditIcon() {
        ImageVector imageVector = editIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        PathBuilder path = new PathBuilder(2);
        path.moveTo(3.0f, 17.25f);
        path.verticalLineTo(21.0f);
        path.horizontalLineTo(3.75f);
        path.lineTo(17.81f, 9.94f);
        path.relativeLineTo(-3.75f, -3.75f);
        path.lineTo(3.0f, 17.25f);
        path.close();
        path.moveTo(20.71f, 7.04f);
        path.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.relativeLineTo(-2.34f, -2.34f);
        path.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.relativeLineTo(-1.83f, 1.83f);
        path.relativeLineTo(3.75f, 3.75f);
        path.relativeLineTo(1.83f, -1.83f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        editIconCache = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * The holder is created at most once per view and stored under its tag id, so repeated calls
     * on one view return the same holder.
     */
    public static final ViewTagHolder getOrCreateViewTag(View view) {
        ViewTagHolder viewTagHolder = (ViewTagHolder) view.getTag(R.id.compose_view_saveable_id_tag);
        if (viewTagHolder == null) {
            viewTagHolder = new ViewTagHolder();
            view.setTag(R.id.compose_view_saveable_id_tag, viewTagHolder);
        }
        return viewTagHolder;
    }

    /**
     * Uses the application context when there is one and falls back to the given context; mode 0
     * is Context.MODE_PRIVATE.
     */
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static final ImageVector getSendIcon() {
        ImageVector imageVector = sendIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // Built from explicit path nodes instead of a PathBuilder, with the boolean argument set
        // to true.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultFillType = VectorDefaults.FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.BLACK);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new MoveToNode(2.01f, 21.0f));
        arrayList.add(new LineToNode(23.0f, 12.0f));
        arrayList.add(new LineToNode(2.01f, 3.0f));
        arrayList.add(new LineToNode(2.0f, 10.0f));
        arrayList.add(new RelativeLineToNode(15.0f, 2.0f));
        arrayList.add(new RelativeLineToNode(-15.0f, 2.0f));
        arrayList.add(PathNodes.CLOSE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor, null, 1.0f, 0, 2, 1.0f);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        sendIconCache = imageVectorBuild;
        return imageVectorBuild;
    }

    public static boolean isFeatureEnabled() {
        return MessageRow.enabled;
    }

    /**
     * The single participant is wrapped in an immutable one-element list before StartCallTask runs
     * it.
     */
    public static void startCallSession(WorkManager manager, String nodeName, int count, CallParticipant participant) {
        List partyParticipants = Collections.singletonList(participant);
        new StartCallTask(manager, nodeName, count, partyParticipants).execute();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged
     * without a throws clause; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)", and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
