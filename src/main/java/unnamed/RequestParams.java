/*
 * Mutable holder for the settings of one HTTP request. It carries the domain and path, the method,
 * headers, a string parameter map or a JSON body, files to upload, OkHttp interceptors and cache,
 * a timeout and an RxLifecycle provider. The two constructors differ only in whether they take the
 * parameter map or the JSON string. Everything else is read and replaced through plain getters and
 * setters, with no validation or copying.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.trello.rxlifecycle4.LifecycleProvider;

import okhttp3.Cache;
import okhttp3.Interceptor;

public class RequestParams {
    private String domain;
    private String path;
    private String method;
    private HashMap<String,String> header;
    private HashMap<String,String> reqMap;
    private String jsonParams;
    private HashMap<String, File> uploadFiles;
    private HashMap<String, List<File>> uploadFilesList;
    private Interceptor cookieInterceptor;
    private Interceptor netInterceptor;
    /**
     * False unless setNeedCache is called, whether or not a cache has been set.
     */
    private boolean needCache = false;
    /**
     * Defaults to 60. Its unit is left to the code that reads it.
     */
    private int timeout = 60;
    private Cache cache;
    private LifecycleProvider lifecycleProvider;

    /**
     * Map-based form. jsonParams stays null.
     */
    public RequestParams(String domain, String path, String method, HashMap<String, String> header, HashMap<String, String> reqMap, LifecycleProvider lifecycleProvider){
        this.domain = domain;
        this.path = path;
        this.method = method;
        this.header = header;
        this.reqMap = reqMap;
        this.lifecycleProvider = lifecycleProvider;
    }
    /**
     * JSON-body form. reqMap stays null unless setReqMap is called later.
     */
    public RequestParams(String domain, String path, String method, HashMap<String, String> header, String jsonParams, LifecycleProvider lifecycleProvider) {
        this.domain = domain;
        this.path = path;
        this.method = method;
        this.header = header;
        this.jsonParams = jsonParams;
        this.lifecycleProvider = lifecycleProvider;
    }

    public Cache getCache() {
        return cache;
    }

    public Interceptor getCookieInterceptor() {
        return cookieInterceptor;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Returns the stored map itself, so changes made through it also change this request.
     */
    public HashMap<String, String> getHeader() {
        return header;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public String getMethod() {
        return method;
    }

    public Interceptor getNetInterceptor() {
        return netInterceptor;
    }

    public String getPath() {
        return path;
    }

    public HashMap<String, String> getReqMap() {
        return reqMap;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Null until setUploadFiles is called. The same holds for uploadFilesList, both interceptors
     * and the cache.
     */
    public HashMap<String, File> getUploadFiles() {
        return uploadFiles;
    }

    public HashMap<String, List<File>> getUploadFilesList() {
        return uploadFilesList;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    public void setUploadFiles(HashMap<String, File> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    public void setUploadFilesList(HashMap<String, List<File>> uploadFilesList) {
        this.uploadFilesList = uploadFilesList;
    }

    public void setCookieInterceptor(Interceptor cookieInterceptor) {
        this.cookieInterceptor = cookieInterceptor;
    }

    public void setNetInterceptor(Interceptor netInterceptor) {
        this.netInterceptor = netInterceptor;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setReqMap(HashMap<String, String> reqMap) {
        this.reqMap = reqMap;
    }

    /**
     * Any int is stored as given, zero and negatives included.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public void setLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }
}
