package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler would generate it: it merges the
 * mappers of the modules (each brings its dependencies through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gardetia.cloud.LayoutDataBinderMapper());
    }
}
