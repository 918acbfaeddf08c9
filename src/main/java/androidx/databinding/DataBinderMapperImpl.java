package androidx.databinding;

/**
 * Per-app mapper that the data-binding build generates and DataBindingUtil creates by name: it
 * merges the app's own mapper, which brings in its library dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.wantlist.DataBinderMapperImpl());
    }
}
