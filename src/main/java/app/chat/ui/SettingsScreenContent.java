/*
 * Draws a sign-in and registration screen for the cloud server held in settings and wires its save
 * button to SettingsSaveAction kind 0. d lays out a column with the top bar, a header showing
 * settings.server, a banner for settings.failure, a row of two tabs, the text fields and the save
 * button. The Boolean in transcriptState picks register mode, which swaps which tab is filled and
 * switches the name and extra password fields on or off. The field texts live in the other four
 * states and are read again when the button builds its action.
 */
package app.chat.ui;


import app.chat.ui.StateAction;
import app.chat2.ChatController;
import app.chat2.CloudState;

public final class SettingsScreenContent implements m3.f_2 {
    public final CloudState settings;
    public final boolean enabled;
    public final K.b0_2 nameState;
    public final K.b0_2 peerState;
    public final K.b0_2 portState;
    public final K.b0_2 listenState;
    public final K.b0_2 transcriptState;
    public final ChatController viewModel;

    /**
     * nameState holds the login, peerState the display name, portState the password and
     * listenState the extra password; they reach SettingsSaveAction in that order, after
     * transcriptState.
     */
    public SettingsScreenContent(CloudState cloudState, boolean bl, K.b0_2 mutableState, K.b0_2 mutableState2, K.b0_2 mutableState3, K.b0_2 mutableState4, K.b0_2 mutableState5, ChatController chatController) {
        this.settings = cloudState;
        this.enabled = bl;
        this.nameState = mutableState;
        this.peerState = mutableState2;
        this.portState = mutableState3;
        this.listenState = mutableState4;
        this.transcriptState = mutableState5;
        this.viewModel = chatController;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        s.e0_2 insets = (s.e0_2) object;
        K.p_2 composer = (K.p_2) object2;
        int n2 = ((Number) object3).intValue();
        n3.j_2.e(insets, "insets");
        // When n2 masked with 6 is zero, the insets bit is taken from composer.f(insets): 4 on
        // change, 2 otherwise. The body is skipped through composer.R() only when the result
        // masked with 0x13 equals 18 and composer.D() is true; e.g. n2 of 16 with unchanged insets
        // gives 18 and may skip, while n2 of 0 gives 2 and always draws.
        if ((((n2 & 6) == 0 ? n2 | (composer.f(insets) ? 4 : 2) : n2) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            W.n_2 modifierCompanion = W.n_2.a;
            W.q screenModifier = androidx.compose.foundation.layout.b_2.i(K1.f_2.W(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c,
                    insets), K1.f_2.N(composer)), 14);
            s.b_2 arrangement = s.k_2.a;
            s.w_2 columnPolicy = s.u_2.a(new s.h_2(12), W.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnModifier = W.a_2.d(composer, screenModifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            // Node emit sequence, repeated for the row below: composer.b0(), then
            // composer.l(nodeFactory) when composer.O is true, or composer.k0() otherwise. Policy,
            // locals, key hash and modifier are then written through K.d_2.W, and the node stays
            // open until its matching composer.q(true).
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(composer, columnPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, columnLocals, setLocals);
            u0.h_2 setKeyHash = u0.j_2.g;
            // The key hash is rewritten only when composer.O is true or the value from
            // composer.M() differs from it.
            if (composer.O || !n3.j_2.a(composer.M(), columnKeyHash)) {
                j.n_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, columnModifier, setModifier);
            ScreenBars.TopBar(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7), false, 0, composer, 6, 6);
            CloudState settings = this.settings;
            // The header and banner show values from settings, not anything typed in the fields.
            MessageComposables.renderHeader(settings.server, composer, 0);
            MessageComposables.animateBanner(settings.failure, false, 0L, composer, 0, 6);
            s.k0_2 rowPolicy = s.j0_2.b(new s.h_2(8), W.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            K.m0_2 rowLocals = composer.m();
            W.q rowModifier = W.a_2.d(composer, modifierCompanion);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowPolicy, setPolicy);
            K.d_2.W(composer, rowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), rowKeyHash)) {
                j.n_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            K.d_2.W(composer, rowModifier, setModifier);
            K.b0_2 transcriptState = this.transcriptState;
            boolean registerMode = (Boolean) transcriptState.getValue();
            K.V_2 emptySlot = K.l_2.a;
            // first tab: filled while signing in, outlined while registering
            if (!registerMode) {
                // Each tab branch opens two composer.X groups with keys of its own and closes both
                // with composer.q(false), so the branches must stay balanced when edited.
                composer.X(1776656384);
                composer.X(1776656823);
                // The click action, StateAction code 19 here, is rebuilt only when
                // composer.f(transcriptState) reports a change or composer.M() returns emptySlot;
                // otherwise the stored instance is reused. Codes 20, 21 and 22 follow the same
                // rule in the other branches.
                boolean tabChanged = composer.f(transcriptState);
                Object tabAction = composer.M();
                if (tabChanged || tabAction == emptySlot) {
                    tabAction = new StateAction(19, transcriptState);
                    composer.h0(tabAction);
                }
                m3.a_2 onTabClick = (m3.a_2) tabAction;
                composer.q(false);
                y.d_2 tabShape = ((H.b2_2) composer.k(H.c2_2.a)).b;
                S.a_2 tabLabel = UploadRecord.loginTabActive;
                // Filled tabs use H.J0_2.b with the shape from H.c2_2.a, outlined ones use
                // H.J0_2.i with no shape given; all four labels come from UploadRecord.
                H.J0_2.b(onTabClick, null, false, tabShape, null, null, null, null, null, tabLabel, composer, 805306368, 502);
                composer.q(false);
            } else {
                composer.X(1776661152);
                composer.X(1776661751);
                boolean tabChanged = composer.f(transcriptState);
                Object tabAction = composer.M();
                if (tabChanged || tabAction == emptySlot) {
                    tabAction = new StateAction(20, transcriptState);
                    composer.h0(tabAction);
                }
                m3.a_2 onTabClick = (m3.a_2) tabAction;
                composer.q(false);
                H.J0_2.i(onTabClick, null, false, null, null, null, null, null, null, UploadRecord.loginTabInactive, composer, 805306368, 510);
                composer.q(false);
            }
            // second tab: filled while registering, outlined while signing in
            if ((Boolean) transcriptState.getValue()) {
                composer.X(1776665346);
                composer.X(1776665782);
                boolean tabChanged = composer.f(transcriptState);
                Object tabAction = composer.M();
                if (tabChanged || tabAction == emptySlot) {
                    tabAction = new StateAction(21, transcriptState);
                    composer.h0(tabAction);
                }
                m3.a_2 onTabClick = (m3.a_2) tabAction;
                composer.q(false);
                H.J0_2.b(onTabClick, null, false, ((H.b2_2) composer.k(H.c2_2.a)).b, null, null, null, null, null, UploadRecord.registerTabActive, composer,
                        805306368, 502);
                composer.q(false);
            } else {
                composer.X(1776670178);
                composer.X(1776670774);
                boolean tabChanged = composer.f(transcriptState);
                Object tabAction = composer.M();
                if (tabChanged || tabAction == emptySlot) {
                    tabAction = new StateAction(22, transcriptState);
                    composer.h0(tabAction);
                }
                m3.a_2 onTabClick = (m3.a_2) tabAction;
                composer.q(false);
                H.J0_2.i(onTabClick, null, false, null, null, null, null, null, null, UploadRecord.registerTabInactive, composer, 805306368, 510);
                composer.q(false);
            }
            // Closes the tab row opened above; the column stays open.
            composer.q(true);
            K.b0_2 nameState = this.nameState;
            String login = (String) nameState.getValue();
            H.N2_2 loginColors = AppLocals.textFieldColors(composer);
            boolean enabled = this.enabled;
            // Every text field gets the inverse of enabled, so the fields take input only while
            // enabled is false; canSave below applies the same condition.
            boolean fieldsEnabled = !enabled;
            K.W0_2 localShapes = H.c2_2.a;
            y.d_2 loginShape = ((H.b2_2) composer.k(localShapes)).b;
            W.q fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.X(2116803855);
            boolean loginChanged = composer.f(nameState);
            Object onLoginChange = composer.M();
            if (loginChanged || onLoginChange == emptySlot) {
                // Login edits go through StateUpdater code 6 on nameState, rebuilt under the same
                // changed-or-emptySlot rule as the tab actions.
                onLoginChange = new StateUpdater(6, nameState);
                composer.h0(onLoginChange);
            }
            m3.c_2 onLoginChangeBlock = (m3.c_2) onLoginChange;
            composer.q(false);
            H.D1_2.a(login, onLoginChangeBlock, fillElement, fieldsEnabled, false, null, UploadRecord.loginFieldLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, loginShape, loginColors, composer, 1573248, 12582912, 0, 1966000);
            composer.X(2116811349);
            // The name field is shown only in register mode and keeps its text in peerState. Its
            // group, opened just above, is closed after the if, so the pair stays balanced whether
            // or not the field appears.
            boolean showNameField = (Boolean) transcriptState.getValue();
            K.b0_2 peerState = this.peerState;
            if (showNameField) {
                String name = (String) peerState.getValue();
                H.N2_2 nameColors = AppLocals.textFieldColors(composer);
                y.d_2 nameShape = ((H.b2_2) composer.k(localShapes)).b;
                z.V_2 nameOptions = new z.V_2(2, 0, 126);
                composer.X(2116812334);
                boolean nameChanged = composer.f(peerState);
                Object onNameChange = composer.M();
                if (nameChanged || onNameChange == emptySlot) {
                    onNameChange = new StateUpdater(7, peerState);
                    composer.h0(onNameChange);
                }
                m3.c_2 onNameChangeBlock = (m3.c_2) onNameChange;
                composer.q(false);
                H.D1_2.a(name, onNameChangeBlock, fillElement, fieldsEnabled, false, null, UploadRecord.nameFieldLabel, null, null, null, null, null, null, false, null, nameOptions,
                        null, true, 0, 0, null, nameShape, nameColors, composer, 1573248, 12779520, 0, 1933232);
            }
            composer.q(false);
            K.b0_2 portState = this.portState;
            String password = (String) portState.getValue();
            // The password and extra password fields use the same kind of J0.t_2 transformation
            // and z.V_2(0, 7, 123) options, created anew on each pass.
            J0.t_2 passwordTransformation = new J0.t_2();
            y.d_2 passwordShape = ((H.b2_2) composer.k(localShapes)).b;
            H.N2_2 passwordColors = AppLocals.textFieldColors(composer);
            z.V_2 passwordOptions = new z.V_2(0, 7, 123);
            composer.X(2116823762);
            boolean passwordChanged = composer.f(portState);
            Object onPasswordChange = composer.M();
            if (passwordChanged || onPasswordChange == emptySlot) {
                onPasswordChange = new StateUpdater(8, portState);
                composer.h0(onPasswordChange);
            }
            m3.c_2 onPasswordChangeBlock = (m3.c_2) onPasswordChange;
            composer.q(false);
            H.D1_2.a(password, onPasswordChangeBlock, fillElement, fieldsEnabled, false, null, UploadRecord.passwordFieldLabel, null, null, null, null, null, null, false,
                    passwordTransformation, passwordOptions, null, true, 0, 0, null, passwordShape, passwordColors, composer, 1573248, 12779520, 0, 1916848);
            composer.X(2116838326);
            boolean extraPasswordEnabled = settings.extraPasswordRequired;
            K.b0_2 listenState = this.listenState;
            // The extra password field appears only when settings.extraPasswordRequired is true
            // and register mode is off; e.g. a server that requires it still hides the field on
            // the register tab.
            if (extraPasswordEnabled && !(Boolean) transcriptState.getValue()) {
                String extraPassword = (String) listenState.getValue();
                J0.t_2 extraTransformation = new J0.t_2();
                y.d_2 extraShape = ((H.b2_2) composer.k(localShapes)).b;
                H.N2_2 extraColors = AppLocals.textFieldColors(composer);
                z.V_2 extraOptions = new z.V_2(0, 7, 123);
                composer.X(2116841591);
                boolean extraChanged = composer.f(listenState);
                Object onExtraChange = composer.M();
                if (extraChanged || onExtraChange == emptySlot) {
                    onExtraChange = new StateUpdater(9, listenState);
                    composer.h0(onExtraChange);
                }
                m3.c_2 onExtraChangeBlock = (m3.c_2) onExtraChange;
                composer.q(false);
                H.D1_2.a(extraPassword, onExtraChangeBlock, fillElement, fieldsEnabled, false, null, UploadRecord.extraPasswordFieldLabel, null, null, null, null, null, null, false,
                        extraTransformation, extraOptions, null, true, 0, 0, null, extraShape, extraColors, composer, 1573248, 12779520, 0, 1916848);
            }
            composer.q(false);
            // Saving needs enabled to be false, v3.m_2.y to be false for the login, and a
            // non-empty password. Name and extra password are not checked, so e.g. registering
            // with an empty name still enables the button.
            boolean canSave = !enabled && !v3.m_2.y((String) nameState.getValue()) && ((String) portState.getValue()).length() > 0;
            y.d_2 buttonShape = ((H.b2_2) composer.k(localShapes)).b;
            composer.X(2116859530);
            boolean modeChanged = composer.f(transcriptState);
            ChatController viewModel = this.viewModel;
            // Single | instead of || makes every composer.f and composer.h call run on each pass,
            // whatever the earlier results; viewModel and settings go through composer.h, the
            // states through composer.f.
            boolean saveChanged = modeChanged | composer.h(viewModel) | composer.h(settings) | composer.f(nameState) | composer.f(peerState)
                    | composer.f(portState) | composer.f(listenState);
            Object onSave = composer.M();
            if (saveChanged || onSave == emptySlot) {
                // Kind 0 with viewModel as first and settings as second; transcriptState lands in
                // serverState, so that field carries the register switch into the save action.
                onSave = new SettingsSaveAction(viewModel, settings, transcriptState, nameState, peerState, portState, listenState, 0);
                composer.h0(onSave);
            }
            m3.a_2 onSaveBlock = (m3.a_2) onSave;
            composer.q(false);
            // The button's enabled argument is canSave, and its content, VisibilityButtonContent,
            // receives the raw enabled flag and transcriptState.
            H.J0_2.b(onSaveBlock, fillElement, canSave, buttonShape, null, null, null, null, null,
                    S.f_2.b(1390195542, new VisibilityButtonContent(enabled, transcriptState), composer), composer, 805306416, 496);
            // Closes the column opened at the top of the else branch.
            composer.q(true);
        }
        return Z2.z_2.a;
    }
}
