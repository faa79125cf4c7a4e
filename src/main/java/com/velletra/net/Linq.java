/*
 * Minimal list wrapper for mapping and for taking the first element; a null list behaves as an
 * empty one.
 */
package com.velletra.net;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Linq<T> {
    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public static <T> Linq<T> of(List<T> list) {
        return new Linq<>(list);
    }

    public <R> Linq<R> map(Function<? super T, ? extends R> f) {
        List<R> res = new ArrayList<>();
        for (T t : list)
            res.add(f.apply(t));
        return new Linq<>(res);
    }

    public T first() {
        // Returns null both for an empty list and when the first element is itself null.
        return list.isEmpty() ? null : list.get(0);
    }
}
