package com.dranelio.easyexplorer.common.net;

import com.dranelio.easyexplorer.common.net.rx.ErrorCodeMapper;
import com.dranelio.easyexplorer.common.net.rx.RxSchedulers;

import io.reactivex.Observable;

public class RxRequest {

    /**
     * Runs the request on the io scheduler, delivers on the main thread, and turns an envelope
     * whose success code is not 0 into an error (see ErrorCodeMapper).
     */
    public static <T> Observable<T> wrap(Observable<T> request) {
        return request.map(new ErrorCodeMapper<T>()).compose(RxSchedulers.<T>ioToMainTransformer());
    }
}
