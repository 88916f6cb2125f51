/*
 * Three untyped fields are shared by unrelated groups of methods, and each method casts them to
 * the types it expects. An instance works only with the methods that match what its constructor or
 * setters stored, and a wrongly typed field fails with ClassCastException at the cast. The groups
 * file pointer-node updates under a timestamp and dispatch through that tree, build a
 * TransportContext, encode a payload with per-class encoders, query sync_state, and read or write
 * draw parameters. Others check readiness along a chain of coordinators, post a lifecycle
 * observer, or drop one listener.
 */
package app.sync;

import android.os.CancellationSignal;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import collection.LongObjectMap;
import collection.LongSparseMap;
import collection.ObjectList;
import collection.ScatterMaps;
import app.support.AppUtilsKt;
import app.support.ArrayUtils;
import coroutineimpl.ContinuationImpl;
import drawing.DrawContext;
import encoder.Encoder;
import encoder.EncodingException;
import encoder.ObjectEncoder;
import encoding.EncoderContext;
import fallback.FallbackEncoder;
import graphics.DrawTarget;
import n3.Intrinsics;
import layout.Coordinates;
import net.meltador.android.data.MeltadorDatabase_Impl;
import node.InputNode;
import pointer.NodeParent;
import pointer.PointerNode;
import query.SqlQuery;
import registry.ListenerRegistry;
import callback.Listener;
import runtime.ValueState;
import com.google.android.datatransport.Priority;
import app.notify.WorkSpecDao;
import transport.TransportContext;
import unit.DensityValue;
import unit.LayoutDirectionValue;
import vector.ObjectVector;

public final class SyncCoordinator {
    public Object state, dispatcher, context;

    public SyncCoordinator(Object state, Object dispatcher, Object context) {
        this.state = state;
        this.dispatcher = dispatcher;
        this.context = context;
    }

    /**
     * Captures the value of source at construction. isReady compares against this snapshot, and
     * parent links the chain that isReady walks.
     */
    public SyncCoordinator(ValueState source, SyncCoordinator parent) {
        super();
        this.state = source;
        this.dispatcher = parent;
        this.context = source.getValue();
    }

    /**
     * All three fields start null, so build fails until state and context are filled.
     */
    public SyncCoordinator() {
        super();
    }

