package cn.talrira.emp.micro.helper;

/**
 * A one-shot gate: await blocks until signal has been called once; later awaits pass at once.
 */
public class ThreadLock {
    private boolean signaled;

    public synchronized void await() {
        while (!signaled) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public synchronized void signal() {
        signaled = true;
        notifyAll();
    }
}
