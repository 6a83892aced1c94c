package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for an app. It declares one getter
 * per class whose binding adapters are instance methods; the app's adapters are all static, so it
 * is empty. ViewDataBinding and DataBindingUtil refer to it by this name.
 */
public interface DataBindingComponent {
}
