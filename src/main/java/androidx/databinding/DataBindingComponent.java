package androidx.databinding;

/**
 * The binding component a Gradle build generates. Every binding adapter of this project is
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
