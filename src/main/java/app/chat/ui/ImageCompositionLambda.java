/*
 * Acts as a restart callback: when the composer calls it with a composer and an int, the int is
 * ignored and ImageDefaults.BitmapImage is run again with the captured bitmap, editor state, size
 * and description.
 */
package app.chat.ui;

import android.graphics.Bitmap;

import m3.Function2;

import Z2.Unit;

public final class ImageCompositionLambda implements Function2 {

	public final Bitmap bitmap;
	public final EditorState modifier;
	public final int width;
	public final int height;
	public final String contentDescription;
	public final int changed;

	public ImageCompositionLambda(Bitmap bitmap,
		EditorState modifier, int width,
		int height, String displayName, int changed) {
			this.bitmap = bitmap;
			this.modifier = modifier;
			this.width = width;
			this.height = height;
			this.contentDescription = displayName;
			this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		K.p_2 composer = (K.p_2) obj;
		((Integer) obj2).intValue();
		// The stored change flags are ORed with 1 and passed through K.d_2.a0 before the call.
		int updatedChanged =
			K.d_2.a0(this.changed | 1);
		ImageDefaults.BitmapImage(this.bitmap,
			this.modifier, this.width, this.height,
			this.contentDescription, composer, updatedChanged);
		return Unit.a;
	}
}
