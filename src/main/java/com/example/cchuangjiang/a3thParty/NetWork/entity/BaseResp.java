/*
 * Generic holder for app-service replies, filled by fastjson through a TypeReference.
 */
package com.example.cchuangjiang.a3thParty.NetWork.entity;

/**
 * App-service response: {"code":200,"msg":"...","data":...}.
 */
public class BaseResp<T> {
    public int code;
    public String msg;
    public T data;
}
