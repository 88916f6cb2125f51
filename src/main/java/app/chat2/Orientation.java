/*
 * Immutable value pairing a count of turns with a flip flag. Equality and hashing use both fields,
 * so instances can be compared or used as keys.
 */
package app.chat2;

/** An orientation as a number of turns and whether the image is flipped. */
public final class Orientation {
    public final int turns;
    public final boolean flipped;

    public Orientation(int turns, boolean flipped) {
        this.turns = turns;
        this.flipped = flipped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Orientation)) return false;
        Orientation that = (Orientation) o;
        return turns == that.turns && flipped == that.flipped;
    }

    @Override
    public int hashCode() {
        // Combined as turns*31 plus the hash of the flag.
        return Integer.hashCode(turns) * 31 + Boolean.hashCode(flipped);
    }

    @Override
    public String toString() {
        return "Orientation(turns=" + turns + ", flipped=" + flipped + ")";
    }
}
