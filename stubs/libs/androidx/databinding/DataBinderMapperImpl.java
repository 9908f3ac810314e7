// Stand-in for the app-level mapper a data-binding build generates (the databinding runtime is not
// served by the registry). It joins the mappers of the modules that use data binding; each module
// mapper brings its own dependencies (the adapters library's mapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.torvenor.digioupi");
        addMapper("in.torvenor.digiocamerakit");
    }
}