    // Clears the timestamp index, then files every target under the timestamp,
    // reusing matching child nodes along the existing path where possible.
    public void applyUpdates(long timestamp, List updates, boolean bool) {
        NodeParent parentLink = (NodeParent) this.dispatcher;
        LongObjectMap index = (LongObjectMap) this.context;
        // Clears the map in place instead of replacing it: size goes to 0, values are nulled, and
        // growthLimit is recomputed for an empty table of the same capacity.
        index.size = 0;
        long[] ctrl = index.metadata;
        if (ctrl != ScatterMaps.EMPTY_GROUP) {
            ArrayUtils.fillDefault(ctrl);
            long[] c2 = index.metadata;
            int cap = index.capacity;
            // Writes 0xFF into the control byte just past the last slot and keeps the other bytes
            // of that word. For capacity 15, idx is 1 and the shift is 56, so the top byte of word
            // 1 is set.
            int idx = cap >> 3;
            long slot = ((long) (cap & 7)) << 3;
            c2[idx] = (0xFFL << slot) | (c2[idx] & ~(0xFFL << slot));
        }
        ArrayUtils.fill(index.values, null, 0, index.capacity);
        index.growthLimit = ScatterMaps.loadedCapacity(index.capacity) - index.size;

        int total = updates.size();
        // While this flag is true, each update descends into an existing child of the current node
        // whose target is equal. The first miss switches to creating nodes for that update and
        // every later one. For updates A, B, C under a root where A holds B but not C, A and B are
        // reused and C is added under B.
        boolean trackNode = true;
        NodeParent headNode = parentLink;
        for (int i = 0; i < total; i++) {
            InputNode spec = (InputNode) updates.get(i);
            Object[] listeners;
            if (trackNode) {
                // Look for an existing child of the current node for this target.
                Object match = null;
                listeners = headNode.children.content;
                int length = headNode.children.size;
                for (int idx = 0; idx < length; idx++) {
                    Object listener = listeners[idx];
                    if (Intrinsics.areEqual(((PointerNode) listener).target, spec)) {
                        match = listener;
                        break;
                    }
                }
                PointerNode stateObj = (PointerNode) match;
                if (stateObj != null) {
                    // A reused node is flagged as hit and gains the timestamp as a pointer id.
                    stateObj.hit = true;
                    stateObj.pointerIds.add(timestamp);
                    LongObjectMap mapIndex = index;
                    // Every node touched in this call goes into the single list kept under
                    // timestamp, so after the loop the map holds at most that one key.
                    Object entries = mapIndex.get(timestamp);
                    if (entries == null) {
                        entries = new ObjectList();
                        mapIndex.set(timestamp, entries);
                    }
                    ((ObjectList) entries).add(stateObj);
                    headNode = stateObj;
                    continue;
                }
                trackNode = false;
            }
            PointerNode freshState = new PointerNode(spec);
            freshState.pointerIds.add(timestamp);
            LongObjectMap idx2 = index;
            Object entries = idx2.get(timestamp);
            if (entries == null) {
                entries = new ObjectList();
                idx2.set(timestamp, entries);
            }
            ((ObjectList) entries).add(freshState);
            headNode.children.add(freshState);
            headNode = freshState;
        }

        if (!bool) {
            return;
        }

        long[] selectors = index.keys;
        Object[] buckets = index.values;
        long[] stateArr = index.metadata;
        // offset is the last group index the scan visits; with fewer than two metadata words there
        // is nothing to prune.
        int offset = stateArr.length - 2;
        if (offset < 0) {
            return;
        }
        int g_index = 0;
        while (true) {
            long n1 = stateArr[g_index];
            // Only visit groups that hold at least one occupied slot.
            if ((~n1 << 7 & n1 & -9187201950435737472L) != -9187201950435737472L) {
                // maxSlot is 8 for every group except the one at offset, where it is 7, and the
                // return after that group ends the scan.
                int maxSlot = 8 - (~(g_index - offset) >>> 31);
                for (int probe = 0; probe < maxSlot; probe++) {
                    // A control byte below 128 is treated as an occupied slot, and n1 shifts by
                    // one byte per probe to reach the next slot.
                    if ((n1 & 255) < 128) {
                        int slot = (g_index << 3) + probe;
                        long key = selectors[slot];
                        ObjectList bucket = (ObjectList) buckets[slot];
                        // For each stored key, every direct child of the root is asked to remove
                        // that key together with the bucket of nodes. Only the root's children are
                        // walked here.
                        ObjectVector collectionLive = parentLink.children;
                        int bucketSize = collectionLive.size;
                        if (bucketSize > 0) {
                            Object[] live = collectionLive.content;
                            int step = 0;
                            do {
                                PointerNode oldState = (PointerNode) live[step];
                                oldState.removePointerIds(key, bucket);
                                step++;
                            } while (step < bucketSize);
                        }
                    }
                    n1 >>= 8;
                }
                if (maxSlot != 8) {
                    return;
                }
            }
            if (g_index == offset) {
                return;
            }
            g_index++;
        }
    }

