package callback;

import com.garrovia.wallpapers.layout.GarroviaActivity;

import app.network.LoggingCallback;
import app.ui.WallpaperListCallback;
import z1.a_2;

/**
 * Takes the list requested on every resume and hands it on as the first request's callback does.
 */
public final class ResumeCallback implements b2.c {
    private final LoggingCallback delegate;

    public ResumeCallback(GarroviaActivity activity) {
        delegate = new LoggingCallback(new WallpaperListCallback(activity));
    }

    @Override
    public void a(a_2 error) {
        delegate.a(error);
    }

    @Override
    public void b(Object response) {
        delegate.b(response);
    }
}
