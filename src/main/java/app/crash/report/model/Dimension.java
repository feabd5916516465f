package app.crash.report.model;

/**
 * The parent types of the crash-report model, under the names its values use: a session's signal, device state and log
 * entry, and an execution with its threads, frames, exceptions, signal and binary images, each with its builder. An
 * execution thread and its stack frames are the values that an execution and an exception hold, so they extend those.
 */
public abstract class Dimension {

  public abstract static class Session {

    public abstract static class Signal {
      public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setCode(String code);

        public abstract Signal build();
      }
    }

    public abstract static class Event {

      public abstract static class Device {
        public abstract static class Builder {
          public abstract Device build();
        }
      }

      public abstract static class Entry {
        public abstract static class Builder {
          public abstract Builder setValue(String value);

          public abstract Entry build();
        }
      }

      public abstract static class Application {
        public abstract static class Execution {

          public abstract static class Thread extends report.event.BaseProxy.Annotation2.Thread {
            public abstract static class Builder {
              public abstract Builder setName(String name);

              public abstract Builder setFrames(ImmutableList<Frame> frames);

              public abstract Thread build();
            }

            public abstract static class Frame extends report.event.BaseProxy.Annotation2.Thread.ThreadBuilder {
              public abstract static class Builder {
                public abstract Builder setSymbol(String symbol);

                public abstract Frame build();
              }
            }
          }
        }
      }
    }
  }

  public abstract static class report {
    public abstract static class event {
      public abstract static class BaseProxy {
        public abstract static class Annotation2 {

          public abstract static class Thread {
            public abstract static class ThreadBuilder {
            }
          }

          public abstract static class ExceptionBase {
            public abstract static class ExceptionBuilder {
              public abstract ExceptionBuilder setName(String name);

              public abstract ExceptionBuilder setFrames(ImmutableList<Thread.ThreadBuilder> frames);

              public abstract ExceptionBase build();
            }
          }

          public abstract static class SignalBase {
            public abstract static class Builder {
              public abstract Builder setName(String name);

              public abstract Builder setCode(String code);

              public abstract SignalBase build();
            }
          }

          public abstract static class FrameBase {
            public abstract static class FrameBuilder {
              public abstract FrameBuilder setName(String name);

              public abstract FrameBase build();
            }
          }

          public abstract static class Builder {
            public abstract Builder setThreads(ImmutableList<Thread> threads);

            public abstract Builder setException(ExceptionBase exception);

            public abstract Builder setSignal(SignalBase signal);

            public abstract Builder setBinaries(ImmutableList<FrameBase> binaries);

            public abstract Annotation2 build();
          }
        }
      }
    }
  }
}
