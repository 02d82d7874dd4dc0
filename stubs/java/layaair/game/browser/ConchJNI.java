// Stand-in for the H5 engine's native script runner: it logs and keeps each script handed to the
// game, oldest first.
package layaair.game.browser;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConchJNI {
    public static final List<String> scripts = new CopyOnWriteArrayList<>();

    private ConchJNI() {
    }

    public static void RunJS(String script) {
        Log.i("layaair", "RunJS " + script);
        scripts.add(script);
    }
}
