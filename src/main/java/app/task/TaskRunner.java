package app.task;

/*
 * Task runner interface
 * */
public interface TaskRunner {

  <T> T execute(Task<T> task);

  interface Task<T> {
    T call();
  }
}
