// Stand-in: invented name for androidx.compose.material3.TextFieldColors (the supertype of H.N2_2).
package material;

public abstract class FieldColors implements ui.Real.Held {
}
