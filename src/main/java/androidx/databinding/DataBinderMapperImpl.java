package androidx.databinding;

/**
 * The application's merged mapper that DataBindingUtil loads: it hands every lookup to the app
 * module's mapper, which lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, no layout in the app resolves to a binding class.
        addMapper(new taldevik.uior.semplice.it.DataBinderMapperImpl());
    }
}
