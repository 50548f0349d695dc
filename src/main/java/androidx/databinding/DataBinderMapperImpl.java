/*
 * The constructor registers the app's mapper as the only child, so every layout lookup through
 * this root goes to it.
 */
package androidx.databinding;

/**
 * The root binding mapper a Gradle build generates: DataBindingUtil loads it by this name. It
 * hands on to the app's mapper, whose dependencies bring in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elritec.app.DataBinderMapperImpl());
    }
}
