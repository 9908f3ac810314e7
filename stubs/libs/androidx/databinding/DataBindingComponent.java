// Stand-in for the interface a data-binding build generates for the app (the databinding runtime
// is not served by the registry). No binding adapter here needs an instance, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
