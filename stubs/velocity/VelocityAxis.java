// Stand-in: invented name for Compose's VelocityTracker1D (add = addDataPoint with its arguments swapped; hands on to it).
package velocity;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class VelocityAxis {
    private final VelocityTracker1D real = new VelocityTracker1D();

    public void add(float dataPoint, long timeMillis) { real.addDataPoint(timeMillis, dataPoint); }

    public float calculateVelocity(float maximumVelocity) { return real.calculateVelocity(maximumVelocity); }
}
