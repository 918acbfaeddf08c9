package androidx.databinding;

/**
 * Per-app interface that the data-binding build generates: it lists the app's binding adapters.
 * This app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
