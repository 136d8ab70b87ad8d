/*
 * Hands out an HttpService built from a new HttpClient on each call.
 */
package com.bralaza.parent.http;

public class ServiceFactory {
    //生成服务
    public synchronized static HttpService getInstance(){
        HttpService service= new HttpClient().getService();
        return service;
    }
    //工厂模式，不可被实例化
    private ServiceFactory(){}

}
