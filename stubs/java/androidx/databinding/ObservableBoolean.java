// Stand-in for the data binding runtime's ObservableBoolean: a boolean a layout can watch (the
// app only makes one; nothing reads or sets it).
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private final boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }
}
