// The per-app mapper that DataBindingUtil loads by name (a data-binding build generates it): it
// adds the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dranodor.bmicalculator.androidApp.DataBinderMapperImpl());
    }
}
