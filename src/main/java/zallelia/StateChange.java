package zallelia;

// StateChange 状态变化回调
//
public interface StateChange {

    // 当前设备变更
    void onDeviceChanged(String deviceId, boolean wifi);

    // token 错误
    void onTokenError();

    // 用户新消息
    void onUserMessage(String id);
}
