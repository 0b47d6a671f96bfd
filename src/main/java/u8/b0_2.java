package u8;

import javax.annotation.Nullable;

/**
 * Holds a length and a buffer. e is always null, so c() never returns a value.
 */
public final class b0_2 extends c0_2 {
	public final u e;
	public final long f;
	public final f9.f_2 g;

	public b0_2(long length, f9.d_2 buffer) {
		e = null;
		f = length;
		g = buffer;
	}

	@Override
	public final long a() {
		return f;
	}

	@Override
	@Nullable
	public final u c() {
		return e;
	}

	@Override
	public final f9.f_2 e() {
		return g;
	}
}
