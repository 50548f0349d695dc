// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.http;

/** The server a module talks to. */
public abstract class BaseHttpConfig {
    public abstract String initDomain();

    public abstract String initModuleName();

    public String getDomain() {
        return initDomain();
    }
}
