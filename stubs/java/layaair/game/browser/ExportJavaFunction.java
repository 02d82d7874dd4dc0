// Stand-in for the H5 engine's Java-to-game callback: it logs and keeps each answer that reaches
// the game, as {bridge class name, method, value}, oldest first.
package layaair.game.browser;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExportJavaFunction {
    public static final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private ExportJavaFunction() {
    }

    public static void CallBackToJS(Class<?> bridge, String method, Object value) {
        Log.i("layaair", "CallBackToJS " + bridge.getName() + "." + method + " " + value);
        sent.add(new Object[]{bridge.getName(), method, value});
    }
}
