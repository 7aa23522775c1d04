package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.com.belviro.DataBinderMapperImpl());
    addMapper(new com.belviro.collect_library.DataBinderMapperImpl());
    addMapper(new com.belviro.base_library.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
  }
}
