package androidx.databinding;

/**
 * The application's binding component. It would list the instance binding adapters of the app's
 * layouts; they use none, so it has no members.
 */
public interface DataBindingComponent {
}
