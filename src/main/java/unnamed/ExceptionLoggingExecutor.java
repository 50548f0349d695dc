/*
 * Executor wrapper that passes each task to a delegate inside a LoggingRunnable. The
 * LoggingRunnable catches any Exception the task throws and logs it under the tag "Executor"
 * instead of letting it reach the delegate's thread; an Error is not caught.
 */
package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;

class ExceptionLoggingExecutor implements Executor {

    private final Executor delegate;

    ExceptionLoggingExecutor(Executor delegate) {
      this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
      delegate.execute(new LoggingRunnable(runnable));
    }

    static class LoggingRunnable implements Runnable {

      private final Runnable task;

      LoggingRunnable(Runnable task) {
        this.task = task;
      }

      @Override
      public void run() {
        try {
          task.run();
        }
        // Log the failure instead of letting it propagate to the executor's thread.
        catch (Exception e) {
          Logging.e("Executor", "Background execution failure.", e);
        }
      }
    }
  }
