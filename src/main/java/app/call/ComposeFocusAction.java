package app.call;

import app.chat.AppPreferences;
import app.chat2.ChatController;
import app.chat2.ChatSyncEngine;
import app.chat2.ChatUiState;
import app.chat2.ConnectionState;
import app.chat2.ConnectionTimeoutWatcher;
import app.chat2.SessionCheckTask;
import app.chat2.Snapshot;
import activity.ResettableCallback;
import androidx.compose.ui.focus.b_2;
import checks.ConstraintsBuilder;
import collection.ListenerSet;
import kotlinx.coroutines.Job;
import concurrency.CoroutineScopes;
import contentcapture.ContentCaptureAccess;
import contentcapture.SessionWrapper;
import contentcapture.ViewImportance;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.FocusEventNode;
import focus.FocusState;
import focus.FocusTargetNode;
import focus.FocusTransaction;
import focus.FocusTransactions;
import focus.NodeProvider;
import functions.Function0;
import n3.AdaptedFunction;
import lang.Unit;
import modifier.Node;
import node.DelegatingNode;
import node.NodeTraversal;
import platform.FocusableView;
import sets.ElementSet;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Bound action whose kind picks one of the receiver operations below. Each case casts the receiver
 * to the type that case expects.
 */
public final class ComposeFocusAction extends AdaptedFunction implements Function0 {
    public final int kind;