    public TransportContext build() {
        String probe = "";
        // The byte payload in dispatcher may stay null, and only the name and the priority are
        // required. With both missing, the message is "Missing required properties: backendName
        // priority".
        if (this.state == null) {
            probe = probe + " backendName";
        }
        if (this.context == null) {
            probe = probe + " priority";
        }
        if (!probe.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + probe);
        }
        return new TransportContext((String) this.state, (byte[]) this.dispatcher, (Priority) this.context);
    }

    public boolean evaluate(WorkSpecDao spec, boolean bool) {
        NodeParent parent = (NodeParent) this.dispatcher;
        if (!parent.buildCache((LongSparseMap) spec.changes, (Coordinates) this.state, spec, bool)) {
            return false;
        }

        ObjectVector children = parent.children;
        int cursor;
        boolean changed = false;
        Object[] members = children.content;
        int count = children.size;
        for (cursor = 0; cursor < count; cursor++) {
            // The dispatch call sits left of || so every child runs its main pass even after one
            // has returned true; changed ends true if any did.
            if (((PointerNode) members[cursor]).dispatchMainPass(spec, bool) || changed) {
                changed = true;
            } else {
                changed = false;
            }
        }

        boolean finished = false;
        Object[] bucket = children.content;
        int entryCount = children.size;
        for (cursor = 0; cursor < entryCount; cursor++) {
            // The final pass follows the same pattern and starts only after every child has
            // finished its main pass.
            if (((PointerNode) bucket[cursor]).dispatchFinalPass(spec) || finished) {
                finished = true;
            } else {
                finished = false;
            }
        }

        // Hit cleanup runs whenever buildCache succeeded, and the result is true if any child
        // reported true in either pass.
        parent.cleanUpHits(spec);
        return finished || changed;
    }

    public void encodeTo(Object payload, ByteArrayOutputStream buffer) throws IOException {
        HashMap specs = (HashMap) this.state;
        HashMap types = (HashMap) this.dispatcher;
        FallbackEncoder cfg = (FallbackEncoder) this.context;
        Object writer = EncoderContext.DEFAULT;
        EncoderContext sink = new EncoderContext(buffer, specs, types, cfg);
        // The lookup uses the payload's exact runtime class, so a subclass without its own entry
        // gets EncodingException. A null payload throws NullPointerException from getClass.
        Encoder f2 = (ObjectEncoder) specs.get(payload.getClass());
        if (f2 != null) {
            f2.encode(payload, sink);
        } else {
            throw new EncodingException("No encoder for " + payload.getClass());
        }
    }

    public Object getSyncState(String key, ContinuationImpl cont) {
        // The key binds to the single placeholder. Each call makes a fresh CancellationSignal and
        // returns the transaction helper's result as it is.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM sync_state WHERE accountKey = ?");
        query.bindString(1, key);
        return AppUtilsKt.executeInTransactionCancellable(
                (MeltadorDatabase_Impl) this.state,
                new CancellationSignal(),
                new DaoCallable(this, 13, query),
                cont);
    }

    /**
     * This getter and the three after it read the draw parameters inside context; the matching
     * setters below write the same four fields.
     */
    public DrawTarget getTimer() {
        return ((DrawContext) this.context).params.target;
    }

    public DensityValue getRetryPolicy() {
        return ((DrawContext) this.context).params.density;
    }

    public LayoutDirectionValue getBackoffPolicy() {
        return ((DrawContext) this.context).params.layoutDirection;
    }

    public long getTimeoutMillis() {
        return ((DrawContext) this.context).params.size;
    }

    public boolean isReady() {
        ValueState live = (ValueState) this.state;
        // The comparison is by identity, and a changed value makes the instance ready at once.
        // With the value unchanged, readiness comes from the parent, and a root without a parent
        // reports false.
        if (live.getValue() == this.context) {
            SyncCoordinator parent = (SyncCoordinator) this.dispatcher;
            if (parent == null || !parent.isReady()) {
                return false;
            }
        }
        return true;
    }

    public void observe(androidx.lifecycle.n_2 owner) {
        androidx.lifecycle.U_2 prev = (androidx.lifecycle.U_2) this.context;
        // The previous instance is run before it is replaced.
        if (prev != null) {
            prev.run();
        }
        androidx.lifecycle.U_2 fresh = new androidx.lifecycle.U_2((androidx.lifecycle.y_2) this.state, owner);
        // The new instance is posted ahead of messages already queued on the handler.
        this.context = fresh;
        ((Handler) this.dispatcher).postAtFrontOfQueue(fresh);
    }

    public void setBackendName(String name) {
        // Rejecting null here means build sees a null name only when it was never set.
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.state = name;
    }

    public void setTimer(DrawTarget timer) {
        ((DrawContext) this.context).params.target = timer;
    }

    public void setRetryPolicy(DensityValue policy) {
        ((DrawContext) this.context).params.density = policy;
    }

    public void setBackoffPolicy(LayoutDirectionValue policy) {
        ((DrawContext) this.context).params.layoutDirection = policy;
    }

    public void setTimeoutMillis(long millis) {
        ((DrawContext) this.context).params.size = millis;
    }

    public void removeListener() {
        ListenerRegistry registry = (ListenerRegistry) this.state;
        Map listenerMap = registry.listeners;
        String key = (String) this.dispatcher;
        // The list is taken out of the map, reduced, and put back only if entries remain. With
        // [L1, L2], removing L1 stores [L2]; with [L1], the key disappears. List.remove drops only
        // the first equal listener.
        List listeners = (List) listenerMap.remove(key);
        if (listeners != null) {
            listeners.remove((Listener) this.context);
        }
        if (listeners != null) {
            if (!listeners.isEmpty()) {
                registry.listeners.put(key, listeners);
            }
        }
    }
}
