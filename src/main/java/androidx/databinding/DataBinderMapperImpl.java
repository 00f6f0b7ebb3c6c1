package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravador.dgkseiat.DataBinderMapperImpl());
    addMapper(new com.dravador.hfpeohs.DataBinderMapperImpl());
    addMapper(new com.dravador.bsroynsla.DataBinderMapperImpl());
  }
}
