// Stand-in: invented name for a target of a font load (androidx.core ResourcesCompat.FontCallback's receiver).
package app.font;

public interface FontHolder {
    void setTypeface(android.graphics.Typeface typeface);
}
