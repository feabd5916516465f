package app.clock;

/*
 * Simple clock
 * */
public interface Clock2 {

  /*
   * Returns the current time in milliseconds.
   * */
  long now();
}
