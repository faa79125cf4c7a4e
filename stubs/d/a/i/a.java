// Obfuscated name shim: RxJava's CompositeDisposable d.a.i.a, handing on to RxJava 2's (final) one.
package d.a.i;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean a(b_2 disposable) { return disposables.add(disposable); }
    public void dispose() { disposables.dispose(); }
    public boolean isDisposed() { return disposables.isDisposed(); }
}
