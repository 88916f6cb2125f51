// Stand-in: invented name for a callback the code resets (reset).
package activity;

public interface ResettableCallback {
    void reset();
}
