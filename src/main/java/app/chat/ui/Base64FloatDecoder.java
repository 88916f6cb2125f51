/*
 * Runs as a coroutine body that turns a voice message's data URL into decoded audio samples.
 * invoke builds a fresh copy bound to the given continuation through i and runs k with Unit. k
 * resolves the URL through the playback context's resolveMedia function and Base64-decodes the
 * result. It then passes the bytes to FileLoader.decodeSamples through an in-memory data source. A
 * missing context or resolver, a null resolved string, or a failed Base64 decode all make k return
 * null.
 */
package app.chat.ui;

import android.util.Base64;

import app.chat2.ByteArrayMediaDataSource;
import app.chat2.CloudVoice;
import app.notify.FileLoader;

import kotlin.coroutines.Continuation;

import m3.Function1;
import m3.Function2;

import Z2.Unit;

public final class Base64FloatDecoder extends f3.i_2 implements Function2 {

	public final VoicePlaybackContext request;

	public final CloudVoice lookup;

	public Base64FloatDecoder(VoicePlaybackContext request,
		CloudVoice lookup, Continuation completion) {
		super(2, completion);
		this.request = request;
		this.lookup = lookup;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((Base64FloatDecoder) i((Continuation) obj2,
			obj)).k(Unit.a);
	}

	@Override
	public final Continuation i(Continuation completion, Object obj) {
		return new Base64FloatDecoder(this.request, this.lookup, completion);
	}

	@Override
	public final Object k(Object obj) {
		Z2.a_2.e(obj);
		float[] samples = null;
		VoicePlaybackContext request = this.request;
		if (request != null) {
			Function1 resolveMedia = request.resolveMedia;
			if (resolveMedia != null) {
				String base64 = (String) resolveMedia.invoke(
					this.lookup.dataUrl);
				if (base64 != null) {
					Object decoded;
					try {
						/* Strip the data URI prefix (up to the comma)
						before decoding.
						* */
						decoded = Base64.decode(v3.m_2.J(base64,
							',', ""), 0);
					} catch (Throwable base64DecodeError) {
						// A Base64 failure is stored as a wrapped result instead of being thrown,
						// so the check below can handle it.
						decoded = Z2.a_2.b(base64DecodeError);
					}
					// A wrapped failure gives null bytes, so no data source is built and k returns
					// null samples.
					byte[] bytes = (byte[]) (decoded instanceof Z2.l_2 ? null : decoded);
					if (bytes != null) {
						ByteArrayMediaDataSource dataSource = new ByteArrayMediaDataSource(bytes);
						try {
							samples = FileLoader.decodeSamples(dataSource);
						} catch (Throwable decodeError) {
							try {
								// The decode error is rethrown, but only after the data source and
								// the error have been passed to C1.w_2.i; on success the call
								// below passes null instead.
								throw decodeError;
							} finally {
								C1.w_2.i(dataSource, decodeError);
							}
						}
						C1.w_2.i(dataSource, null);
					}
				}
			}
		}
		return samples;
	}
}
