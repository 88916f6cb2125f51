/*
 * Holds two fixed ascending lists of scale steps, one for text and one for zoom. Each list has a
 * lookup that snaps any float to its closest listed step with a linear scan, so stored and
 * displayed scales stay on those steps.
 */
package app.chat;

import java.util.Iterator;
import java.util.List;

public abstract class TextScales {
    /**
     * Both lists are filled once in the static block and are read only by the two lookups below.
     */
    public static final List textScales;
    public static final List zoomScales;

    static {
        Float valueOf = Float.valueOf(0.85f);
        Float valueOf2 = Float.valueOf(1.0f);
        textScales = a3.o_2.T(new Float[]{valueOf, valueOf2, Float.valueOf(1.15f), Float.valueOf(1.3f)});
        zoomScales = a3.o_2.T(new Float[]{valueOf2, Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(1.75f), Float.valueOf(2.0f)});
    }

    // Returns the listed text scale closest to the given value, or 1.0 if the list is empty
    public static final float nearestTextScale(float f) {
        Iterator it = textScales.iterator();
        Object nearest = null;
        if (it.hasNext()) {
            nearest = it.next();
            float floatValue = Math.abs(((Number) nearest).floatValue() - f);
            while (it.hasNext()) {
                Object next = it.next();
                float floatValue2 = Math.abs(((Number) next).floatValue() - f);
                // The strict comparison keeps the earlier element on a tie. For example, 0.5 gives
                // 0.85, since the distances are 0.35, 0.5, 0.65 and 0.8.
                if (Float.compare(floatValue, floatValue2) > 0) {
                    nearest = next;
                    floatValue = floatValue2;
                }
            }
        }
        Float result = (Float) nearest;
        return result != null ? result.floatValue() : 1.0f;
    }

    // Returns the listed zoom scale closest to the given value, or 1.0 if the list is empty
    public static final float nearestZoomScale(float f) {
        Iterator it = zoomScales.iterator();
        Object nearest = null;
        if (it.hasNext()) {
            nearest = it.next();
            float floatValue = Math.abs(((Number) nearest).floatValue() - f);
            while (it.hasNext()) {
                Object next = it.next();
                float floatValue2 = Math.abs(((Number) next).floatValue() - f);
                // On a tie the lower step wins because it comes first. For example, 1.125 is
                // exactly 0.125 from both 1.0 and 1.25, so 1.0 is returned.
                if (Float.compare(floatValue, floatValue2) > 0) {
                    nearest = next;
                    floatValue = floatValue2;
                }
            }
        }
        Float result = (Float) nearest;
        // A NaN input makes every distance NaN, and Float.compare never finds one greater than
        // another, so the first step, 1.0, is returned.
        return result != null ? result.floatValue() : 1.0f;
    }
}
