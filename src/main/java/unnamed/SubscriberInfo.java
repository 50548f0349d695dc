/*
 * Describes an event-bus subscriber class: its subscriber methods, a super-level info, and whether
 * superclasses are checked.
 */
package unnamed;

/**
 * 提供关于订阅者的信息。
 */
public interface SubscriberInfo {
    /**
     * 获取此订阅者表示的注册类
     */
    Class<?> getSubscriberClass();

    org.greenrobot.eventbus.SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}
