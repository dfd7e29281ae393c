/*
 * Stands in for the data-binding compiler's output (not served): the per-app binding component
 * interface. The app declares no instance binding adapters, so it has no methods.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
