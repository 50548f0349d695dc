package unnamed;

import org.reactivestreams.Subscription;

/**
 * onSubscribe hands over the subscription. onComplete and onError are the terminal events.
 */
public interface EventObserver<T> {
  /**
   * 订阅时调用
   *
   * @param s 被观察者与观察者之间的订阅
   */
  void onSubscribe(Subscription s);


  /**
   * 接收事件
   *
   * @param value 任意事件
   */
  void onNext(T value);

  /**
   * 终端 成功事件
   */
  void onComplete();

  /**
   * 终端 失败事件
   *
   * @param t 任意类型异常
   */
  void onError(Throwable t);
}
