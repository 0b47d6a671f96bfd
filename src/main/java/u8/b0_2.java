package u8;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Holds a length and a buffer. e is always null, so contentType() never returns a value.
 */
public final class b0_2 extends ResponseBody {
	public final MediaType e;
	public final long f;
	public final BufferedSource g;

	public b0_2(long length, Buffer buffer) {
		e = null;
		f = length;
		g = buffer;
	}

	@Override
	public final long contentLength() {
		return f;
	}

	@Override
	@Nullable
	public final MediaType contentType() {
		return e;
	}

	@Override
	public final BufferedSource source() {
		return g;
	}
}
