package com.gardetia.cloud.remote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.stubs.sdk.SignIn;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** Runs the app's Observables (io work, main-thread delivery) to their end under Robolectric's paused looper. */
final class RxAwait {
    private RxAwait() {
    }

    static <T> TestObserver<T> run(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && observer.completions() == 0
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    static <T> T value(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = run(observable);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    static Throwable error(Observable<?> observable) throws InterruptedException {
        TestObserver<?> observer = run(observable);
        observer.assertNoValues();
        return observer.errors().get(0);
    }

    static String newPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Registers a new account with the code the SDK sent and makes it the app's signed-in user. */
    static UserInfoBean signUp(String phone, String password) throws InterruptedException {
        AccountService account = new AccountService();
        String codeToken = value(account.sendSmsCode(phone, 1));
        BaseObjectBean<UserInfoBean> user = value(account.registerByPhone(phone, SignIn.lastSmsCode(phone), password, codeToken));
        UserSession.getInstance().setUser(user.getResult());
        return user.getResult();
    }
}
