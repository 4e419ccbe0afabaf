package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's, which collects every other module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.soltatra.im.DataBinderMapperImpl());
  }
}
