// Stand-in for the data binding library's generated DataBindingComponent: the app declares no
// binding adapters of its own that need instances, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
