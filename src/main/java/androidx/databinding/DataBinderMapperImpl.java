package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the twice, wings and
 * adapters mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.kr.garvitix.daebak.DataBinderMapperImpl());
    }
}
