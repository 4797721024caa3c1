/*
 * Edits the aria2 RPC address and secret kept in the Aria2Config singleton, which is imported here
 * as Aria2Storage. initView fills both fields with the stored values. initData wires two controls:
 * a checkbox that shows or masks the secret, and a throttled save button. The button checks that
 * neither field is empty, writes both values back, shows a toast and closes the screen. Nothing is
 * written unless both checks pass.
 */
package com.gardetia.cloud.ui.aria2.activity

import android.app.Activity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProviders
import com.gardetia.android.R
import com.gardetia.cloud.databinding.PageToolbarBinding
import com.gardetia.cloud.store.Aria2Config as Aria2Storage
import com.gardetia.cloud.utils.request.initTitleBar
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.gardetia.cloud.viewmodel.Aria2ViewModel
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter

class Aria2SettingActivity : XActivity<PageToolbarBinding>() {
    companion object Launcher {
        fun start(activity: Activity) {
            val starter = ActivityStarter.from(activity)
            starter.to(Aria2SettingActivity::class.java)
            starter.start()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_aria2_setting
    }

    override fun onBundleReady(bundle: Bundle?) {
    }

    override fun initView() {
        initTitleBar(binding.titleBar, this, "设置")
        binding.editAccount.setText(Aria2Storage.getInstance().rpcUrl)
        binding.editPassword.setText(Aria2Storage.getInstance().rpcSecret)
    }

    override fun initData() {
        // When checked the secret shows as plain text, and when unchecked it is masked with dots.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.editPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.editPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.button.setThrottledClickListener {
            var accountText = binding.editAccount.text
            // isNullOrEmpty only rejects zero-length text, so an address of just spaces passes and
            // is saved.
            if (accountText.isNullOrEmpty()) {
                ToastUtils.showLong("请输入RPC地址")
                return@setThrottledClickListener
            }

            var passwordText = binding.editPassword.text
            if (passwordText.isNullOrEmpty()) {
                ToastUtils.showLong("请输入RPC密钥")
                return@setThrottledClickListener
            }
            // Both writes happen only after both checks pass, so storage never holds a new secret
            // paired with a rejected address.
            Aria2Storage.getInstance().rpcSecret = binding.editPassword.text.toString()
            Aria2Storage.getInstance().rpcUrl = binding.editAccount.text.toString()

            ToastUtils.showLong("修改成功")
            // Closes the settings screen after saving, which returns to the screen that opened it.
            finish()
        }
    }

    override fun initView2() {
        // Obtains the activity-scoped Aria2ViewModel from ViewModelProviders.
        var viewModel = ViewModelProviders.of(this).get(Aria2ViewModel::class.java)
    }
}
