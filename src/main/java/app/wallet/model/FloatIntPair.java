/*
 * Mutable holder pairing a float fraction with an int index. The public fields and the getters
 * read the same values.
 */
package app.wallet.model;

public class FloatIntPair {
  public float fraction;
  public int index;

  public FloatIntPair(float fraction, int index) {
    this.fraction = fraction;
    this.index = index;
  }

  public float getFraction() {
    return fraction;
  }

  public int getIndex() {
    return index;
  }
}
