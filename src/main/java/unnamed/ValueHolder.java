/*
 * Mutable box holding one long, read and written directly.
 */
package unnamed;

@Deprecated
public final class ValueHolder {
  public long value;
}
