// Stand-in: invented name for androidx.activity.result.ActivityResultLauncher as the code passes it around (d.f_2 is one).
package launcher;

public interface ResultLauncher {
}
