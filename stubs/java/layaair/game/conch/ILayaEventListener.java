// Stand-in for the H5 engine's event listener: true when the event is handled.
package layaair.game.conch;

public interface ILayaEventListener {
    boolean onEvent(int type, String data);
}
