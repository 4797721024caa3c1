package com.gardetia.cloud.storage.bean;

/**
 * A JSON-RPC 2.0 reply of aria2: the request id, the protocol version and the result.
 */
public class Aria2ResultBean<T> {
    private String id;
    private String jsonrpc;
    private T result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
