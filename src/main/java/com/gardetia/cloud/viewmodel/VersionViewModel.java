/*
 * Loads the server's version, stores the chosen server, and judges a version bean. loadVersion
 * subscribes VersionObserver, which fills versionLiveData. The UI reads the bean through
 * getVersionLiveData and passes it back to the two checks, which compare it with the fixed version
 * string and with the version held in ServerConfig.
 */
package com.gardetia.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.store.ServerConfig;
import com.gardetia.cloud.remote.VersionRepository;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

public class VersionViewModel extends BaseViewModel {

    MutableLiveData<VersionBean> versionLiveData = new MutableLiveData<>();

    private VersionRepository versionRepository = new VersionRepository();

    public void saveServer(String server) {
        ServerConfig.getInstance().setServer(server);
    }

    /**
     * Null and the fixed version string both mean no update. Otherwise an update is needed when no
     * server version is stored or the stored one differs: stored '2.0' and received '2.1' gives
     * true, while equal values give false.
     */
    public boolean isUpdateRequired(VersionBean versionBean) {
        if (versionBean == null) {
            return false;
        }
        if (versionBean.getVersion().equals("1.5.2")) {
            return false;
        }
        if (EmptyUtils.isBlank(ServerConfig.getInstance().getServerVersion())) {
            return true;
        } else if (!ServerConfig.getInstance().getServerVersion().equals(versionBean.getVersion())) {
            return true;
        }
        return false;
    }

    /**
     * Only null and the fixed version string are rejected; every other version counts as
     * supported.
     */
    public boolean isSupportedVersion(VersionBean versionBean) {
        if (versionBean == null) {
            return false;
        }
        if (versionBean.getVersion().equals("1.5.2")) {
            return false;
        } else {
            return true;
        }
    }

    public void loadVersion() {
        versionRepository.getVersion().subscribe(new VersionObserver(this));
    }

    public MutableLiveData<VersionBean> getVersionLiveData() {
        return versionLiveData;
    }

}
