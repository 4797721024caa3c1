package com.dranelio.easyexplorer.common.net.rx;

import h.a.l_2;
import h.a.q;
import h.a.r;

public class RxSchedulers {

    /**
     * Each call builds a new transformer, and the item type T passes through unchanged.
     */
    public static <T> r<T, T> ioToMainTransformer() {
        return new r<T, T>() {
            @Override
            public q<T> a(l_2<T> upstream) {
                return upstream.subscribeOn(h.a.f0.a.b()).observeOn(h.a.x.b.a.a());
            }
        };
    }
}
