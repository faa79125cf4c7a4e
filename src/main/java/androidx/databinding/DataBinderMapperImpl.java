/*
 * Merges the app package's binder mapper into this merged mapper, so its layouts can be resolved.
 */
package androidx.databinding;

// DataBindingUtil 按这个名字加载映射表 (本由绑定编译器生成)
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velletra.sjjjdtsbt.DataBinderMapperImpl());
    }
}
