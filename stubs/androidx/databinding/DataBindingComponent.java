package androidx.databinding;

/** Stand-in for the data-binding runtime (not served): the component that bindings hand on. */
public interface DataBindingComponent {
}
