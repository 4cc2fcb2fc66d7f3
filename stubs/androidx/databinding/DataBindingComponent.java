// Stand-in for the data-binding runtime (androidx.databinding), which no registry serves:
// the component handed to bindings; the app's layouts use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
