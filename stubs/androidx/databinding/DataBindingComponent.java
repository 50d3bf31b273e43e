// The interface a data-binding build generates for each app; this app binds no component-scoped
// adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
