// Stand-in: invented name for androidx.activity.ComponentActivity.
package c;

public class ComponentActivity extends androidx.activity.ComponentActivity {
}
