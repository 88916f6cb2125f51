// Stand-in: invented name for firebase-encoders-json's fallback ObjectEncoder.
package app.json;

public interface AppFont extends encoding.ObjectSerializer {}
