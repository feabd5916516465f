package app.clock;

/*
 * Clock implementation that uses System.currentTimeMillis().
 * */
public class WallClock implements Clock2 {

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
