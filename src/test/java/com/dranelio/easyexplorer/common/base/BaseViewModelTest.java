/*
 * Checks how BaseViewModel.FilterObserver reports a request wrapped by RxRequest on the view
 * model's LiveData. One case is a response the server marks as failed, the other a connection that
 * cannot be made. Both Rx schedulers are swapped for trampoline before each test and reset after
 * it, so the subscription finishes inside subscribe and the assertions can read the LiveData
 * values immediately.
 */
package com.dranelio.easyexplorer.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dranelio.easyexplorer.common.TestApp;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ConnectException;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BaseViewModelTest {

    private final BaseViewModel viewModel = new BaseViewModel();

    @Before
    public void runSchedulersInline() {
        // RxRequest presumably moves work to the io and main schedulers; running both inline makes
        // the chain synchronous on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void refusedRequestPostsTheServerError() {
        BaseObjectBean<Object> refused = new BaseObjectBean<>();
        refused.setSuccess(-3);
        refused.setScope("device");
        refused.setError("设备不在线");

        RxRequest.wrap(Observable.just(refused)).subscribe(viewModel.new FilterObserver<BaseObjectBean<Object>>("loadDevices"));

        assertEquals("设备不在线", viewModel.messageLiveData.getValue());
        assertFalse(viewModel.getNetFinishLiveData().getValue().isOk());
        assertEquals("loadDevices", viewModel.getNetFinishLiveData().getValue().getTag());
        assertFalse(viewModel.successLiveData.getValue());
    }

    @Test
    public void unreachableServerPostsTimeoutText() {
        RxRequest.wrap(Observable.<BaseObjectBean<Object>>error(new ConnectException("refused")))
                .subscribe(viewModel.new FilterObserver<BaseObjectBean<Object>>());

        assertEquals("超时了", viewModel.messageLiveData.getValue());
        assertFalse(viewModel.getNetFinishLiveData().getValue().isOk());
    }
}
