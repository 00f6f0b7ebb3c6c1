// Stand-in for the DataBinding runtime (androidx.databinding:databinding-runtime is not served here): the
// component interface that the generated bindings pass along. No binding adapters are declared by this app.
package androidx.databinding;

public interface DataBindingComponent {
}
