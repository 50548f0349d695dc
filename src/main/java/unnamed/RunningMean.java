/*
 * Running mean of floats. When count reaches Integer.MAX_VALUE, both sum and count are halved,
 * which keeps their ratio. getMean returns 0 before any value is added.
 */
package unnamed;

public class RunningMean {
  private float sum;
  private int count;

  public void add(float value) {
    sum += value;
    count++;
    if (count == Integer.MAX_VALUE) {
      sum = sum / 2;
      count = count / 2;
    }
  }

  public float getMean() {
    return count == 0 ? 0 : sum / count;
  }
}
