// Aspect choices of the image editor's crop; value is width over height, 0 for a free crop.
package app.chat.ui;

public enum AspectRatio {
    Free(0.0f), Square(1.0f), FourThree(4.0f / 3.0f), SixteenNine(16.0f / 9.0f);

    public final float value;

    AspectRatio(float value) {
        this.value = value;
    }
}
