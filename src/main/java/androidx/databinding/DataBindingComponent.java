package androidx.databinding;

// 绑定编译器本会生成的接口; 这里没有自定义 BindingAdapter, 所以为空
public interface DataBindingComponent {
}
