// Obfuscated name shim: RxJava's Disposable d.a.i.b, RxJava 2's Disposable.
package d.a.i;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
}
