/*
 * Shows one aria2 task list (active, waiting or stopped, picked by the int argument 1, 2 or 3) and
 * keeps it current by polling. A two-second RxJava interval calls the matching fetch on the view
 * model, and the resulting LiveData fills the adapter, ends the refresh spinners and posts the
 * list on the event bus. The interval's Disposable is the shared state: starting always stops any
 * earlier timer, and lost connection, errors, stream end and view destruction dispose it.
 * onBundleReady and operateTasks use aria2ViewModel, which is assigned only in onViewReady.
 */
package com.gardetia.cloud.aria2.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.android.R
import com.gardetia.cloud.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.RefreshListBindingBase
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.ui.aria2.adapter.Aria2TaskAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.request.initRecyclerViewWithDivider
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.BaseFragment
import com.dranelio.easyexplorer.common.utils.LogUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.utils.LogUtils

class Aria2TaskFragment2() : BaseFragment<RefreshListBindingBase>() {
    // Kept in the arguments, so a page that the system recreates keeps its list.
    constructor(taskType: Int) : this() {
        arguments = Bundle().apply { putInt("taskType", taskType) }
    }

    /**
     * When only the no-argument constructor is used, the key is absent and getInt returns 0, which
     * matches no branch, so nothing is fetched or observed.
     */
    private val taskType: Int get() = requireArguments().getInt("taskType")

    private lateinit var taskAdapter: Aria2TaskAdapter
    private lateinit var aria2ViewModel: Aria2ViewModel
    /**
     * Handle of the running interval; null while no timer runs.
     */
    private var disposable: Disposable? = null

    private fun stopTimer() {
        if (disposable != null && disposable!!.isDisposed.not()) {
            disposable?.dispose()
            disposable = null
            LogUtils.e("====Rx定时器取消======")
        }
    }

    private fun startTimer() {
        // Stopping first keeps at most one interval alive, so repeated reloads or paused events
        // don't stack polls.
        stopTimer()
        // The initial delay of 0 fetches at once, then every 2000 ms; ticks reach operateTasks on
        // the main thread.
        Observable.interval(0, 2000, TimeUnit.MILLISECONDS) //每次间隔的毫秒数
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Storing the handle before the first tick lets stopTimer cancel the stream
                    // from any later callback.
                    disposable = d
                }

                override fun onNext(aLong: Long) {
                    operateTasks()
                }

                override fun onError(e: Throwable) {
                    stopTimer()
                }

                override fun onComplete() {
                    stopTimer()
                }
            })
    }

    private fun operateTasks() {
        // 1 is active, 2 waiting, 3 stopped; any other value does nothing.
        when (taskType) {
            1 -> aria2ViewModel.fetchActive()
            2 -> aria2ViewModel.fetchWaiting()
            3 -> aria2ViewModel.fetchStopped()
        }
    }

    override fun onBundleReady(savedInstanceState: Bundle?) {
        // A true paused value restarts polling; false leaves the timer as it is.
        aria2ViewModel.paused.observe(this, Observer {
            if (it) {
                startTimer()
            }
        })
        // Any new result value triggers an immediate refetch of this page's list, outside the
        // two-second cycle.
        aria2ViewModel.result.observe(this, Observer<String?> {
            operateTasks()
        })
        // On error, polling stops and both spinners close; it resumes only when startTimer runs
        // again, through onReload or paused becoming true.
        aria2ViewModel.error.observe(this, Observer<Boolean> {
            if (it) {
                stopTimer()
                binding.srlLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }
            }

        })
        // Shows or hides the presenter's loading view.
        aria2ViewModel.resultLiveData.observe(this, androidx.lifecycle.Observer {
            if (it) {
                presenter.viewState.show()
            } else {
                presenter.viewState.dismiss()
            }
        })

        // One observer is shared, but only the LiveData matching taskType gets it.
        val observer = Observer<List<Aria2TellBean>> {
            binding.srlLayout.finishRefresh()
            binding.srlLayout.finishLoadMore()
            taskAdapter.setNewData(it)
            // Posts the shown list under a fixed key so other listeners see the current tab's
            // tasks.
            LiveEventBus.get<List<Aria2TellBean>>("aria2_current_tab_task").post(it)

        }
        when (taskType) {
            1 -> {
                aria2ViewModel.active.observe(this, observer)
            }
            2 -> {
                aria2ViewModel.waiting.observe(this, observer)
            }
            3 -> {
                aria2ViewModel.stopped.observe(this, observer)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_processing

    override fun initView() {
        taskAdapter = Aria2TaskAdapter(null)
        binding.rvLayout.initRecyclerViewWithDivider(
            LinearLayoutManager(appCompatActivity),
            taskAdapter
        )
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        // Losing the connection stops polling; onReload starts it again.
        LogUtils2.log("$taskType" + "不可见")
        stopTimer()
    }

    override fun onReload() {
        super.onReload()
        LogUtils2.log("$taskType" + "可见")
        startTimer()
    }

    override fun initData() {
        // Load-more is disabled, so onLoadMore below is never needed.
        binding.srlLayout.setEnableLoadMore(false)
        binding.srlLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A pull refresh fetches this page's list and the global statistics together.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                operateTasks()
                aria2ViewModel.fetchGlobalStat()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            //操作任务
            when {
                view.id == R.id.iv_task_action -> {
                    // Active tasks are paused, paused or waiting ones are resumed; finished states
                    // do nothing.
                    when ((taskAdapter.data[position] as Aria2TellBean).status) {
                        "active" -> aria2ViewModel.pauseTask((taskAdapter.data[position] as Aria2TellBean).gid)
                        "paused", "waiting" -> aria2ViewModel.unpauseTask((taskAdapter.data[position] as Aria2TellBean).gid)
                        "complete" -> {
                        }
                        "error" -> {
                        }
                        "removed" -> {
                        }
                    }
                }
                view.id == R.id.iv_task_delete -> {
                    val task = taskAdapter.data[position] as Aria2TellBean
                    val popup = CommonTwoPopup(appCompatActivity, object : CommonTwoPopup.OnConfirmListener {
                        override fun onConfirm() {
                            // The task is taken when the dialog opens, so later list refreshes
                            // do not change which task is removed.
                            when (task.status) {
                                "complete", "error", "removed" -> {
                                    // Finished tasks have only their stored result removed.
                                    aria2ViewModel.removeResult(task.gid)
                                }
                                "active", "paused", "waiting" -> {
                                    // Tasks still running or queued are force-removed.
                                    aria2ViewModel.forceRemoveTask(task.gid)
                                }
                            }
                        }
                    })
                    val builder = XPopup.Builder(BaseApp.getAppContext())
                    // The callback sets the confirmation text once the popup is created.
                    builder.setPopupCallback(DeleteTipsCallback(popup))
                    builder.asCustom(popup)
                    popup.show()
                }
            }
        }
    }

    class DeleteTipsCallback(private val popup: CommonTwoPopup) : SimpleCallback() {
        override fun onCreated() {
            popup.setAria2TaskDeleteTips("您是否要删除选择的任务？")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps ticks from calling operateTasks after the view is gone.
        stopTimer()
    }

    override fun onViewReady() {
        // Scoping to this fragment gives each tab page its own view model instance.
        aria2ViewModel = ViewModelProviders.of(this)[Aria2ViewModel::class.java]
    }
}
