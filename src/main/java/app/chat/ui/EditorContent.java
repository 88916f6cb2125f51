/*
 * Builds the editor screen in one composable pass. invoke reads the colour scheme from H.b0_2.a
 * and makes a background modifier from its n colour, the accent palette and the current mention.
 * It wraps a new EditorTopBar and a new EditorBody in S.f_2.b and hands both to H.U1_2.a together
 * with s_2.f and the scheme's o colour. The fields are final and set once by the constructor, and
 * each one is read in invoke or passed to the top bar, the body or both. Any change between passes
 * must therefore come through the objects it holds, such as the K.b0_2 values read with getValue.
 */
package app.chat.ui;

import app.chat.model.ChatViewModel;
import app.chat.model.ChatViewRef;
import app.chat.model.EmbedInfo;
import app.chat.state.ArticleImageMapper;
import app.chat.state.MentionInfo;
import d0.s_2;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorContent implements Function2 {
    /**
     * Used only for the background, together with the surface colour and the active mention.
     */
    public final AccentPalette accentColor;
    /**
     * Read on every pass, but its value counts only while mentions is non-empty.
     */
    public final K.b0_2 mentionInfo;
    /**
     * Its emptiness gates mentionInfo, and the same list also goes to EditorBody.
     */
    public final List mentions;
    public final boolean isArticle;
    /**
     * Passed to both EditorTopBar and EditorBody, as are linkInfo, viewModel, article and
     * coroutineScope.
     */
    public final String imageHandler;
    public final EmbedInfo linkInfo;
    /**
     * Used only by EditorTopBar, like isArticle, restoredImageUri, showCaptionInput,
     * uriToArticleImage and textFieldValue.
     */
    public final K.b0_2 editorState;
    public final ChatViewModel viewModel;
    public final K.b0_2 article;
    public final Function0 restoredImageUri;
    public final K.b0_2 showCaptionInput;
    public final ArticleImageMapper uriToArticleImage;
    public final K.b0_2 textFieldValue;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * From here to sendLock every field goes only to EditorBody. Its constructor takes them in
     * this order, with viewModel and linkInfo inserted after writerChatViewRef, article and
     * mentions before listState, and coroutineScope and imageHandler before sendLock.
     */
    public final ChatViewRef writerChatViewRef;
    public final boolean isSelfImage;
    public final float captionHeight;
    public final Function0 onSendImage;
    public final K.b0_2 sendEnabled;
    public final K.b0_2 typingInfo;
    public final Function1 sessionId;
    public final P2pViewModel writerChatController;
    public final K.b0_2 selectedImageMessage;
    public final K.b0_2 captionCropped;
    public final Function1 onDismissPreview;
    public final Function0 keyboardController;
    public final Function0 focusManager;
    public final t.v_2 listState;
    public final Map mentionMap;
    public final String messageId;
    public final List mentionList;
    public final Function1 onArticleEditorOpened;
    public final Function1 onArticleClicked;
    public final K.b0_2 showArticleEditor;
    public final K.b0_2 articleCoverUri;
    public final K.b0_2 captionValue;
    public final TypographyTokens typography;
    public final K.b0_2 linkOriginalResult;
    public final K.b0_2 navigationEffectState;
    public final K.b0_2 previousTyping;
    public final K.f0_2 sendLock;

    /**
     * Takes all 41 fields positionally, many of them K.b0_2 or Function1, so swapping two
     * arguments of the same type still compiles but hands the wrong value on; each argument is
     * stored as given.
     */
    public EditorContent(AccentPalette accentColor, K.b0_2 mentionInfo, List mentions, boolean isArticle,
            String imageHandler, EmbedInfo linkInfo, K.b0_2 editorState, ChatViewModel viewModel, K.b0_2 article,
            Function0 restoredImageUri, K.b0_2 showCaptionInput, ArticleImageMapper uriToArticleImage,
            K.b0_2 textFieldValue, kotlinx.coroutines.CoroutineScope coroutineScope, ChatViewRef writerChatViewRef, boolean isSelfImage,
            float captionHeight, Function0 onSendImage, K.b0_2 sendEnabled, K.b0_2 typingInfo, Function1 sessionId,
            P2pViewModel writerChatController, K.b0_2 selectedImageMessage, K.b0_2 captionCropped,
            Function1 onDismissPreview, Function0 keyboardController, Function0 focusManager, t.v_2 listState,
            Map mentionMap, String messageId, List mentionList, Function1 onArticleEditorOpened,
            Function1 onArticleClicked, K.b0_2 showArticleEditor, K.b0_2 articleCoverUri, K.b0_2 captionValue,
            TypographyTokens typography, K.b0_2 linkOriginalResult, K.b0_2 navigationEffectState,
            K.b0_2 previousTyping, K.f0_2 sendLock) {
        this.accentColor = accentColor;
        this.mentionInfo = mentionInfo;
        this.mentions = mentions;
        this.isArticle = isArticle;
        this.imageHandler = imageHandler;
        this.linkInfo = linkInfo;
        this.editorState = editorState;
        this.viewModel = viewModel;
        this.article = article;
        this.restoredImageUri = restoredImageUri;
        this.showCaptionInput = showCaptionInput;
        this.uriToArticleImage = uriToArticleImage;
        this.textFieldValue = textFieldValue;
        this.coroutineScope = coroutineScope;
        this.writerChatViewRef = writerChatViewRef;
        this.isSelfImage = isSelfImage;
        this.captionHeight = captionHeight;
        this.onSendImage = onSendImage;
        this.sendEnabled = sendEnabled;
        this.typingInfo = typingInfo;
        this.sessionId = sessionId;
        this.writerChatController = writerChatController;
        this.selectedImageMessage = selectedImageMessage;
        this.captionCropped = captionCropped;
        this.onDismissPreview = onDismissPreview;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.listState = listState;
        this.mentionMap = mentionMap;
        this.messageId = messageId;
        this.mentionList = mentionList;
        this.onArticleEditorOpened = onArticleEditorOpened;
        this.onArticleClicked = onArticleClicked;
        this.showArticleEditor = showArticleEditor;
        this.articleCoverUri = articleCoverUri;
        this.captionValue = captionValue;
        this.typography = typography;
        this.linkOriginalResult = linkOriginalResult;
        this.navigationEffectState = navigationEffectState;
        this.previousTyping = previousTyping;
        this.sendLock = sendLock;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        K.p_2 composer = (K.p_2) p1;
        // Only the low two bits of the changed int are tested: when they equal 2 and composer.D()
        // is true, composer.R() runs and nothing is built. For example, 2 or 6 can take that path,
        // while 0, 1 or 3 always build.
        if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K.W0_2 colorSchemeLocal = H.b0_2.a;
            // The scheme is read twice from the same local: n here for the background, and o below
            // as the eighth argument of H.U1_2.a.
            long surfaceColor = ((H.Z_2) composer.k(colorSchemeLocal)).n;
            MentionInfo currentMention = (MentionInfo) mentionInfo.getValue();
            // With an empty mentions list the background gets null even if mentionInfo holds a
            // value; with one entry it gets that value.
            MentionInfo activeMention = mentions.isEmpty() ? null : currentMention;
            W.q editorBackground = W.a_2.b(
                    BackgroundModifiers.chatBackground(surfaceColor, accentColor, activeMention),
                    new s.N_2(3, 3)
            );
            long containerColor = s_2.f;
            long contentColor = ((H.Z_2) composer.k(colorSchemeLocal)).o;
            // A fresh EditorTopBar from the current fields is built on every pass and wrapped with
            // the fixed int 1661677383; the body is wrapped the same way with -1387336420.
            S.a_2 topBar = S.f_2.b(
                    1661677383,
                    new EditorTopBar(isArticle, imageHandler, linkInfo, editorState, viewModel, article,
                            restoredImageUri, showCaptionInput, uriToArticleImage, textFieldValue, coroutineScope),
                    composer
            );
            // Argument positions matter: the background is first and the top bar second, s_2.f and
            // the o colour are seventh and eighth, and the wrapped body is tenth. The composer and
            // the ints 806879280 and 316 come last.
            H.U1_2.a(
                    editorBackground, topBar, null, null, null, 0, containerColor, contentColor, null,
                    S.f_2.b(
                            -1387336420,
                            new EditorBody(
                                    writerChatViewRef,
                                    viewModel,
                                    linkInfo,
                                    isSelfImage,
                                    captionHeight,
                                    onSendImage,
                                    sendEnabled,
                                    typingInfo,
                                    sessionId,
                                    writerChatController,
                                    selectedImageMessage,
                                    captionCropped,
                                    onDismissPreview,
                                    keyboardController,
                                    focusManager,
                                    article,
                                    mentions,
                                    listState,
                                    mentionMap,
                                    messageId,
                                    mentionList,
                                    onArticleEditorOpened,
                                    onArticleClicked,
                                    showArticleEditor,
                                    articleCoverUri,
                                    captionValue,
                                    typography,
                                    linkOriginalResult,
                                    navigationEffectState,
                                    previousTyping,
                                    coroutineScope,
                                    imageHandler,
                                    sendLock
                            ),
                            composer
                    ),
                    composer, 806879280, 316
            );
        }
        return Unit.INSTANCE;
    }
}
