/*
 * A no-argument action whose behavior is chosen by $kind and applied to the single captured object
 * this$0, with a() forwarding to invoke(). The kinds build serial descriptors, look up the system
 * vibrator, report an invalid-JSON failure, map messages to their ids, advance counters in state
 * holders, close a peer connection and stop a dialer. this$0 must be of the type the chosen kind
 * casts it to, or the call fails with ClassCastException. Kinds that only act return
 * Unit.INSTANCE.
 */
package app.ui;

import app.chat.ui.ToggleState;

import app.chat2.CloudFailure;
import app.chat2.CloudMessage;
import app.chat2.MessageBatch;

import app.support.AppUtilsKt;
import app.support.CollectionUtils3;

import app.transfer.Dialer;
import app.transfer.PeerConnection;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import base.Failure;
import base.Logger2;
import base.Unit;

import functions.Function0;

import app.ring.RingerState;

import java.util.ArrayList;
import java.util.List;

import serial.DescriptorHashing;
import serial.SingletonSerializer;

import state.IntState;
import state.MutableValue;

public final class ActionRunner implements Function0, m3.a_2 {
    public final int $kind;
    public final Object this$0;

    public ActionRunner(Object obj, int kind) {
        this.$kind = kind;
        this.this$0 = obj;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                Processor this$0 = (Processor) this.this$0;
                return DescriptorHashing.hash(this$0, this$0.typeParameters);
            case 1:
                // The descriptor is named "kotlin.Unit", has structure kind OBJECT and no type
                // parameters. Its element builder is Callback kind 1 over the same serializer.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], new Callback((SingletonSerializer) this.this$0, 1));
            case 2:
                Object vibrator;
                RingerState holder = (RingerState) this.this$0;
                try {
                    // On API level 31 and later the default vibrator comes from the
                    // VibratorManager, and earlier levels use the "vibrator" service directly. A
                    // service of an unexpected type gives null in either branch.
                    if (Build.VERSION.SDK_INT >= 31) {
                        Object service = ((Context) holder.context).getSystemService("vibrator_manager");
                        VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                        vibrator = manager != null ? manager.getDefaultVibrator() : null;
                    } else {
                        Object service = ((Context) holder.context).getSystemService("vibrator");
                        vibrator = service instanceof Vibrator ? (Vibrator) service : null;
                    }
                } catch (Throwable th) {
                    // Exceptions from the lookup are caught and turned into a value by
                    // Logger2.failure instead of propagating.
                    vibrator = Logger2.failure(th);
                }
                // A failed lookup yields no vibrator.
                return (Vibrator) (vibrator instanceof Failure ? null : vibrator);
            case 3:
                ((MessageBatch) this.this$0).handleError(new CloudFailure("invalid_json", null, null, 14));
                return Unit.INSTANCE;
            case 4:
                Iterable $this$map$iv = (List) this.this$0;
                // Produces one id per message, in the list's order. The initial capacity comes
                // from CollectionUtils3.sizeOrDefault with 10 as its second argument.
                ArrayList $this$mapTo$iv$iv = new ArrayList(CollectionUtils3.sizeOrDefault($this$map$iv, 10));
                for (Object item$iv$iv : $this$map$iv) {
                    CloudMessage it = (CloudMessage) item$iv$iv;
                    $this$mapTo$iv$iv.add(it.id);
                }
                return $this$mapTo$iv$iv;
            case 5:
                MutableValue indexState = ((ToggleState) this.this$0).selectedIndex;
                // A read followed by a write, so each call moves the index up by one, say from 2
                // to 3, with no upper bound or wraparound here.
                indexState.setValue(((Number) indexState.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 6:
                ((Function0) this.this$0).invoke();
                return Unit.INSTANCE;
            case 7:
                // Same read-then-write pattern on an IntState: a value of 3 becomes 4.
                int $this$toggle$iv$iv = ((IntState) this.this$0).getInt();
                IntState $this$update$iv = (IntState) this.this$0;
                $this$update$iv.setInt($this$toggle$iv$iv + 1);
                return Unit.INSTANCE;
            case 8:
                ((PeerConnection) this.this$0).close();
                return Unit.INSTANCE;
            default:
                // Clears the timer every time, but sends "stop" only when the dialer was started,
                // so a second call in a row emits nothing.
                Dialer this$02 = (Dialer) this.this$0;
                this$02.timer = null;
                if (this$02.started) {
                    this$02.started = false;
                    this$02.events.accept("stop");
                }
                return Unit.INSTANCE;
        }
    }
}
