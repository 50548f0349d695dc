package unnamed;

/**
 * 对象消费者
 *
 * T1-T5 参数
 */
public interface QuintConsumer<T1, T2, T3, T4, T5> {

  /**
   * 预处理 对象 T1-T5
   *
   * @param t1 对象实例
   * @param t2 对象实例
   * @param t3 对象实例
   * @param t4 对象实例
   * @param t5 对象实例
   */
  void call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
}