    /**
     * i3 selects the case. The remaining arguments go to the superclass unchanged.
     */
    public ComposeFocusAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ChatController) this.receiver).declineCall();
                return Unit.INSTANCE;
            case 1:
                ((ChatController) this.receiver).hangUp();
                return Unit.INSTANCE;
            case 2:
                ((ChatController) this.receiver).logout();
                return Unit.INSTANCE;
            // Does nothing unless sync is enabled and a login is present.
            case 3: {
                ChatController chatController = (ChatController) this.receiver;
                chatController.getClass();
                if (((Boolean) AppPreferences.syncEnabled.getValue()).booleanValue()) {
                    String login = (String) chatController.loginFlow.getValue();
                    if (login != null) {
                        ChatSyncEngine chatSyncEngine = chatController.syncEngine;
                        chatSyncEngine.getClass();
                        // The last-seen time uses elapsedRealtime, so wall-clock changes do not
                        // shift it.
                        chatSyncEngine.lastSeenAt = SystemClock.elapsedRealtime();
                        ChatSyncEngine engine = chatController.syncEngine;
                        // The connection is only touched while the engine reports Online.
                        if (((Snapshot) ((MutableStateFlow) engine.stateStore.source.stateFlow).getValue()).connectionState == ConnectionState.Online) {
                            String previousLogin = engine.currentLogin;
                            // If the login changed, the old connection is reset before the new
                            // login is stored. Otherwise it would keep serving the previous
                            // account.
                            if (previousLogin != null && !previousLogin.equals(login)) {
                                engine.resetConnection();
                            }
                            engine.currentLogin = login;
                            Job job = engine.watcherJob;
                            // At most one watcher runs: a new one starts only when there is no job
                            // or the old one has finished.
                            if (job == null || !job.isActive()) {
                                ConnectionTimeoutWatcher watcher = new ConnectionTimeoutWatcher(engine, login, null);
                                engine.watcherJob = CoroutineScopes.launch(engine.scope, null, null, watcher, 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatController chatController2 = (ChatController) this.receiver;
                String str = (String) chatController2.loginFlow.getValue();
                // Without a login this case does nothing, not even change the counter.
                if (str != null) {
                    MutableStateFlow recordSeconds = chatController2.recordSecondsFlow;
                    // Adds 120 to the stored seconds. For example, 30 becomes 150.
                    recordSeconds.setValue(Integer.valueOf(((Number) recordSeconds.getValue()).intValue() + 120));
                    CoroutineScopes.launch(chatController2.scope, null, null, new SessionCheckTask(chatController2, str, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((ChatController) this.receiver).resumeSession();
                return Unit.INSTANCE;
            case 6:
                ((ChatController) this.receiver).dismissUpdate();
                return Unit.INSTANCE;
            case 7: {
                MutableStateFlow uiStateFlow = ((ChatController) this.receiver).uiStateFlow;
                Object value;
                // Retry until the copied state wins the compare-and-set
                while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                        ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, false, null, null, false, 2045))) {}
                return Unit.INSTANCE;
            }
            // Flushes a focus transaction in three passes. First, property nodes collect their
            // focus targets. Next, event nodes derive their focus state from those targets. Last,
            // each target commits its state. Every set is cleared after its pass.
            case 8: {
                FocusTransaction focusTransaction = (FocusTransaction) this.receiver;
                ElementSet properties = focusTransaction.properties;
                Object[] propertyElements = properties.elements;
                long[] propertyMetadata = properties.metadata;
                // metadata holds one long per group of eight slots. Length minus 2 is the last
                // group to scan, and a negative value means there is nothing to scan.
                int lastPropertyGroup = propertyMetadata.length - 2;
                ElementSet targets = focusTransaction.targets;
                if (lastPropertyGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertyMetadata[group];
                        // Metadata holds one byte per slot, eight per group; a byte below 0x80 marks a full slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last one. When
                            // group equals the last group, ~0 >>> 31 is 1.
                            int slotCount = 8 - (~(group - lastPropertyGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // Slot index is group times eight plus slot. For example,
                                    // group 2 and slot 5 give element 21.
                                    Node propertiesNode = (Node) (NodeProvider) propertyElements[(group << 3) + slot];
                                    Node node = propertiesNode.head;
                                    if (node.attached) {
                                        // The stack is only created once a delegating node has two
                                        // or more matching delegates.
                                        ListenerSet stack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                targets.add((FocusTargetNode) node);
                                            } else if ((node.kindMask & 1024) != 0 && node instanceof DelegatingNode) {
                                                Node delegate = ((DelegatingNode) node).delegate;
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindMask & 1024) != 0) {
                                                        if (++found == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new ListenerSet(new Node[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeTraversal.pop(stack);
                                        }
                                        // The head is read again and must still be attached before
                                        // its children are visited, otherwise an exception is
                                        // thrown.
                                        Node head = propertiesNode.head;
                                        if (!head.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        ListenerSet branches = new ListenerSet(new Node[16]);
                                        Node firstChild = head.child;
                                        // A head with no direct child still has its children
                                        // pushed through pushChildren.
                                        if (firstChild == null) {
                                            NodeTraversal.pushChildren(branches, head);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            Node branch = (Node) branches.removeAt(branches.size - 1);
                                            // A branch whose aggregate mask lacks the bit has no
                                            // match below it in this chain, so only its children
                                            // are queued.
                                            if ((branch.aggregateMask & 1024) == 0) {
                                                NodeTraversal.pushChildren(branches, branch);
                                                continue;
                                            }
                                            // Only the first node in the chain that has the bit is
                                            // visited. Nothing beneath it is queued, so a nested
                                            // target is not collected from here.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindMask & 1024) != 0) {
                                                    ListenerSet branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targets.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindMask & 1024) != 0 && branch instanceof DelegatingNode) {
                                                            Node delegate = ((DelegatingNode) branch).delegate;
                                                            int found = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindMask & 1024) != 0) {
                                                                    if (++found == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new ListenerSet(new Node[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (found == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeTraversal.pop(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's metadata byte into the low eight bits.
                                slots >>= 8;
                            }
                            // A count below 8 only happens on the last group, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertyGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Properties are cleared only after every property node has added its targets.
                properties.clear();
                ElementSet events = focusTransaction.events;
                Object[] eventElements = events.elements;
                long[] eventMetadata = events.metadata;
                int lastEventGroup = eventMetadata.length - 2;
                ElementSet eventTargets = focusTransaction.eventTargets;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventNode focusEventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    Node eventNode = (Node) focusEventNode;
                                    Node node = eventNode.head;
                                    boolean attached = node.attached;
                                    FocusState inactive = FocusState.Inactive;
                                    // A detached event node is set to Inactive without walking its
                                    // nodes.
                                    if (!attached) {
                                        focusEventNode.setFocusState(inactive);
                                    } else {
                                        // A found target that is already in targets is recorded
                                        // for invalidation, and this node's own state is left
                                        // unchanged.
                                        boolean multipleTargets = false;
                                        boolean updateState = true;
                                        FocusTargetNode lastTarget = null;
                                        ListenerSet stack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // Only targets collected in the first pass count.
                                                // Any others just feed into lastTarget.
                                                if (targets.contains(target)) {
                                                    eventTargets.add(target);
                                                    updateState = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.kindMask & 1024) != 0 && node instanceof DelegatingNode) {
                                                Node delegate = ((DelegatingNode) node).delegate;
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindMask & 1024) != 0) {
                                                        if (++found == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new ListenerSet(new Node[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeTraversal.pop(stack);
                                        }
                                        Node head = eventNode.head;
                                        if (!head.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        ListenerSet branches = new ListenerSet(new Node[16]);
                                        Node firstChild = head.child;
                                        if (firstChild == null) {
                                            NodeTraversal.pushChildren(branches, head);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            Node branch = (Node) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateMask & 1024) == 0) {
                                                NodeTraversal.pushChildren(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindMask & 1024) != 0) {
                                                        ListenerSet branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targets.contains(target)) {
                                                                    eventTargets.add(target);
                                                                    updateState = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.kindMask & 1024) != 0 && branch instanceof DelegatingNode) {
                                                                Node delegate = ((DelegatingNode) branch).delegate;
                                                                int found = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindMask & 1024) != 0) {
                                                                        if (++found == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new ListenerSet(new Node[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (found == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // One target gives that target's state, several give a
                                        // combined state, and none gives Inactive.
                                        if (updateState) {
                                            focusEventNode.setFocusState(multipleTargets
                                                    ? FocusTransactions.focusStateOf(focusEventNode)
                                                    : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Events are cleared before targets are committed, so the check after onFinished
                // only sees events added later.
                events.clear();
                Object[] targetElements = targets.elements;
                long[] targetMetadata = targets.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped and never invalidated.
                                    if (target.attached) {
                                        FocusState previousState = target.getFocusState();
                                        target.commitFocusState();
                                        // A target is invalidated when committing changed its
                                        // state, or when an event node was matched to it.
                                        if (previousState != target.getFocusState() || eventTargets.contains(target)) {
                                            FocusTransactions.invalidateFocus(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both sets are cleared before onFinished runs, so anything left in them
                // afterwards was added during or after the callback.
                targets.clear();
                eventTargets.clear();
                focusTransaction.onFinished.invoke();
                // Any node left in a set here was never processed, so an exception is thrown.
                if (!properties.isEmpty()) {
                    ConstraintsBuilder.throwIllegalState("Unprocessed FocusProperties nodes");
                    // throwIllegalState is expected to throw. If it returns, throw null still ends
                    // the branch with a NullPointerException.
                    throw null;
                }
                if (!events.isEmpty()) {
                    ConstraintsBuilder.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targets.isEmpty()) {
                    ConstraintsBuilder.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                b_2 request = (b_2) this.receiver;
                if (request.f.getFocusState() == FocusState.Inactive) {
                    request.c.invoke();
                }
                return Unit.INSTANCE;
            }
            // Kinds 10 and 11 both just reset the receiver.
            case 10:
                ((ResettableCallback) this.receiver).reset();
                return Unit.INSTANCE;
            case 11:
                ((ResettableCallback) this.receiver).reset();
                return Unit.INSTANCE;
            case 12: {
                View view = (View) this.receiver;
                // This call is only made from API 30 up. Below that the view's importance is left
                // as it is.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewImportance.setImportant(view, 1);
                }
                ContentCaptureSession session = ContentCaptureAccess.getSession(view);
                // Returns null when the view has no capture session, so callers must handle null.
                return session == null ? null : new SessionWrapper(session, view);
            }
            case 13: {
                FocusableView focusableView = (FocusableView) this.receiver;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            // Every kind above 13 requests owner focus and returns that call's result.
            default:
                return ((FocusableView) this.receiver).requestOwnerFocus();
        }
    }
}
