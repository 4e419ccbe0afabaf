package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates into every app that uses data
 * binding. No layout here declares a binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
