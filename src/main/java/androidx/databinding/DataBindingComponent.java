package androidx.databinding;

/**
 * The component interface that the data binding compiler generates; this app adds no adapters.
 */
public interface DataBindingComponent {
}
