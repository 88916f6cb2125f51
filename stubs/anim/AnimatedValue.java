// Stand-in: invented name for androidx.compose.animation.core.Animatable's value (getValue); m.e_2 implements it.
package anim;

public interface AnimatedValue {
    Object getValue();
}
